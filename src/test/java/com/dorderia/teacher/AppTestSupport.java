/*
 * Shared helpers for the Robolectric tests and the start command. startServer runs a single
 * StubServer for the whole run and points the app at it. launch and next turn intents into live
 * activities, tap and onScreen check that a view is visibly tappable, and idle and waitFor run the
 * main looper while the server answers on its own thread. The static server is shared across test
 * classes, and startServer has to run before the application reads its base URL.
 */
package com.dorderia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderia.stub.StubServer;
import com.google.gson.JsonObject;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.utils.upload.NetConfig;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as the device would for the tests and the start command: the backend stand-in
 * in-process on a free loopback port, activities built from the intents the app starts, and the
 * main looper run while the app waits for the backend.
 */
public final class AppTestSupport {

    /**
     * Null until the first startServer. Later test classes reuse it and only swap its data.
     */
    public static StubServer server;

    private AppTestSupport() {
    }

    /** Call from @BeforeClass: the app reads the base URL when it is created. */
    public static void startServer() throws Exception {
        startServer("stubs/server/data.json");
    }

    /** Starts the stand-in on the given data file (a saved copy of its data for the start command). */
    public static void startServer(String dataFile) throws Exception {
        // Screens of earlier test classes are never destroyed, so they would stay subscribed to
        // the app's EventBus: each class starts with a new one.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
        // The data object is emptied and refilled in place under its lock, so the running server
        // keeps serving the same object.
        if (server != null) {
            // One server serves the whole test run: each test class starts from the data file.
            JsonObject fresh = StubServer.load(dataFile);
            synchronized (server.data) {
                server.data.entrySet().clear();
                fresh.entrySet().forEach(entry -> server.data.add(entry.getKey(), entry.getValue()));
            }
        }
        if (server == null) {
            server = new StubServer(StubServer.load(dataFile));
            // Port 0 lets the system choose a free port, and start returns the one actually bound.
            int port = server.start(0);
            System.setProperty(TeacherApplication.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            // The first test's application may already have read the setting before this runs.
            NetConfig.BASE_URL = "http://127.0.0.1:" + port + "/";
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app has started, built and shown; null when it started none. */
    public static Activity next() {
        // Runs pending main-thread work first, so a startActivity that was posted has happened.
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without an explicit component also counts as no start.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view as a user can: only one shown on the screen (scrolled to, as a user scrolls)
     * with a size and a label or a picture.
     */
    public static void tap(View view) {
        idle();
        // Asks the ancestors to scroll the whole view into sight immediately; the idle that
        // follows lets the new layout apply.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        if (!onScreen(view)) {
            throw new AssertionError(view + " is not on the screen");
        }
        if (!showsSomething(view)) {
            throw new AssertionError(view + " shows no label or picture");
        }
        view.performClick();
    }

    /** Shown on the screen with a size: what a user can see and tap. */
    public static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when ancestors clip the view away completely.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Any non-null hint counts, even when the text is empty.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Waits at most 30 seconds of real time.
        long end = System.currentTimeMillis() + 30_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Each check follows an idle, so main-thread callbacks of the backend's answers have
            // run before the condition is tested.
            idle();
        }
    }
}
