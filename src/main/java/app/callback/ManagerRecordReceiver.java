/*
 * Keeps the record screen's three photo slots in step with broadcast paths: type 0 puts an
 * incoming path into a free slot, and any other type removes a path. The slot list belongs to the
 * activity and is reached through its static accessors. The adapter's editMode flag records which
 * layout the slots are in. After each change the whole list is pushed back into the adapter so the
 * grid redraws.
 */
package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import flc.ast.activity.ManagerRecordActivity;

public final class ManagerRecordReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 adds a path, any other value removes one.
     */
    public final int type;
    public final ManagerRecordActivity activity;
    public ManagerRecordReceiver(ManagerRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0: { // select
                // The "path" extra carries the photo path; a missing or empty value is ignored.
                String path = intent.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    // Slots fill in the order 1 then 2 while slot 0 stays empty, so ["", "", ""]
                    // receiving A becomes ["", A, ""].
                    if (TextUtils.isEmpty(ManagerRecordActivity.getPhotoPaths(activity).get(1))) {
                        ManagerRecordActivity.getPhotoPaths(activity).set(1, path);
                        ManagerRecordActivity.getRecordPhotoAdapter(activity).setList(ManagerRecordActivity.getPhotoPaths(activity));
                    } else if (TextUtils.isEmpty(ManagerRecordActivity.getPhotoPaths(activity).get(2))) {
                        ManagerRecordActivity.getPhotoPaths(activity).set(2, path);
                        ManagerRecordActivity.getRecordPhotoAdapter(activity).setList(ManagerRecordActivity.getPhotoPaths(activity));
                    } else if (TextUtils.isEmpty(ManagerRecordActivity.getPhotoPaths(activity).get(0))) {
                        ManagerRecordActivity.getPhotoPaths(activity).set(0, ManagerRecordActivity.getPhotoPaths(activity).get(1));
                        ManagerRecordActivity.getPhotoPaths(activity).set(1, ManagerRecordActivity.getPhotoPaths(activity).get(2));
                        ManagerRecordActivity.getPhotoPaths(activity).set(2, path);
                        ManagerRecordActivity.getRecordPhotoAdapter(activity).editMode = true;
                        ManagerRecordActivity.getRecordPhotoAdapter(activity).setList(ManagerRecordActivity.getPhotoPaths(activity));
                    }
                }
                break;
            }
            default: {
                String path = intent.getStringExtra("path");
                boolean hasRemove = false;
                // Every slot is compared, and hasRemove records whether any slot matched, so the
                // adapter is refreshed only after a match.
                for (int i = 0; i < ManagerRecordActivity.getPhotoPaths(activity).size(); i++) {
                    if (path.equals(ManagerRecordActivity.getPhotoPaths(activity).get(i))) {
                        // In editMode the paths before the removed one move one step right and
                        // slot 0 is cleared, so [A, B, C] removing B gives ["", A, C].
                        if (ManagerRecordActivity.getRecordPhotoAdapter(activity).editMode) {
                            switch (i) {
                                case 0:
                                    ManagerRecordActivity.getPhotoPaths(activity).set(0, "");
                                    break;
                                case 1:
                                    ManagerRecordActivity.getPhotoPaths(activity).set(1, ManagerRecordActivity.getPhotoPaths(activity).get(0));
                                    ManagerRecordActivity.getPhotoPaths(activity).set(0, "");
                                    break;
                                case 2:
                                    ManagerRecordActivity.getPhotoPaths(activity).set(2, ManagerRecordActivity.getPhotoPaths(activity).get(1));
                                    ManagerRecordActivity.getPhotoPaths(activity).set(1, ManagerRecordActivity.getPhotoPaths(activity).get(0));
                                    ManagerRecordActivity.getPhotoPaths(activity).set(0, "");
                                    break;
                            }
                        } else {
                            // Outside editMode a match at index 0 leaves the list unchanged but
                            // still counts as a removal. Removing slot 1 pulls slot 2 forward, so
                            // ["", A, B] removing A gives ["", B, ""].
                            switch (i) {
                                case 1:
                                    ManagerRecordActivity.getPhotoPaths(activity).set(1, "");
                                    if (!TextUtils.isEmpty(ManagerRecordActivity.getPhotoPaths(activity).get(2))) {
                                        ManagerRecordActivity.getPhotoPaths(activity).set(1, ManagerRecordActivity.getPhotoPaths(activity).get(2));
                                        ManagerRecordActivity.getPhotoPaths(activity).set(2, "");
                                    }
                                    break;
                                case 2:
                                    ManagerRecordActivity.getPhotoPaths(activity).set(i, "");
                                    break;
                            }
                        }
                        hasRemove = true;
                    }
                }
                if (hasRemove) {
                    // Any removal returns the adapter to the non-edit layout, which matches the
                    // cleared slot 0.
                    ManagerRecordActivity.getRecordPhotoAdapter(activity).editMode = false;
                    ManagerRecordActivity.getRecordPhotoAdapter(activity).setList(ManagerRecordActivity.getPhotoPaths(activity));
                }
                break;
            }
        }
    }
}
