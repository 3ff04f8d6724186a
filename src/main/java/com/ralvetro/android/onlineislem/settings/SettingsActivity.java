/*
 * Hosts the settings screen: on creation it shows a SettingsFragment with a presenter, then reacts
 * to event-bus events only while it is resumed. Opening a submenu posts the submenu title and adds
 * a SubSettingsFragment. A back-stack listener restores the root title when the root fragment is
 * on top again, and uses subSettingsOpened to remember that a submenu was shown. Deep-link events
 * are parsed, and a link that needs login shows a dialog that can open the login page.
 */
package com.ralvetro.android.onlineislem.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.OpenSubSettingsEvent;
import com.ralvetro.android.onlineislem.event.PageTitleEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SettingsActivity extends BaseSectionActivity {

    /**
     * Set when the top fragment becomes a SubSettingsFragment and cleared once the root title is
     * restored, so the root title is posted only on the change that leaves a submenu.
     */
    private boolean subSettingsOpened = false;

    public static Intent createIntent (Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter built here is not kept in a field; the fragment creates its own in
        // onViewCreated if its presenter field is still null at that point.
        SettingsFragment view = SettingsFragment.newInstance();
        showFragment(view);
        new SettingsPresenterImpl(getService(), view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setHeaderTitle(getHeaderTitle());
        observeBackStack();

    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected String getPageTitle() {
        return getPageString("settings.title.name");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the Subscribe handlers below run
        // only while the activity is in the foreground.
        registerEventBus();
        // finishOnResume is inherited; the activity finishes only after it has registered and
        // resumed.
        if(finishOnResume)
            finish();
    }

    @Override
    protected void onPause() {
       unregisterEventBus();
        super.onPause();
    }

    @Subscribe
    public void onOpenSubSettingsEvent (OpenSubSettingsEvent openSubSettingsEvent) {
        // The title is posted before the fragment is added, so the header changes together with
        // the submenu being shown.
        postEvent(new PageTitleEvent(openSubSettingsEvent.getTitle()));

        // The SubSettingsFragment added here is what the back-stack listener detects in order to
        // set subSettingsOpened.
        addFragment(SubSettingsFragment.newInstance(openSubSettingsEvent.getMenuList()), true);

    }

    @Subscribe
    public void onEventFinishActivity (FinishActivityEvent finishActivityEvent) {
        finish();
    }

    @Subscribe
    public void onSettingsDeepLinkEvent (DeepLinkEvent event) {
        handleDeepLink(event.getUrl());
    }

    //Fragment backstack listener
    private void observeBackStack () {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The list is walked from the end and the walk stops at the first non-null entry,
                // which is taken as the top fragment; for example, with [SettingsFragment, null],
                // index 1 is skipped and SettingsFragment is chosen.
                List<Fragment> fragmentList = getActiveFragments();
                Fragment fragment = null;
                for (int i = fragmentList.size() - 1; i >= 0; i--) {
                    fragment = fragmentList.get(i);
                    if (fragment != null) {
                        break;
                    }
                }
                if (fragment != null) {
                    // The root title is re-posted only when returning from a submenu, not on every
                    // back-stack change that leaves the root on top.
                    if (fragment instanceof SettingsFragment && subSettingsOpened) {
                        postEvent(new PageTitleEvent(getPageString("settings.title.name")));
                        subSettingsOpened = false;
                    } else if (fragment instanceof SubSettingsFragment){
                        subSettingsOpened = true;

                    }
                }
            }
        });
    }

    private void handleDeepLink(String url) {
        // Results are checked in order: an already handled link stops here, a login-required link
        // shows a dialog, and otherwise the native screen value is read.
        DeepLinkResult deepLinkResult = DeepLinkParser.parse(this, url);

        if (deepLinkResult.isHandled()) {
            return;
        }
        if (deepLinkResult.isLoginRequired()) {
            String errorTitle = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiare.title");
            String errorMessage = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiare.description");
            String confirmText = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiarea.button.confirm.text");
            String rejectText = AppUtils.getString(PageManager.NativeGeneralPageManager, "error.logiarea.button.reject.text");
            // errorDialog is an inherited field that both click listeners dismiss through, so it
            // holds the dialog returned here by the time a button is pressed.
            errorDialog = showDialog(errorTitle, errorMessage, confirmText, new View.OnClickListener() {
                @Override
                public void onClick(View confirmButton) {
                    errorDialog.dismiss();
                    openLoginPage(Boolean.valueOf(true), Boolean.valueOf(true));
                }
            }, rejectText, new View.OnClickListener() {
                @Override
                public void onClick(View rejectButton) {
                    errorDialog.dismiss();
                }
            });
            return;
        }

        DeepLinkNativeScreenEnum deepLinkNativeScreenEnum = deepLinkResult.getNativeScreen();
        // A link with no native screen ends here without further action.
        if (deepLinkNativeScreenEnum == null) {
            return;
        }

        switch (deepLinkNativeScreenEnum) {
            default:
        }
    }
}
