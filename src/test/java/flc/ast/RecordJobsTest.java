/*
 * Robolectric tests of catch records: adding them through the editor's dialogs, the monthly list
 * in harvestFragment, the editor's required-field checks and weight keypad, viewing, deleting and
 * editing a stored record, the editor's three photo slots, and the release of receivers and
 * location listeners when screens close. The static helpers (idle, click, clickItem, typeWeight,
 * pick, locateAt, photo, toast) are also used by PhotoJobsTest. They drive the app through the
 * same views a user taps, and they pass state only through the showing dialog, the shadows and
 * PlaceGeocoder's static address list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import flc.ast.activity.ManagerRecordActivity;
import flc.ast.activity.QueryRecordActivity;
import flc.ast.bean.FishBean;
import flc.ast.bean.FishWayBean;
import flc.ast.bean.RecordBean;
import flc.ast.dialog.SetMoneyNumDialog;
import flc.ast.fragment.harvestFragment;
import flc.ast.manager.RecordManager;

/**
 * This shadow makes every Geocoder in these tests a PlaceGeocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordJobsTest.PlaceGeocoder.class)
public class RecordJobsTest {

    /** The platform's geocoder, answering with the address set by locateAt. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static and empty by default, so geocoding finds nothing until locateAt sets one address.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    /**
     * A single reading per test instance supplies every expected year, month and day.
     */
    private final Calendar now = Calendar.getInstance();

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after the fast-click pause. */
    static void click(View view) {
        // Moving the clock one second ahead lets each tap past the app's fast-click pause; idling
        // afterwards runs anything the click posted, such as a dialog.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    static void clickItem(RecyclerView recyclerView, int position) {
        // Measuring at 1080 by at most 1920 and laying out creates the view holders; without it,
        // findViewHolderForAdapterPosition returns null. A position outside the laid-out area
        // still returns null and fails at itemView.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, 1920);
        click(recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Presses the keypad keys of the weight dialog that is showing; "." is the point key. */
    static SetMoneyNumDialog typeWeight(String keys) {
        // The showing dialog must be a SetMoneyNumDialog, or the cast throws.
        SetMoneyNumDialog dialog = (SetMoneyNumDialog) ShadowDialog.getLatestDialog();
        View[] digits = {dialog.mDataBinding.numZero, dialog.mDataBinding.numOne, dialog.mDataBinding.numTwo,
                dialog.mDataBinding.numThree, dialog.mDataBinding.numFour, dialog.mDataBinding.numFive,
                dialog.mDataBinding.numSix, dialog.mDataBinding.numSeven, dialog.mDataBinding.numEight,
                dialog.mDataBinding.numNine};
        for (char key : keys.toCharArray()) {
            (key == '.' ? dialog.mDataBinding.numPoint : digits[key - '0']).performClick();
        }
        return dialog;
    }

    /** Sets the wheels of the picker dialog that is showing (year, month[, day]) and presses OK. */
    static void pick(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's own view is the first child of the content frame.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        // The wheels are either the second child itself or wrapped one level deeper; this descends
        // once when needed.
        if (!(wheels.getChildAt(0) instanceof NumberPicker)) {
            wheels = (ViewGroup) wheels.getChildAt(0);
        }
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i * 2)).setValue(values[i]);
        }
        ViewGroup bar = (ViewGroup) content.getChildAt(0);
        // The third child of the top bar is the OK button.
        click(bar.getChildAt(2));
    }

    static void locateAt(String address) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.3);
        location.setLongitude(120.6);
        // The fix is stamped with the current time so that it counts as recent.
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address result = new Address(Locale.CHINA);
        result.setAddressLine(0, address);
        result.setLocality("苏州");
        PlaceGeocoder.addresses = Collections.singletonList(result);
    }

    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // createNewFile must succeed, so each test uses file names not created before.
        assertTrue(file.createNewFile());
        return file;
    }

    /** Fills every field of the editor through its own dialogs and saves. */
    private void addRecord(boolean firstDay, String weightKeys, String typedWay, File photo) {
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        // The first fish in the classify dialog is chosen, and the dialog's text view confirms it.
        click(editor.mDataBinding.llAddFishClass);
        RecyclerView fish = ((flc.ast.dialog.ShowFishClassifyDialog) ShadowDialog.getLatestDialog()).mDataBinding.recycleView;
        clickItem(fish, 0);
        click(((flc.ast.dialog.ShowFishClassifyDialog) ShadowDialog.getLatestDialog()).mDataBinding.text);

        click(editor.mDataBinding.tvFishWay);
        flc.ast.dialog.ShowFishWayDialog wayDialog = (flc.ast.dialog.ShowFishWayDialog) ShadowDialog.getLatestDialog();
        // Way item 1 is chosen and typedWay is typed; for the first record this gives two ways,
        // with the typed one second.
        clickItem(wayDialog.mDataBinding.recycleView, 1);
        wayDialog.mDataBinding.input.setText(typedWay);
        click(wayDialog.mDataBinding.text);

        click(editor.mDataBinding.tvWeight);
        click(typeWeight(weightKeys).mDataBinding.popSave);

        if (firstDay) {
            click(editor.mDataBinding.tvTime);
            // Day 1 of this month, so this record's day is "01".
            pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1);
        }

        // The address comes from the fix set by locateAt.
        click(editor.mDataBinding.llAddAddress);
        Intent added = new Intent("com.xxd.ast.broadcast.add.water.mark").putExtra("path", photo.getPath());
        // A photo arrives the way the watermark screen sends it: by broadcast.
        editor.sendBroadcast(added);
        idle();
        editor.mDataBinding.etMemo.setText(typedWay);
        click(editor.mDataBinding.tvSaveRecord);
        // The editor finishes only when the save passed every check.
        assertTrue(editor.isFinishing());
    }

    /**
     * Fresh start: no records. Two records added through the editor this month (one on the 1st) are
     * listed newest day first, with count and weight sum, and are still there for a new screen.
     */
    @Test
    public void addedRecordsAreListedByMonth() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        harvestFragment harvest = new harvestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, harvest).commitNow();
        // A month with no records shows the dash placeholder instead of a count.
        assertEquals("-  -", harvest.mDataBinding.tvRecordCount.getText().toString());
        assertEquals(View.VISIBLE, harvest.mDataBinding.llNoRecord.getVisibility());
        click(harvest.mDataBinding.llNoRecord);
        assertEquals(ManagerRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        locateAt("江苏省苏州市姑苏区人民路1号");
        // The 2.5 record is dated the 1st and the 3 record today, so both fall in this month.
        addRecord(true, "2.5", "夜钓", photo("a.png"));
        addRecord(false, "3", "", photo("b.png"));

        List<RecordBean> records = RecordManager.getInstance().getCollectList();
        assertEquals(2, records.size());
        RecordBean first = records.get(0);
        // Month is kept zero-padded, for example March is "03".
        assertEquals(String.format("%02d", now.get(Calendar.MONTH) + 1), first.getMonth());
        assertEquals("01", first.getDay());
        assertEquals(2.5f, first.getWeight(), 0f);
        assertEquals("江苏省苏州市姑苏区人民路1号", first.getAddress());
        assertEquals(2, first.getFishWayBeans().size());
        assertEquals("夜钓", first.getFishWayBeans().get(1).getWay());
        assertEquals(1, first.getFishBeans().size());
        assertEquals(1, first.getPhotoList().size());

        // The add broadcast has refreshed the tab; the month picker shows another month, then this one.
        assertEquals("2次", harvest.mDataBinding.tvRecordCount.getText().toString());
        Calendar before = (Calendar) now.clone();
        // Calendar.add rolls January back to December of the year before.
        before.add(Calendar.MONTH, -1);
        click(harvest.mDataBinding.tvMonth);
        pick(before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1);
        assertEquals("-  -", harvest.mDataBinding.tvRecordCount.getText().toString());
        click(harvest.mDataBinding.tvMonth);
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // The label is year, dash, two-digit month.
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                harvest.mDataBinding.tvMonth.getText().toString());
        assertEquals("2次", harvest.mDataBinding.tvRecordCount.getText().toString());
        // 2.5 plus 3 gives the 5.5 weight sum.
        assertTrue(harvest.mDataBinding.tvWeightSum.getText().toString().startsWith("5.5"));
        RecyclerView list = harvest.mDataBinding.rvRecord;
        assertEquals(View.VISIBLE, list.getVisibility());
        // Newest day first, so row 0 carries today's day; on the 1st both rows read "01".
        assertEquals(String.format("%02d", now.get(Calendar.DAY_OF_MONTH)),
                ((flc.ast.adapter.RecordAdapter) list.getAdapter()).getItem(0).getDay());
        clickItem(list, 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(QueryRecordActivity.class.getName(), open.getComponent().getClassName());
        // The opened record is passed as the data extra.
        assertEquals(((flc.ast.adapter.RecordAdapter) list.getAdapter()).getItem(0), open.getSerializableExtra("data"));

        // A new screen (as after a restart) reads the same records.
        FragmentActivity host2 = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        harvestFragment again = new harvestFragment();
        host2.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        assertEquals("2次", again.mDataBinding.tvRecordCount.getText().toString());
    }

    /** The text of the last toast shown. */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // A toast with a custom view is read through its message TextView; otherwise the shadow's
        // stored text is returned.
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Each empty required field stops the save with its message, in the editor's order; nothing is stored. */
    @Test
    public void missingFieldsSaveNothing() throws Exception {
        locateAt("人民路1号");
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        click(editor.mDataBinding.tvSaveRecord);
        // The checks run in a fixed order: fish, weight, address, photo, way. Each field filled
        // moves the message on by one step.
        assertEquals(editor.getString(R.string.select_fish_class), toast());

        click(editor.mDataBinding.llAddFishClass);
        clickItem(((flc.ast.dialog.ShowFishClassifyDialog) ShadowDialog.getLatestDialog()).mDataBinding.recycleView, 0);
        click(((flc.ast.dialog.ShowFishClassifyDialog) ShadowDialog.getLatestDialog()).mDataBinding.text);
        click(editor.mDataBinding.tvSaveRecord);
        assertEquals(editor.getString(R.string.select_fish_number), toast());
        click(editor.mDataBinding.tvWeight);
        click(typeWeight("1").mDataBinding.popSave);
        click(editor.mDataBinding.tvSaveRecord);
        assertEquals(editor.getString(R.string.select_address), toast());
        click(editor.mDataBinding.llAddAddress);
        click(editor.mDataBinding.tvSaveRecord);
        assertEquals(editor.getString(R.string.select_photo), toast());
        editor.sendBroadcast(new Intent("com.xxd.ast.broadcast.add.water.mark").putExtra("path", photo("c.png").getPath()));
        idle();
        click(editor.mDataBinding.tvSaveRecord);
        assertEquals(editor.getString(R.string.select_fish_way), toast());
        // After the last failed check the editor is still open and nothing was added.
        assertFalse(editor.isFinishing());
        assertTrue(RecordManager.getInstance().getCollectList().isEmpty());
    }

    /** The weight keypad: 2 decimals, one point, 6 digits, at most 100000, "." first gives "0.". */
    @Test
    public void weightKeypadRules() {
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        click(editor.mDataBinding.tvWeight);
        SetMoneyNumDialog dialog = typeWeight("12.345");
        // Two decimals at most: the third decimal of 12.345 is dropped.
        assertEquals("12.34", dialog.mDataBinding.moneyText.getText().toString());
        typeWeight(".");
        // A second point is ignored.
        assertEquals("12.34", dialog.mDataBinding.moneyText.getText().toString());
        dialog.mDataBinding.moneyText.setText("");
        typeWeight("1000000");
        // Six digits at most: the seventh 0 of 1000000 is ignored.
        assertEquals("100000", dialog.mDataBinding.moneyText.getText().toString());
        dialog.mDataBinding.moneyText.setText("");
        typeWeight("100001");
        // 100001 exceeds 100000 when its last digit is typed, and the field ends up empty rather
        // than keeping 10000.
        assertEquals("", dialog.mDataBinding.moneyText.getText().toString());
        typeWeight(".5");
        // A point typed into an empty field gets a leading zero.
        assertEquals("0.5", dialog.mDataBinding.moneyText.getText().toString());
        click(dialog.mDataBinding.popSave);
        assertEquals("0.5", editor.mDataBinding.tvWeight.getText().toString());
    }

    private RecordBean storedRecord(File photoA, File photoB) {
        // Stored straight through RecordManager, skipping the editor; the two photos are real
        // files so deletion can be checked.
        RecordBean bean = new RecordBean();
        bean.setFishBeans(Collections.singletonList(new FishBean("鲫鱼", 2131230832)));
        bean.setFishWayBeans(Collections.singletonList(new FishWayBean("路亚")));
        bean.setWeight(4f);
        bean.setAddress("人民路1号");
        bean.setMemo("m");
        bean.setTime("2026.12.01 周二  08:00");
        bean.setYear("2026");
        bean.setMonth("12");
        bean.setDay("01");
        bean.setWeek("周二");
        bean.setPhotoList(Arrays.asList(photoA.getPath(), photoB.getPath()));
        bean.setCreateDateTime(1L);
        RecordManager.getInstance().add(bean);
        return bean;
    }

    /** A record opened shows its details; delete after confirm removes it and its photos. */
    @Test
    public void deleteRecordAfterConfirm() throws Exception {
        File a = photo("d1.png");
        File b = photo("d2.png");
        RecordBean bean = storedRecord(a, b);
        QueryRecordActivity view = Robolectric.buildActivity(QueryRecordActivity.class,
                new Intent().putExtra("data", bean)).setup().get();
        assertEquals("人民路1号", view.mDataBinding.tvAddress.getText().toString());
        assertEquals("路亚", view.mDataBinding.tvFishWay.getText().toString());
        // The banner shows because the record has photos.
        assertEquals(View.VISIBLE, view.mDataBinding.bannerView.getVisibility());

        click(view.mDataBinding.tvDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(RecordManager.getInstance().getCollectList().isEmpty());
        // Deleting the record also deletes both of its photo files.
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(view.isFinishing());
    }

    /** Edit opens the editor with the record; saving there replaces the old one. */
    @Test
    public void editReplacesRecord() throws Exception {
        RecordBean bean = storedRecord(photo("e1.png"), photo("e2.png"));
        QueryRecordActivity view = Robolectric.buildActivity(QueryRecordActivity.class,
                new Intent().putExtra("data", bean)).setup().get();
        click(view.mDataBinding.tvEdit);
        Intent edit = shadowOf(view).getNextStartedActivity();
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class, edit).setup().get();
        // The editor loads the stored weight and shows 4f as 4.0.
        assertEquals("4.0", editor.mDataBinding.tvWeight.getText().toString());
        click(editor.mDataBinding.tvWeight);
        click(typeWeight("7").mDataBinding.popSave);
        click(editor.mDataBinding.tvSaveRecord);

        List<RecordBean> records = RecordManager.getInstance().getCollectList();
        // Saving the edit replaces the record instead of adding one, and it keeps both photos.
        assertEquals(1, records.size());
        assertEquals(7f, records.get(0).getWeight(), 0f);
        assertEquals(2, records.get(0).getPhotoList().size());
    }

    /**
     * Photo slots: new photos fill slots 1 and 2, a third shifts them left into slot 0 (full);
     * removing one then frees slot 0 again.
     */
    @Test
    public void photoSlotsFillAndFree() {
        ManagerRecordActivity editor = Robolectric.buildActivity(ManagerRecordActivity.class).setup().get();
        // a goes to slot 1 and b to slot 2, giving ["", a, b]; c shifts them left to [a, b, c]; d
        // arrives with no free slot and is dropped.
        for (String path : new String[]{"/p/a", "/p/b", "/p/c", "/p/d"}) {
            editor.sendBroadcast(new Intent("com.xxd.ast.broadcast.add.water.mark").putExtra("path", path));
            idle();
        }
        assertEquals(Arrays.asList("/p/a", "/p/b", "/p/c"), ManagerRecordActivity.getPhotoPaths(editor));
        editor.sendBroadcast(new Intent("com.xxd.ast.broadcast.add.pic.detail.delete").putExtra("path", "/p/b"));
        idle();
        // Removing b packs the rest to the right, giving ["", a, c], so slot 0 is free again.
        assertEquals(Arrays.asList("", "/p/a", "/p/c"), ManagerRecordActivity.getPhotoPaths(editor));
    }

    /** Closed screens let go: a pending location fix, the editor's photo receivers, the harvest tab's refresh. */
    @Test
    public void closedScreensReleaseReceiversAndLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<ManagerRecordActivity> controller = Robolectric.buildActivity(ManagerRecordActivity.class).setup();
        ManagerRecordActivity editor = controller.get();
        // Adding the address starts a location request, which leaves one listener.
        click(editor.mDataBinding.llAddAddress);
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        controller.destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // Once the editor is destroyed its receiver is gone, so this broadcast leaves every slot
        // empty.
        editor.sendBroadcast(new Intent("com.xxd.ast.broadcast.add.water.mark").putExtra("path", "/p/a"));
        idle();
        assertEquals(Arrays.asList("", "", ""), ManagerRecordActivity.getPhotoPaths(editor));

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new harvestFragment()).commitNow();
        Intent fresh = new Intent("com.xxd.ast.broadcast.add.delete.record.data");
        // The harvest tab registers exactly one receiver for the delete-record action, and
        // destroying its host removes it.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(fresh).size());
        host.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(fresh).isEmpty());
    }
}
