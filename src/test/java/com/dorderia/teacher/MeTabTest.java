/*
 * Tests for the Me tab and the screens it opens. Each test logs in through the real login screen,
 * then builds MainActivity on its Me tab with an ActivityController, so it can later pause and
 * resume the activity to make the tab reload its account data. What the app writes back is checked
 * directly in the server's JSON, found through user() and the sessions and feedbacks entries.
 * Started screens are reached through nextScreen(), which takes the very next one, or
 * nextIntent(), which skips others. The default Locale is saved before each test and restored
 * after it, because the language test changes it.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.tap;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.home.BannerWebActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.personal.AboutAppActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;
import com.dorderia.teacher.ui.personal.MyFragment;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity;
import com.dorderia.teacher.ui.personal.SettingsActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

/** The Me tab and its screens (profile, avatar, password, language, settings, about, feedback). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The JVM's default locale before the test, restored afterwards because switching to English
     * changes it globally.
     */
    private Locale locale;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void freshData() throws Exception {
        // Reloads the server's data so changed passwords, names and deleted sessions do not carry
        // over into the next test.
        AppTestSupport.startServer();
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Finds a user in the server's data by userId; returns null when no user has that id.
     */
    private static JsonObject user(String userId) {
        for (JsonElement user : AppTestSupport.server.data.getAsJsonArray("users")) {
            if (userId.equals(user.getAsJsonObject().get("userId").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Logs in on the login screen; answers whether the login was accepted. */
    private static boolean login(String userName, String password) {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_psd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        try {
            // Waits for either outcome: the screen finishing means accepted, and a visible error
            // hint means refused.
            waitFor(() -> login.isFinishing() || login.findViewById(R.id.tv_error_hint).getVisibility() == View.VISIBLE);
        } finally {
            // Forgets the screen that login starts even if the wait fails, so later lookups start
            // clean.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        return login.isFinishing();
    }

    /** Logged in as teacher, the main screen on its Me tab, with the account loaded. */
    private static ActivityController<MainActivity> meTab() {
        assertTrue(login("teacher", "123456"));
        // Built through a controller rather than launched, so tests can pause and resume this same
        // activity to refresh the tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 2)).setup();
        // The account's display name appearing shows that the profile has come back from the
        // server.
        waitFor(() -> "王老师".equals(text(me(main.get()), R.id.tv_name)));
        return main;
    }

    private static View me(MainActivity main) {
        // The Me tab is the MyFragment among the main screen's fragments; its root view holds the
        // tab's rows.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the next started screen is exactly of this class, with no subclass allowed, and
     * returns it already cast.
     */
    private static <T extends Activity> T nextScreen(Class<T> type) {
        Activity next = AppTestSupport.next();
        assertNotNull(next);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /** The next screen of this type the app starts (waiting for it), skipping others started before. */
    private static Intent nextIntent(Class<?> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Each poll drains started intents, discarding those for other screens, until one for
            // this screen is found or none remain.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void meTabShowsTheAccountAndSwitchesToEnglish() {
        ActivityController<MainActivity> main = meTab();
        View me = me(main.get());
        assertEquals("teacher", text(me, R.id.tv_account));
        assertEquals("简体中文", text(me, R.id.tv_language));

        tap(me.findViewById(R.id.rl_language_setting));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Position 1 on the language wheel is the one that, once confirmed, stores "en".
        wheel.setValue(1);
        tap(picker.findViewById(R.id.tv_submit));

        assertEquals("en", SPUtils.getInstance().getString("lang"));
        // Changing the language restarts the main screen; launching with that intent checks that
        // the restarted screen uses English resources.
        MainActivity restarted = launch(MainActivity.class, nextIntent(MainActivity.class));
        assertEquals(Locale.ENGLISH, restarted.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertEquals("Home", text(restarted.getWindow().getDecorView(), R.id.tv_tab_home));
        // The language is also saved to the user's record on the server, asynchronously.
        waitFor(() -> "en".equals(user("t1001").get("lang").getAsString()));
    }

    /**
     * Depth-first search returning the first view of the given type, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewNameShowsOnTheMeTab() {
        ActivityController<MainActivity> main = meTab();
        tap(me(main.get()).findViewById(R.id.rl_user));
        PersonalInfoActivity info = nextScreen(PersonalInfoActivity.class);
        waitFor(() -> "王芳".equals(text(info.getWindow().getDecorView(), R.id.tv_nickname)));

        tap(info.findViewById(R.id.rl_nick_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_last_name)).setText("张");
        ((EditText) dialog.findViewById(R.id.edt_first_name)).setText("  ");
        dialog.findViewById(R.id.btn_pos).performClick();
        AppTestSupport.idle();
        assertEquals(info.getString(R.string.input_firstname), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_first_name)).setText("晓明");
        dialog.findViewById(R.id.btn_pos).performClick();
        assertFalse(dialog.isShowing());
        // The displayed name is the last name followed directly by the first name.
        waitFor(() -> "张晓明".equals(text(info.getWindow().getDecorView(), R.id.tv_nickname)));
        assertEquals("晓明", user("t1001").get("firstName").getAsString());

        // Closing the profile and pausing then resuming the main screen makes the Me tab show the
        // new name.
        info.finish();
        main.pause().resume();
        waitFor(() -> "张晓明".equals(text(me(main.get()), R.id.tv_name)));
    }

    /** A small picture on the device, as the gallery hands it back after compressing it. */
    private static LocalMedia picture() throws IOException {
        // Writes an 8 by 8 PNG into the cache directory so the upload has a real file to send.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        // Marked as compressed, with the compressed path equal to the original, so the app's
        // upload reads the same file.
        media.setCompressed(true);
        media.setCompressPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(PictureMimeType.ofPNG());
        media.setSize(file.length());
        return media;
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws IOException {
        ActivityController<MainActivity> main = meTab();
        tap(me(main.get()).findViewById(R.id.rl_user));
        PersonalInfoActivity info = nextScreen(PersonalInfoActivity.class);

        // Granting read permission up front lets the picker open without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPermissionsREAD());
        // PictureSelector's double-tap guard keeps its last open in a static; the test clock restarts per test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        tap(info.findViewById(R.id.rl_avatar));
        AppTestSupport.idle();
        // The photo source dialog is a DialogFragment found by its tag.
        Dialog choose = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog")).getDialog();
        choose.findViewById(R.id.tv_album).performClick();
        AppTestSupport.idle();
        // Hands the picture to the picker's static result listener, as the gallery would on
        // return.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));

        // The server stores the uploaded avatar's URL under the teacher's upload folder.
        waitFor(() -> user("t1001").get("headURL").getAsString().contains("/stub-files/userfiles/teacher/"));
        String url = user("t1001").get("headURL").getAsString();
        info.finish();
        main.pause().resume();
        // After the refresh, the Me tab's avatar is loaded from that same URL.
        waitFor(() -> url.equals(shownUrl(me(main.get()).findViewById(R.id.avatar))));
    }

    /** The URL of the image loader's last request for the view. */
    private static Object shownUrl(View view) {
        // Glide keeps its request for a view as a tag on that view; with no request there is no
        // URL to report.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        try {
            // The requested URL is the request's private model field, read through reflection.
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void profileLogoutEndsTheSessionAndReturnsToLogin() {
        ActivityController<MainActivity> main = meTab();
        // The token is kept so the test can check that the server dropped the session.
        String token = SPUtils.getInstance().getString("accessToken");
        tap(me(main.get()).findViewById(R.id.rl_user));
        PersonalInfoActivity info = nextScreen(PersonalInfoActivity.class);
        tap(info.findViewById(R.id.btn_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's buttons have no ids, so the submit button is found by its text.
        button(confirm.getWindow().getDecorView(), info.getString(R.string.submit)).performClick();

        Intent login = nextIntent(LoginActivity.class);
        assertTrue(login.getBooleanExtra("logout", false));
        // Logging out removes the session on the server and clears the stored token.
        assertFalse(AppTestSupport.server.data.getAsJsonObject("sessions").has(token));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
    }

    /** The visible text view with this text (the IM kit's dialog buttons have no ids). */
    private static View button(View view, String text) {
        // Only visible text views count, so a hidden view with the same text is not returned.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reaches the change-password screen through the Me tab and then the profile.
     */
    private static ModifyPsdActivity passwordScreen() {
        ActivityController<MainActivity> main = meTab();
        tap(me(main.get()).findViewById(R.id.rl_user));
        PersonalInfoActivity info = nextScreen(PersonalInfoActivity.class);
        tap(info.findViewById(R.id.rl_modify));
        return nextScreen(ModifyPsdActivity.class);
    }

    private static void typePasswords(ModifyPsdActivity screen, String old, String password, String repeat) {
        ((EditText) screen.findViewById(R.id.edt_old_psd)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_new_psd)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_re_new_psd)).setText(repeat);
        screen.findViewById(R.id.toolbar_submit_btn).performClick();
        // Idling after submitting lets any toast shown locally appear before the caller reads it.
        AppTestSupport.idle();
    }

    @Test
    public void changedPasswordIsTheNextLogins() {
        ModifyPsdActivity screen = passwordScreen();
        typePasswords(screen, "123456", "abc12345", "abc12345");
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_psd_success), ShadowToast.getTextOfLatestToast());

        // The old password is now refused and the new one accepted.
        assertFalse(login("teacher", "123456"));
        assertTrue(login("teacher", "abc12345"));
    }

    @Test
    public void wrongOldPasswordOrMismatchedRepeatIsRefused() {
        ModifyPsdActivity screen = passwordScreen();
        // A repeat that differs from the new password is refused with a toast.
        typePasswords(screen, "123456", "abc12345", "abc12346");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        // A five-character old password is refused by the length rule of 6 to 12 characters.
        typePasswords(screen, "12345", "abc12345", "abc12345");
        assertEquals("密码长度为6至12位", ShadowToast.getTextOfLatestToast());

        // Clearing earlier toasts makes the wait below end only on the server's reply.
        ShadowToast.reset();
        typePasswords(screen, "654321", "abc12345", "abc12345");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A refused change leaves the stored password unchanged and keeps the screen open.
        assertEquals("123456", user("t1001").get("password").getAsString());
    }

    @Test
    public void deletingTheAccountLogsOutToLogin() {
        ActivityController<MainActivity> main = meTab();
        String token = SPUtils.getInstance().getString("accessToken");
        // The session exists on the server before the deletion.
        assertTrue(AppTestSupport.server.data.getAsJsonObject("sessions").has(token));
        tap(me(main.get()).findViewById(R.id.rl_settings));
        SettingsActivity settings = nextScreen(SettingsActivity.class);

        // On the settings screen, the row with the rl_settings id starts the account deletion.
        tap(settings.findViewById(R.id.rl_settings));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !AppTestSupport.server.data.getAsJsonObject("sessions").has(token));

        Intent login = nextIntent(LoginActivity.class);
        assertTrue(login.getBooleanExtra("logout", false));
        // Login is opened with the logout extra and FLAG_ACTIVITY_CLEAR_TASK, which clears the
        // back stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        ActivityController<MainActivity> main = meTab();
        tap(me(main.get()).findViewById(R.id.rl_about_setting));
        AboutAppActivity about = nextScreen(AboutAppActivity.class);
        // The version line is the version label, the version name, two spaces, then the version
        // code.
        assertEquals(about.getString(R.string.version) + "1.0.0  1",
                ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        TextView agreements = about.findViewById(R.id.tv_register_agreement);
        Spanned text = (Spanned) agreements.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The second link opens the privacy agreement, titled user_private_protocol; the first
        // link opens the service agreement.
        links[1].onClick(agreements);
        Intent privacy = nextIntent(BannerWebActivity.class);
        assertEquals(about.getString(R.string.user_private_protocol), privacy.getStringExtra("title"));
        assertEquals("https://school.example/service/taprivacy.html", privacy.getStringExtra("linkUrl"));
        links[0].onClick(agreements);
        assertEquals("https://school.example/service/taservice.html",
                nextIntent(BannerWebActivity.class).getStringExtra("linkUrl"));
    }

    @Test
    public void feedbackIsStoredAndNeedsATitle() {
        ActivityController<MainActivity> main = meTab();
        tap(me(main.get()).findViewById(R.id.tv_jucuo));
        FeedbackActivity feedback = nextScreen(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("园区 Wi-Fi 太慢");
        ((EditText) feedback.findViewById(R.id.edit_contact)).setText("13800000000");
        tap(feedback.findViewById(R.id.toolbar_submit_btn));
        AppTestSupport.idle();
        // A missing title is refused with the IM kit's report_title string, and nothing is stored.
        assertEquals(feedback.getString(com.tencent.qcloud.tim.uikit.R.string.report_title), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edit_title)).setText("网络");
        tap(feedback.findViewById(R.id.toolbar_submit_btn));
        // The data was reloaded before the test, so one stored feedback means this submission
        // arrived.
        waitFor(() -> AppTestSupport.server.data.getAsJsonArray("feedbacks").size() == 1);
        JsonObject stored = AppTestSupport.server.data.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("网络", stored.get("title").getAsString());
        assertEquals("13800000000", stored.get("phone").getAsString());
        // The feedback is stored with the logged-in teacher's user id.
        assertEquals("t1001", stored.get("userId").getAsString());
    }
}
