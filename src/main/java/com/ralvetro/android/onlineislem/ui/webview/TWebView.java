package com.ralvetro.android.onlineislem.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ralvetro.android.onlineislem.di.DaggerViewComponent;
import com.ralvetro.data.model.network.UserInfo;
import com.sysabex.webview.client.TWebViewClientActionCallback;
import com.sysabex.webview.client.TWebViewClientPageCallback;
import com.sysabex.webview.client.TWebViewClientPdfCallback;
import com.sysabex.webview.client.TWebViewClientUrlCallback;
import com.sysabex.webview.client.TWebviewClient;
import com.sysabex.webview.eventbus.WebEventBus;
import com.sysabex.webview.util.WebViewExtensionKt;

import javax.inject.Inject;

/**
 * The app's web view: JavaScript and DOM storage on, the app's user agent appended, the app's
 * {@link TWebviewClient} with the host's callbacks, files handed to {@link WebviewDownloadHelper},
 * and the page's JavaScript bridge ({@link JavaScriptInterface}) under the name "Android". Its
 * user info and download helper are injected by {@link DaggerViewComponent} when it is built.
 */
public class TWebView extends WebView {

    public static final String JAVASCRIPT_INTERFACE_NAME = "Android";

    @Inject
    UserInfo userInfo;

    @Inject
    WebviewDownloadHelper webviewDownloadHelper;

    private final TWebviewClient client;

    private WebEventBus eventBus;

    private TWebViewClientPageCallback pageCallBack;

    public TWebView(Context context) {
        this(context, null);
    }

    public TWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public TWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DaggerViewComponent.factory().create(context).inject(this);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        WebViewExtensionKt.setUserAgent(this, userInfo);
        client = new TWebviewClient(context);
        setWebViewClient(client);
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
            webviewDownloadHelper.download(url, userAgent, contentDisposition, mimeType));
        // the bridge reads the event bus at each call, so a bus set after construction is used
        addJavascriptInterface(new JavaScriptInterface(context, event -> {
            if (eventBus != null) eventBus.emit(event);
        }), JAVASCRIPT_INTERFACE_NAME);
    }

    public WebEventBus getEventBus() {
        return eventBus;
    }

    public void setEventBus(WebEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public TWebViewClientPageCallback getPageCallBack() {
        return pageCallBack;
    }

    public void setPageCallBack(TWebViewClientPageCallback pageCallBack) {
        this.pageCallBack = pageCallBack;
        client.setPageCallback(pageCallBack);
    }

    public void setActionCallBack(TWebViewClientActionCallback actionCallBack) {
        client.setActionCallback(actionCallBack);
    }

    public void setUrlCallBack(TWebViewClientUrlCallback urlCallBack) {
        client.setUrlCallback(urlCallBack);
    }

    public void setPdfCallBack(TWebViewClientPdfCallback pdfCallBack) {
        client.setPdfCallback(pdfCallBack);
    }
}
