/*
 * Checks how PushActivity handles the message it is started with. start() runs the activity only
 * through onCreate, putting the message under the activity's extra key unless it is null. A type-3
 * message is broadcast to the app's own package with code 0 and the screen finishes at once; a
 * type-0 page is taken up after 500 ms on the main looper; no message finishes the screen; a back
 * press reports the message and starts the app's launcher activity with CLEAR_TOP.
 */
package cn.jpush.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import cn.jpush.android.api.MessageDispatcher;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.data.WebPageMessage;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {
    /**
     * Robolectric gives each test a fresh application, so the broadcast list starts empty in every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<PushActivity> start(PushMessage message) {
        Intent intent = new Intent(app, PushActivity.class);
        if (message != null) {
            intent.putExtra(PushActivity.strings[5], message);
        }
        // Only create() runs here; tests that need later lifecycle steps drive the returned
        // controller themselves.
        return Robolectric.buildActivity(PushActivity.class, intent).create();
    }

    /**
     * messageType keeps its default 0, which is what makes PushActivity take the page up rather
     * than hand it on.
     */
    private static WebPageMessage webPage() {
        WebPageMessage message = new WebPageMessage();
        message.messageId = "m-1";
        message.url = "https://example.com/";
        return message;
    }

    @Test
    public void otherTypeIsHandedOnAndScreenCloses() {
        PushMessage message = new PushMessage();
        message.messageId = "m-2";
        message.messageType = 3;
        PushActivity activity = start(message).get();

        assertTrue(activity.isFinishing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast, the hand-on, limited to the app's own package.
        assertEquals(1, sent.size());
        Intent broadcast = sent.get(0);
        assertEquals(MessageDispatcher.ACTION_DISPATCH, broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        PushMessage handedOn = (PushMessage) broadcast.getSerializableExtra(MessageDispatcher.EXTRA_MESSAGE);
        assertEquals("m-2", handedOn.messageId);
        // A default of -1 tells a missing code apart from the expected 0.
        assertEquals(0, broadcast.getIntExtra(MessageDispatcher.EXTRA_CODE, -1));
    }

    @Test
    public void typeZeroIsTakenUpAfterHalfASecond() {
        PushActivity activity = start(webPage()).get();
        // idleFor advances the main looper's clock: at 499 ms the delayed take-up is not yet due,
        // and the 1 ms after brings it to exactly 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(activity.isFinishing());
        // With the string table blank, no layout is found and the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
        // The type-0 path finishes without any broadcast, so such a message is never handed on.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void noMessageClosesTheScreen() {
        // Without the extra there is no message, and the screen finishes during onCreate.
        assertTrue(start(null).get().isFinishing());
    }

    @Test
    public void backReportsAndReturnsToTheApp() {
        ComponentName launcher = new ComponentName(app.getPackageName(), "com.example.game.Launcher");
        // Registers a MAIN/LAUNCHER activity for this package, so the back press has a launcher
        // intent to resolve.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        ActivityController<PushActivity> controller = start(webPage());
        // A pause and resume before the back press, so back is handled from a resumed activity
        // that has already been paused once.
        controller.start().resume().pause().resume();
        PushActivity activity = controller.get();
        activity.onBackPressed();

        boolean reported = false;
        // ReportHelper here only logs, so the report is found in ShadowLog by its tag and exact
        // text: message id, then the code.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReportHelper")) {
            reported |= item.msg.equals("report m-1 1006");
        }
        assertTrue(reported);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // The rest of the lifecycle must still run without error after the back press and return
        // the same instance.
        assertSame(activity, controller.pause().stop().destroy().get());
    }
}
