/*
 * Hosts the prepaid call-details screen inside the sectioned base activity. On a fresh start it
 * adds a new fragment and builds a presenter around it; after recreation the restored fragment is
 * left as it is. Between onResume and onPause it is registered on the event bus. While registered,
 * a FinishActivityEvent closes the screen and a DeepLinkEvent is parsed. Links that need a session
 * open a login dialog instead of being followed.
 */
package com.ralvetro.android.onlineislem.home.myAccount.prepaidItemized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvetro.android.onlineislem.activity.BaseSectionWithIntroActivity;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkResult;

import org.greenrobot.eventbus.Subscribe;

/**
 * Ön ödemeli hat için detaylı arama dökümü ekranı
 */
public class PrepaidItemizedActivity extends BaseSectionWithIntroActivity {

    /**
     * Bu ekranı açan Intent'i oluşturur
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PrepaidItemizedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when there is no saved state, so the fragment and presenter are created once
        // per fresh start and not again on every recreation.
        if (null == savedInstanceState) {
            PrepaidItemizedFragment fragment = PrepaidItemizedFragment.newInstance();
            addFragment(fragment);
            // The presenter instance is not kept in a field here; the fragment's setupViews also
            // builds its own presenter when its presenter field is still null.
            new PrepaidItemizedPresenter(getTurkcellimService(), fragment);
        }
    }

    @Override
    protected void initContent() {
        super.initContent();
        updateSection(getSectionState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus subscriptions live only between onResume and onPause, so the @Subscribe handlers
        // below run only while this screen is in front.
        registerEvents();
    }

    @Override
    protected void onPause() {
        unregisterEvents();
        super.onPause();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativePrepaidCallDetailsPageManager;
    }

    @Override
    protected String getIntroTitle() {
        // No intro is supplied: both intro texts are null and the icon resource is 0.
        return null;
    }

    @Override
    protected String getIntroDescription() {
        return null;
    }

    @Override
    protected int getIntroIconRes() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        // The toolbar title is read from the call-details page texts under the main-title key.
        return getPageText("prepaidcalldetails.maintitle");
    }

    /**
     * The fragment posts this event from its dialog dismiss listeners and from onResume after the
     * call-center link was opened, so those paths end the screen.
     */
    @Subscribe
    public void onEventFinishActivity(FinishActivityEvent event) {
        finish();
    }

    /**
     * The fragment posts this event with the call-center link when the user confirms its
     * result-code 3 dialog.
     */
    @Subscribe
    public void onPrepaidItemizedDeepLinkEvent(DeepLinkEvent event) {
        handleDeepLink(event.getUrl());
    }

    private void handleDeepLink(String url) {
        // The parser gets this activity as context. A result that reports itself as handled needs
        // no further work here.
        DeepLinkResult deepLinkResult = DeepLinkParser.parse(this, url);

        if (deepLinkResult.isHandled()) {
            return;
        }

        // Oturum gerektiren bağlantılarda önce giriş yapılması istenir
        if (deepLinkResult.isLoginRequired()) {
            String title = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiare.title");
            String description = AppUtils.getPageText(PageManager.NativeGeneralPageManager,"error.logiare.description");
            String positiveButton = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.confirm.text");
            String negativeButton  = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.reject.text");
            // Confirm dismisses the dialog and starts login with both flags true; reject only
            // dismisses it. Both listeners read the dialog field, which is assigned from
            // showTwoButtonDialog before any click can arrive.
            dialog = showTwoButtonDialog(title, description, positiveButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startLogin(Boolean.TRUE, Boolean.TRUE);
                }
            }, negativeButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }

        DeepLinkNativeScreenEnum screenEnum = deepLinkResult.getNativeScreen();

        // A result that is neither handled nor login-gated and names no native screen is dropped.
        if (screenEnum == null) {
            return;
        }

        switch (screenEnum) {
            default:
                return;
        }
    }
}
