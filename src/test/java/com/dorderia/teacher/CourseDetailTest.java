/*
 * Tests the course-activity screens end to end against the shared test server, comparing what each
 * screen shows with the server's JSON data. Most tests reach a screen through fromHome: it opens
 * Home through MomentCommentTest.home, finds the course item by masterId, taps it and launches
 * whatever activity the tap started. detail then waits until the skill list has loaded.
 * Server-side effects, such as entries in the wishlists or parentTaskMsgs arrays, are read back
 * through wished and stored. Clicks that send requests are followed by waitFor, because the
 * responses arrive asynchronously. settle advances the main looper so that changed lists are bound
 * before their rows are looked up.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.tap;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.GetPageListActivityPackage;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity's detail with its text tabs, files, languages and collect toggle, 'record'
 * through the class picker into the moment editor, teacher support, publishing a family activity
 * to parents, an activity package with its materials, and the file reader (download through
 * KerNet, PDF, the online viewer for Office files, a local file uploaded first, saving to
 * Downloads); an activity's audio file goes to the player (a chat's audio is in ImTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Advances the main looper's clock by 100 ms, running tasks posted for that window. After data
     * arrives this binds the RecyclerView rows; until then findViewHolderForAdapterPosition
     * returns null for their positions.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Home, then the course with this masterId in its course list; answers what it opened. */
    private static Activity fromHome(String masterId) {
        // home() answers Home's moment list, and the course list is found from the same root view.
        RecyclerView moments = MomentCommentTest.home();
        RecyclerView courses = moments.getRootView().findViewById(R.id.rv_course);
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        // Lets the loaded items bind before view holders are read by position.
        settle();
        List<?> items = ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Items are matched by masterId in the adapter's data rather than by row text. The
            // view holder at the same adapter position is clicked, and the first match returns.
            if (masterId.equals(((GetPageListActivityPackage.ActivityPackage) items.get(i)).getMasterId())) {
                courses.findViewHolderForAdapterPosition(i).itemView.performClick();
                // The tap may start a detail screen or a package screen, depending on the item, so
                // the started intent decides the class.
                return nextStarted();
            }
        }
        // Reached when no Home item carries the masterId, so a missing item fails with its id
        // named.
        throw new AssertionError(masterId + " is not on Home");
    }

    /** Waits for the app to start an activity and shows it. */
    private static Activity nextStarted() {
        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so this wait both
        // detects the start and consumes it.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            // Resolves the component's class name to an Activity subclass and launches it with the
            // started intent itself, so extras such as masterId reach the screen.
            return launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of propagating a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static CourseActivityDetailActivity detail(String masterId) {
        CourseActivityDetailActivity detail = (CourseActivityDetailActivity) fromHome(masterId);
        // getSkillList stays null until the detail response has been handled, so a non-null value
        // marks the screen as loaded.
        waitFor(() -> detail.getSkillList() != null);
        settle();
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The content row (file or video) with this name. */
    private static View contentRow(CourseActivityDetailActivity detail, String fileName, int rowId) {
        // Each content row holds both a file layout and a video layout. rowId chooses which name
        // view is read, and a row counts only when its chosen layout is visible.
        RecyclerView list = detail.findViewById(R.id.rv_activities_content);
        settle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // For example, with rowId R.id.rl_file the file name is compared; with any other
            // rowId, tv_video_name is compared instead.
            TextView name = item.findViewById(rowId == R.id.rl_file ? R.id.tv_file_name : R.id.tv_video_name);
            if (item.findViewById(rowId).getVisibility() == View.VISIBLE && fileName.equals(name.getText().toString())) {
                return item.findViewById(rowId);
            }
        }
        throw new AssertionError(fileName + " is not listed");
    }

    private static boolean wished(String masterId) {
        // wished scans every wishlist entry for the pair of userId t1001 and this masterId. That
        // is the same userId the published task below carries as senderId.
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray("wishlists")) {
            JsonObject w = e.getAsJsonObject();
            if ("t1001".equals(w.get("userId").getAsString()) && masterId.equals(w.get("masterId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject stored(String array, String key, String value) {
        // Returns the first element of the named array whose key equals value, or null when none
        // does. Every element scanned must have the key, or getAsString is called on null and
        // throws.
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray(array)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- an activity's detail

    @Test
    public void anActivityShowsItsTextTabsAndFilesAndSwitchesLanguage() {
        // The stored detail of cp101 supplies the expected texts, so most assertions compare
        // against server data rather than copied strings.
        CourseActivityDetailActivity detail = detail("cp101");
        JsonObject texts = stored("activityDetails", "masterId", "cp101");
        assertEquals("树叶的秘密", text(detail, R.id.tv_title_name));
        assertEquals("3-4岁", text(detail, R.id.tv_age_name));
        // The target tab is selected when the screen opens, so the content view starts with the
        // target text.
        assertEquals(texts.get("target").getAsString(), text(detail, R.id.tv_activities_content));
        detail.findViewById(R.id.tv_marterial).performClick();
        // The material tab joins the provided and self-prepared materials, one labelled line each,
        // both ending in a newline. It is therefore checked against a literal, trailing newline
        // included.
        assertEquals("提供材料：放大镜、记录表\n自备材料：幼儿自己捡的树叶\n", text(detail, R.id.tv_activities_content));
        detail.findViewById(R.id.tv_experience).performClick();
        assertEquals(texts.get("experience").getAsString(), text(detail, R.id.tv_activities_content));
        detail.findViewById(R.id.tv_word).performClick();
        assertEquals(texts.get("wordlist").getAsString(), text(detail, R.id.tv_activities_content));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_content).getVisibility());
        // One content entry is listed for each element of the stored contents array.
        assertEquals(texts.getAsJsonArray("contents").size(),
                ((RecyclerView) detail.findViewById(R.id.rv_activities_content)).getAdapter().getItemCount());
        assertNotNull(contentRow(detail, "树叶观察记录表.pdf", R.id.rl_file));
        assertNotNull(contentRow(detail, "活动教案.docx", R.id.rl_file));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_language).getVisibility());
        // Tapping the language switch reloads the detail in English. The title is awaited because
        // the reload is asynchronous, and getLang then reports code 2.
        detail.findViewById(R.id.ll_language).performClick();
        waitFor(() -> "Secrets of Leaves".equals(text(detail, R.id.tv_title_name)));
        assertEquals(texts.getAsJsonObject("en").get("target").getAsString(), text(detail, R.id.tv_activities_content));
        assertEquals("2", detail.getLang());
    }

    @Test
    public void theCollectIconTogglesTheActivityInFavourites() {
        // cp101 starts outside the wishlist, so the first tap must add it and the second must
        // remove it.
        assertFalse(wished("cp101"));
        CourseActivityDetailActivity detail = detail("cp101");
        ImageView collect = detail.findViewById(R.id.iv_collection);
        // getCreatedFromResId names the drawable resource the icon was set from, which tells the
        // collected and uncollected states apart.
        assertEquals(R.drawable.ic_uncollecte, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collect.performClick();
        // Both the server entry and the screen's flag are awaited, because the request and the
        // screen update finish separately.
        waitFor(() -> wished("cp101") && Boolean.TRUE.equals(detail.getFlagCollection()));
        assertEquals(R.drawable.ic_collected, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collect.performClick();
        // The second tap reverses both the stored entry and the flag.
        waitFor(() -> !wished("cp101") && Boolean.FALSE.equals(detail.getFlagCollection()));
        assertEquals(R.drawable.ic_uncollecte, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordPicksAClassAndOpensTheMomentEditorWithTheActivitysSkill() {
        CourseActivityDetailActivity detail = detail("cp101");
        // The toolbar's right button is the record action, and it opens the class picker.
        detail.findViewById(R.id.toolbar_right_btn).performClick();
        SelectClassListActivity picker = (SelectClassListActivity) next();
        RecyclerView classes = picker.findViewById(R.id.rv_classes);
        // The server offers two classes. Position 1 is chosen, and it reaches the editor as cls2.
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        settle();
        classes.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        // Submitting finishes the picker at once, before the moment editor is read.
        assertTrue(picker.isFinishing());

        MomentAddActivity add = (MomentAddActivity) next();
        // The editor's intent carries both the chosen class and the activity's masterId.
        assertEquals("cls2", add.getIntent().getStringExtra("classId"));
        assertEquals("cp101", add.getIntent().getStringExtra("masterId"));
        // The editor's text is prefilled with the activity's stored introspection text.
        assertEquals(stored("activityDetails", "masterId", "cp101").get("introspection").getAsString(),
                text(add, R.id.edt_content));
        // The first of the activity's skills (sk1, rated rg2) comes along, in the class's framework.
        @SuppressWarnings("unchecked")
        List<CourseActivityDetailBean.Skill> skills =
                (List<CourseActivityDetailBean.Skill>) add.getIntent().getSerializableExtra("skillList");
        // Only one skill is passed, even though cp101 has two skills on the teacher-support
        // screen.
        assertEquals(1, skills.size());
        assertEquals("sk1", skills.get(0).getSkillId());
        assertEquals("rg2", skills.get(0).getRatingGuideId());
        // The ability field of the editor shows 1 for this selection.
        assertEquals("1", text(add, R.id.tv_ability));
    }

    // ---- teacher support

    @Test
    public void teacherSupportListsTheActivitysSkillsWithTheirRatingGuides() {
        CourseActivityDetailActivity detail = detail("cp101");
        // The teacher-support entry on the detail screen opens TeacherSupportActivity.
        detail.findViewById(R.id.ll_teacher_support).performClick();
        TeacherSupportActivity support = (TeacherSupportActivity) next();
        RecyclerView skills = support.findViewById(R.id.rv_skills);
        // cp101 has two skills, so two rows are awaited.
        waitFor(() -> skills.getAdapter().getItemCount() == 2);
        settle();
        assertEquals(View.VISIBLE, support.findViewById(R.id.ll_content).getVisibility());
        View first = skills.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("观察并描述事物的特征", ((TextView) first.findViewById(R.id.tv_skill_name)).getText().toString());
        assertEquals("集体讲述", ((TextView) skills.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_skill_shortname)).getText().toString());
        // The first guide is shown; tapping another shows its description and example.
        assertEquals("萌芽", ((TextView) first.findViewById(R.id.tv_ratingGuideName)).getText().toString());
        // Each skill row nests its own list of rating guides, with the same id as the outer list,
        // so it is looked up from the row rather than from the activity.
        RecyclerView guides = first.findViewById(R.id.rv_skills);
        settle();
        // Three guides are listed. Tapping the third replaces the guide name, description and
        // example shown in the skill row.
        assertEquals(3, guides.getAdapter().getItemCount());
        guides.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name_rating).performClick();
        assertEquals("熟练", ((TextView) first.findViewById(R.id.tv_ratingGuideName)).getText().toString());
        assertEquals("能比较多个事物并说出异同。", ((TextView) first.findViewById(R.id.tv_ratingGuideName_content)).getText().toString());
        assertEquals("幼儿比较两片叶子，说出大小和颜色的不同。", ((TextView) first.findViewById(R.id.tv_skill_example_desc)).getText().toString());

        JsonObject texts = stored("activityDetails", "masterId", "cp101");
        // The support screen also shows the stored introspection and home-education texts.
        assertEquals(texts.get("introspection").getAsString(), text(support, R.id.tv_teacher_curriculum_value));
        assertEquals(texts.get("homeEducation").getAsString(), text(support, R.id.tv_teacher_home_education));
    }

    // ---- publishing a family activity

    /** The course centre's family-activity tab, then the activity, then its publish button. */
    private static ChildActivitiesPublicActivity publishFamilyActivity(String masterId) {
        // The course tile on Home opens CoursesActivity, and its third tab is the family-activity
        // page.
        MomentCommentTest.home().getRootView().findViewById(R.id.ll_course).performClick();
        CoursesActivity courses = (CoursesActivity) next();
        ((android.view.ViewGroup) courses.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // The resumed ChildActivitiesFragment that has a view is captured through a one-element
        // array. If several match, the last one wins.
        ChildActivitiesFragment[] family = new ChildActivitiesFragment[1];
        waitFor(() -> {
            for (Fragment f : courses.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChildActivitiesFragment && f.isResumed() && f.getView() != null) {
                    family[0] = (ChildActivitiesFragment) f;
                }
            }
            return family[0] != null;
        });
        RecyclerView list = family[0].requireView().findViewById(R.id.rv_lesson_plan);
        // The page sets its adapter only after it loads, so both the adapter and its count are
        // checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (masterId.equals(((GetPageListActivityPackage.ActivityPackage) items.get(i)).getMasterId())) {
                // The click goes to the row's ll_content rather than to the whole row.
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_content).performClick();
            }
        }
        // The detail screen is found by polling for its start, then awaited until its skills have
        // loaded.
        CourseActivityDetailActivity detail = (CourseActivityDetailActivity) nextStarted();
        waitFor(() -> detail.getSkillList() != null);
        // The publish button is visible on a family activity's detail screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fab).getVisibility());
        detail.findViewById(R.id.fab).performClick();
        ChildActivitiesPublicActivity publish = (ChildActivitiesPublicActivity) next();
        ExpandableListView groups = publish.findViewById(R.id.elv_child_activities);
        // Two groups are awaited; each group holds classes, and the first group's provider name is
        // checked by a caller.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        return publish;
    }

    /** Taps the group headers open, then the classes with these names. */
    private static void tick(ExpandableListView groups, String... classNames) {
        // Groups are expanded from last to first. Expanding a group inserts its children after it,
        // so the flat positions of the groups still to be tapped stay the same. For example, with
        // two collapsed groups, group 1 is at flat position 1; once it expands, group 0 is still
        // at flat position 0.
        for (int g = groups.getExpandableListAdapter().getGroupCount() - 1; g >= 0; g--) {
            settle();
            int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
            // The flat position is turned into a child index by subtracting the first visible
            // position, because getChildAt only reaches attached views.
            groups.performItemClick(groups.getChildAt(flat - groups.getFirstVisiblePosition()), flat, g);
        }
        for (String name : classNames) {
            settle();
            boolean found = false;
            // Only attached child views are searched, so each class must be on screen after the
            // groups are expanded. found stops the scan at the first label that matches.
            for (int i = 0; i < groups.getChildCount() && !found; i++) {
                TextView label = groups.getChildAt(i).findViewById(R.id.tv_name);
                if (label != null && name.equals(label.getText().toString())) {
                    int flat = groups.getFirstVisiblePosition() + i;
                    // The click passes the flat position and the adapter's item id, the arguments
                    // the list's item click handling uses.
                    groups.performItemClick(groups.getChildAt(i), flat, groups.getItemIdAtPosition(flat));
                    found = true;
                }
            }
            // A class that cannot be found fails the test with its name.
            assertTrue(name + " is not listed", found);
        }
    }

    @Test
    public void publishingToTwoTickedClassesStoresTheFamilyTask() {
        // The count is taken first because parentTaskMsgs is server data shared by every test of
        // the class.
        int before = AppTestSupport.server.data.getAsJsonArray("parentTaskMsgs").size();
        ChildActivitiesPublicActivity publish = publishFamilyActivity("cp201");
        ExpandableListView groups = publish.findViewById(R.id.elv_child_activities);
        // The first group belongs to the kindergarten's main provider.
        assertEquals("阳光幼儿园（本部）", publish.getDatas().get(0).getProviderName());
        // Ticking these two classes must yield the class ids cls1 and cls2 in the stored task.
        tick(groups, "小一班", "中二班");
        publish.findViewById(R.id.toolbar_submit_btn).performClick();
        // The screen finishes only after publishing succeeds, and the success toast is then
        // checked.
        waitFor(publish::isFinishing);
        assertEquals(publish.getString(R.string.moment_public_success), ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonArray tasks = AppTestSupport.server.data.getAsJsonArray("parentTaskMsgs");
        assertEquals(before + 1, tasks.size());
        JsonObject task = tasks.get(tasks.size() - 1).getAsJsonObject();
        assertEquals("cp201", task.get("masterId").getAsString());
        assertEquals("厨房里的小实验", task.get("msgTitle").getAsString());
        assertEquals("t1001", task.get("senderId").getAsString());
        List<String> classIds = new ArrayList<>();
        task.getAsJsonArray("classIds").forEach(id -> classIds.add(id.getAsString()));
        // The ids are sorted so that the order in which the task lists them does not matter.
        classIds.sort(null);
        assertEquals(List.of("cls1", "cls2"), classIds);
    }

    @Test
    public void publishingWithNoClassTickedIsRefused() {
        int before = AppTestSupport.server.data.getAsJsonArray("parentTaskMsgs").size();
        ChildActivitiesPublicActivity publish = publishFamilyActivity("cp201");
        // Ticking a class twice unticks it again.
        ExpandableListView groups = publish.findViewById(R.id.elv_child_activities);
        // The class is ticked once through tick, which also expands the groups. The loop below
        // taps it a second time.
        tick(groups, "小一班");
        settle();
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView label = groups.getChildAt(i).findViewById(R.id.tv_name);
            if (label != null && "小一班".equals(label.getText().toString())) {
                int flat = groups.getFirstVisiblePosition() + i;
                groups.performItemClick(groups.getChildAt(i), flat, groups.getItemIdAtPosition(flat));
            }
        }
        // With no class ticked, submitting shows the select-class toast, keeps the screen open and
        // stores no task.
        publish.findViewById(R.id.toolbar_submit_btn).performClick();
        settle();
        assertEquals(publish.getString(R.string.select_class), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(before, AppTestSupport.server.data.getAsJsonArray("parentTaskMsgs").size());
    }

    // ---- an activity package

    @Test
    public void aPackageListsItsActivitiesAndMaterialsAndOpensOne() {
        // cp102 is in the wishlist from the start, so the package screen opens with the collected
        // icon.
        assertTrue(wished("cp102"));
        // Because cp102 is a package, fromHome answers the package detail screen.
        CourseActivityPackageDetailActivity pack = (CourseActivityPackageDetailActivity) fromHome("cp102");
        RecyclerView activities = pack.findViewById(R.id.rv_package_details);
        waitFor(() -> activities.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("我会做灯笼", text(pack, R.id.tv_title));
        assertEquals("树叶的秘密", ((TextView) activities.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        assertEquals(R.drawable.ic_collected,
                shadowOf(((ImageView) pack.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId());

        pack.findViewById(R.id.ll_collect).performClick();
        // Uncollecting must both remove the server entry and set the bean's isCollection to 0.
        waitFor(() -> !wished("cp102") && pack.getCourseActivityPackageDetailBean().isCollection() == 0);
        assertEquals(R.drawable.ic_uncollecte,
                shadowOf(((ImageView) pack.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId());

        // The material library opens a list with one row of provided materials per activity of the
        // package.
        pack.findViewById(R.id.material_library).performClick();
        CourseActivityPackageDetailMaterialActivity materials = (CourseActivityPackageDetailMaterialActivity) next();
        RecyclerView rows = materials.findViewById(R.id.rv_materials);
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        View leaf = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("放大镜、记录表", ((TextView) leaf.findViewById(R.id.tv_afford_material)).getText().toString());
        assertEquals("水盆、积木、石子", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_afford_material)).getText().toString());

        // The package's second activity is cp103. Its detail start is polled for and then
        // launched.
        activities.findViewHolderForAdapterPosition(1).itemView.performClick();
        CourseActivityDetailActivity detail = (CourseActivityDetailActivity) nextStarted();
        waitFor(() -> "沉与浮".equals(text(detail, R.id.tv_title_name)));
        assertEquals("cp103", detail.getMasterId());

        // Back on the package, its collect toggle still collects the package, not the activity.
        tap(detail.findViewById(R.id.toolbar_back_btn));
        assertTrue(detail.isFinishing());
        pack.findViewById(R.id.ll_collect).performClick();
        // Waiting for either entry means a collect of the wrong item fails in the assertions
        // below, instead of timing out.
        waitFor(() -> wished("cp102") || wished("cp103"));
        assertTrue("the package should be collected", wished("cp102"));
        assertFalse("the activity should not be collected", wished("cp103"));
        // isCollection returns to 1, and the title is still the package's, so the package screen
        // did not take on the activity's data.
        waitFor(() -> pack.getCourseActivityPackageDetailBean().isCollection() == 1);
        assertEquals("我会做灯笼", text(pack, R.id.tv_title));
    }

    @Test
    public void anActivityOfABrandTheKindergartenHasNotBoughtDoesNotOpen() {
        // The Home course list is searched directly here, because no screen is expected to open,
        // while fromHome would wait for one.
        RecyclerView moments = MomentCommentTest.home();
        RecyclerView courses = moments.getRootView().findViewById(R.id.rv_course);
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        settle();
        List<?> items = ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if ("cp108".equals(((GetPageListActivityPackage.ActivityPackage) items.get(i)).getMasterId())) {
                courses.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // A denial toast is awaited after tapping cp108.
        waitFor(() -> "您无权限访问".equals(ShadowToast.getTextOfLatestToast()));
        // No start is queued, so the tap was refused before any screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- the file reader

    /** The user grants all-files access and the read permissions the save asks for. */
    private static void allowAllFilesAccess() {
        // Sets up what the save checks. A primary external directory is added, the app's uid is
        // mapped to its package so the app-op lookup resolves, the manage_external_storage op is
        // set to allowed, and the read permissions PermissionUtils lists are granted.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A device always has its primary external storage; Robolectric starts with none.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated-0");
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", uid, app.getPackageName(),
                        android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(com.dorderia.frame.utils.PermissionUtils.getPermissionsREAD());
    }

    /** The bytes the stand-in serves for the activity file. */
    private static byte[] served(String name) {
        // The text field of the stored activityFiles entry, encoded as UTF-8, gives the exact
        // bytes the download must produce.
        return stored("activityFiles", "name", name).get("text").getAsString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aPdfFileIsDownloadedThroughKerNetAndShownInAPdfView() throws Exception {
        CourseActivityDetailActivity detail = detail("cp101");
        // Tapping the PDF row opens FileReaderActivity, whose title shows the file name.
        contentRow(detail, "树叶观察记录表.pdf", R.id.rl_file).performClick();
        FileReaderActivity reader = (FileReaderActivity) next();
        assertEquals("树叶观察记录表.pdf", text(reader, R.id.toolbar_title_text));
        // The PDF view exists only after the download has finished, so its creation is awaited.
        waitFor(() -> reader.getPdfView() != null);
        File file = reader.getMFile();
        // The downloaded file must match the served bytes exactly.
        assertArrayEquals(served("leaf-record.pdf"), Files.readAllBytes(file.toPath()));
        RelativeLayout root = reader.findViewById(R.id.rl_root);
        // The PDF view is added to the root layout, and the web view stays hidden.
        assertTrue(root.indexOfChild(reader.getPdfView()) >= 0);
        assertTrue(reader.getPdfView() instanceof PDFView);
        assertEquals(View.GONE, reader.findViewById(R.id.webview).getVisibility());
        // PDFium's native libraries do not load on the JVM: the PDFView reports a load error and
        // the reader closes, as the app does on a PDF it cannot render.
        waitFor(reader::isFinishing);
    }

    @Test
    public void anOfficeFileOpensInTheOnlineViewerAndCanBeSavedToDownloads() throws Exception {
        CourseActivityDetailActivity detail = detail("cp101");
        contentRow(detail, "活动教案.docx", R.id.rl_file).performClick();
        FileReaderActivity reader = (FileReaderActivity) next();
        WebView web = reader.findViewById(R.id.webview);
        // An Office file loads in the web view through the online viewer URL, built from the
        // reader's file URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + reader.getFileUrl(), shadowOf(web).getLastLoadedUrl());
        // The file is downloaded locally as well, which is what the save copies.
        assertArrayEquals(served("leaf-plan.docx"), Files.readAllBytes(reader.getMFile().toPath()));

        allowAllFilesAccess();
        // The save writes a copy into the public Downloads directory under the downloaded file's
        // own name. The file is read right after the click, so the write has already happened.
        reader.findViewById(R.id.toolbar_submit_btn).performClick();
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), reader.getMFile().getName());
        assertArrayEquals(served("leaf-plan.docx"), Files.readAllBytes(saved.toPath()));
        // The confirmation toast names the saved file's absolute path.
        settle();
        assertEquals("文件已保存到：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLocalFileIsUploadedFirstAndShownThroughTheOnlineViewer() throws Exception {
        // Home is opened first so the app is logged in before the reader starts.
        MomentCommentTest.home();
        // The local file is written to the cache directory and handed over by path through the
        // filePath extra.
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "家长会通知.docx");
        Files.write(local.toPath(), "家长会定于周五下午三点。".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileReaderActivity.class);
        intent.putExtra("filePath", local.getAbsolutePath());
        FileReaderActivity reader = launch(FileReaderActivity.class, intent);
        WebView web = reader.findViewById(R.id.webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "https://view.officeapps.live.com/op/view.aspx?src=https://";
        // The viewer URL shows the file was uploaded: it points at an https object under
        // /userfiles/child/.
        assertTrue(url, url.startsWith(prefix) && url.contains("/userfiles/child/"));
        // The stored object is the local file (the bucket answers over http).
        try (InputStream in = new URL("http://" + url.substring(prefix.length())).openStream()) {
            assertArrayEquals(Files.readAllBytes(local.toPath()), in.readAllBytes());
        }
    }

    // ---- audio

    @Test
    public void anAudioFileOfAnActivityPlaysInThePlayer() {
        CourseActivityDetailActivity detail = detail("cp101");
        // An audio file in the content list is tapped like any other file row.
        contentRow(detail, "秋天的歌.mp3", R.id.rl_file).performClick();
        // The start is read without waiting, so it is requested during the click itself; it opens
        // VideoPlayActivity rather than the file reader.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The player gets a videoPath ending in the activity file's server path.
        assertTrue(started.getStringExtra("videoPath").endsWith("/lesson-files/autumn-song.mp3"));
    }
}
