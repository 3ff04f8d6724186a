/*
 * Hosts the notification list fragment on a section screen and turns deep-link URLs from the event
 * bus into navigation. A DeepLinkEvent, which NotificationFragment posts when an item is tapped,
 * goes to handleDeepLink, which asks DeepLinkParser to process the URL. If the parser did not
 * handle it and login is required, a confirm dialog offers login and keeps the URL in
 * pendingDeepLink. onLoginResponseEvent replays that URL after a successful login. Any other
 * unhandled URL is stored as the application's selected token and the activity finishes. Both
 * subscribers only receive events between onResume and onPause, while the bus is registered.
 */
package com.ralvetro.android.onlineislem.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.LoginResponseEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkResult;

import org.greenrobot.eventbus.Subscribe;

public class NotificationActivity extends BaseSectionActivity {

    /**
     * URL waiting for login to finish. Only the dialog's confirm button sets it, and it is cleared
     * once replayed.
     */
    private String pendingDeepLink;

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(NotificationFragment.newInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration comes before the inherited finishOnResume check, so it runs even when the
        // activity is about to close.
        registerEventBus();
        if (finishOnResume) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        setHeaderTitle(getHeaderTitle());
    }

    @Override
    protected String getTitleText() {
        return getLocalizedText("notification.title");
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeNotificationPageManager;
    }

    @Subscribe
    public void onLoginResponseEvent(LoginResponseEvent event) {
        // A failed login leaves the link pending, so a later successful login response still opens
        // it.
        if (event.isSuccess() && !TextUtils.isEmpty(pendingDeepLink)) {
            handleDeepLink(pendingDeepLink);
            pendingDeepLink = null;
        }
    }

    @Subscribe
    public void onDeepLinkEvent(DeepLinkEvent event) {
        final String url = event.getUrl();
        handleDeepLink(url);
    }

    /**
     * Empty or null URLs are ignored. A result the parser already handled needs no further action
     * here. Unhandled results either ask for login or pass the URL on as the selected token.
     */
    private void handleDeepLink(String url) {
        if (!TextUtils.isEmpty(url)) {
            DeepLinkResult result = DeepLinkParser.parse(this, url);
            if (!result.isHandled()) {
                if (result.isLoginRequired()) {
                    String title = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiare.title");
                    String description = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiare.description");
                    String confirmText = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiarea.button.confirm.text");
                    String rejectText = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiarea.button.reject.text");
                    // The inherited dialog field is assigned here so both click listeners can
                    // dismiss the same dialog instance.
                    dialog = showConfirmDialog(title, description, confirmText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Stored before openLogin, so onLoginResponseEvent finds it when the
                            // login result arrives.
                            pendingDeepLink = url;
                            openLogin(true, true);
                        }
                    }, rejectText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // No login needed but the parser did not handle the URL. It is left on the
                    // application as the selected token and this screen closes.
                    TurkcellimApplication.getInstance().setSelectedToken(url);
                    finish();
                }
            }
        }
    }
}
