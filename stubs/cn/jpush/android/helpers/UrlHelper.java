/*
 * Small working replacement for the push library's core (not fetched here): URL checks.
 */
package cn.jpush.android.helpers;

import android.webkit.URLUtil;

public class UrlHelper {
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}
