/*
 * Serves the query record screen as both a photo click handler and a delete-confirm handler. A
 * tapped position opens that photo from the record's photo list in the detail screen, and
 * confirming the dialog runs the screen's delete.
 */
package app.callback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.QueryImgDetailActivity;
import flc.ast.activity.QueryRecordActivity;

import listener.PhotoClickListener;

public final class QueryRecordListener implements OnConfirmListener, PhotoClickListener {
    public final QueryRecordActivity activity;

    public QueryRecordListener(QueryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openPhoto(int position) {
        QueryImgDetailActivity.start(activity.mContext, QueryRecordActivity.getQueryBean(activity).getPhotoList().get(position));
    }

    @Override
    public void onConfirm() {
        QueryRecordActivity.performDelete(activity);
    }
}
