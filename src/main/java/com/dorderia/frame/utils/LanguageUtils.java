/*
 * Changes the locale of the running app without a restart. It updates the JVM default, the
 * application's resources and every activity listed in Utils.ACTIVITIES, and can recreate them so
 * the change shows.
 */
package com.dorderia.frame.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Switches the app's language while it runs.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * Makes the locale the default and puts it in the configuration of the application and of
     * every live activity. With recreate, the live activities are also recreated so their screens
     * are drawn again in the new language.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Locale locale, boolean recreate) {
        // Set first, so formats created with Locale.getDefault() afterwards, such as those in
        // TimeUtils, follow the new language.
        Locale.setDefault(locale);
        update(Utils.getApp().getResources(), locale);
        // The loop runs over a copy, so the activity list can change while activities are
        // recreated without disturbing it.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            update(activity.getResources(), locale);
            // Activities already finishing are updated but not recreated.
            if (recreate && !activity.isFinishing()) {
                activity.recreate();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        // A copy is edited, so the live configuration object is not changed in place.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
