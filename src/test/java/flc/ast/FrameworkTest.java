/*
 * Robolectric checks of app-wide wiring: one test walks every layout resource, turns its name into
 * the generated binding class and inflates it, and two drive ManagerRecordActivity's lists to see
 * that item and child clicks reach its handler. The activity tests build the screen, drain the
 * main looper so the RecyclerViews have laid out their first cells, then click and read the result
 * from the shadows or from the binding's view visibilities.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import flc.ast.activity.ManagerRecordActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.FishBean;
import flc.ast.bean.RecordBean;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * Every layout that has a generated binding inflates through DataBindingUtil with each view the
     * binding holds found in it.
     */
    @Test
    public void everyBindingGetsAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        // Each public field of R.layout is one layout id, and its name is the resource name.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Snake case becomes Pascal case: activity_manager_record splits into activity,
            // manager, record and yields ActivityManagerRecord, so the class looked up is
            // ActivityManagerRecordBindingImpl. An empty part from a doubled or leading underscore
            // would make charAt(0) throw.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> impl;
            try {
                impl = Class.forName("flc.ast.databinding." + name + "BindingImpl");
            } catch (ClassNotFoundException e) {
                // Layouts without data binding have no Impl class and are skipped.
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            // The Impl's superclass is the binding class that declares one field per bound view,
            // so each field must be non-null after inflation; a failure is reported as
            // layout.field.
            for (Field view : impl.getSuperclass().getDeclaredFields()) {
                assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
            }
            bound++;
        }
        // The lower bound stops the test from passing when the name mapping finds few or no
        // binding classes.
        assertTrue(bound >= 25);
    }

    /**
     * An item click reaches onItemClickCallback; the image permission is asked for through the
     * system, and once held the photo picker opens at once.
     */
    @Test
    public void itemClickAsksPermissionThenOpensPicker() {
        ManagerRecordActivity activity = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        // Draining the looper runs the posted RecyclerView layout, so getChildAt(0) has a cell.
        shadowOf(Looper.getMainLooper()).idle();
        View firstCell = activity.mDataBinding.rvPhoto.getChildAt(0);

        firstCell.performClick();
        // Without the permission, the first click only shows the explanation dialog and starts
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Confirming the dialog is what sends the runtime request to the system.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Manifest.permission.READ_MEDIA_IMAGES),
                java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // Once the permission is held, the same cell opens the picker directly, with no dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        firstCell.performClick();
        assertEquals(SelectPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A click on a registered child view reaches onItemClickCallback: the fish chip's cancel removes it. */
    @Test
    public void childClickReachesOnItemClickCallback() {
        RecordBean record = new RecordBean();
        // One fish with a fixed image id; the other lists are set empty rather than left unset.
        record.setFishBeans(new ArrayList<>(Collections.singletonList(new FishBean("fish", 2131230832))));
        record.setFishWayBeans(new ArrayList<>());
        record.setPhotoList(new ArrayList<>());
        ManagerRecordActivity activity = Robolectric.buildActivity(ManagerRecordActivity.class,
                new Intent().putExtra("data", record)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // ivCancel sits inside the first fish chip's cell; removing the only fish empties the
        // list.
        activity.mDataBinding.rvFishClass.getChildAt(0).findViewById(R.id.ivCancel).performClick();
        // With no fish left, the add button shows again and the chip list hides.
        assertEquals(View.VISIBLE, activity.mDataBinding.llAddFishClass.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.rvFishClass.getVisibility());
    }
}
