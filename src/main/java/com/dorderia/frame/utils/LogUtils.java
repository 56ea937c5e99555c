/*
 * Writes to the Android log at debug, info, error or assert priority. All four go through log,
 * which checks the shared Config switch, picks a tag, and joins the remaining values with spaces.
 * A Throwable is written as its full stack trace.
 */
package com.dorderia.frame.utils;

import android.util.Log;

/**
 * Logs any values; with more than one, a leading String is the tag. getConfig() holds the switch.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    /**
     * One Config for the whole process. Turning its switch off silences every level.
     */
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void a(Object... contents) {
        log(Log.ASSERT, contents);
    }

    private static void log(int priority, Object... contents) {
        // When switched off, it returns before building any message.
        if (!CONFIG.isLogSwitch()) {
            return;
        }
        String tag = DEFAULT_TAG;
        int first = 0;
        // A lone String is the message, not the tag. e("x") logs "x" under "LogUtils", while
        // e("FileIOUtils", ex) logs ex's stack trace under "FileIOUtils".
        if (contents.length > 1 && contents[0] instanceof String) {
            tag = (String) contents[0];
            first = 1;
        }
        StringBuilder message = new StringBuilder();
        for (int i = first; i < contents.length; i++) {
            if (message.length() > 0) {
                message.append(' ');
            }
            Object content = contents[i];
            // A null value is written as "null".
            message.append(content instanceof Throwable
                    ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        Log.println(priority, tag, message.toString());
    }

    public static final class Config {
        private boolean logSwitch = true;

        public boolean isLogSwitch() {
            return logSwitch;
        }

        /**
         * Returns the config so calls can be chained.
         */
        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
