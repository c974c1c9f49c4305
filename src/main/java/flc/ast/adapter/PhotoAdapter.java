/*
 * Shows a photo picker grid. Position 0 is a fixed album tile. Later positions show the media
 * item's image and a second image whose selected state follows the item's checked flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();
        // The first slot ignores its item and loads the ic_album drawable, so the data list needs
        // an entry at index 0 that only reserves this tile.
        if (holder.getAdapterPosition() == 0) {
            Glide.with(getContext()).load(R.drawable.ic_album).into(dataBinding.firstImage);
            dataBinding.secondImage.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(item.getPath()).into(dataBinding.firstImage);
            // Visibility is restored here because a recycled holder may last have been the first
            // tile, where the second image was hidden.
            dataBinding.secondImage.setVisibility(View.VISIBLE);
            dataBinding.secondImage.setSelected(item.isChecked());
        }
    }
}
