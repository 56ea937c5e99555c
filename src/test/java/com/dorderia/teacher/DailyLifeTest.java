/*
 * Drives the teacher app's daily-life screens under Robolectric against a stub server started once
 * for the class, and checks what the screens show against the server's stored "dailyLives"
 * records. The tests reach the list through the home screen. They open the entry screen from the
 * list or from the student picker, fill items through their option tags, picker wheels and text
 * fields, and save. They then read the stored JSON back through `stored` and `storedDays`. Every
 * read or edit of the server's data is made inside `synchronized (AppTestSupport.server.data)`,
 * and `freshDay` removes today's records before each test, so each test starts with nothing saved
 * for today.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentCommentTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.frame.utils.TimeUtils;
import com.dorderia.teacher.bean.DailyLifeBean;
import com.dorderia.teacher.bean.DailyLifeDetailItemBean;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.adpater.GridImageAdapter;
import com.dorderia.teacher.utils.ButtonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/** The daily-life list of a class, recording a day for one child or several, the class switcher. */
@RunWith(RobolectricTestRunner.class)
public class DailyLifeTest {

    /**
     * Computed once when the class loads, so `freshDay`, the assertions and the stored records are
     * all compared against the same day string.
     */
    private static final String TODAY = TimeUtils.date2String(new Date(), TimeUtils.DATE_YEAR_DAY);

    @BeforeClass
    public static void server() throws Exception {
        // Static and run once, so every test in the class talks to the same server and the same
        // data object.
        AppTestSupport.startServer();
    }

    /** Nobody has recorded today yet; the submit button's double-tap guard (a static) forgets other tests' taps. */
    @Before
    public void freshDay() {
        // The same lock guards every helper here, so the array is never changed while another
        // holder of the lock walks it.
        synchronized (AppTestSupport.server.data) {
            JsonArray records = records();
            // Walks backwards so that a removal only shifts entries already visited; with today at
            // indices 1 and 2 of four, removing 2 and then 1 leaves the other two untouched.
            for (int i = records.size() - 1; i >= 0; i--) {
                if (TODAY.equals(records.get(i).getAsJsonObject().get("date").getAsString())) {
                    records.remove(i);
                }
            }
        }
        // The return value is ignored; the call is made only for its effect on the guard's static
        // state.
        ButtonUtil.isFastDoubleClick();
    }

    private static JsonArray records() {
        return AppTestSupport.server.data.getAsJsonArray("dailyLives");
    }

    /**
     * Matches on class, child and day together; the same day recorded for two children gives two
     * records, and only the first match is returned.
     */
    private static JsonObject stored(String classId, String childId, String date) {
        synchronized (AppTestSupport.server.data) {
            for (JsonElement e : records()) {
                JsonObject r = e.getAsJsonObject();
                if (classId.equals(r.get("classId").getAsString()) && childId.equals(r.get("childId").getAsString())
                        && date.equals(r.get("date").getAsString())) {
                    // Returns a deep copy taken under the lock, so later changes the server makes
                    // to its own object don't alter what a test is asserting on.
                    return r.deepCopy();
                }
            }
            // No match gives null, which the tests use with `assertNull` to show that a refused
            // save stored nothing.
            return null;
        }
    }

    /** The class's recorded days, newest first. */
    private static List<String> storedDays(String classId) {
        // The set collapses days that several children share into one entry and keeps them sorted
        // as strings; dates stored year first, as in the seeded record, sort lexically in date
        // order, so `descendingSet` yields newest first.
        TreeSet<String> days = new TreeSet<>();
        synchronized (AppTestSupport.server.data) {
            for (JsonElement e : records()) {
                if (classId.equals(e.getAsJsonObject().get("classId").getAsString())) {
                    days.add(e.getAsJsonObject().get("date").getAsString());
                }
            }
        }
        return new ArrayList<>(days.descendingSet());
    }

    private static void later() {
        // Advances the main looper's clock by one second and runs whatever was posted to become
        // due in that window, which plain idling would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Home → daily life: the list of the class (the first, none being stored on the device). */
    private static ActivityController<DailyLifesActivity> dailyLifeScreen() {
        // The click only asks for the activity to start; the intent is taken from the
        // application's started-activity queue and built by hand with `setup()`, which takes it
        // through create, start and resume.
        MomentCommentTest.home().getRootView().findViewById(R.id.ll_dailylife).performClick();
        AppTestSupport.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DailyLifesActivity> screen = Robolectric.buildActivity(DailyLifesActivity.class, intent).setup();
        later();
        // Compares order as well as content, so the list is only returned once it shows exactly
        // the stored days of the first class, newest first.
        waitFor(() -> shownDays(screen.get()).equals(storedDays("cls1")));
        return screen;
    }

    private static DailyLifesActivity dailyLife() {
        return dailyLifeScreen().get();
    }

    @SuppressWarnings("unchecked")
    private static List<DailyLifeBean.DailyLife> shown(DailyLifesActivity list) {
        // Reaches the adapter's own data list through the library's `BaseQuickAdapter`, so the
        // result follows the list as the screen reloads it.
        return ((BaseQuickAdapter<DailyLifeBean.DailyLife, ?>) ((RecyclerView) list.findViewById(R.id.rv_day_life)).getAdapter()).getData();
    }

    private static List<String> shownDays(DailyLifesActivity list) {
        List<String> days = new ArrayList<>();
        for (DailyLifeBean.DailyLife day : shown(list)) {
            days.add(day.getDate());
        }
        return days;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lets the RecyclerView lay out and bind the row; without this
        // an off-screen position has no view holder and the lookup below fails with a null.
        list.scrollToPosition(position);
        AppTestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The entry screen the tap opens, once the child's day has loaded into it (replacing what it showed). */
    private static DailyLifeAddActivity entry(Runnable tap) {
        DailyLifeAddActivity add;
        EditText remark;
        // The tap, the lookup of the new screen and the marker are done before the data lock is
        // released.
        synchronized (AppTestSupport.server.data) {
            tap.run();
            add = (DailyLifeAddActivity) AppTestSupport.next();
            remark = add.findViewById(R.id.edt_remark);
            // A non-empty marker in the remark field: once the child's day has loaded into the
            // screen it overwrites the field, and the wait below treats the empty remark as the
            // sign that loading is done.
            remark.setText("-");
        }
        waitFor(() -> remark.length() == 0);
        return add;
    }

    /** The row of the item with this key on the entry screen. */
    @SuppressWarnings("unchecked")
    private static View item(DailyLifeAddActivity add, String key) {
        RecyclerView items = add.findViewById(R.id.rv_items);
        // Finds the item's position by its key in the adapter data, not by what is on screen, so
        // items below the fold are still found once `row` scrolls to them.
        List<DailyLifeDetailItemBean> data = ((BaseQuickAdapter<DailyLifeDetailItemBean, ?>) items.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (key.equals(data.get(i).getKey())) {
                return row(items, i);
            }
        }
        throw new AssertionError("no item " + key);
    }

    /** Taps the option with this name in the item's tags. */
    private static void option(DailyLifeAddActivity add, String key, String name) {
        RecyclerView tags = item(add, key).findViewById(R.id.rv_option_item);
        // Only the tags currently laid out as children are searched; a name that isn't among them
        // fails with the assertion below.
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (name.contentEquals(((TextView) tag.findViewById(R.id.tv_name)).getText())) {
                tag.performClick();
                AppTestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no option " + name);
    }

    /**
     * Reads the selection from the item beans, not from the views; `Boolean.TRUE.equals` treats a
     * null flag as not selected.
     */
    private static boolean selected(DailyLifeAddActivity add, String key, String name) {
        for (DailyLifeDetailItemBean bean : ((BaseQuickAdapter<DailyLifeDetailItemBean, ?>) ((RecyclerView) add.findViewById(R.id.rv_items)).getAdapter()).getData()) {
            if (key.equals(bean.getKey())) {
                for (DailyLifeDetailItemBean.OptionItem o : bean.getOptionItem()) {
                    if (name.equals(o.getName())) {
                        return Boolean.TRUE.equals(o.isSelected());
                    }
                }
            }
        }
        return false;
    }

    /** Taps the field, turns the picker's wheels to these positions and confirms. */
    private static void pick(View field, int... positions) {
        field.performClick();
        AppTestSupport.idle();
        // The picker is taken to be the most recent dialog shown, which is why the field is
        // clicked and the looper idled first.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            // Wheels are filled in the depth-first order `collect` found them, one position per
            // wheel; fewer positions leave the later wheels as they were. By the tests' own
            // assertions, positions 1, 0, 5 are saved as 13:05 and 1, 2, 30 as 15:30, so the
            // second wheel's position is one less than the hour shown.
            wheels.get(i).setValue(positions[i]);
        }
        // The dialog's own submit button reads the wheels and writes the time into the field.
        picker.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // Recurses through every view group under the dialog's decor view, collecting each
        // NumberPicker without looking inside it.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The picture tile → album → a small picture on the device, as the gallery hands it back. */
    private static void addPicture(DailyLifeAddActivity add) {
        later();
        // Read permission is granted up front, so the tap on the picture tile doesn't stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPermissionsREAD());
        // The first tile of the picture grid opens the photo source dialog, looked up below by its
        // fragment tag.
        row(add.findViewById(R.id.rv_option_pic), 0).performClick();
        AppTestSupport.idle();
        ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog")).getDialog()
                .findViewById(R.id.tv_album).performClick();
        AppTestSupport.idle();
        // A real file in the app's cache directory, so the path, real path and size handed back
        // below all describe something that exists on disk.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lunch.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(PictureMimeType.ofJPEG());
        media.setSize(file.length());
        // The static listener is read after the album tap, so the result reaches whatever that tap
        // left registered; the single item is put in a new `ArrayList` so the receiver gets a list
        // it may change.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppTestSupport.idle();
    }

    private static void submit(DailyLifeAddActivity add) {
        // Lets a second of looper time pass before the tap, spacing it from any tap made just
        // before.
        later();
        add.findViewById(R.id.toolbar_submit_btn).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void listsTheClassDaysAndSharesAndDeletesOne() {
        // A day for the third child of the first class that isn't shared yet; it is added to the
        // server before the list opens, so the first load already includes it.
        JsonObject mine = JsonParser.parseString("{\"classId\": \"cls1\", \"childId\": \"c103\", \"date\": \"2024-09-02\","
                + " \"masterId\": \"t1001\", \"contents\": [{\"key\": \"mood\", \"value\": 602}], \"comment\": \"\", \"picUrls\": [],"
                + " \"isShared\": 0, \"createTime\": \"2024-09-02T08:00:00.000Z\", \"updateTime\": \"2024-09-02T08:00:00.000Z\"}").getAsJsonObject();
        synchronized (AppTestSupport.server.data) {
            records().add(mine);
        }
        DailyLifesActivity list = dailyLife();
        RecyclerView rows = list.findViewById(R.id.rv_day_life);
        assertEquals("小一班", ((TextView) list.findViewById(R.id.tv_classes)).getText().toString());
        // Positions are looked up by date each time, because sharing and deleting reload the list
        // and can move rows.
        int at = shownDays(list).indexOf("2024-09-02");
        View day = row(rows, at);
        assertEquals("2024/09/02", text(day, R.id.tv_time));
        assertEquals("王老师", text(day, R.id.tv_name));
        // One child of the class has this day recorded and two don't, which the row shows as the
        // added and not-added counts.
        assertEquals(list.getString(R.string.added_list) + "1人", text(day, R.id.tv_added));
        assertEquals(list.getString(R.string.no_list_added) + "2人", text(day, R.id.tv_unadded));
        // Another teacher's day can't be deleted from here.
        assertEquals(View.GONE, row(rows, shownDays(list).indexOf("2024-10-15")).findViewById(R.id.tv_delete).getVisibility());

        row(rows, at).findViewById(R.id.rl_daily_life_eye).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.submit));
        // Waits for the reloaded row to show the shared flag; the stored record is then checked to
        // show that the server changed too, not only the screen.
        waitFor(() -> shownDays(list).contains("2024-09-02") && shown(list).get(shownDays(list).indexOf("2024-09-02")).getIsShared() == 1);
        assertEquals(1, stored("cls1", "c103", "2024-09-02").get("isShared").getAsInt());

        row(rows, shownDays(list).indexOf("2024-09-02")).findViewById(R.id.ll_daily_life_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.delete));
        waitFor(() -> !shownDays(list).contains("2024-09-02"));
        assertNull(stored("cls1", "c103", "2024-09-02"));
        // After the delete the list must again match the stored days in content and order.
        assertEquals(storedDays("cls1"), shownDays(list));
    }

    @Test
    public void recordsTodayForAChildAndShowsItWhenTheDayIsOpened() {
        ActivityController<DailyLifesActivity> screen = dailyLifeScreen();
        DailyLifesActivity list = screen.get();
        DailyLifeAddActivity add = entry(() -> list.findViewById(R.id.toolbar_submit_btn).performClick());
        // The list is paused while the entry screen is in front and resumed below, and that resume
        // is what makes it show today without being rebuilt.
        screen.pause();
        RecyclerView students = add.findViewById(R.id.rv_students);
        // The entry screen opened from the toolbar already has a student in its first row, with
        // that row's select marker visible.
        assertEquals(View.VISIBLE, row(students, 0).findViewById(R.id.tv_select).getVisibility());

        ((EditText) item(add, "milk").findViewById(R.id.edt_ml)).setText("120");
        // Wheel position 3 on the milk picker is read back later as the text "3".
        pick(item(add, "milk").findViewById(R.id.ll_milk_select), 3);
        option(add, "siesta", "睡着了");
        pick(item(add, "siesta").findViewById(R.id.ll_sleep_select), 1, 0, 5);   // PM 1:05
        pick(item(add, "siesta").findViewById(R.id.ll_wake_select), 1, 2, 30);   // PM 3:30
        option(add, "medicine", "已喂药");
        pick(item(add, "medicine").findViewById(R.id.ll_medicine_select), 0, 9, 15);   // AM 10:15
        option(add, "breakfast", "吃了一半");
        addPicture(add);
        submit(add);
        waitFor(() -> "新增成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The stored picture URL lies under the stub server's upload path, which shows the file
        // was uploaded before the record was saved.
        String picture = stored("cls1", "c101", TODAY).getAsJsonArray("picUrls").get(0).getAsString();
        assertTrue(picture, picture.contains("/stub-files/userfiles/dailylife/"));

        // The screen stays open with the picture in its grid; saving the day again keeps the picture.
        option(add, "mood", "开心");
        submit(add);
        // Waits until the stored contents hold the newly chosen mood option's value, then checks
        // that the second save kept exactly the one picture URL.
        waitFor(() -> stored("cls1", "c101", TODAY).getAsJsonArray("contents").toString().contains("\"value\":601"));
        assertEquals("[\"" + picture + "\"]", stored("cls1", "c101", TODAY).getAsJsonArray("picUrls").toString());

        // Back on the list, today is there; opening it shows the child's day as recorded.
        screen.resume();
        later();
        waitFor(() -> shownDays(list).contains(TODAY));
        RecyclerView rows = list.findViewById(R.id.rv_day_life);
        // Opening today's row goes through `entry`, so every assertion below runs on the day as it
        // was loaded from the server.
        DailyLifeAddActivity day = entry(() -> row(rows, shownDays(list).indexOf(TODAY)).findViewById(R.id.ll_content).performClick());
        assertEquals("120", text(item(day, "milk"), R.id.edt_ml));
        assertEquals("3", text(item(day, "milk"), R.id.tv_milk_num));
        assertEquals("13:05", text(item(day, "siesta"), R.id.tv_sleep));
        assertEquals("15:30", text(item(day, "siesta"), R.id.tv_wake));
        // The siesta block is shown because "睡着了" was chosen for it.
        assertEquals(View.VISIBLE, item(day, "siesta").findViewById(R.id.ll_siesta).getVisibility());
        assertEquals("10:15", text(item(day, "medicine"), R.id.tv_medicine));
        assertTrue(selected(day, "breakfast", "吃了一半"));
        assertTrue(selected(day, "siesta", "睡着了"));
        assertEquals(picture, ((GridImageAdapter) ((RecyclerView) day.findViewById(R.id.rv_option_pic)).getAdapter()).getData().get(0).getPath());
    }

    @Test
    public void bulkAddGivesTwoChildrenTheSameEntry() {
        DailyLifesActivity list = dailyLife();
        list.findViewById(R.id.toolbar_right_btn).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the second menu item, which leads to the student
        // picker.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        SelectStudentsActivity students = (SelectStudentsActivity) AppTestSupport.next();
        RecyclerView children = students.findViewById(R.id.rv_students);
        // The class has three children; rows 1 and 2 are picked, and the stored records checked
        // below are those of c102 and c103.
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        row(children, 1).performClick();
        row(children, 2).performClick();
        DailyLifeAddActivity add = entry(() -> students.findViewById(R.id.btn_complate).performClick());
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_students)).getAdapter().getItemCount());

        option(add, "lunch", "全部吃完");
        ((EditText) item(add, "milk").findViewById(R.id.edt_ml)).setText("90");
        submit(add);
        // The entry screen for several children closes after a successful save, unlike the
        // one-child screen above, which stays open.
        waitFor(() -> add.isFinishing());
        for (String child : new String[]{"c102", "c103"}) {
            JsonArray contents = stored("cls1", child, TODAY).getAsJsonArray("contents");
            // Both children get the same contents, with only the lunch and milk items that were
            // filled in; the typed millilitres are stored both as a number and as the text.
            assertEquals("[{\"key\":\"lunch\",\"value\":301},{\"key\":\"milk\",\"value\":1302,\"keyValues\":"
                    + "{\"amount_of_milk\":90,\"amount_of_milkML\":\"90\"}}]", contents.toString());
        }
    }

    @Test
    public void switchingClassListsTheOtherClassDays() {
        DailyLifesActivity list = dailyLife();
        list.findViewById(R.id.tv_classes).performClick();
        DailyLifeSelectClassListActivity picker = (DailyLifeSelectClassListActivity) AppTestSupport.next();
        RecyclerView classes = picker.findViewById(R.id.rv_classes);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        row(classes, 1).performClick();
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        AppTestSupport.idle();
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the list by hand, with the picker's own start intent
        // and its result code and intent, since the two activities were never started from each
        // other.
        shadowOf(list).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        later();
        // The list must then show the second class's stored days, in order.
        waitFor(() -> shownDays(list).equals(storedDays("cls2")));
        assertEquals("中二班", ((TextView) list.findViewById(R.id.tv_classes)).getText().toString());
    }

    @Test
    public void aNapEndingBeforeItStartsIsRefused() {
        DailyLifesActivity list = dailyLife();
        DailyLifeAddActivity add = entry(() -> list.findViewById(R.id.toolbar_submit_btn).performClick());
        option(add, "siesta", "睡着了");
        pick(item(add, "siesta").findViewById(R.id.ll_sleep_select), 1, 2, 30);   // 15:30
        // Wake time set before sleep time: positions 1, 0, 5 against 1, 2, 30.
        pick(item(add, "siesta").findViewById(R.id.ll_wake_select), 1, 0, 5);     // 13:05
        submit(add);
        waitFor(() -> "起床时间不能早于入睡时间".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save leaves nothing stored for the first child today.
        assertNull(stored("cls1", "c101", TODAY));
    }

    /** The picker's afternoon 12 is noon: a nap from afternoon 12:30 to 2:00 is stored as 12:30–14:00. */
    @Test
    public void aNapStartingAtNoonIsStoredFromTwelve() {
        DailyLifesActivity list = dailyLife();
        DailyLifeAddActivity add = entry(() -> list.findViewById(R.id.toolbar_submit_btn).performClick());
        option(add, "siesta", "睡着了");
        pick(item(add, "siesta").findViewById(R.id.ll_sleep_select), 1, 11, 30);   // PM 12:30
        pick(item(add, "siesta").findViewById(R.id.ll_wake_select), 1, 1, 0);      // PM 2:00
        submit(add);
        // Any toast ends the wait, so an error toast fails the equality check below instead of
        // timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("新增成功！", ShadowToast.getTextOfLatestToast());
        // Only the siesta item, the one that was touched, is stored; wheel position 11 reads as
        // twelve, so the nap is kept as 12:30 to 14:00.
        assertEquals("[{\"key\":\"siesta\",\"value\":50101,\"keyValues\":{\"nap_start_time\":\"12:30\",\"nap_end_time\":\"14:00\"}}]",
                stored("cls1", "c101", TODAY).getAsJsonArray("contents").toString());
    }

    @Test
    public void aSaveWithNothingFilledIsRefused() {
        DailyLifesActivity list = dailyLife();
        DailyLifeAddActivity add = entry(() -> list.findViewById(R.id.toolbar_submit_btn).performClick());
        submit(add);
        // Saving the untouched entry screen is refused with a toast, and nothing is stored for the
        // first child today.
        waitFor(() -> "请至少填写一项记录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(stored("cls1", "c101", TODAY));
    }
}
