/*
 * Sets up the camera screen in initView. It ties the CameraView to the activity's lifecycle and
 * adds an event listener, a picture-size limit, a drag listener on the watermark, an exposure
 * listener and one click listener per button index. initData fills the filter list. The static
 * click handlers act on the activity passed to them. Camera options arrive through
 * updateOnCameraOpened and enable the flash button. Recording time uses one task on the
 * main-thread handler: it is posted a second after startRecordTime and removed by stopRecordTime.
 */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdEventDispatcher;
import app.camera.CameraActionClickListener;
import app.camera.CameraEventListener;
import app.camera.DragTouchListener;
import app.camera.NamedFilter;
import app.camera.SizeLimitFilter;
import app.camera.SortComparator;
import app.tasks.DispatchTask;
import flc.ast.R;

/**
 * The kit's camera: pictures and videos with a filter, flash and exposure, and a watermark that can
 * be dragged over the preview. Its eight buttons: 0 back, 1 flash, 2 facing, 3 picture, 4 record,
 * 5 watermark, 6 exposure bar, 7 filter.
 */
public class CameraActivity extends BaseCameraActivity<ActivityCkCameraBinding> {
    /**
     * The limit is 1920 × 1080 = 2,073,600 pixels, given to the picture-size filter. A 1920×1080
     * size is within it, and 2560×1440 = 3,686,400 is not.
     */
    public static final int SIZE_LIMIT = 1920 * 1080;

    /**
     * This is null until updateOnCameraOpened runs, and the flash button does nothing before then.
     */
    public CameraOptions mCameraOptions;
    /**
     * The timer counter, which is reset to 0 whenever startRecordTime runs.
     */
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is posted and removed, which lets removeCallbacks in
     * stopRecordTime find it.
     */
    public Runnable mUpdateRecordTimeTask = new DispatchTask(this, 7);
    private final List<NamedFilter> mFilters = new ArrayList<>();
    /**
     * Indexes mFilters and starts at 0, the first filter added in initData.
     */
    private int mFilterIndex;

    /**
     * True when width × height is within the limit. For example, 1280×720 = 921,600 passes a
     * 2,073,600 limit.
     */
    public static boolean acceptsSize(int limit, Size size) {
        return size.getWidth() * size.getHeight() <= limit;
    }

    public static void onBackClick(CameraActivity activity, View view) {
        activity.finish();
    }

    public static void onFlashClick(CameraActivity activity, View view) {
        if (activity.mCameraOptions == null) {
            return;
        }
        // The supported flashes come as a collection. Copying them into a list and sorting it
        // gives a fixed cycle order.
        List<Flash> flashes = new ArrayList<>(activity.mCameraOptions.getSupportedFlash());
        Collections.sort(flashes, new SortComparator(0));
        // Steps to the next supported mode and wraps around, so with three modes the last goes
        // back to index 0. If the current mode is not in the list, indexOf gives -1 and the first
        // mode is chosen.
        int next = (flashes.indexOf(activity.mDataBinding.cameraView.getFlash()) + 1) % flashes.size();
        activity.mDataBinding.cameraView.setFlash(flashes.get(next));
    }

    public static void onFacingClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.toggleFacing();
    }

    public static void onPictureClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.takePicture();
    }

    public static void onRecordClick(CameraActivity activity, View view) {
        // One button both starts and stops: while a video is being taken it stops it, and
        // otherwise it starts a new one.
        if (activity.mDataBinding.cameraView.isTakingVideo()) {
            activity.mDataBinding.cameraView.stopVideo();
        } else {
            // The video goes into the app cache, named after the current time in milliseconds with
            // .mp4 added.
            activity.mDataBinding.cameraView.takeVideo(new File(activity.getCacheDir(), System.currentTimeMillis() + ".mp4"));
        }
    }

    public static void onWatermarkClick(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.watermarkView);
    }

    public static void onExposureClick(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.exposureSeekBar);
    }

    public static void onFilterClick(CameraActivity activity, View view) {
        // Cycles through the filters in the order they were added. With three filters, index 2
        // plus one wraps to 0, the no-filter entry.
        activity.mFilterIndex = (activity.mFilterIndex + 1) % activity.mFilters.size();
        activity.mDataBinding.cameraView.setFilter(activity.mFilters.get(activity.mFilterIndex).filter);
    }

    private static void toggle(View view) {
        // A visible view becomes GONE, and a GONE or INVISIBLE view becomes VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    protected void initView() {
        // Tying the view to the activity's lifecycle lets it open and close the camera along with
        // the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Kind 0 of the shared camera event listener, whereas kind 1 serves screens built on
        // BaseCameraViewActivity.
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 0));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.withFilter(new SizeLimitFilter(SIZE_LIMIT, 0)));
        mDataBinding.watermarkView.setOnTouchListener(new DragTouchListener(this));
        mDataBinding.exposureSeekBar.setOnProgressChangeListener(new AdEventDispatcher(this, 0));
        // Button i gets a listener built with index i, so the array order decides each button's
        // action.
        for (int i = 0; i < mDataBinding.actionViews.length; i++) {
            mDataBinding.actionViews[i].setOnClickListener(new CameraActionClickListener(this, i));
        }
    }

    @Override
    protected void initData() {
        // The order here is the filter button's cycle order, starting with no filter.
        mFilters.add(new NamedFilter(getString(R.string.ck_filter_none), Filters.NONE.newInstance()));
        mFilters.add(new NamedFilter(getString(R.string.ck_filter_gray), Filters.GRAYSCALE.newInstance()));
        mFilters.add(new NamedFilter(getString(R.string.ck_filter_sepia), Filters.SEPIA.newInstance()));
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        mDataBinding.tvRecordTime.setText("00:00");
        // The text starts at 00:00 and the first tick comes one second after the start.
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    public void stopRecordTime() {
        // Removing any pending post of the tick stops the time from updating.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }
}
