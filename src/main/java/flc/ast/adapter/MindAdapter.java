/*
 * Builds rows for resource beans. Each row shows a number derived from the bean id, a second
 * offset id label, the creation date, a count string and a decorative icon chosen by row position,
 * plus a thumbnail, name and description. Counts and icons repeat by position once the list is
 * longer than their tables.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvMindStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class MindAdapter extends BaseDBRVAdapter<StkResBean, ItemRvMindStyleBinding> {
    /**
     * Fifteen icon resources indexed by row position; past the end, convert falls back to position
     * modulo 15.
     */
    public final int[] icons = new int[]{
            R.drawable.ic_mind_type_light,
            R.drawable.ic_mind_type_1,
            R.drawable.ic_mind_type_2,
            R.drawable.ic_mind_type_3,
            R.drawable.ic_mind_type_4,
            R.drawable.ic_mind_type_5,
            R.drawable.ic_mind_type_6,
            R.drawable.ic_mind_type_7,
            R.drawable.ic_mind_type_8,
            R.drawable.ic_mind_no_1,
            R.drawable.ic_mind_no_2,
            R.drawable.ic_mind_no_3,
            R.drawable.ic_mind_no_4,
            R.drawable.ic_mind_no_5,
            R.drawable.ic_mind_no_6,
    };

    public MindAdapter() {
        super(R.layout.item_rv_mind_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvMindStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvMindStyleBinding dataBinding = holder.getDataBinding();
        // The shown number is the bean id plus 12; id 5 shows 17, or 18 when the bean is selected.
        int number = item.getId() + 12;
        if (item.isSelected()) {
            // Java evaluates left to right, so number + 1 is integer addition before the string
            // join: 17 becomes "18", not "171".
            dataBinding.numberText.setText(number + 1 + "");
            dataBinding.numberText.setSelected(true);
        } else {
            dataBinding.numberText.setText(number + "");
            dataBinding.numberText.setSelected(false);
        }

        // The id label adds 12 and then 1239, so id 5 shows 1256.
        dataBinding.idText.setText("" + (item.getId() + 12 + 1239));

        // Keeps the text before the first "T", leaving only the date part of the timestamp.
        String time = item.getCreateAt().substring(0, item.getCreateAt().indexOf("T"));
        dataBinding.dateText.setText(time);

        String[] counts = getContext().getResources().getStringArray(R.array.mind_count);
        // Positions inside the mind_count array index it directly; beyond it, position % 15 is
        // used, so position 20 reads entry 5, which requires the array to hold at least 15
        // entries.
        if (holder.getAdapterPosition() <= counts.length - 1) {
            dataBinding.countText.setText(counts[holder.getAdapterPosition()]);
        } else {
            dataBinding.countText.setText(counts[holder.getAdapterPosition() % 15]);
        }

        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.thumbImage);
        dataBinding.titleText.setText(item.getName());
        dataBinding.descText.setText(item.getDesc());

        // Icons follow the same rule: position 16 uses 16 % 15 = 1, the second icon.
        if (holder.getAdapterPosition() <= icons.length - 1) {
            dataBinding.iconImage.setImageResource(icons[holder.getAdapterPosition()]);
        } else {
            dataBinding.iconImage.setImageResource(icons[holder.getAdapterPosition() % 15]);
        }
    }
}
