/*
 * Supplies banner pages built from resource beans, each showing the bean's thumbnail loaded with
 * Glide, its name and its description. The banner view gets the page layout from getLayoutId and
 * then calls bindData for each page.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

public class SocialBannerAdapter extends BaseBannerAdapter<StkResBean> {
    // Layout used for each banner page
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_home_banner_style;
    }

    // Binds thumbnail, name and description of a page
    @Override
    public final void bindData(BaseViewHolder holder, StkResBean data, int position, int pageSize) {
        // All three views are looked up by id in item_home_banner_style, so that layout must
        // define imgStyle, valueText and fishNameText.
        ImageView imgView = holder.findViewById(R.id.imgStyle);
        TextView valueText = holder.findViewById(R.id.valueText);
        TextView fishNameText = holder.findViewById(R.id.fishNameText);
        Glide.with(imgView.getContext()).load(data.getThumbUrl()).into(imgView);
        // The name goes into valueText and the description into fishNameText, whatever their ids
        // suggest.
        valueText.setText(data.getName());
        fishNameText.setText(data.getDesc());
    }
}
