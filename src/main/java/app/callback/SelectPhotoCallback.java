/*
 * Loads the photo picker's items and shows them. doBackground builds the list and emits it through
 * the emitter, and accept receives that list and applies it to the picker's grid or its empty
 * view. The two halves share nothing but the activity.
 */
package app.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.ads.MediaLoader;

import flc.ast.activity.SelectPhotoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectPhotoCallback implements RxUtil.Callback {
    public final SelectPhotoActivity activity;

    public SelectPhotoCallback(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        List<SelectMediaEntity> selectMediaEntityList = new ArrayList<>();
        // An empty entity is placed at index 0, ahead of the loaded media, so loaded items start
        // at index 1.
        selectMediaEntityList.add(new SelectMediaEntity());
        selectMediaEntityList.addAll(MediaLoader.loadMedia(activity.mContext, 1));
        e.onNext(selectMediaEntityList);
    }

    @Override
    public void accept(Object result) {
        List<SelectMediaEntity> selectMediaEntityList = (List<SelectMediaEntity>) result;
        // A null or empty list hides the grid, shows the empty text and clears the adapter's data.
        if (CollectionUtils.isEmpty(selectMediaEntityList)) {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.emptyText.setVisibility(View.VISIBLE);
            SelectPhotoActivity.getPhotoAdapter(activity).getData().clear();
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyText.setVisibility(View.GONE);
            // A non-empty list replaces the adapter's contents and shows the grid in place of the
            // empty text.
            SelectPhotoActivity.getPhotoAdapter(activity).setList(selectMediaEntityList);
        }
    }
}
