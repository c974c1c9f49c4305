/*
 * Robolectric tests of the photo path: picking from the gallery or the camera, adding place,
 * weather, fish and weight marks, saving the marked PNG back into an open editor, and the two
 * photo detail screens. A FakeMediaStore provider registered under the media store authority lists
 * images and records the files written into it. Native graphics mode gives bitmaps real pixels, so
 * the saved PNG can be checked by colour. Background work is waited on with await, which polls and
 * drains the main looper, and taps, list clicks and geocoding reuse RecordJobsTest's helpers and
 * its Geocoder shadow.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;


import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.weather.lib.WeatherManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.camera.CameraEventListener;
import flc.ast.activity.AddWaterMarkActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.ManagerRecordActivity;
import flc.ast.activity.PicDetailActivity;
import flc.ast.activity.QueryImgDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.dialog.ShowFishClassifyDialog;
import server.WeatherServer;

/**
 * PlaceGeocoder is borrowed from RecordJobsTest so that locateAt's address reaches the watermark
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RecordJobsTest.PlaceGeocoder.class)
public class PhotoJobsTest {

    /** The device's media store: its images, and the files saved into it. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Paths returned by query, one row each, in insertion order.
         */
        final List<String> images = new ArrayList<>();
        /**
         * One file per insert; its index in this list is the last segment of the URI that insert
         * returns.
         */
        final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every row holds one value, so this fits a single-column projection; a wider
            // projection would make MatrixCursor.addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String image : images) {
                cursor.addRow(new Object[]{image});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is created in the cache dir under the DISPLAY_NAME the caller sets.
            saved.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The first insert returns the authority URI plus /0, the second /1, and so on.
            return Uri.withAppendedPath(uri, String.valueOf(saved.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The segment maps back to its file, and MODE_CREATE lets the app write into a file
            // that does not exist yet, so after a save the file holds the written bytes.
            File file = saved.get(Integer.parseInt(uri.getLastPathSegment()));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Fresh for each test, since setUp registers a new provider.
     */
    private FakeMediaStore mediaStore;

    @Before
    public void setUp() throws Exception {
        // Granted up front so that screens skip their permission dialogs;
        // weatherAloneShowsMarkLayer denies location again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Registering under MediaStore.AUTHORITY makes the app's media store URIs resolve to this
        // provider.
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Runs the main thread until the background work has handed on its result. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds: each sleep lets background threads run,
        // and each idle runs the results they post to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching the limit without the condition fails here.
        assertTrue(done.getAsBoolean());
    }

    /** A back camera on Robolectric's camera shadow, with the video profile that cameraview reads. */
    public static void addCamera() {
        // CameraInfo's default facing is the back camera, registered as camera 0.
        ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(30, 1, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
    }

    static File image(String name, int color) throws Exception {
        // A solid 40 by 30 image, so tests can recognise its pixels by colour alone.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the colour survives
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The grid shows the camera tile and the device's two images; the tile opens the camera, a
     * picked image the watermark screen.
     */
    @Test
    public void pickPhotoFromGallery() throws Exception {
        mediaStore.images.add(image("g1.png", Color.RED).getPath());
        mediaStore.images.add(image("g2.png", Color.BLUE).getPath());
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        PhotoAdapter adapter = SelectPhotoActivity.getPhotoAdapter(select);
        // Three items: the camera tile plus the two images, which load in the background, hence
        // the wait.
        await(() -> adapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, select.mDataBinding.recycleView.getVisibility());

        // Position 0 is the camera tile.
        RecordJobsTest.clickItem(select.mDataBinding.recycleView, 0);
        assertEquals(CameraActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        RecordJobsTest.clickItem(select.mDataBinding.recycleView, 2);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(AddWaterMarkActivity.class.getName(), next.getComponent().getClassName());
        // Images follow the tile in store order, so position 2 is images index 1.
        assertEquals(mediaStore.images.get(1), next.getStringExtra("path"));
    }

    /**
     * The watermark screen: place (located), weather (stub server), fish kind and weight marks;
     * save writes a PNG and puts it into the open editor's next free photo slot.
     */
    @Test
    public void watermarkSaveFillsEditorSlot() throws Exception {
        // Port 0 lets the system pick a free port; the finally block stops the server.
        HttpServer server = WeatherServer.start(0, "stubs/server/weather.json");
        WeatherManager.apiUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            RecordJobsTest.locateAt("江苏省苏州市姑苏区人民路1号");
            // The editor is opened first so that it is alive to receive the saved photo.
            ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
            File photo = image("w.png", Color.GREEN);
            AddWaterMarkActivity mark = Robolectric.buildActivity(AddWaterMarkActivity.class,
                    new Intent().putExtra("path", photo.getPath())).setup().get();

            // Relocate takes the last known fix and geocodes it into the address field.
            RecordJobsTest.click(mark.mDataBinding.relocateButton);
            assertEquals("江苏省苏州市姑苏区人民路1号", mark.mDataBinding.addressInput.getText().toString());
            RecordJobsTest.click(mark.mDataBinding.locationSwitch);
            assertEquals("江苏省苏州市姑苏区人民路1号", mark.mDataBinding.locationMark.getText().toString());

            RecordJobsTest.click(mark.mDataBinding.weatherSwitch);
            // Weather is fetched from the local server in the background, so the test waits for
            // text to appear.
            await(() -> mark.mDataBinding.weatherMark.getText().length() > 0);
            assertEquals(View.VISIBLE, mark.mDataBinding.weatherMark.getVisibility());

            RecordJobsTest.click(mark.mDataBinding.fishClassifySwitch);
            ShowFishClassifyDialog fish = (ShowFishClassifyDialog) ShadowDialog.getLatestDialog();
            // The first fish is chosen, and the mark shows that item's name once text confirms it.
            RecordJobsTest.clickItem(fish.mDataBinding.recycleView, 0);
            RecordJobsTest.click(fish.mDataBinding.text);
            assertEquals(ShowFishClassifyDialog.getFishAdapter(fish).getItem(0).getName(),
                    mark.mDataBinding.fishClassifyMark.getText().toString());

            RecordJobsTest.click(mark.mDataBinding.weightInput);
            RecordJobsTest.click(RecordJobsTest.typeWeight("3").mDataBinding.popSave);
            RecordJobsTest.click(mark.mDataBinding.weightSwitch);
            // The weight mark shows the float form of the typed 3, so it starts with 3.0.
            assertTrue(mark.mDataBinding.weightMark.getText().toString().startsWith("3.0"));
            assertEquals(View.VISIBLE, mark.mDataBinding.waterMarkLayout.getVisibility());

            RecordJobsTest.click(mark.mDataBinding.saveButton);
            // A new photo lands in slot 1, the editor's first free slot (see
            // photoSlotsFillAndFree).
            await(() -> !ManagerRecordActivity.getPhotoPaths(editor).get(1).isEmpty());
            String saved = ManagerRecordActivity.getPhotoPaths(editor).get(1);
            assertTrue(saved.endsWith(".png"));
            // The PNG is the photo as shown with the mark layer drawn over it.
            Bitmap png = BitmapFactory.decodeFile(saved);
            View layer = mark.mDataBinding.waterMarkLayout;
            // The saved image has the frame's width, not the 40 pixel source width, so it is the
            // rendered frame.
            assertEquals(mark.mDataBinding.frameLayout.getWidth(), png.getWidth());
            // One sample row avoids the mark layer: if the layer starts more than 4 px down, row 2
            // at the top; otherwise row height minus 2 at the bottom. That pixel must still be the
            // photo's green.
            assertEquals(Color.GREEN, png.getPixel(png.getWidth() / 2, layer.getTop() > 4 ? 2 : png.getHeight() - 2));
            // The centre of the mark layer must differ from green, which proves the marks were
            // drawn onto the image.
            assertTrue(Color.GREEN != png.getPixel((layer.getLeft() + layer.getRight()) / 2, (layer.getTop() + layer.getBottom()) / 2));
            assertTrue(mark.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    /** Leaving the watermark screen drops its pending location fix. */
    @Test
    public void closedWatermarkDropsLocation() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // With the provider on and no fix set here, relocate leaves one update listener waiting.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<AddWaterMarkActivity> controller = Robolectric.buildActivity(AddWaterMarkActivity.class,
                new Intent().putExtra("path", image("w3.png", Color.GREEN).getPath())).setup();
        RecordJobsTest.click(controller.get().mDataBinding.relocateButton);
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        // Destroying the screen must unregister that listener.
        controller.destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    /** Weather alone turns the mark layer on once the permission has been asked for and granted. */
    @Test
    public void weatherAloneShowsMarkLayer() throws Exception {
        // Location is denied so that the weather switch has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddWaterMarkActivity mark = Robolectric.buildActivity(AddWaterMarkActivity.class,
                new Intent().putExtra("path", image("w2.png", Color.GREEN).getPath())).setup().get();
        RecordJobsTest.click(mark.mDataBinding.weatherSwitch);
        // Confirming the explanation dialog starts the request through the permission fragment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecordJobsTest.idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is delivered to the fragment tagged stk_permission by hand, granting the one
        // permission.
        androidx.fragment.app.Fragment request = mark.getSupportFragmentManager().findFragmentByTag("stk_permission");
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        RecordJobsTest.idle();
        // With only weather on, the switch is selected and the mark layer is shown.
        assertTrue(mark.mDataBinding.weatherSwitch.isSelected());
        assertEquals(View.VISIBLE, mark.mDataBinding.waterMarkLayout.getVisibility());
    }

    /** In the editor, a photo's detail deletes it after confirm and frees its slot. */
    @Test
    public void editorPhotoDetailDeletes() throws Exception {
        File photo = image("p.png", Color.RED);
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        // The add-watermark broadcast hands the path to the editor, which puts it in slot 1.
        editor.sendBroadcast(new Intent("com.xxd.ast.broadcast.add.water.mark").putExtra("path", photo.getPath()));
        RecordJobsTest.idle();
        RecordJobsTest.clickItem(editor.mDataBinding.rvPhoto, 1);
        Intent detail = shadowOf(editor).getNextStartedActivity();
        // The detail screen is built from the exact intent the editor started.
        PicDetailActivity picDetail = Robolectric.buildActivity(PicDetailActivity.class, detail).setup().get();
        RecordJobsTest.click(picDetail.mDataBinding.deleteButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecordJobsTest.idle();
        // Confirming the delete removes the file, empties slot 1 in the editor and closes the
        // detail screen.
        assertFalse(photo.exists());
        assertEquals("", ManagerRecordActivity.getPhotoPaths(editor).get(1));
        assertTrue(picDetail.isFinishing());
    }

    /** In the record view, a photo's detail saves it to the gallery. */
    @Test
    public void recordPhotoDetailSavesToGallery() throws Exception {
        File photo = image("q.png", Color.BLUE);
        QueryImgDetailActivity detail = Robolectric.buildActivity(QueryImgDetailActivity.class,
                new Intent().putExtra("path", photo.getPath())).setup().get();
        // Saving inserts one entry through the fake provider and writes the file into it.
        RecordJobsTest.click(detail.mDataBinding.saveButton);
        assertEquals(1, mediaStore.saved.size());
        // Equal lengths show that the whole file was copied.
        assertEquals(photo.length(), mediaStore.saved.get(0).length());
    }

    /**
     * The camera screen opens with the camera permission alone; a picture taken there is saved and
     * opened in the watermark screen.
     */
    @Test
    public void takenPictureReachesWatermark() throws Exception {
        addCamera();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The camera opens asynchronously, so the test waits before feeding it a picture.
        await(() -> camera.mDataBinding.cameraView.isOpened());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG bytes of a 40 by 30 yellow bitmap serve as the captured picture.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult is built by reflection from the library's nested Stub: its data, size and
        // format fields are set, then PictureResult's constructor taking the stub is called with
        // setAccessible.
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubCtor = stubClass.getDeclaredConstructor();
        stubCtor.setAccessible(true);
        Object stub = stubCtor.newInstance();
        stubClass.getField("data").set(stub, jpeg.toByteArray());
        stubClass.getField("size").set(stub, new Size(40, 30));
        stubClass.getField("format").set(stub, com.otaliastudios.cameraview.controls.PictureFormat.JPEG);
        Constructor<PictureResult> ctor = PictureResult.class.getDeclaredConstructor(stubClass);
        ctor.setAccessible(true);

        // The listener is called directly, as if the camera had delivered the picture.
        new CameraEventListener(camera, 2).onPictureTaken(ctor.newInstance(stub));
        // Saving finishes the camera screen, which is waited for because it happens after
        // background work.
        await(() -> camera.isFinishing());
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(AddWaterMarkActivity.class.getName(), next.getComponent().getClassName());
        // The path passed to the watermark screen must decode, so a real image was written.
        assertNotNull(BitmapFactory.decodeFile(next.getStringExtra("path")));
    }
}
