/*
 * Small working replacement for the push library's core (not fetched here): hands a message on
 * to the app as a broadcast limited to the app's own package.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.PushMessage;

public class MessageDispatcher {
    public static final String ACTION_DISPATCH = "cn.jpush.android.api.DISPATCH";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CODE = "code";

    public static void dispatch(Context context, PushMessage message, int code) {
        Intent intent = new Intent(ACTION_DISPATCH);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_CODE, code);
        context.sendBroadcast(intent);
    }
}
