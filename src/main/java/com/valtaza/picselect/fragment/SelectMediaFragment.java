/*
 * Builds each picker tab entirely in code and routes both kinds of tap through the type numbers
 * its subclass passes in. The adapter is a field created along with the fragment, not with its
 * view. Because of that, setMedia works whether or not the view exists, and the list is kept when
 * the view is recreated.
 */
package com.valtaza.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.ads.AdEventDispatcher;
import app.click.ViewClickHandler;
import flc.ast.R;
import flc.ast.databinding.ItemRvDiaryPhotoStyleBinding;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * One tab of the picker: a refresh button over a grid of media. A tap on a medium previews it.
 * clickType is this tab's ViewClickHandler type, previewType its AdEventDispatcher type.
 */
public abstract class SelectMediaFragment extends Fragment {
    /**
     * Each cell loads the item's path and draws checked items at half opacity, so a change to the
     * flag shows only after the cell is rebound, for example by notifyDataSetChanged.
     */
    public final BaseDBRVAdapter<SelectMediaEntity, ItemRvDiaryPhotoStyleBinding> adapter =
            new BaseDBRVAdapter<SelectMediaEntity, ItemRvDiaryPhotoStyleBinding>(R.layout.item_rv_diary_photo_style, 0) {
                @Override
                protected void convert(BaseDataBindingHolder<ItemRvDiaryPhotoStyleBinding> holder, SelectMediaEntity item) {
                    super.convert(holder, item);
                    // getContext here is the adapter's own method, because the anonymous subclass
                    // inherits one that hides the fragment's.
                    Glide.with(getContext()).load(item.getPath()).into(holder.getDataBinding().photoImage);
                    holder.getDataBinding().photoImage.setAlpha(item.isChecked() ? 0.5f : 1.0f);
                }
            };
    private final int clickType;
    private final int previewType;

    /**
     * Only the tab subclasses can pick the pair of types.
     */
    protected SelectMediaFragment(int clickType, int previewType) {
        this.clickType = clickType;
        this.previewType = previewType;
    }

    /**
     * Replaces the grid's contents with the given list.
     */
    public void setMedia(List<SelectMediaEntity> media) {
        adapter.setList(media);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView refresh = new TextView(getContext());
        refresh.setText(R.string.ps_refresh);
        // A new ViewClickHandler for this fragment and its clickType is made each time the view is
        // created.
        refresh.setOnClickListener(new ViewClickHandler(this, clickType));
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        // position indexes the adapter's current list, and every tap builds a new
        // AdEventDispatcher with previewType.
        adapter.setOnItemClickListener((a, view, position) ->
                new AdEventDispatcher(this, previewType).dispatchPreview(position, adapter.getItem(position)));
        // The refresh label is added first, so it sits above the grid in the vertical layout.
        layout.addView(refresh);
        layout.addView(list);
        return layout;
    }
}
