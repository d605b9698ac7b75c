/*
 * Plugin for a Unity game that shows a single WebViewPlugin over the current Unity activity,
 * collapses it, or relaunches the app. OpenWebview parses its argument string into public fields
 * on the calling thread. It then posts the view work to the main looper, and that work reads those
 * fields only when it runs, so two quick calls can both apply the later arguments. The view is
 * created on the first open and reused afterwards.
 */
package com.fenmetix.supersdk.plugin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmetix.supersdk.plugin.ISDK.IPlugin;
import com.unity3d.player.UnityPlayer;

public class OtherPlugin implements IPlugin{
    /**
     * Created lazily inside the main-thread runnable, and touched only from posted runnables.
     */
    public WebViewPlugin webView = null;

    public String url ="about:blank";

    /**
     * Margins in pixels from the screen edges. They also reduce the view's size.
     */
    public int top = 0,
            left = 0,
            bottom = 0,
            right = 0;
    /**
     * Passed as the load argument of setWebLayoutParams. A value of 1 makes links load inside the
     * view.
     */
    public int flag = 0;


    /** args: url;top;left;bottom;right;flag */
    @Override
    public void OpenWebview(String args){
        Log.d("OtherPlugin", "OpenWebview");
        // Expects six ';'-separated parts, so the url itself cannot contain ';'. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException after the
        // earlier fields are already assigned.
        String[] arg = args.split(";");
        this.url = arg[0];
        this.top = Integer.parseInt(arg[1]);
        this.left = Integer.parseInt(arg[2]);
        this.bottom = Integer.parseInt(arg[3]);
        this.right = Integer.parseInt(arg[4]);
        this.flag = Integer.parseInt(arg[5]);
        // View changes must run on the UI thread, so the work is posted to the main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                if(webView == null) {
                    webView = new WebViewPlugin(UnityPlayer.currentActivity);
                    // Added at zero size, then sized properly by setWebLayoutParams below.
                    UnityPlayer.currentActivity.getWindow().addContentView(webView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER_HORIZONTAL));
                    webView.init(UnityPlayer.currentActivity, dm.widthPixels, dm.heightPixels);
                }
                // Size is the screen minus the margins. For example, a 1080 px wide screen with
                // left 40 and right 40 gives a width of 1000.
                webView.setWebLayoutParams(flag, left, top, right, bottom, dm.widthPixels - left - right, dm.heightPixels - top - bottom);
                webView.loadUrl(url);
                // Set on every open, because close leaves the view visible but at zero size.
                webView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void CloseWebview(String args){
        Log.d("OtherPlugin", "CloseWebview");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the view was never opened.
                if(webView != null){

                    webView.close();
                }
            }
        });
    }

    @Override
    public void Restart(String arg){
        Log.d("OtherPlugin", "Restart");
        // Builds the launch intent of this app's own package. CLEAR_TOP clears activities above
        // it, then System.exit ends the current process once the start request has been made.
        Intent i = UnityPlayer.currentActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(UnityPlayer.currentActivity.getBaseContext().getPackageName() );
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        UnityPlayer.currentActivity.startActivity(i);
        System.exit(0);
    }

}
