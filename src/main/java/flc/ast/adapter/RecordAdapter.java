/*
 * Binds a catch record to a list row: the first photo and the first fish's icon when present, plus
 * day, week, time, weight with its unit, and address.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecordAdapter extends BaseDBRVAdapter<RecordBean, ItemRvRecordStyleBinding> {
    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, RecordBean item) {
        super.convert(holder, item);
        ItemRvRecordStyleBinding dataBinding = holder.getDataBinding();
        // A null or empty list skips its image; only the first entry of each list is shown.
        if (item.getPhotoList() != null && !item.getPhotoList().isEmpty()) {
            Glide.with(getContext()).load(item.getPhotoList().get(0)).into(dataBinding.photoImage);
        }
        if (item.getFishBeans() != null && !item.getFishBeans().isEmpty()) {
            dataBinding.fishImage.setImageResource(item.getFishBeans().get(0).getIcon());
        }
        dataBinding.dayText.setText(item.getDay());
        dataBinding.weekText.setText(item.getWeek());
        dataBinding.timeText.setText(item.getTime());
        // The weight value and the weight_unit string are joined with no space between them.
        dataBinding.weightText.setText(item.getWeight() + getContext().getString(R.string.weight_unit));
        dataBinding.addressText.setText(item.getAddress());
    }
}
