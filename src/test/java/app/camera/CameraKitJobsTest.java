/*
 * Drives camera-kit screens and their helpers under Robolectric with native graphics, so bitmaps
 * hold real pixels. The tests cover zooming and panning an image, dragging a watermark, timing a
 * recording, drawing and saving a watermark, camera permission answers, sensor-based angles and
 * player timer actions. Work that finishes on other threads or through posted messages is waited
 * for by sleeping and idling the main looper, or by advancing it by a set duration.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.id.IdCameraActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.ads.AdEventDispatcher;
import flc.ast.PhotoJobsTest;
import flc.ast.R;
import photoview.DoubleTapHandler;
import photoview.PhotoViewAttacher;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraKitJobsTest {

    /**
     * ARGB_8888 keeps each colour exact, so getPixel returns the same colour that was erased in.
     */
    private static Bitmap bitmap(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void photoViewPinchesDoubleTapsAndSnapsBack() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PhotoView view = new PhotoView(host);
        host.setContentView(view);
        // Laying the view out at 100×100 matches it to the 100×100 drawable, so scale 1 fits the
        // image exactly.
        view.layout(0, 0, 100, 100);
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap(100, 100, Color.RED)));
        PhotoViewAttacher attacher = view.getAttacher();
        // onScale multiplies the current scale by the factor about the focus point: 1 × 2 = 2.
        attacher.pendingUpdate.onScale(2f, 50f, 50f);
        assertEquals(2f, attacher.getScale(), 0.01f);
        // at the top of the range a further pinch out does nothing
        attacher.pendingUpdate.onScale(1.6f, 50f, 50f);
        // The first 1.6 takes the scale from 2 to 3.2. This second one leaves it at 3.2.
        attacher.pendingUpdate.onScale(1.6f, 50f, 50f);
        assertEquals(3.2f, attacher.getScale(), 0.01f);
        // Lifting the finger starts an animated return to maxScale. Idling for a second lets that
        // animation finish.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(attacher.maxScale, attacher.getScale(), 0.01f);
        // a one-finger move pans the zoomed image
        float[] before = new float[9];
        attacher.suppMatrix.getValues(before);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30f, 50f, 0));
        float[] after = new float[9];
        attacher.suppMatrix.getValues(after);
        // Matrix value 2 is the x translation. It moves by the finger's −20 px, from 50 to 30.
        assertEquals(before[2] - 20f, after[2], 0.01f);
        // Cancelling ends the drag before the double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 30f, 50f, 0));
        // A double tap at maxScale animates back down to minScale.
        new DoubleTapHandler(attacher).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(attacher.minScale, attacher.getScale(), 0.01f);
    }

    @Test
    public void cameraDragsTheWatermarkAndTimesTheRecording() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ActivityCkCameraBinding binding = activity.mDataBinding;
        // The 400×400 container bounds the drag, and the 100×50 watermark starts at the origin.
        binding.cameraContainer.layout(0, 0, 400, 400);
        binding.watermarkView.layout(0, 0, 100, 50);
        DragTouchListener drag = new DragTouchListener(activity);
        drag.onTouch(binding.watermarkView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // Moving from (10,10) to (40,5000) shifts x by 30, so left becomes 30, while the large
        // vertical move leaves the top at 0.
        drag.onTouch(binding.watermarkView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40f, 5000f, 0));
        assertEquals(30, binding.watermarkView.getLeft());
        assertEquals(0, binding.watermarkView.getTop());

        new CameraEventListener(activity, 0).onVideoRecordingStart();
        assertEquals(View.VISIBLE, binding.recordTimeView.getVisibility());
        // 2100 ms gives the timer two whole seconds of ticks, shown as 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", binding.tvRecordTime.getText().toString());
        new CameraEventListener(activity, 0).onVideoRecordingEnd();
        // Three more seconds after the end leave the text at 00:02, so the timer has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:02", binding.tvRecordTime.getText().toString());
    }

    @Test
    public void previewDrawsTheWatermarkAtItsRatiosAndSavesIt() throws Exception {
        // These static fields are read when the preview draws. The rates place the watermark's
        // corner at half the width and half the height.
        PicPreviewActivity.sPicResult = null;
        PicPreviewActivity.watermarkBitmap = bitmap(10, 10, Color.BLUE);
        PicPreviewActivity.watermarkLeftRate = 0.5f;
        PicPreviewActivity.watermarkTopRate = 0.5f;
        PicPreviewActivity activity = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        new AdEventDispatcher(activity, 5).onBitmapReady(bitmap(100, 100, Color.WHITE));
        // On a 100×100 photo, rate 0.5 puts the 10×10 mark at (50,50) to (60,60), so (55,55) is
        // blue and (45,45) stays white.
        assertEquals(Color.BLUE, activity.mRetBitmap.getPixel(55, 55));
        assertEquals(Color.WHITE, activity.mRetBitmap.getPixel(45, 45));
        PicPreviewActivity.watermarkBitmap = null;
        activity.mDataBinding.tvSave.performClick();
        // Saving ends by finishing the screen. The loop polls for up to 200 × 10 ms.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, activity.isFinishing());
    }

    /** Both camera screens ask for the camera: a refusal finishes the screen, a grant opens the camera. */
    @Test
    public void cameraScreensAskForTheCamera() throws Exception {
        PhotoJobsTest.addCamera();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Class<? extends BaseCameraActivity<?>> screen : Arrays.<Class<? extends BaseCameraActivity<?>>>asList(
                IdCameraActivity.class, CameraActivity.class)) {
            // Denying first means creating the screen triggers a camera request instead of finding
            // the permission already granted.
            app.denyPermissions(Manifest.permission.CAMERA);
            assertEquals(true, answerCamera(screen, PackageManager.PERMISSION_DENIED).get().isFinishing());

            ActivityController<? extends BaseCameraActivity<?>> granted = answerCamera(screen, PackageManager.PERMISSION_GRANTED);
            assertEquals(false, granted.get().isFinishing());
            CameraView cameraView = granted.start().resume().get().findViewById(R.id.ck_camera_view);
            // The camera opens asynchronously, so the loop polls isOpened for up to 2 s.
            for (int i = 0; i < 200 && !cameraView.isOpened(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(true, cameraView.isOpened());
            // the kit camera's videos have sound: for it cameraview itself asks for the microphone
            app.grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
    }

    /** Creates the screen and gives the user's answer to its camera request. */
    private static ActivityController<? extends BaseCameraActivity<?>> answerCamera(
            Class<? extends BaseCameraActivity<?>> screen, int result) {
        // Only create() runs, so the permission request made during creation can be read before
        // the screen starts.
        ActivityController<? extends BaseCameraActivity<?>> controller = Robolectric.buildActivity(screen).create();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow as well keeps later permission checks in line with the answer
            // given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Delivers the answer straight to the screen's handler, with the request's own code and
        // permissions.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void idCameraShowsThePhotoWithTheConfirmRow() {
        IdCameraActivity activity = Robolectric.buildActivity(IdCameraActivity.class).setup().get();
        // Dispatcher kind 6 hands the taken photo to the ID camera, which swaps the shoot row for
        // the confirm row.
        new AdEventDispatcher(activity, 6).onBitmapReady(bitmap(30, 20, Color.GREEN));
        assertNotNull(activity.mCurBmp);
        assertEquals(View.VISIBLE, activity.mDataBinding.llConfirm.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.llShoot.getVisibility());
        activity.mDataBinding.tvRetake.performClick();
        assertNull(activity.mCurBmp);
        assertEquals(View.VISIBLE, activity.mDataBinding.llShoot.getVisibility());
    }

    @Test
    public void altimeterShowsEachStepImage() {
        AltimeterDefActivity activity = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
        // The resource id the step image was created from is compared before and after a click
        // advances the step.
        assertEquals(2131231222, shadowOf(activity.mDataBinding.ivStep.getDrawable()).getCreatedFromResId());
        activity.mDataBinding.ivStep.performClick();
        assertEquals(2131231220, shadowOf(activity.mDataBinding.ivStep.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void angleScreenTurnsSensorValuesIntoAnAngle() {
        AngleMeasureActivity activity = Robolectric.buildActivity(AngleMeasureActivity.class).setup().get();
        // Gravity along y and a field along negative z, fed to the listener as two events, make
        // the screen show -90°.
        SensorManagerHolder.send(activity, Sensor.TYPE_ACCELEROMETER, new float[]{0f, 9.8f, 0f});
        SensorManagerHolder.send(activity, Sensor.TYPE_MAGNETIC_FIELD, new float[]{0f, 0f, -40f});
        assertEquals("-90°", activity.mAngleView.getText().toString());
    }

    @Test
    public void pictureSelectPreviewsTheTappedMediumOfItsTab() {
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Idling lets work the screen posted at start-up run before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        SelectMediaEntity photo = new SelectMediaEntity();
        photo.setPath("/sdcard/a.png");
        activity.mDataBinding.tabPhoto.performClick();
        // The media list is given straight to the third tab, so the preview at position 0 has an
        // item.
        activity.tabs[2].setMedia(Collections.singletonList(photo));
        new AdEventDispatcher(activity.tabs[2], 10).dispatchPreview(0, photo);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void timerActionPostsOnlyInItsStates() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        cn.jzvd.JzvdStd player = new cn.jzvd.JzvdStd(host);
        host.setContentView(player);
        player.bottomContainer.setVisibility(View.VISIBLE);
        // With state 0, run posts nothing, so the main looper stays idle.
        player.state = 0;
        shadowOf(Looper.getMainLooper()).idle();
        new app.timer.TimerAction(player, 0).run();
        assertEquals(true, shadowOf(Looper.getMainLooper()).isIdle());
        // With state 3, run posts work, so the looper is no longer idle.
        player.state = 3;
        new app.timer.TimerAction(player, 0).run();
        assertEquals(false, shadowOf(Looper.getMainLooper()).isIdle());
        // no media is playing here, so the progress update itself is not run
        player.getHandler().removeCallbacksAndMessages(null);
        player.state = 0;
        // Kind 1 leaves the bottom bar visible in state 0 and hides it as INVISIBLE in state 5.
        new app.timer.TimerAction(player, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.bottomContainer.getVisibility());
        player.state = 5;
        new app.timer.TimerAction(player, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, player.bottomContainer.getVisibility());
    }

    /**
     * Builds a sensor event with Robolectric's builders and hands it straight to the listener,
     * without registering with a sensor manager.
     */
    private static final class SensorManagerHolder {
        static void send(AngleMeasureActivity activity, int type, float[] values) {
            new app.sensor.OrientationSensorListener(activity).onSensorChanged(SensorEventBuilder.newBuilder()
                    .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(type)).setValues(values).build());
        }
    }
}
