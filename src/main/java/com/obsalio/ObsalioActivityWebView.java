package com.obsalio;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

/**
 * Shows a web page that a push action names ("url", or HTML in "cnt"); the subclasses show it
 * full screen or as a popup. Closing it reports a dismissal of the push's content.
 */
public class ObsalioActivityWebView extends Activity {
    static final String EXTRA_URL = "obsalio.web.url";
    static final String EXTRA_CONTENT = "obsalio.web.content";

    @Inject
    StateManager stateManager;
    @Inject
    RequestSender requestSender;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            finish();
            return;
        }
        component.inject(this);
        configureWindow();
        setContentView(R.layout.obsalio_layout_activity_web_view);
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setVisibility(View.VISIBLE);
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(v -> finish());
        webView = findViewById(R.id.obsalio_web_view);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * Window settings made before the content is set.
     */
    protected void configureWindow() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (requestSender != null && !TextUtils.isEmpty(stateManager.getPushId())) {
            requestSender.send(new EventPopupDismiss(stateManager.getPushId(), stateManager.getPushInstanceId()));
        }
        super.finish();
    }
}
