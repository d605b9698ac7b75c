/*
 * WebView with a horizontal progress bar as a child view, with JavaScript turned on. The expected
 * order is to construct it, call init, then call setWebLayoutParams, as OtherPlugin does. init
 * stores the screen size and installs a chrome client that drives the bar. setWebLayoutParams
 * places the view in its FrameLayout parent using margins and stretches the bar to the view's
 * width. close collapses the view to zero size and loads a blank page.
 */
package com.fenmetix.supersdk.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Suppresses the lint warning for the setJavaScriptEnabled call in the constructor.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewPlugin extends WebView{
    /**
     * Screen size given to init. close uses it as the right and bottom margins.
     */
    private int width = 0, height = 0;
    private ProgressBar progressbar;

    public  WebViewPlugin(Context context) {
        super(context);
        progressbar = new ProgressBar(context,null,android.R.attr.progressBarStyleHorizontal);
        // The bar is 5 px high and MATCH_PARENT wide. WebView extends AbsoluteLayout, so
        // addView converts these params to AbsoluteLayout.LayoutParams, which the later casts rely
        // on.
        addView(progressbar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5));
        getSettings().setJavaScriptEnabled(true);

    }

    public void init(Activity act, int w, int h) {
        this.width=w;
        this.height=h;
        setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown again on the first progress callback after being hidden, so
                // every new page load brings it back.
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
                // Hidden when loading reaches 100.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** Keeps the progress bar pinned to the visible top-left while scrolling. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp=(AbsoluteLayout.LayoutParams)progressbar.getLayoutParams();
        lp.x=l;
        lp.y=t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setWebLayoutParams(int load, int l, int t, int r, int b, int w, int h) {
        // Only load == 1 installs a client that loads each clicked link in this view and returns
        // true. Other values leave the current client in place, so once the client is installed it
        // stays for later calls.
        if(load == 1) {
            setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

        }
        // The gravity passed here is replaced on the next line by LEFT|TOP, so the margins are
        // measured from the top-left corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w,h, Gravity.CENTER_HORIZONTAL);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.setMargins(l, t, r, b);
        this.setLayoutParams(params);
        // The bar width is set to the view width w so it spans the visible page.
        AbsoluteLayout.LayoutParams lpPro=(AbsoluteLayout.LayoutParams)progressbar.getLayoutParams();
        lpPro.width=w;
        progressbar.setLayoutParams(lpPro);
    }

    /** Shrinks the view to zero size and loads a blank page. */
    public void close(){
        // Acts only when the view is visible. It never changes visibility, so the view stays
        // VISIBLE at zero size.
        if(this.getVisibility()==View.VISIBLE){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0, Gravity.CENTER_HORIZONTAL);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            // Uses the screen size stored by init as the right and bottom margins. Before init
            // runs, both are 0.
            params.setMargins(0, 0,width,height);
            this.setLayoutParams(params);
            this.loadUrl("about:blank");
        }
    }



}
