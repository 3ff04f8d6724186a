/*
 * Hosts a WebViewFragment for a URL or HTML string passed in the launching intent, colors the
 * toolbar and shows a progress bar while the fragment reports loading. The three intent factories
 * differ in which optional extra they add: a toolbar color, a webchat token or a web prefix.
 * onCreate reads those extras and builds the fragment, and onNewIntent replaces it when a new
 * intent carries a data URI. The activity registers for the event bus in onResume and unregisters
 * in onPause, and the subscriber method depends on that registration.
 */
package com.ralvetro.android.onlineislem.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.LoadingProgressEvent;

import org.greenrobot.eventbus.Subscribe;

public class WebviewActivity extends BaseSectionActivity {

    private String url;
    private String toolbarColor;
    private String webchatToken;
    private String webPrefix;

    public static Intent createIntent(Context context, String item, String toolbarColor) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("bundle.key.item", item);
        intent.putExtra("bundle.key.toolbar.color", toolbarColor);
        return intent;
    }

    public static Intent createIntentWithToken(Context context, String item, String toolbarColor, String webchatToken) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("bundle.key.item", item);
        intent.putExtra("bundle.key.toolbar.color", toolbarColor);
        // The token goes under bundle.webchat.token, the key onCreate reads it back with.
        intent.putExtra("bundle.webchat.token", webchatToken);
        return intent;
    }

    public static Intent createIntentWithPrefix(Context context, String item, String prefix, boolean asURL) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("bundle.key.item", item);
        intent.putExtra("bundle.key.web.prefix", prefix);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any extra that a factory did not set is read back as null.
        url = getIntent().getStringExtra("bundle.key.item");
        toolbarColor = getIntent().getStringExtra("bundle.key.toolbar.color");
        webchatToken = getIntent().getStringExtra("bundle.webchat.token");
        webPrefix = getIntent().getStringExtra("bundle.key.web.prefix");

        // A missing or empty color falls back to the default, and the same color goes to the
        // fragment, so the toolbar and the bottom bar match.
        if (TextUtils.isEmpty(toolbarColor))
            toolbarColor = getDefaultToolbarColor();
        setToolbarColor(toolbarColor);

        String logoUrl = TurkcellimApplication.getInstance().getAppTheme().getMainLogoUrl();
        if (!TextUtils.isEmpty(logoUrl))
            Picasso.with(this).load(logoUrl).into(imageViewToolbarLogo);

        WebViewFragment webViewFragment = WebViewFragment.newInstance(url, webPrefix, toolbarColor, webchatToken);
        // The activity does not keep the returned presenter; setupViews builds its own if the
        // fragment's presenter field is still null.
        new WebViewPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), webViewFragment);
        addFragment(webViewFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri url = intent.getData();

        // Intents without data are ignored. With data, the old fragment is replaced and the URI
        // loads as a plain GET, because the prefix is empty and the token is null.
        if (url != null) {
            String uri = url.toString();
            toolbarColor = getDefaultToolbarColor();

            WebViewFragment webViewFragment = WebViewFragment.newInstance(uri, "", toolbarColor, null);
            new WebViewPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), webViewFragment);
            replaceFragment(webViewFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterEventBus();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Subscribe
    public void onEventWebViewShowLoadingProgressEvent(LoadingProgressEvent loadingProgressEvent) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the content does not
        // shift when loading stops.
        if (loadingProgressEvent.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
