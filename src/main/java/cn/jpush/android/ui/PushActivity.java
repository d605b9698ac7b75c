/*
 * Shows a web-page push message inside this activity and reports what the user does with it.
 * onCreate reads a notification flag and a serialized PushMessage from the launching intent. Type
 * 0 messages are posted to a PushHandler as message what 1 after 500 ms. showPushContent inflates
 * a layout, picks a cached local file or the remote URL, and loads it into a FullScreenView. Other
 * types go to MessageDispatcher and the activity finishes. Once fullScreenView is set, the pause,
 * resume, destroy and back-press callbacks drive it, and leaving goes through returnToApp.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.MessageDispatcher;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.data.WebPageMessage;
import cn.jpush.android.helpers.ReportHelper;
import cn.jpush.android.helpers.UrlHelper;
import cn.jpush.android.util.Logger;

import java.io.File;

public class PushActivity extends Activity {

	/**
	 * Text table filled once by the static initializer; its 20 entries serve as log tags and
	 * messages, intent extra keys, a system service name and resource lookup arguments throughout
	 * the class.
	 */
	static final String[] strings;

	// 异或解码字符串表
	static
	{
		// Each pass of the outer loop turns one literal into a string. state picks the next slot:
		// it starts at -1, so the default branch fills slot 0, state k fills slot k+1, and state
		// 18 fills slot 19 and publishes the array to strings.
		String[] decoded = new String[20];
		int index = 0;
		String encoded = "";
		int state = -1;
		outer: while (true)
		{
			// skip alternates between checking whether pos has reached the end and transforming
			// the character at pos, so each character is XORed exactly once before the string is
			// stored.
			char[] data = encoded.toCharArray();
			int length = data.length;
			int pos = 0;
			int skip;
			if (length == 1)
			{
				skip = 0;
			}
			else
			{
				skip = 1;
			}
			while (true)
			{
				if (skip == 0)
				{
					int counter = pos;
					char[] chars = data;
					while (true)
					{
						char current = chars[pos];
						int key;
						// The key cycles with position mod 5 through 20, 41, 125, 1, 86; for
						// example, position 7 gives 7 % 5 = 2, so that character is XORed with
						// 125.
						switch (counter % 5)
						{
							case 0:
								key = 20;
								break;
							case 1:
								key = 41;
								break;
							case 2:
								key = 125;
								break;
							case 3:
								key = 1;
								break;
							default:
								key = 86;
								break;
						}
						chars[pos] = (char) (key ^ current);
						pos = counter + 1;
						if (length != 0)
						{
							break;
						}
						chars = data;
						counter = pos;
						pos = length;
					}
					skip = 1;
					continue;
				}
				if (length <= pos)
				{
					// intern() makes equal decoded strings share one instance.
					String value = new String(data).intern();
					switch (state)
					{
						case 0:
							decoded[index] = value;
							index = 2;
							encoded = "";
							state = 1;
							continue outer;
						case 1:
							decoded[index] = value;
							index = 3;
							encoded = "";
							state = 2;
							continue outer;
						case 2:
							decoded[index] = value;
							index = 4;
							encoded = "";
							state = 3;
							continue outer;
						case 3:
							decoded[index] = value;
							index = 5;
							encoded = "";
							state = 4;
							continue outer;
						case 4:
							decoded[index] = value;
							index = 6;
							encoded = "";
							state = 5;
							continue outer;
						case 5:
							decoded[index] = value;
							index = 7;
							encoded = "";
							state = 6;
							continue outer;
						case 6:
							decoded[index] = value;
							index = 8;
							encoded = "";
							state = 7;
							continue outer;
						case 7:
							decoded[index] = value;
							index = 9;
							encoded = "";
							state = 8;
							continue outer;
						case 8:
							decoded[index] = value;
							index = 10;
							encoded = "";
							state = 9;
							continue outer;
						case 9:
							decoded[index] = value;
							index = 11;
							encoded = "";
							state = 10;
							continue outer;
						case 10:
							decoded[index] = value;
							index = 12;
							encoded = "";
							state = 11;
							continue outer;
						case 11:
							decoded[index] = value;
							index = 13;
							encoded = "";
							state = 12;
							continue outer;
						case 12:
							decoded[index] = value;
							index = 14;
							encoded = "";
							state = 13;
							continue outer;
						case 13:
							decoded[index] = value;
							index = 15;
							encoded = "";
							state = 14;
							continue outer;
						case 14:
							decoded[index] = value;
							index = 16;
							encoded = "";
							state = 15;
							continue outer;
						case 15:
							decoded[index] = value;
							index = 17;
							encoded = "";
							state = 16;
							continue outer;
						case 16:
							decoded[index] = value;
							index = 18;
							encoded = "";
							state = 17;
							continue outer;
						case 17:
							decoded[index] = value;
							index = 19;
							encoded = "";
							state = 18;
							continue outer;
						case 18:
							decoded[index] = value;
							strings = decoded;
							break outer;
						default:
							decoded[index] = value;
							index = 1;
							encoded = "";
							state = 0;
							continue outer;
					}
				}
				skip = 0;
			}
		}
	}

	/**
	 * True when the intent marks a notification launch; it stops showPushContent from loading the
	 * cached local file and from sending report 1000.
	 */
	boolean fromNotification = false;
	/**
	 * 推送消息的ID
	 */
	String pushId;

	/**
	 * Set only by showPushContent for full-screen messages and null otherwise, which is why every
	 * lifecycle method checks it first.
	 */
	FullScreenView fullScreenView = null;
	/**
	 * Receives the delayed what-1 message posted by onCreate; onDestroy removes pending what-2
	 * messages from it.
	 */
	private Handler handler = new PushHandler(this);

	// 显示消息内容
	static void showPushContent(PushActivity activity, PushMessage message) {
		if (message == null) {
			Logger.warn(strings[0], strings[4]);
			activity.finish();
		}
		// The cast expects a WebPageMessage, and only displayType 0 builds any UI.
		WebPageMessage webPageMessage = (WebPageMessage) message;
		if (webPageMessage.displayType == 0) {
			// The layout is looked up by name in the host package at runtime, so a missing
			// resource gives id 0 and the activity finishes instead of calling setContentView.
			int layoutId = activity.getResources().getIdentifier(strings[15], strings[18], activity.getPackageName());
			if (layoutId == 0) {
				Logger.error(strings[0], strings[17]);
				activity.finish();
			} else {
				activity.setContentView(layoutId);
				String url = webPageMessage.url;
				// An invalid URL is not shown; the message is dispatched with 0, as unsupported
				// types are in onCreate, and the activity closes.
				if (!UrlHelper.isValidUrl(url)) {
					MessageDispatcher.dispatch(activity, message, 0);
					activity.finish();
				} else {
					String localFilePath = webPageMessage.localFilePath;
					// Messages that are not full screen get only the layout and the report below;
					// this method loads no page for them.
					if (webPageMessage.fullScreen) {
						int viewId = activity.getResources()
								.getIdentifier(strings[16], strings[19], activity.getPackageName());
						if (viewId == 0) {
							Logger.error(strings[0], strings[13]);
							activity.finish();
							return;
						}
						activity.fullScreenView = activity.findViewById(viewId);
						activity.fullScreenView.initModule(activity, message);
						// The local copy is used only when a path is set, the file exists once
						// strings[14] is stripped from the path, and this is not a notification
						// launch; a notification launch therefore always loads the remote url.
						if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath.replace(strings[14], "")).exists() && !activity.fromNotification) {
							activity.fullScreenView.loadUrl(localFilePath);
						} else {
							activity.fullScreenView.loadUrl(url);
						}
					}
					// Report 1000 is sent each time content is shown, except on notification
					// launches.
					if (!activity.fromNotification) {
						ReportHelper.report(activity.pushId, 1000, activity);
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any exception while reading extras, such as a bad serialized payload, is caught below,
		// logged, and ends the activity.
		if (getIntent() != null) {
			try {
				fromNotification = getIntent().getBooleanExtra(strings[7],
						false);
				PushMessage pushMessage = (PushMessage) getIntent()
						.getSerializableExtra(
								strings[5]);

				if (pushMessage != null) {
					// pushId is kept for the reports in showPushContent and onBackPressed.
					pushId = pushMessage.messageId;

					if (pushMessage != null) {

						switch (pushMessage.messageType) {
						case 0:
							// 延迟发送加载消息
							Message msg = new Message();

							msg.what = 1;
							msg.obj = pushMessage;

							// Sending what = 1 with a 500 ms delay moves the UI work out of
							// onCreate and onto PushHandler.
							handler.sendMessageDelayed(msg,
									500L);
							break;
						// Unknown types are logged with their number, dispatched with 0, and the
						// activity finishes without showing anything.
						default:
							Logger.warn(strings[0], strings[6] + pushMessage.messageType);
							MessageDispatcher.dispatch(this,
									pushMessage, 0);
							finish();
							break;
						}

					} else {
						Logger.warn(strings[0], strings[4]);
						finish();
					}

				} else { // no message
					Logger.warn(strings[0], strings[1]);
					finish();
				}

			} catch (Exception e) {
				Logger.error(strings[0], strings[2]);
				e.printStackTrace();
				finish();
			}

		} else { // no intent
			Logger.warn(strings[0], strings[3]);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Back first walks the web view's own history; only when it cannot go back does it send
		// report 1006 and leave.
		if (fullScreenView != null && fullScreenView.webviewCanGoBack()) {
			fullScreenView.webviewGoBack(); // 返回上一页面
		} else {
			ReportHelper.report(pushId, 1006, this);
			returnToApp();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Pausing and resuming the view keeps it in step with the activity lifecycle.
		if (fullScreenView != null) {
			fullScreenView.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (fullScreenView != null) {
			fullScreenView.resume();
		}
	}

	@Override
	protected void onDestroy() {

		if (fullScreenView != null) {
			fullScreenView.destory();
		}

		// Pending what-2 messages are dropped before the activity is destroyed.
		if (handler.hasMessages(2)) {
			handler.removeMessages(2);
		}

		super.onDestroy();
	}

	// 显示标题栏
	public final void showTitleBar() {
		if (fullScreenView != null) {
			fullScreenView.showTitleBar();
		}
	}

	// 返回游戏/应用
	public final void returnToApp() {
		try {
			// Only the front task is read. If its base and top activities are the same component,
			// the app's launcher activity is started before this one finishes.
			ActivityManager am = (ActivityManager) getSystemService(strings[9]);
			ComponentName baseActivity = am.getRunningTasks(1).get(0).baseActivity;
			ComponentName topActivity = am.getRunningTasks(1).get(0).topActivity;
			Logger.debug(strings[0], strings[8] + baseActivity.toString());
			Logger.debug(strings[0], strings[10] + topActivity.toString());
			if (baseActivity != null && topActivity != null) {

				if (topActivity.toString().equals(baseActivity.toString())) {
					launchMainActivity();
				}
			}

		} catch (Exception e) {
			// Any failure here, such as an empty task list, falls back to launching the main
			// activity.
			launchMainActivity();
		}

		// finish runs on every path, after any launch.
		this.finish();
	}

	private void launchMainActivity() {
		PackageManager pm = this.getPackageManager();
		String packageName = getApplicationContext().getPackageName();
		// An empty package name only logs a warning; a null launch intent likewise logs and starts
		// nothing.
		if (packageName.isEmpty()) {
			Logger.warn(strings[0], strings[11]);
		} else {
			Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

			if (launchIntent == null) {

				Logger.warn(strings[0], strings[12]);
			} else {
				// NEW_TASK lets the launch start from this context, and CLEAR_TOP reuses an
				// existing launcher instance and clears the activities above it.
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(launchIntent);
			}
		}
	}


}
