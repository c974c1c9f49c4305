// Stand-in for com.zhpan.bannerview (BannerViewPager library, not served): the pages of a banner.
// b() names the page layout, a(holder, item) binds a page; a tap on a page goes to the hook e with
// the page's position.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface PageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public PageClickListener e;
    final List<T> data = new ArrayList<>();

    public abstract int b();

    public abstract void a(BaseViewHolder holder, T data);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(b(), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        a(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (e != null) {
                e.onPageClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
