package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.fragment.harvestFragment;

/**
 * Reloads the harvest tab's month when a record was added or deleted.
 */
public final class FreshRecordReceiver extends BroadcastReceiver {
    public final harvestFragment fragment;

    public FreshRecordReceiver(int kind, harvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        harvestFragment.refreshData(fragment);
    }
}
