package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.R;

public class BannerAdapter extends BaseBannerAdapter<String> {
    // Layout used for each banner page
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }

    // Binds the image url of a page
    @Override
    public final void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
        ImageView imgView = holder.findViewById(R.id.imgStyle);
        Glide.with(imgView.getContext()).load(data).into(imgView);
    }
}
