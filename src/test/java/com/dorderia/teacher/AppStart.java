package com.dorderia.teacher;

import static org.robolectric.Shadows.shadowOf;

import static com.dorderia.teacher.AppTestSupport.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The start command (README): the app from its launcher as a device runs it, against the backend
 * stand-in. It follows every screen the app opens, does the taps and typing given in
 * -Dstart.actions (view ids, "id" to tap, "id=text" to type, comma-separated; a shown text that
 * is no id name taps that text's row; taps go to a dialog on top of the screen; a view that is
 * not on the screen with a size stops the taps there; a screen that closes goes back to the one
 * below with its result), prints each screen (and a dialog on it)
 * reached with its visible texts, and writes target/start-screen.png of the last one. The app's
 * settings are kept in target/app-state.json and the backend stand-in's data in
 * target/server-state.json between starts; mvn clean is a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Holds the "spUtils" preferences as JSON: read at the beginning of start, written at its end.
     */
    private static final File STATE = new File("target/app-state.json");
    private static final File SERVER_STATE = new File("target/server-state.json");
    /** The screens open, the one shown first. */
    private static final Deque<Activity> SCREENS = new ArrayDeque<>();
    /** The page each WebView last reported loaded. */
    private static final Map<WebView, String> PAGES = new WeakHashMap<>();

    @BeforeClass
    public static void server() throws Exception {
        // Runs before the app reads its base URL. Saved data from an earlier start takes
        // precedence over the bundled file.
        AppTestSupport.startServer(SERVER_STATE.exists() ? SERVER_STATE.getPath() : "stubs/server/data.json");
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (STATE.exists()) {
            // Parsed into Object values, Gson turns every JSON number into a Double.
            Map<String, Object> saved = new Gson().fromJson(new String(Files.readAllBytes(STATE.toPath()),
                    StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
            saved.forEach((key, value) -> {
                // Numbers are therefore put back as ints (a saved 3.0 becomes 3), and anything
                // that is neither boolean nor number is put back as its string.
                if (value instanceof Boolean) SPUtils.getInstance().put(key, (Boolean) value);
                else if (value instanceof Double) SPUtils.getInstance().put(key, ((Double) value).intValue());
                else SPUtils.getInstance().put(key, String.valueOf(value));
            });
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash screen is the bottom of the stack, and every later screen is pushed above it.
        SCREENS.push(launch(SplashActivity.class, launcher));
        Activity screen = follow(SCREENS.peek());
        // An unset property gives the single entry "", which the empty check skips.
        for (String action : System.getProperty("start.actions", "").split(",")) {
            if (action.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any further "=" in the typed text, so "name=a=b" types "a=b".
            String[] parts = action.split("=", 2);
            // getIdentifier returns 0 when no id has that name, and shown then matches by visible
            // text instead.
            int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes the taps instead of the screen beneath it.
            View top = (dialog != null && dialog.isShowing() ? dialog.getWindow() : screen.getWindow()).getDecorView();
            View view = shown(top, id, parts[0]);
            System.out.println("> " + action);
            if (view == null) {
                System.out.println("   " + parts[0] + " is not on screen: stopped here");
                break;
            }
            if (parts.length == 2) {
                ((EditText) view).setText(parts[1]);
            } else {
                // A tap is performClick: no touch events are dispatched.
                view.performClick();
            }
            settle();
            // The action may have opened or closed screens, so follow decides which screen the
            // next action reaches.
            screen = follow(screen);
        }
        View root = screen.getWindow().getDecorView();
        // Draws the decor view at its laid-out size into an ARGB bitmap, which is written as a
        // lossless PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
        Files.write(STATE.toPath(), new Gson().toJson(app.getSharedPreferences("spUtils", 0).getAll())
                .getBytes(StandardCharsets.UTF_8));
        synchronized (AppTestSupport.server.data) {
            Files.write(SERVER_STATE.toPath(), AppTestSupport.server.data.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Lets two seconds pass on the device, as a user looking at the screen would, while the backend answers. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms of looper time make two seconds on the device. Each round also
        // sleeps 50 ms of real time so the backend thread can answer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Prints the screen, then every screen the app opens from it, and returns the last one. */
    private static Activity follow(Activity screen) throws InterruptedException {
        while (true) {
            // Settles first so the screen's requests have answered before its texts are printed.
            settle();
            finishPages(screen.getWindow().getDecorView());
            print(screen);
            Activity next = AppTestSupport.next();
            if (next != null) {
                // A newly started screen goes on top and is printed on the next pass.
                SCREENS.push(screen = next);
                continue;
            }
            if (!screen.isFinishing()) {
                return screen;
            }
            // The screen closed: back to the open one below it, with the result it set.
            Activity closed = SCREENS.pop();
            // Screens below that have also finished are dropped too, for example one that finished
            // itself while starting the one that just closed.
            while (!SCREENS.isEmpty() && SCREENS.peek().isFinishing()) {
                SCREENS.pop();
            }
            if (SCREENS.isEmpty()) {
                // Everything has closed, so the last closed screen is returned to keep a window to
                // draw.
                return closed;
            }
            screen = SCREENS.peek();
            try {
                // Delivers onActivityResult with the closed screen's result code and data.
                // Robolectric matches the request by the closed screen's intent, and throws when
                // there is none.
                shadowOf(screen).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // it was started without startActivityForResult: no result goes back
            }
        }
    }

    /**
     * Robolectric's WebView fetches nothing: each page a WebView was given is reported loaded to
     * the app's clients, as a device's WebView reports it once the page is there.
     */
    private static void finishPages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // put returns the URL seen before, so each new load is reported once even though
            // follow visits the view repeatedly. The WeakHashMap drops WebViews that are gone.
            if (url != null && !url.equals(PAGES.put(web, url))) {
                if (shadowOf(web).getWebChromeClient() != null) {
                    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                }
                if (shadowOf(web).getWebViewClient() != null) {
                    shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
                // Lets the work posted by the clients' callbacks run before the screen is printed.
                AppTestSupport.idle();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        // "(finished)" marks a screen that is closing while it is printed.
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   -- dialog on top:");
            System.out.print(dialogTexts);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            // Clears the toast so the next print does not repeat it.
            ShadowToast.reset();
        }
    }

    /**
     * The view a tap reaches, as a user sees the screen: the shown view with this id, or (id 0) the
     * nearest clickable ancestor (a list row) of a shown text; null unless it is on the screen with
     * a size.
     */
    private static View shown(View view, int id, String text) {
        // A hidden view hides its whole subtree from both matching and searching.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A known id matches by id. Otherwise a TextView matches when its text equals the action
        // exactly.
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // For a text match, climbs to the first clickable ancestor. A label inside a list row
            // thus taps the row, and if no ancestor is clickable the search ends at the top view.
            while (id == 0 && !target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            // A match that is not on the screen does not end the search, so a shown match further
            // on can still be found. Otherwise the first match in depth-first order is returned.
            if (AppTestSupport.onScreen(target)) {
                return target;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String line = shown.toString().replace('\n', ' ');
                // Line breaks are flattened, and texts longer than 100 characters are cut to 100
                // plus an ellipsis.
                texts.append("   ").append(line.length() > 100 ? line.substring(0, 100) + "…" : line).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
