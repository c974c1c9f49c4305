/*
 * The chained calls only fill the three fields; request() does the work, and callback() must be
 * called before it, since both the granted-now path and the fragment use mCallback. Permissions
 * already held are dropped, and the rest are asked for through a headless ReqFragment that is
 * attached to the top screen once the user confirms the description dialog. Cancel, denial of any
 * one permission, or a screen that is not a FragmentActivity end with no callback, since ACallback
 * has no denied method.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Asks for permissions from the current screen: permission(...).reqPermissionDesc(...).callback(...)
 * .request(). When all are granted already, the callback's onGranted runs at once; otherwise the
 * description is shown, then the system asks, and onGranted runs when the user grants them all.
 */
public class StkPermissionHelper {

    /**
     * Stands for the permission to read the user's pictures.
     */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /**
     * Kept in the order given; duplicates are not removed, so a permission listed twice is checked
     * and passed on twice.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            // The app's own permission name is swapped for a platform one: READ_MEDIA_IMAGES from
            // Android 13 (API 33), READ_EXTERNAL_STORAGE below it; any other string passes through
            // unchanged.
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            helper.mPermissions.add(permission);
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = BaseNoModelActivity.getTopActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            // Only permissions not yet held go into missing, e.g. asking for CAMERA and
            // RECORD_AUDIO with CAMERA already granted leaves just RECORD_AUDIO.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Also true for an empty permission list, which calls onGranted at once without any
        // dialog.
        if (missing.isEmpty()) {
            mCallback.onGranted();
        } else if (activity instanceof FragmentActivity) {
            new AlertDialog.Builder(activity)
                    .setMessage(mDesc)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // A new fragment per confirmed request; it carries the callback because
                        // the system's answer comes back to the fragment, not to this helper.
                        ReqFragment fragment = new ReqFragment();
                        fragment.mCallback = mCallback;
                        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                                .add(fragment, "stk_permission").commitNowAllowingStateLoss();
                        // Must follow the synchronous commitNow, because requestPermissions needs
                        // the fragment already attached.
                        fragment.requestPermissions(missing.toArray(new String[0]), 1);
                    })
                    .show();
        }
    }

    /**
     * Only a granted outcome is reported, so a subclass overrides onGranted alone.
     */
    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /**
     * Receives the system's answer and leaves again.
     */
    public static class ReqFragment extends Fragment {

        /**
         * Set directly by the outer class before the fragment is added; a fragment rebuilt by the
         * system comes from its default constructor with null here, which the check below allows
         * for.
         */
        private ACallback mCallback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself first, whatever the answer, so it never stays attached
            // after one request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result, as from an interrupted request, counts as denied; otherwise each
            // entry must be GRANTED, e.g. [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted && mCallback != null) {
                mCallback.onGranted();
            }
        }
    }
}
