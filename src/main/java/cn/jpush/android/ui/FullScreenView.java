/*
 * Lays out a vertical page with a TextView title bar that starts gone and a WebView below it.
 * initModule turns on JavaScript, keeps link loads inside the WebView and copies each page title
 * the WebView receives into the bar, so calling it before loadUrl gives the first page both. The
 * other methods pass navigation and lifecycle calls straight to the WebView.
 */
package cn.jpush.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.data.PushMessage;

/**
 * The page view of a pushed message: a title bar, hidden until showTitleBar(), above a WebView.
 */
public class FullScreenView extends LinearLayout {
	private final TextView titleBar;
	private final WebView webView;

	public FullScreenView(Context context) {
		this(context, null);
	}

	public FullScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		titleBar = new TextView(context);
		titleBar.setVisibility(View.GONE);
		addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		webView = new WebView(context);
		// Height 0 with weight 1 gives the WebView all the height that the title bar leaves.
		addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
	}

	// 初始化页面: 链接在本页打开, 标题栏显示页面标题
	@SuppressLint("SetJavaScriptEnabled")
	public void initModule(Context context, PushMessage message) {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				// The title is set even while the bar is gone, so a later showTitleBar shows the
				// current page's title at once.
				titleBar.setText(title);
			}
		});
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public boolean webviewCanGoBack() {
		return webView.canGoBack();
	}

	public void webviewGoBack() {
		webView.goBack();
	}

	public void pause() {
		webView.onPause();
	}

	public void resume() {
		webView.onResume();
	}

	public void destory() {
		// The WebView leaves this layout before destroy(), so the layout never holds a destroyed
		// view.
		removeView(webView);
		webView.destroy();
	}

	public void showTitleBar() {
		titleBar.setVisibility(View.VISIBLE);
	}
}
