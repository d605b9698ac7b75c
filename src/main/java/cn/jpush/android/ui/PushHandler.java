/*
 * Bound to the main looper, so showPushContent runs on the UI thread whichever thread sends the
 * message; other codes are dropped, and an obj that is not a PushMessage makes the cast throw.
 */
package cn.jpush.android.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.data.PushMessage;

/**
 * PushActivity's handler: message 1 carries the PushMessage to show.
 */
class PushHandler extends Handler {
	private final PushActivity activity;

	PushHandler(PushActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			PushActivity.showPushContent(activity, (PushMessage) msg.obj);
		}
	}
}
