package com.dorderia.teacher;

import static org.robolectric.Shadows.shadowOf;

import static com.dorderia.teacher.AppTestSupport.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * The start command (README): the app from its launcher as a device runs it, against the backend
 * stand-in. It follows every screen the app opens, does the taps and typing given in
 * -Dstart.actions (view ids, "id" to tap, "id=text" to type, comma-separated; a shown text that
 * is no id name taps that text's row), prints each screen
 * reached with its visible texts, and writes target/start-screen.png of the last one. The app's
 * settings are kept in target/app-state.json and the backend stand-in's data in
 * target/server-state.json between starts; mvn clean is a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AppStart {

    private static final File STATE = new File("target/app-state.json");
    private static final File SERVER_STATE = new File("target/server-state.json");

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer(SERVER_STATE.exists() ? SERVER_STATE.getPath() : "stubs/server/data.json");
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (STATE.exists()) {
            Map<String, Object> saved = new Gson().fromJson(new String(Files.readAllBytes(STATE.toPath()),
                    StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
            saved.forEach((key, value) -> {
                if (value instanceof Boolean) SPUtils.getInstance().put(key, (Boolean) value);
                else if (value instanceof Double) SPUtils.getInstance().put(key, ((Double) value).intValue());
                else SPUtils.getInstance().put(key, String.valueOf(value));
            });
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(launch(SplashActivity.class, launcher));
        for (String action : System.getProperty("start.actions", "").split(",")) {
            if (action.isEmpty()) {
                continue;
            }
            String[] parts = action.split("=", 2);
            int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
            View view = id != 0 ? screen.findViewById(id) : shown(screen.getWindow().getDecorView(), parts[0]);
            System.out.println("> " + action);
            if (parts.length == 2) {
                ((EditText) view).setText(parts[1]);
            } else {
                view.performClick();
            }
            settle();
            screen = follow(screen);
        }
        View root = screen.getWindow().getDecorView();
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
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Prints the screen, then every screen the app opens from it, and returns the last one. */
    private static Activity follow(Activity screen) throws InterruptedException {
        while (true) {
            settle();
            print(screen);
            Activity next = AppTestSupport.next();
            if (next == null) {
                return screen;
            }
            screen = next;
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(texts);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            ShadowToast.reset();
        }
    }

    /** The view a tap on this visible text reaches: the text's nearest clickable ancestor (a list row). */
    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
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
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String line = shown.toString().replace('\n', ' ');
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
