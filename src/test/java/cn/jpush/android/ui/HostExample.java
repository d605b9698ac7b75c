/*
 * Plays three host scenarios in a single Robolectric test and prints what each leaves behind
 * instead of asserting it. First it opens and closes the web view through OtherPlugin, idling the
 * main looper after each call because the plug-in does its view work there. Then it starts
 * PushActivity with a type-2 message and lists the broadcasts the app received. Last it turns a
 * game pay request into PaymentData and feeds those fields back as a successful PayInfo, read
 * through AppPayInfo.
 */
package cn.jpush.android.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cn.jpush.android.data.PushMessage;

import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.PayInfo;
import com.fenmetix.libsupersdk.model.PaymentData;
import com.fenmetix.libsupersdk.model.SSDKPayInfo;
import com.fenmetix.supersdk.plugin.OtherPlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts' part, played under Robolectric: the game (Unity), the push service and a pay channel.
 * Run with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Unity: the game's activity, then the web view calls.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        OtherPlugin plugin = new OtherPlugin();
        // Fields after the URL: top 40, left 20, bottom 40, right 20, then flag 1, so the view is
        // the screen width less 40 by the screen height less 80.
        plugin.OpenWebview("https://example.com/;40;20;40;20;1");
        // Until the looper runs the posted open, plugin.webView is still null and printWebView
        // would fail on it.
        shadowOf(Looper.getMainLooper()).idle();
        printWebView("open", plugin);
        // Close keeps the view but shrinks it to 0x0 and loads about:blank, so the second print
        // shows size 0x0.
        plugin.CloseWebview("");
        shadowOf(Looper.getMainLooper()).idle();
        printWebView("close", plugin);

        // The push service: a message of type 2 is handed on to the app.
        PushMessage message = new PushMessage();
        message.messageId = "msg-1";
        // Any type other than 0 is broadcast on to the app and the screen finishes, as
        // PushActivityTest checks with type 3.
        message.messageType = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class);
        // The extra key that PushActivity reads its message from, the same one PushActivityTest
        // uses.
        intent.putExtra(PushActivity.strings[5], message);
        // create() alone is enough: the hand-on and the finish both happen during onCreate.
        PushActivity screen = Robolectric.buildActivity(PushActivity.class, intent).create().get();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            System.out.println("push: handed on " + sent.getAction() + " to " + sent.getPackage());
        }
        System.out.println("push: screen closed " + screen.isFinishing());

        // A pay channel: the game's request out, the channel's result back.
        SSDKPayInfo request = new SSDKPayInfo();
        request.setProductId("gem-60");
        request.setProductCount("1");
        request.setProductName("60 gems");
        request.setOrderAmount("6.00");
        request.setRoleId("role-7");
        PaymentData payment = new PaymentData(request);
        System.out.println("pay request: " + payment.getData());
        PayInfo result = new PayInfo();
        result.setStatus(true);
        // setData copies the map, so the result does not share its data map with payment.
        result.setData(payment.getData());
        // AppPayInfo reads the copied request fields back, so product, amount and role print as
        // they were set.
        AppPayInfo back = new AppPayInfo(result);
        System.out.println("pay result: ok " + back.isOk() + ", product " + back.getProductId()
                + ", amount " + back.getOrderAmount() + ", role " + back.getRoleId());
    }

    /**
     * Needs plugin.webView to be set, so it may run only after an open has been run on the main
     * looper.
     */
    private static void printWebView(String step, OtherPlugin plugin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) plugin.webView.getLayoutParams();
        System.out.println("web view after " + step + ": url " + shadowOf(plugin.webView).getLastLoadedUrl()
                + ", size " + lp.width + "x" + lp.height + ", margins l" + lp.leftMargin + " t" + lp.topMargin
                + " r" + lp.rightMargin + " b" + lp.bottomMargin + ", visible "
                + (plugin.webView.getVisibility() == android.view.View.VISIBLE));
    }
}
