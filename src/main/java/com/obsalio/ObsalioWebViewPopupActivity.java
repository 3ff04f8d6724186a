/*
 * Shows the web content of the popup held by the state manager, in a wrap-content window. onCreate
 * reads that popup, optionally enables close-on-tap and an auto-dismiss timer, and registers for
 * close events on the event bus. It then hands the WebView to the action manager with callbacks
 * and records itself in the state manager. onDestroy undoes both registrations. The window ignores
 * touches until the page's first frame is visible. Back navigates the web history first, and only
 * then sends a dismiss event.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class displays Obsalio web view content in a popup window.
 */
public class ObsalioWebViewPopupActivity extends Activity {
    /**
     * Key in the popup's action JSON whose integer value is the auto-dismiss delay in seconds.
     */
    private static final String WEB_VIEW_DISMISS_TIME = "ptl";
    /**
     * Collaborators are fetched from NMSDKModule when the instance is constructed, before onCreate
     * runs.
     */
    private final StateManager stateManager = NMSDKModule.getStateManager();
    private final RequestSender requestSender = NMSDKModule.getRequestSender();
    private final ActionManager actionManager = NMSDKModule.getActionManager();
    private final ObsalioLogger logger = NMSDKModule.getLogger();
    private Popup popup;
    private WebView obsalioWebView;

    public static Intent newIntent(Context context) {
        return new Intent(context, ObsalioWebViewPopupActivity.class);
    }

    private void setPopupWindowStyle() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Runs on the main thread for every String posted to the event bus; only the close type
     * finishes the activity, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBroadcastReceiver(String type) {
        if (type.equals("com.obsalio.web.content.CLOSE")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With web history present, back only goes back a page. The dismiss event is sent only
        // when there is no history and the popup has a non-empty id.
        if (obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            if (popup != null && !TextUtils.isEmpty(popup.getId())) {
                requestSender.send(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obsalio_layout_activity_web_view);
        // Touches pass through this window while the page loads; onPageCommitVisible clears the
        // flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        this.popup = stateManager.getPopup();
        if (popup != null) {
            // A missing "tprms" object yields null, which skips both the close-on-tap flag and the
            // timer.
            JsonObject prms = popup.getAction().getAsJsonObject("tprms");
            if (prms != null) {
                JsonElement flag = prms.get("COC");
                // Only the exact string "true" enables closing when the container is tapped.
                if (flag != null && flag.getAsString().equals("true")) {
                    findViewById(R.id.obsalio_web_view_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                try {
                    // A missing key or a non-integer value throws here and is only logged. For
                    // example, a value of 5 posts finish after 5000 ms; zero or a negative value
                    // sets no timer.
                    int seconds = popup.getAction().get(ObsalioWebViewPopupActivity.WEB_VIEW_DISMISS_TIME).getAsInt();
                    if (seconds > 0) {
                        Handler closeHandler = new Handler();
                        closeHandler.postDelayed(this::finish, seconds * 1000);
                    }
                } catch (Exception e) {
                    logger.e(e, "Error occucred on display dialog. Dis");
                }
            }

        }
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        obsalioWebView = findViewById(R.id.obsalio_web_view);
        // Registered before the web content starts, so close events posted during loading are
        // received; onDestroy unregisters.
        stateManager.getObsalioEventBus().register(this);
        actionManager.handleWebContent(obsalioWebView, true, new ObsalioWebViewCallback() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                findViewById(R.id.obsalio_web_view_toolbar_cancel).setVisibility(View.VISIBLE);
                // Make the window touchable again once content is visible
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            public void onPageLoaded(WebView view, String url) {
                logger.i("Page load was completed");
                // The popup leaves the state manager only after its page has fully loaded.
                stateManager.removePopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself.
                return false;
            }
        }, action -> {
            // "close" is the only action the web content can trigger here.
            if ("close".equals(action)) {
                finish();
            } else {
                logger.e("Unknown action was triggered by WebActionListener");
            }
        });
        // Cleared to null in onDestroy.
        stateManager.setObsalioWebViewPopupActivity(this);
        setPopupWindowStyle();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        try {
            // Passing true also removes disk cache files. Any failure is swallowed so that the
            // unregister steps below still run.
            obsalioWebView.clearCache(true);
        } catch (Exception e) {
            // failures while clearing the cache are ignored
        }
        stateManager.getObsalioEventBus().unregister(this);
        stateManager.setObsalioWebViewPopupActivity(null);
        super.onDestroy();
    }
}
