/*
 * Shows an HTML fragment string in a WebView that is built in code, with a progress bar that fills
 * while the page loads. The string must be passed to setData before onCreateView runs, because the
 * view wraps it in a minimal HTML page and loads it only at that point. onDestroy detaches and
 * tears down the WebView. Both onCreateView and onDestroy call setConfigCallback, which uses
 * reflection to write a window manager into a static field held inside WebView, or to clear it
 * with null.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.YsnowWebView;

import java.lang.reflect.Field;

/**
 * Owns its WebView instance; the instance is replaced on every onCreateView and destroyed in
 * onDestroy.
 */
public class WebViewFragment extends Fragment {
	private ProgressBar pb;
	private View view;
	/**
	 * HTML body markup; it is read only in onCreateView, so a value set afterwards shows nothing
	 * until the view is created again.
	 */
	private String data;

	private YsnowWebView addwebview;
	public static final String TAG = "webViewFragment";

	public WebViewFragment() {
	}

	public static WebViewFragment newInstance() {
		WebViewFragment fragment = new WebViewFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@SuppressLint({ "SetJavaScriptEnabled" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// The layout is inflated without attaching it, and the Fragment framework adds the
		// returned view to the container.
		view = inflater.inflate(R.layout.fragment_webview, container, false);
		LinearLayout llContent = (LinearLayout)view.findViewById(R.id.ll_content);

		// A view from an earlier onCreateView is destroyed before being replaced, so two WebView
		// instances never exist in this fragment at once.
		if (addwebview != null) {
			addwebview.destroy();
		}
		addwebview = new YsnowWebView(getContext().getApplicationContext());//动态加载WebView
		// Index 0 places the WebView before any other children of ll_content.
		llContent.addView(addwebview,0); //将WebView填充到视图中

		pb = (ProgressBar) view.findViewById(R.id.pb);
		// A maximum of 100 matches the 0 to 100 range reported by onProgressChanged.
		pb.setMax(100);

		addwebview.getSettings().setDefaultTextEncodingName("UTF-8");
		addwebview.getSettings().setJavaScriptEnabled(true);// 可用JS
		addwebview.getSettings().setBuiltInZoomControls(false);
		addwebview.getSettings().setLoadWithOverviewMode(true);
		addwebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
		addwebview.setFocusableInTouchMode(true);
		addwebview.setFocusable(true);
		addwebview.requestFocus(R.id.webview);

		// On API levels from HONEYCOMB up, the WebView is drawn in software instead of on a
		// hardware layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			addwebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		addwebview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// pb is set to null in onDestroy, so progress callbacks that arrive after teardown
				// are ignored.
				if (pb != null) {
					pb.setProgress(newProgress);
					// The bar is hidden only when progress reaches 100, and it is never shown
					// again for this view.
					if (newProgress == 100) {
						pb.setVisibility(View.GONE);
					}
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		if (data != null) {
			// The fragment is placed inside a body with a viewport meta tag that fixes the scale
			// at 1 and disables user zoom, so the content fits the device width.
			String html = "<!DOCTYPE html> <html> <head>"
					+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=1, maximum-scale=1, user-scalable=no\" />"
					+ "</head><body>" + data + "</body></html>";

			// A null base URL and history URL load the string directly, with no origin for
			// relative links.
			addwebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		}

		WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// Passes the application window manager into the static callback field while the view is
		// alive.
		setConfigCallback(wm);

		return view;

	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		pb = null;

		/*释放WebView*/
		if(addwebview != null){
			// The WebView is removed from its parent before it is destroyed, so the layout no
			// longer holds a destroyed view.
			ViewParent parent = addwebview.getParent();
			if(parent!=null){
				((ViewGroup)parent).removeView(addwebview);
			}
			addwebview.stopLoading();
			addwebview.getSettings().setJavaScriptEnabled(false);
			addwebview.clearHistory();
			addwebview.clearView();
			addwebview.removeAllViews();
			addwebview.destroy();
		}

		//清除WebView静态持有的windowManager
		WindowManager wm = null;
		// Passing null clears the window manager that the static callback field inside WebView
		// would otherwise keep.
		setConfigCallback(wm);
	}


	/**
	 * Follows WebView's private field mWebViewCore, then the type's mBrowserFrame, then the static
	 * sConfigCallback. If that object is non-null, its mWindowManager is set to the argument. Any
	 * exception during the reflection, such as a missing field, is caught and ignored, so the call
	 * then does nothing.
	 */
	public void setConfigCallback(WindowManager windowManager) {
		try {
			Field field = WebView.class.getDeclaredField("mWebViewCore");
			field = field.getType().getDeclaredField("mBrowserFrame");
			field = field.getType().getDeclaredField("sConfigCallback");
			field.setAccessible(true);
			Object configCallback = field.get(null);

			if (null == configCallback) {
				return;
			}

			field = field.getType().getDeclaredField("mWindowManager");
			field.setAccessible(true);
			field.set(configCallback, windowManager);

		} catch (Exception e) {
		}
	}
}
