/*
 * Lets the user browse device media in three tab fragments, whose positions in tabs also serve as
 * the tab numbers that showTab and goPreview take. Media are read on a background scheduler while
 * a loading dialog shows. Each list then goes to its fragment on the main looper, and the dialog
 * is dismissed. Tab taps swap the fragment shown in the container, and goPreview opens one item as
 * a full-screen zoomable image.
 */
package com.valtaza.picselect.activity;

import android.app.Dialog;
import android.view.View;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectMediaFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.ads.MediaLoader;
import app.camera.DelegatingCallback;
import flc.ast.R;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks from the device's media in three tabs: 0 all, 1 videos, 2 photos.
 */
public class PictureSelectActivity extends BaseSelectActivity {
    /**
     * Order matters: the emitted lists and the numbers from onClickCallback are both matched to
     * these positions.
     */
    public final SelectMediaFragment[] tabs = {new SelectAllFragment(), new SelectVideoFragment(), new SelectPhotoFragment()};

    /**
     * Reads photos with loader type 1 and videos with type 2, then builds the all list as the
     * photos followed by the videos. It emits one Object[] in tab order {all, videos, photos} and
     * completes. For example, 3 photos and 2 videos give an all list of 5 whose first 3 entries
     * are the photos. Those entries are the same entity objects held in the photo list.
     */
    public static void handleSubscribe(PictureSelectActivity activity, ObservableEmitter emitter) {
        List<SelectMediaEntity> photos = MediaLoader.loadMedia(activity, 1);
        List<SelectMediaEntity> videos = MediaLoader.loadMedia(activity, 2);
        List<SelectMediaEntity> all = new ArrayList<>(photos);
        all.addAll(videos);
        emitter.onNext(new Object[]{all, videos, photos});
        emitter.onComplete();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_picture_select;
    }

    @Override
    protected void initView() {
        mDataBinding.tabAll.setOnClickListener(this);
        mDataBinding.tabVideo.setOnClickListener(this);
        mDataBinding.tabPhoto.setOnClickListener(this);
        // Tab 0, the all tab, is shown before any media are loaded; its grid fills in when loading
        // ends.
        showTab(0);
    }

    @Override
    protected void initData() {
        // The dialog stays up until the subscriber below dismisses it.
        showDialog(getString(R.string.ps_loading));
        // Loading runs on the io scheduler, and results are posted to the main looper because
        // setMedia and the dialog touch views.
        Observable.create(new DelegatingCallback(this, 0)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(lists -> {
                    // The cast relies on the emitted array holding one list per tab, at the same
                    // index as that tab in tabs.
                    for (int i = 0; i < tabs.length; i++) {
                        tabs[i].setMedia((List<SelectMediaEntity>) ((Object[]) lists)[i]);
                    }
                    dismissLoadingDialog();
                });
    }

    @Override
    protected void onClickCallback(View v) {
        // Any view other than the all and video tabs selects tab 2, the photo tab.
        showTab(v == mDataBinding.tabAll ? 0 : v == mDataBinding.tabVideo ? 1 : 2);
    }

    private void showTab(int tab) {
        // commitNow applies the replacement at once, so the chosen tab is attached when this
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.ps_container, tabs[tab]).commitNow();
    }

    /**
     * The all tab shares entity objects with the photo and video tabs, so a change such as a
     * checked flag must be redrawn in every grid.
     */
    public void refreshAllPosition() {
        for (SelectMediaFragment tab : tabs) {
            tab.adapter.notifyDataSetChanged();
        }
    }

    /**
     * tab picks the fragment and position picks the row in its adapter. Glide loads that item's
     * path into a PhotoView shown in a full-screen black dialog.
     */
    public void goPreview(int tab, int position) {
        PhotoView photoView = new PhotoView(this);
        Glide.with(this).load(tabs[tab].adapter.getItem(position).getPath()).into(photoView);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(photoView);
        dialog.show();
    }
}
