/*
 * Stand-in for the push library's server report (not fetched here): it writes the message id and
 * the code to the log and sends nothing over the network.
 */
package cn.jpush.android.helpers;

import android.content.Context;
import android.util.Log;

public class ReportHelper {
    public static final String TAG = "ReportHelper";

    public static void report(String messageId, int code, Context context) {
        Log.i(TAG, "report " + messageId + " " + code);
    }
}
