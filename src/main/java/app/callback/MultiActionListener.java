/*
 * Bundles several unrelated callbacks in one class, with the mode field and the type of owner
 * choosing the behaviour: reading a device identifier through a content provider, formatting
 * wheel-picker numbers, toggling selections in two dialog lists, and showing search results. Each
 * method casts owner to the type it expects, so an instance must be built with the owner that
 * matches the interface it is handed to. The no-argument constructor sets mode 5 and leaves owner
 * null until it is assigned.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import flc.ast.activity.SearchActivity;
import flc.ast.bean.FishWayBean;
import flc.ast.dialog.ShowFishClassifyDialog;
import flc.ast.dialog.ShowFishWayDialog;

import data.IdentifierReader;

import callbacks.ResultCallback;

import formatter.ValueFormatter;

import stark.common.bean.StkResSetBean;

import request.Callback;

import flc.ast.R;

public final class MultiActionListener implements
        ValueFormatter,
        IdentifierReader,
        OnItemClickListener,
        ResultCallback,
        Callback {
    public final int mode;
    /**
     * This field is not final, so it can be set after the no-argument constructor. formatValue
     * expects it to be another instance of this class whose own owner is the wheel layout.
     */
    public Object owner;

    public MultiActionListener() {
        this.mode = 5;
    }

    public MultiActionListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Reads an identifier from the vivo identifier content provider; owner is the Context.
    public String getVivoId(int type, String pkgName) {
        Cursor cursor = null;
        Uri uri = null;

        // Type codes 0 to 5 pick the provider path, and codes 1, 2 and 4 append the package name.
        // Any other code returns null without a query.
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + pkgName);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + pkgName);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + pkgName);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                break;
        }
        if (uri == null) {
            return null;
        }
        String vmsOaid = null;
        try {
            cursor = ((Context) owner).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read, from its "value" column; a cursor with no rows
                // leaves the result null.
                if (cursor.moveToNext()) {
                    vmsOaid = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }

        } catch (Exception e) {
            // A failure in the query is logged, and the method returns whatever was read before
            // it, normally null.
            Log.e("VMS_SDK_DB", "return cursor is error");
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return vmsOaid;
    }

    //========================ValueFormatter========================
    @Override
    public String formatValue(Object value) {
        String showNum;
        // The value must be an Integer, because the unboxing cast fails on any other type.
        int num = (int) value;
        // The wheel layout is reached through two owner hops: this instance's owner is another
        // listener, and that listener's owner is the layout.
        boolean b = ((TimeWheelLayout) ((MultiActionListener) owner).owner).isHour12Mode();
        // In 12-hour mode 0 maps to 24 and then to 12, and hours 13 to 23 drop by 12, so 0 gives
        // 12 and 15 gives 3, while 1 to 12 stay unchanged.
        if (b) {
            if (num == 0) {
                num = 24;
            }
            if (num > 12) {
                num = num - 12;
            }
        }
        // Values below 10 get a leading zero, so 3 becomes "03" and 12 stays "12".
        if (num < 10) {
            showNum = "0";
        } else {
            showNum = "";
        }
        showNum += num;
        return showNum;
    }
    
    //========================OnItemClickListener========================
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mode) {
            // Mode 2 flips the tapped item's selected flag with no limit and redraws the whole
            // list.
            case 2: {
                ShowFishClassifyDialog dialog = (ShowFishClassifyDialog) owner;
                ShowFishClassifyDialog.getFishAdapter(dialog).getItem(position).setSelected(!ShowFishClassifyDialog.getFishAdapter(dialog).getItem(position).isSelected());
                ShowFishClassifyDialog.getFishAdapter(dialog).notifyDataSetChanged();
                break;
            }
            // Any other mode treats owner as the fishing-way dialog, whose separate list holds the
            // chosen items. Once four items are chosen, a fifth selection is refused with a toast.
            default: {
                ShowFishWayDialog dialog = (ShowFishWayDialog) owner;
                FishWayBean fishWayBean = ShowFishWayDialog.getFishWayAdapter(dialog).getItem(position);
                if (fishWayBean.isSelected()) {
                    fishWayBean.setSelected(false);
                    // Removal uses the same adapter item whose flag was cleared, so the chosen
                    // list and the flags stay in step.
                    ShowFishWayDialog.getFishWayBeans(dialog).remove(ShowFishWayDialog.getFishWayAdapter(dialog).getItem(position));
                } else if (ShowFishWayDialog.getFishWayBeans(dialog).size() < 4) {
                    fishWayBean.setSelected(true);
                    ShowFishWayDialog.getFishWayBeans(dialog).add(ShowFishWayDialog.getFishWayAdapter(dialog).getItem(position));
                } else {
                    ToastUtils.showShort(R.string.fish_way_max);
                }
                // The list is redrawn even when the limit blocked the change.
                ShowFishWayDialog.getFishWayAdapter(dialog).notifyDataSetChanged();
                break;
            }
        }
    }

    //========================Callback========================
    @Override
    public void onResult(boolean success, String msg, Object result) {
        // The result is cast before success is checked; on failure only msg is used.
        StkResSetBean stkResSetBean = (StkResSetBean) result;
        if (success) {
            // A non-empty article list shows the results view and hides the no-data view; an empty
            // or null list does the reverse.
            if (!CollectionUtils.isEmpty(stkResSetBean.articleList)) {
                ((SearchActivity) owner).mDataBinding.tvNoData.setVisibility(View.GONE);
                ((SearchActivity) owner).mDataBinding.rvSearch.setVisibility(View.VISIBLE);
                SearchActivity.getArticleAdapter((SearchActivity) owner).setList(stkResSetBean.articleList);
            } else {
                ((SearchActivity) owner).mDataBinding.rvSearch.setVisibility(View.GONE);
                ((SearchActivity) owner).mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
