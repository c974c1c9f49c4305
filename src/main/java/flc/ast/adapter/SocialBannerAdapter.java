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
    public final int b() {
        return R.layout.item_home_banner_style;
    }

    // Binds thumbnail, name and description of a page
    @Override
    public final void a(BaseViewHolder holder, StkResBean data) {
        ImageView imgView = holder.a(R.id.imgStyle);
        TextView valueText = holder.a(R.id.valueText);
        TextView fishNameText = holder.a(R.id.fishNameText);
        Glide.with(imgView.getContext()).load(data.getThumbUrl()).into(imgView);
        valueText.setText(data.getName());
        fishNameText.setText(data.getDesc());
    }
}
