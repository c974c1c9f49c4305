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
        if (item.getPhotoList() != null && !item.getPhotoList().isEmpty()) {
            Glide.with(getContext()).load(item.getPhotoList().get(0)).into(dataBinding.styleImage);
        }
        if (item.getFishBeans() != null && !item.getFishBeans().isEmpty()) {
            dataBinding.addImage.setImageResource(item.getFishBeans().get(0).getIcon());
        }
        dataBinding.stateText.setText(item.getDay());
        dataBinding.firstText.setText(item.getWeek());
        dataBinding.secondText.setText(item.getTime());
        dataBinding.styleText.setText(item.getWeight() + getContext().getString(2131886872));
        dataBinding.thirdText.setText(item.getAddress());
    }
}
