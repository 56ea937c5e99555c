/*
 * Robolectric tests drive the teacher app from the Home screen into the course centre and check
 * each tab against the JSON data held by the local server that AppTestSupport starts. The helpers
 * open the centre from a Home view, switch to a tab and wait for its resumed fragment, and read
 * the masterIds an adapter holds. They also compute the expected ids straight from the server's
 * "courses", "trainings", "lessonPlans" and "wishlists" arrays. Answers arrive asynchronously, so
 * checks go through waitFor and looper idling rather than asserting right after a click. The test
 * that adds trainings trims the array back in a finally block.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.teacher.bean.GetPageListActivityPackage;
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;
import com.dorderia.teacher.ui.course.CourseFilterActivity;
import com.dorderia.teacher.ui.course.CourseListFragment;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The course centre from Home ('more' beside teacher training opens that tab, with the stored
 * trainings), its weekly schedule by age group and day with the read check, the lesson-plan tab
 * and its filter, the family-activity tab's brand popup, and collecting into favourites with the
 * collect toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * The formId that stored() matches to pick the courses of the lesson-plan tab (tab 1);
     * FAMILY_FORM below is the one for the family-activity tab (tab 2).
     */
    private static final String LESSON_FORM = "6e347bbf-1b65-4170-a64a-cbfc096dc644";
    private static final String FAMILY_FORM = "6967aa96-fdf2-4848-8d00-053e5f49b07e";

    /**
     * Started once for the class; every test reads the server's data, and some edit it.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /** Home, then the view with this id, which opens the course centre. */
    private static CoursesActivity open(int homeViewId) {
        // Clicks the view with the given id on the Home screen and takes the activity
        // AppTestSupport.next() answers; the cast fails if that view opens anything but the course
        // centre.
        MomentCommentTest.home().getRootView().findViewById(homeViewId).performClick();
        return (CoursesActivity) AppTestSupport.next();
    }

    /** Taps the tab and answers its page once its list has loaded. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(CoursesActivity courses, int position, Class<T> type) {
        ViewGroup tabs = courses.findViewById(R.id.tab_layout);
        // A tab that is already current, such as the training tab opened from Home at index 3, is
        // not clicked again; otherwise the tab strip's child at that position is clicked as a user
        // would.
        if (courses.tab_layout.getCurrentTab() != position) {
            tabs.getChildAt(position).performClick();
        }
        // Waits until the resumed page is of the asked type, not just any page, because the
        // previous tab's fragment may still be the resumed one right after the click.
        waitFor(() -> shown(courses) != null && type.isInstance(shown(courses)));
        return (T) shown(courses);
    }

    private static Fragment shown(CoursesActivity courses) {
        // Idles first so pending fragment transactions are applied, then answers the first
        // fragment that is both resumed and has a view, or null while none does; several pages may
        // sit in the manager at once.
        AppTestSupport.idle();
        for (Fragment f : courses.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static List<String> shownIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (GetPageListActivityPackage.ActivityPackage item
                : ((BaseQuickAdapter<GetPageListActivityPackage.ActivityPackage, ?>) list.getAdapter()).getData()) {
            ids.add(item.getMasterId());
        }
        ids.sort(null);
        return ids;
    }

    /** The stored items of the form, brand and age group (0 = any), by masterId. */
    private static List<String> stored(String formId, int brandId, int ageId) {
        // A brandId or ageId of 0 matches anything. For example, stored(LESSON_FORM, 2, 1) keeps
        // only courses with that formId, brandId 2 and ageId 1, sorted like shownIds().
        List<String> ids = new ArrayList<>();
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (formId.equals(c.get("formId").getAsString()) && (brandId == 0 || c.get("brandId").getAsInt() == brandId)
                    && (ageId == 0 || c.get("ageId").getAsInt() == ageId)) {
                ids.add(c.get("masterId").getAsString());
            }
        }
        ids.sort(null);
        return ids;
    }

    private static boolean wished(String masterId) {
        // True only when "wishlists" has an entry for user "t1001" with this masterId, so only
        // that user's favourites are checked.
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray("wishlists")) {
            JsonObject w = e.getAsJsonObject();
            if ("t1001".equals(w.get("userId").getAsString()) && masterId.equals(w.get("masterId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static View row(RecyclerView list, String masterId) {
        // Settles first so the adapter's latest data is laid out. It then finds the item's
        // position in the data and returns the bound row at that position, or throws
        // AssertionError when the masterId is absent.
        settle();
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (masterId.equals(((GetPageListActivityPackage.ActivityPackage) data.get(i)).getMasterId())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(masterId + " is not listed");
    }

    private static void tapItem(RecyclerView list, String text) {
        // Matches each bound row by its tv_name text and clicks the first match; fails with
        // AssertionError if no row has that text.
        settle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /** Taps the lesson with this title in the day's schedule. */
    private static void tapLesson(CourseListFragment schedule, String title) {
        settle();
        // The schedule nests lists: each row of rv_courses is a lesson type with its own rv_lesson
        // list, and every type's lessons are searched by their tv_content text.
        RecyclerView types = schedule.requireView().findViewById(R.id.rv_courses);
        for (int t = 0; t < types.getAdapter().getItemCount(); t++) {
            RecyclerView lessons = types.findViewHolderForAdapterPosition(t).itemView.findViewById(R.id.rv_lesson);
            for (int i = 0; i < lessons.getAdapter().getItemCount(); i++) {
                View lesson = lessons.findViewHolderForAdapterPosition(i).itemView;
                if (title.equals(((TextView) lesson.findViewById(R.id.tv_content)).getText().toString())) {
                    lesson.performClick();
                    return;
                }
            }
        }
        throw new AssertionError(title + " is not scheduled");
    }

    /** Runs the main looper a little ahead, so that changed lists are laid out again. */
    private static void settle() {
        // idleFor moves the paused main looper's clock forward, so posted layout passes and
        // delayed callbacks due within 100 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The day's lessons the schedule shows, by masterId. */
    private static List<String> lessons(CourseListFragment schedule) {
        // Flattens the types in schedule order without sorting, so comparing with planned() checks
        // the order of the lessons too.
        List<String> ids = new ArrayList<>();
        for (GetPageListLessonPlanDetail.LessonplanTypeDto type : schedule.getCourses()) {
            for (GetPageListLessonPlanDetail.LessonplanTypeDto.LessonDto lesson : type.getLessons()) {
                ids.add(lesson.getMasterId());
            }
        }
        return ids;
    }

    /** The masterIds a stored plan holds for the day. */
    private static List<String> planned(int lsId, int day) {
        // Walks the plans with this lsId, their days with this lpDay, and collects each type's
        // masterIds in stored order. For example, planned(1, 3) is what the schedule should show
        // for age group 1 after the tv_week3 tab.
        List<String> ids = new ArrayList<>();
        for (JsonElement p : AppTestSupport.server.data.getAsJsonArray("lessonPlans")) {
            if (p.getAsJsonObject().get("lsId").getAsInt() == lsId) {
                for (JsonElement d : p.getAsJsonObject().getAsJsonArray("days")) {
                    if (d.getAsJsonObject().get("lpDay").getAsInt() == day) {
                        for (JsonElement t : d.getAsJsonObject().getAsJsonArray("types")) {
                            for (JsonElement id : t.getAsJsonObject().getAsJsonArray("masterIds")) {
                                ids.add(id.getAsString());
                            }
                        }
                    }
                }
            }
        }
        return ids;
    }

    @Test
    public void teacherTrainingMoreOnHomeOpensTheTeacherTrainingTab() {
        // Home's training "more" opens the centre, with its five tabs, directly on tab 3, so tab()
        // below only waits for the page.
        CoursesActivity courses = open(R.id.tv_teacher_train_more);
        assertEquals(5, courses.tab_layout.getChildCount());
        assertEquals(3, courses.tab_layout.getCurrentTab());
        CourseCommonListFragment training = tab(courses, 3, CourseCommonListFragment.class);
        // The training page is the common list fragment with param1 "1"; the favourites tab reuses
        // the same class with "2".
        assertEquals("1", training.getParam1());
        RecyclerView list = list(training, R.id.rv_course_common);
        // The adapter is empty until the first answer arrives, so the comparison waits for at
        // least one item.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> stored = new ArrayList<>();
        for (JsonElement t : AppTestSupport.server.data.getAsJsonArray("trainings")) {
            stored.add(t.getAsJsonObject().get("masterId").getAsString());
        }
        stored.sort(null);
        assertEquals(stored, shownIds(list));
    }

    /** With 12 trainings (pages of 10), pulling up appends page 2 after page 1. */
    @Test
    public void loadingMoreTeacherTrainingAppendsTheNextPage() {
        // Nine copies of the first training, with masterIds tt204 to tt212, are appended to the
        // stored ones, making the twelve that the comment above counts. The edits hold the data
        // object's lock, as the restore below does. The expected ids keep array order, since page
        // 1 must come before page 2.
        JsonArray trainings = AppTestSupport.server.data.getAsJsonArray("trainings");
        List<String> stored = new ArrayList<>();
        synchronized (AppTestSupport.server.data) {
            for (int n = 204; n <= 212; n++) {
                JsonObject t = trainings.get(0).getAsJsonObject().deepCopy();
                t.addProperty("masterId", "tt" + n);
                trainings.add(t);
            }
            trainings.forEach(t -> stored.add(t.getAsJsonObject().get("masterId").getAsString()));
        }
        try {
            CoursesActivity courses = open(R.id.tv_teacher_train_more);
            CourseCommonListFragment training = tab(courses, 3, CourseCommonListFragment.class);
            RecyclerView list = list(training, R.id.rv_course_common);
            // The first page holds exactly ten items before more are loaded.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            SmartRefreshLayout refresh = training.requireView().findViewById(R.id.srl_course_common);
            refresh.autoLoadMore();
            // The footer opens, loads and closes again.
            boolean[] opened = {false};
            // autoLoadMore changes the footer state asynchronously. The flag records that the
            // state left None at least once, so the wait cannot pass on the None seen before
            // loading starts.
            waitFor(() -> {
                settle();
                opened[0] |= refresh.getState() != RefreshState.None;
                return opened[0] && refresh.getState() == RefreshState.None;
            });
            List<String> shown = new ArrayList<>();
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                shown.add(((GetPageListActivityPackage.ActivityPackage) item).getMasterId());
            }
            // Compared unsorted, so the appended page has to follow the first one in array order.
            assertEquals(stored, shown);
        } finally {
            synchronized (AppTestSupport.server.data) {
                // Runs in finally so that a failed assertion still leaves only the first three
                // trainings for the other tests.
                while (trainings.size() > 3) {
                    trainings.remove(3);
                }
            }
        }
    }

    @Test
    public void courseTileOpensTheWeeklyScheduleByAgeGroupAndDay() {
        // The course tile opens the centre on tab 0, the weekly schedule, which starts on age
        // group 1 and day 1.
        CoursesActivity courses = open(R.id.ll_course);
        CourseListFragment schedule = tab(courses, 0, CourseListFragment.class);
        waitFor(() -> !schedule.getCourses().isEmpty());
        TextView title = schedule.requireView().findViewById(R.id.tv_left_title);
        assertEquals("小班第一周：秋天的树叶", title.getText().toString());
        assertEquals(planned(1, 1), lessons(schedule));

        // Each day tab requests its lessons again, so the test waits for the list to match that
        // day's plan instead of asserting at once.
        schedule.requireView().findViewById(R.id.tv_week3).performClick();
        waitFor(() -> lessons(schedule).equals(planned(1, 3)));
        schedule.requireView().findViewById(R.id.tv_week1).performClick();
        waitFor(() -> lessons(schedule).equals(planned(1, 1)));

        // iv_open shows the age-group list. Choosing "4-5岁" switches to plan 2, and both the left
        // title and the right age name follow.
        schedule.requireView().findViewById(R.id.iv_open).performClick();
        tapItem(schedule.requireView().findViewById(R.id.rv_classes_type), "4-5岁");
        waitFor(() -> title.getText().toString().equals("中班第一周：沉与浮") && lessons(schedule).equals(planned(2, 1)));
        assertEquals("4-5岁", ((TextView) schedule.requireView().findViewById(R.id.tv_right_age_name)).getText().toString());
    }

    @Test
    public void aLessonOpensOnlyWhenTheKindergartenHasItsBrand() {
        CoursesActivity courses = open(R.id.ll_course);
        CourseListFragment schedule = tab(courses, 0, CourseListFragment.class);
        waitFor(() -> lessons(schedule).equals(planned(1, 1)));
        schedule.requireView().findViewById(R.id.iv_open).performClick();
        tapItem(schedule.requireView().findViewById(R.id.rv_classes_type), "4-5岁");
        waitFor(() -> lessons(schedule).equals(planned(2, 1)));
        // Drops activities started so far, so getNextStartedActivity below sees only what the
        // lesson taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // cp108's brand belongs to another kindergarten: nothing opens.
        tapLesson(schedule, "好饿的毛毛虫");
        waitFor(() -> "您无权限访问".equals(ShadowToast.getTextOfLatestToast()));
        // The lesson whose brand the kindergarten has opens the detail screen with its masterId;
        // the final null shows the refused tap started nothing.
        tapLesson(schedule, "沉与浮");
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CourseActivityDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("cp103", opened[0].getStringExtra("masterId"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void lessonPlanTabListsTheFirstBrandAndAFilterByBrandAndAgeGroupNarrowsIt() {
        CoursesActivity courses = open(R.id.ll_course);
        // The lesson-plan tab first lists brand 1 for any age group, with that brand's name in
        // tv_brand_name.
        LessonPlanListFragment plans = tab(courses, 1, LessonPlanListFragment.class);
        RecyclerView list = list(plans, R.id.rv_lesson_plan);
        waitFor(() -> shownIds(list).equals(stored(LESSON_FORM, 1, 0)));
        assertEquals("探索科学", ((TextView) plans.requireView().findViewById(R.id.tv_brand_name)).getText().toString());

        plans.requireView().findViewById(R.id.tv_select).performClick();
        CourseFilterActivity filter = (CourseFilterActivity) AppTestSupport.next();
        RecyclerView brands = filter.findViewById(R.id.rv_brand);
        RecyclerView ages = filter.findViewById(R.id.rv_age);
        RecyclerView levels = filter.findViewById(R.id.rv_curriculum_sys);
        // The filter is used only after its lists load, with three brands, four age groups and
        // more than one curriculum level.
        waitFor(() -> brands.getAdapter().getItemCount() == 3 && ages.getAdapter().getItemCount() == 4
                && levels.getAdapter().getItemCount() > 1);
        // A level and sub-level of the first brand are dropped with it.
        tapItem(levels, "科学探究");
        tapItem(filter.findViewById(R.id.rv_curriculum_sys2), "生命科学");
        tapItem(brands, "快乐艺术");
        tapItem(ages, "3-4岁");
        // Once another brand is chosen, the sub-level list is hidden.
        assertFalse(filter.findViewById(R.id.rv_curriculum_sys2).isShown());
        filter.findViewById(R.id.btn_submit).performClick();
        assertTrue(filter.isFinishing());

        waitFor(() -> shownIds(list).equals(stored(LESSON_FORM, 2, 1)));
        // Strictly fewer than brand 2's items for all ages, which shows the age group narrowed the
        // list.
        assertTrue(shownIds(list).size() < stored(LESSON_FORM, 2, 0).size());
    }

    @Test
    public void aFilterWithNothingChosenListsAll() {
        CoursesActivity courses = open(R.id.ll_course);
        LessonPlanListFragment plans = tab(courses, 1, LessonPlanListFragment.class);
        RecyclerView list = list(plans, R.id.rv_lesson_plan);
        waitFor(() -> shownIds(list).equals(stored(LESSON_FORM, 1, 0)));

        // Narrow to a curriculum level first, then filter again with nothing chosen (reset).
        plans.requireView().findViewById(R.id.tv_select).performClick();
        CourseFilterActivity filter = (CourseFilterActivity) AppTestSupport.next();
        RecyclerView levels = filter.findViewById(R.id.rv_curriculum_sys);
        waitFor(() -> levels.getAdapter().getItemCount() > 1);
        tapItem(levels, "数学认知");
        filter.findViewById(R.id.btn_submit).performClick();
        // The level alone narrows the brand-1 list to exactly cp104 and cp105.
        waitFor(() -> shownIds(list).equals(List.of("cp104", "cp105")));

        plans.requireView().findViewById(R.id.tv_select).performClick();
        CourseFilterActivity again = (CourseFilterActivity) AppTestSupport.next();
        RecyclerView ages = again.findViewById(R.id.rv_age);
        waitFor(() -> ages.getAdapter().getItemCount() > 1
                && ((RecyclerView) again.findViewById(R.id.rv_curriculum_sys)).getAdapter().getItemCount() > 1);
        // The toolbar button is tapped before btn_submit. The list then matches the unfiltered
        // brand-1 list again, so the level chosen in the first filter does not carry over.
        again.findViewById(R.id.toolbar_submit_btn).performClick();
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shownIds(list).equals(stored(LESSON_FORM, 1, 0)));
    }

    @Test
    public void familyActivitiesTabListsTheChosenBrandsActivities() {
        CoursesActivity courses = open(R.id.ll_course);
        ChildActivitiesFragment family = tab(courses, 2, ChildActivitiesFragment.class);
        RecyclerView list = list(family, R.id.rv_lesson_plan);
        // The family tab starts on brand 1 items of its own formId.
        waitFor(() -> shownIds(list).equals(stored(FAMILY_FORM, 1, 0)));

        family.requireView().findViewById(R.id.tv_brand_name).performClick();
        AppTestSupport.idle();
        // Tapping the brand name shows a PopupWindow; Robolectric's latest popup gives its content
        // so a brand can be chosen from rv_course_common_pop.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapItem(popup.findViewById(R.id.rv_course_common_pop), "快乐艺术");
        waitFor(() -> shownIds(list).equals(stored(FAMILY_FORM, 2, 0)));
        assertEquals("快乐艺术", ((TextView) family.requireView().findViewById(R.id.tv_brand_name)).getText().toString());
    }

    @Test
    public void collectingAnActivityPutsItInFavouritesAndCollectingAgainRemovesIt() {
        // The starting data must not hold cp101 as a favourite, or the first wait would pass
        // without the tap.
        assertFalse(wished("cp101"));
        CoursesActivity courses = open(R.id.ll_course);
        LessonPlanListFragment plans = tab(courses, 1, LessonPlanListFragment.class);
        RecyclerView list = list(plans, R.id.rv_lesson_plan);
        waitFor(() -> shownIds(list).contains("cp101"));
        row(list, "cp101").findViewById(R.id.ll_collect).performClick();
        waitFor(() -> wished("cp101"));

        CourseCommonListFragment favourites = tab(courses, 4, CourseCommonListFragment.class);
        // Tab 4 is the favourites list, the common list fragment with param1 "2"; cp102 is already
        // a favourite in the stored data.
        assertEquals("2", favourites.getParam1());
        RecyclerView wishes = list(favourites, R.id.rv_course_common);
        waitFor(() -> shownIds(wishes).contains("cp101"));
        assertTrue(shownIds(wishes).contains("cp102"));

        // Collecting again from the favourites list removes only cp101 from the list and from the
        // server, and leaves cp102.
        row(wishes, "cp101").findViewById(R.id.ll_collect).performClick();
        waitFor(() -> !shownIds(wishes).contains("cp101"));
        assertFalse(wished("cp101"));
        assertTrue(wished("cp102"));
    }

    @Test
    public void theCollectButtonTogglesTheTeachersFavourite() {
        CoursesActivity courses = open(R.id.ll_course);
        ChildActivitiesFragment family = tab(courses, 2, ChildActivitiesFragment.class);
        RecyclerView list = list(family, R.id.rv_lesson_plan);
        waitFor(() -> shownIds(list).contains("cp201"));
        // Reads the starting state so the test holds either way. The first tap flips it, the
        // second restores it, and each time both the server and the item's own flag must agree.
        boolean before = wished("cp201");
        for (int tap = 0; tap < 2; tap++) {
            boolean expected = tap == 0 ? !before : before;
            row(list, "cp201").findViewById(R.id.ll_collect).performClick();
            waitFor(() -> wished("cp201") == expected && isCollected(list, "cp201") == expected);
        }
    }

    private static boolean isCollected(RecyclerView list, String masterId) {
        // Only a collection value of 1 counts as collected; a masterId missing from the data also
        // answers false.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            GetPageListActivityPackage.ActivityPackage a = (GetPageListActivityPackage.ActivityPackage) item;
            if (masterId.equals(a.getMasterId())) {
                return Integer.valueOf(1).equals(a.isCollection());
            }
        }
        return false;
    }
}
