/*
 * Shows a row of photo paths in two modes. In edit mode every slot loads its path, or is cleared
 * when the path is empty. Otherwise slot 0 shows a fixed drawable and the other slots load their
 * paths.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvDiaryPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecordPhotoAdapter extends BaseDBRVAdapter<String, ItemRvDiaryPhotoStyleBinding> {
    /**
     * Changing this flag changes how slot 0 is drawn, so the caller must rebind the list
     * afterwards.
     */
    public boolean editMode;

    public RecordPhotoAdapter() {
        super(R.layout.item_rv_diary_photo_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvDiaryPhotoStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvDiaryPhotoStyleBinding dataBinding = holder.getDataBinding();
        if (editMode) {
            if (!TextUtils.isEmpty(item)) {
                Glide.with(getContext()).load(item).into(dataBinding.photoImage);
            } else {
                // Clearing cancels any pending load and empties the view, so a recycled holder
                // does not keep an earlier row's photo.
                Glide.with(getContext()).clear(dataBinding.photoImage);
            }
        } else {
            // Outside edit mode the first item's own path is ignored, and the ic_photo_2 drawable
            // is shown in its place.
            if (holder.getAdapterPosition() == 0) {
                Glide.with(getContext()).load(R.drawable.ic_photo_2).into(dataBinding.photoImage);
            } else {
                if (!TextUtils.isEmpty(item)) {
                    Glide.with(getContext()).load(item).into(dataBinding.photoImage);
                } else {
                    Glide.with(getContext()).clear(dataBinding.photoImage);
                }
            }
        }
    }
}
