/*
 * Shows a 3D Secure payment page in a WebView, with back, forward and refresh buttons. newInstance
 * stores the page address in the arguments. setupWebView, a BaseFragment hook, reads the address
 * back, installs a client that watches page starts, page finishes and resource loads, then loads
 * the page. Each page start or finish updates the buttons and posts a loading event. A resource
 * whose address contains the return URL constant posts a ThreeDPaymentReturnEvent for listeners
 * elsewhere.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.AddConsoleViewTextEvent;
import com.ralvetro.android.onlineislem.event.LoadingProgressEvent;
import com.ralvetro.android.onlineislem.event.ThreeDPaymentReturnEvent;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.Logger;

public class ThreeDFragment extends BaseFragment {
    /**
     * These fields are set by ThreeDFragment_ViewBinding from the layout and nulled again on
     * unbind.
     */
    @BindView
    WebView webView;
    @BindView
    ImageView imageViewBack;
    @BindView
    ImageView imageViewNext;
    @BindView
    ImageView imageViewrefresh;
    String title = " 3D Secure Ekranı";
    /**
     * Set from the arguments in setupWebView; the client callbacks' own url parameters shadow this
     * field.
     */
    private String url;

    /**
     * The address is stored under the key bundle.key.item, which setupWebView reads back; a
     * fragment created without this method has null arguments there.
     */
    public static ThreeDFragment newInstance(String item) {
        Bundle args = new Bundle();
        args.putString("bundle.key.item", item);
        ThreeDFragment fragment = new ThreeDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupWebView(View view) {
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        url = getArguments().getString("bundle.key.item");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Logger.debug("Webview onLoadResource URl---> " + url);
                // This runs for every resource a page loads, not just the page itself, so several
                // matching requests post several events.
                if (url.contains(UrlConstants.threeDReturnUrl)) {
                    postEvent(new ThreeDPaymentReturnEvent());

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The started URL goes straight to the default EventBus as WEBVIEW console text,
                // while the other events go through postEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new AddConsoleViewTextEvent(url, AddConsoleViewTextEvent.Type.WEBVIEW));
                setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setLoading(false);
            }
        });
        webView.loadUrl(url);

        // Analytics
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
        // The host activity must be a TopUpActivty or this cast throws; the screen name is its
        // prefix followed by title.
        analyticsEvent.setScreenName(((TopUpActivty) getActivity()).getScreenNamePrefix() + title);
        new AnalyticsTracker(analyticsEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_threed;
    }

    /**
     * Called with true on page start and false on finish, so the history buttons follow the
     * WebView at both points. The getActivity check skips everything once the fragment is
     * detached.
     */
    private void setLoading(boolean status) {
        if (getActivity() != null) {
            if (webView.canGoBack()) {
                enableButton(imageViewBack);
            } else {
                disableButton(imageViewBack);
            }

            if (webView.canGoForward()) {
                enableButton(imageViewNext);
            } else {
                disableButton(imageViewNext);
            }
            postEvent(new LoadingProgressEvent(status));
        }
    }

    @OnClick
    public void onClickWebviewBack() {
        // The guard keeps a tap harmless when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @OnClick
    public void onClickWebviewNext() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick
    public void onClickWebviewRefresh() {
        // Reloading triggers onPageStarted again, which shows loading and updates the buttons.
        webView.reload();
    }

    /**
     * Half opacity with clicks off marks a button as unavailable; enableButton restores full
     * opacity and clicks.
     */
    private void disableButton(View view) {
        view.setAlpha((float) 0.5);
        view.setClickable(false);
    }

    private void enableButton(View view) {
        view.setAlpha((float) 1.0);
        view.setClickable(true);
    }


}
