/*
 * Tests OtherPlugin's web view and restart calls against a real Robolectric activity set as
 * UnityPlayer.currentActivity. Open and close post their view work to the main looper, so each
 * call is followed by idle() before anything is checked. Open attaches one WebViewPlugin to the
 * content view, sized to the screen less its margins and holding a progress bar child, and a
 * second open reuses it. Close does nothing before any open and afterwards shrinks the view to 0x0
 * and blanks it. Bad arguments throw on the calling thread before anything is posted, and Restart
 * starts the launcher before calling System.exit(0).
 */
package com.fenmetix.supersdk.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OtherPluginTest {
    private Activity activity;
    /**
     * JUnit makes a new test instance for each test method, so no web view carries over between
     * tests.
     */
    private final OtherPlugin plugin = new OtherPlugin();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set after setup(), so the activity already has its content view when the plug-in looks
        // it up.
        UnityPlayer.currentActivity = activity;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openShowsSizedViewInTheWindow() {
        // Fields after the URL: top 10, left 20, bottom 30, right 40, then flag 1.
        plugin.OpenWebview("https://example.com/a;10;20;30;40;1");
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebViewPlugin view = plugin.webView;
        assertSame(content, view.getParent());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Width is the screen width less the left and right margins: on a 1080-pixel-wide screen,
        // 1080 − 20 − 40 = 1020.
        assertEquals(dm.widthPixels - 20 - 40, lp.width);
        // Height is the screen height less the top and bottom margins, 10 + 30 = 40 pixels.
        assertEquals(dm.heightPixels - 10 - 30, lp.height);
        assertEquals(20, lp.leftMargin);
        assertEquals(10, lp.topMargin);
        assertEquals(40, lp.rightMargin);
        assertEquals(30, lp.bottomMargin);
        assertEquals(View.VISIBLE, view.getVisibility());
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://example.com/a", shadow.getLastLoadedUrl());

        // Flag 1: links load inside the view.
        WebViewClient client = shadow.getWebViewClient();
        // Returning true means the view took the load itself, and the next line sees that it was
        // loaded in place.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.com/link"));
        assertEquals("https://example.com/link", shadow.getLastLoadedUrl());

        // The progress bar shows while loading, hides at 100 and follows the scroll.
        View bar = view.getChildAt(0);
        // The bar's width matches the view's width from its layout params.
        assertEquals(lp.width, bar.getLayoutParams().width);
        // Progress 100 hides the bar; a later lower value shows it again, as the 40 call checks.
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar is moved to the scroll offset, so it stays at the top-left of what is visible
        // instead of scrolling away.
        view.scrollTo(5, 70);
        AbsoluteLayout.LayoutParams barLp = (AbsoluteLayout.LayoutParams) bar.getLayoutParams();
        assertEquals(5, barLp.x);
        assertEquals(70, barLp.y);

        // A second open, with flag 0 and no margins, reuses the same view and only loads the new
        // URL.
        plugin.OpenWebview("https://example.com/b;0;0;0;0;0");
        idle();
        assertSame(view, plugin.webView);
        // Still a single WebViewPlugin in the content view, so a re-open adds no second one.
        assertEquals(1, countPlugins(content));
        assertEquals("https://example.com/b", shadow.getLastLoadedUrl());
    }

    /**
     * Counts direct children only; a WebViewPlugin nested deeper is not counted.
     */
    private static int countPlugins(ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebViewPlugin) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void closeCollapsesTheViewAndDoesNothingBeforeOpen() {
        // Close before any open leaves webView null and throws nothing.
        plugin.CloseWebview("");
        idle();
        assertNull(plugin.webView);

        plugin.OpenWebview("https://example.com/;1;2;3;4;0");
        idle();
        plugin.CloseWebview("");
        idle();
        // The view object stays, but both of its sizes become 0 and it loads about:blank.
        ViewGroup.LayoutParams lp = plugin.webView.getLayoutParams();
        assertEquals(0, lp.width);
        assertEquals(0, lp.height);
        assertEquals("about:blank", shadowOf(plugin.webView).getLastLoadedUrl());
    }

    @Test
    public void badArgsThrowBeforeAnythingIsPosted() {
        // Three fields instead of six run past the split array, and a non-numeric margin fails
        // parsing; both throw on the calling thread.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> plugin.OpenWebview("https://example.com/;1;2;3"));
        assertThrows(NumberFormatException.class, () -> plugin.OpenWebview("https://example.com/;1;x;3;4;0"));
        // The looper has nothing queued and webView is still null, so both throws come before any
        // work is posted.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertNull(plugin.webView);
    }

    @Test
    @SuppressWarnings("removal")
    public void restartStartsTheLaunchActivityAndExits() {
        ComponentName launcher = new ComponentName(activity.getPackageName(), "com.example.game.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        // System.exit(0) inside Restart would end the test JVM, so this SecurityManager turns the
        // exit into a SecurityException carrying the status.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allows every other permission check, so only exit is blocked.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // The message proves that exit was called with status 0.
            SecurityException exit = assertThrows(SecurityException.class, () -> plugin.Restart(""));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The launcher start happens before exit, so it is recorded even though Restart never
        // returns normally.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(launcher, started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
