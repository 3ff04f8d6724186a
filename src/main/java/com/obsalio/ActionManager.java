/*
 * Turns an action JSON object into an Android activity launch, and sets up web views that show
 * popup content. performAction reads the type with getInt and dispatches to openDeepLink,
 * openWebPage, openApp or the popup activity, each of which ends in start. handleWebContent wires
 * a WebView's JavaScript bridge and page callbacks, then loads the URL or HTML of the popup held
 * by the state manager. The getInt and getString helpers turn a missing key or JSON null into 0 or
 * null.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Carries out the action of a push, button, carousel item, popup or in-app message. An action
 * is a JSON object: "aty" its type (1 open the app, 2 deep link "dl", 3 web popup, 4 web page
 * "url" shown as page, full screen or popup by "wt" 0/1/2), "url" or "cnt" (HTML) for web
 * content.
 */
@Singleton
class ActionManager implements ActionPerformer {
    static final String KEY_TYPE = "aty";
    static final String KEY_DEEPLINK = "dl";
    static final String KEY_URL = "url";
    static final String KEY_CONTENT = "cnt";
    static final String KEY_WINDOW_TYPE = "wt";
    /**
     * Values of "aty"; any other value, including the 0 that getInt gives for a missing or
     * unreadable type, only logs.
     */
    static final int TYPE_OPEN_APP = 1;
    static final int TYPE_DEEPLINK = 2;
    static final int TYPE_WEB_POPUP = 3;
    static final int TYPE_WEB_PAGE = 4;

    private final StateManager stateManager;
    private final EventSender eventSender;

    @Inject
    ActionManager(StateManager stateManager, EventSender eventSender) {
        this.stateManager = stateManager;
        this.eventSender = eventSender;
    }

    @Override
    public void performAction(Context context, @Nullable JsonObject action) {
        // A null action is dropped without logging.
        if (action == null) {
            return;
        }
        switch (getInt(action, KEY_TYPE)) {
            case TYPE_DEEPLINK:
                openDeepLink(context, getString(action, KEY_DEEPLINK));
                break;
            case TYPE_WEB_POPUP:
                // No field of the action goes on this intent; handleWebContent takes popup content
                // from the state manager instead.
                start(context, ObsalioWebViewPopupActivity.newIntent(context));
                break;
            case TYPE_WEB_PAGE:
                openWebPage(context, action);
                break;
            case TYPE_OPEN_APP:
                openApp(context);
                break;
            default:
                Obsalio.logger().d("Action has no type to perform.");
        }
    }

    /**
     * Loads the stored popup's web content (or, for a page, nothing: its activity loads the URL)
     * into the view, reporting the page's progress to the callback and its bridge calls to the
     * listener.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    void handleWebContent(WebView webView, boolean isPopup, final ObsalioWebViewCallback callback,
                          final WebActionListener listener) {
        // JavaScript must be on for pages to reach the "Obsalio" bridge object added below.
        webView.getSettings().setJavaScriptEnabled(true);
        final Handler handler = new Handler(Looper.getMainLooper());
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void action(final String name) {
                // Bridge methods run on a WebView background thread, so the listener call is
                // posted to the main looper.
                handler.post(() -> listener.onAction(name));
            }

            @JavascriptInterface
            public void close() {
                // close() is the same as action("close").
                action("close");
            }
        }, "Obsalio");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                callback.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageLoaded(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True means the callback handled the URL and the WebView does not load it.
                return callback.shouldOverrideUrlLoading(view, url);
            }
        });
        // Only the popup case reads stored state; with no stored popup or no action on it, the
        // view is set up but left blank.
        Popup popup = isPopup ? stateManager.getPopup() : null;
        JsonObject action = popup == null ? null : popup.getAction();
        if (action == null) {
            return;
        }
        String url = getString(action, KEY_URL);
        String content = getString(action, KEY_CONTENT);
        // A non-empty "url" wins over "cnt"; if both are empty, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    void sendEvent(ObsalioEvent event) {
        eventSender.send(event);
    }

    private void openDeepLink(Context context, @Nullable String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            openApp(context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // The link is tried on this app's own activities first; only if none matches is the
        // package cleared so any installed app may take it. If no app matches at all, the app is
        // opened instead.
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Obsalio.logger().d("No activity handles " + deepLink + "; the app is opened instead.");
            openApp(context);
            return;
        }
        start(context, intent);
    }

    private void openWebPage(Context context, JsonObject action) {
        Class<?> activity;
        // 1 picks the full-screen activity, 2 the popup activity, and 0, a missing key or any
        // other value the plain page activity.
        switch (getInt(action, KEY_WINDOW_TYPE)) {
            case 1:
                activity = ObsalioActivityWebViewFullScreen.class;
                break;
            case 2:
                activity = ObsalioActivityWebViewPopup.class;
                break;
            default:
                activity = ObsalioActivityWebView.class;
        }
        Intent intent = new Intent(context, activity);
        // URL and HTML both go on as extras, and either may be null.
        intent.putExtra(ObsalioActivityWebView.EXTRA_URL, getString(action, KEY_URL));
        intent.putExtra(ObsalioActivityWebView.EXTRA_CONTENT, getString(action, KEY_CONTENT));
        start(context, intent);
    }

    private void openApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch activity, nothing is started.
        if (intent != null) {
            start(context, intent);
        }
    }

    private static void start(Context context, Intent intent) {
        // The new-task flag lets this start from a non-activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A non-int value gives 0, e.g. "abc" or an object; a numeric string like "2" reads as 2.
     */
    static int getInt(JsonObject json, String key) {
        JsonElement e = json.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /**
     * A number comes back as its text, e.g. 5 as "5".
     */
    @Nullable
    static String getString(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
