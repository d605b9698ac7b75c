/*
 * Small working replacement for the push library's core (not fetched here): its logger, writing
 * to android.util.Log.
 */
package cn.jpush.android.util;

import android.util.Log;

public class Logger {
    public static void warn(String tag, String text) {
        Log.w(tag, text);
    }

    public static void error(String tag, String text) {
        Log.e(tag, text);
    }

    public static void debug(String tag, String text) {
        Log.d(tag, text);
    }
}
