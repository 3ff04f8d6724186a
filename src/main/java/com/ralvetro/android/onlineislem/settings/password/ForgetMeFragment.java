/*
 * Runs the settings screen where the user confirms a request to be forgotten for the active
 * account's line. initViews fills in the body text and the button label. A button tap opens a
 * confirmation dialog, and confirming it sends a prepared request to the presenter, which reports
 * back through onForgetMeSuccess or onForgetMeError. The presenter arrives through setPresenter
 * and is unsubscribed in onDestroy. The inherited dialog field holds whichever dialog is showing,
 * so each button listener can dismiss it.
 */
package com.ralvetro.android.onlineislem.settings.password;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.ForgetMeRequestDto;
import com.sysabex.hesabim.client.dto.response.ForgetMeResponseDto;

public class ForgetMeFragment extends BaseFragment2 implements ForgetMeContract.View {
    /**
     * A fixed page name, sent only with the analytics event raised on success.
     */
    String analyticsPageName ="Ayarlar – Nova Şifre – Beni Unut Şifreler Kaldırıldı";@BindView
    RelativeLayout relativeLayoutSettings;
    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView
    TTextView textViewSettingsInfo;
    @BindView
    TButton buttonForgetMe;

    private ForgetMeContract.Presenter presenter;
    /**
     * Holds the most recently prepared request; each confirmation replaces it.
     */
    private ForgetMeRequestDto forgetMeRequest;

    public static ForgetMeFragment newInstance() {
        ForgetMeFragment fragment = new ForgetMeFragment();
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_forgetme;
    }

    /**
     * The null check covers a fragment destroyed before setPresenter was called. Unsubscribing
     * happens before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    /**
     * Error popups read their texts from the general page manager, not from the settings one
     * returned by getPageManager.
     */
    private PageManager getGeneralPageManager() {
        return PageManager.NativeGeneralPageManager;
    }

    @Override
    protected void initViews(View view) {
        String bodyText = getPageString("forgetme.body.text").replace("{0}", TurkcellimApplication.getInstance().getActiveAccount().getMsisdn());
        textViewSettingsInfo.setText(bodyText);
        buttonForgetMe.setText(getPageString("forgetme.button.title"));
    }

    @Override
    public void setPresenter(ForgetMeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onForgetMeSuccess(ForgetMeResponseDto forgetMeResponse) {
        String title = getPageString("forgetme.success.popup.title");
        String description = getPageString("forgetme.success.popup.description");
        String submitText = getPageString("forgetme.success.popup.submit.button.text");
        // The simple dialog is stored in the shared dialog field, replacing any reference to a
        // previous one.
        dialog = showSimpleDialog(title, description, submitText);

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        analyticsEvent.setPageName(analyticsPageName);
        // The tracker instance is not kept; it is only constructed with the event built just
        // above.
        new AnalyticsTracker(analyticsEvent);
    }

    @Override
    public void onForgetMeError(String errorMessage) {
        // errorMessage is not shown; every failure gets the same general-error texts.
        String title = AppUtils.getString(getGeneralPageManager(), "popup.generalerror.title");
        String description = AppUtils.getString(getGeneralPageManager(), "popup.generalerror.description");
        String submitText = AppUtils.getString(getGeneralPageManager(), "popup.generalerror.button.text");

        showInfoDialog(title, description, submitText);
    }

    /**
     * Bound to buttonForgetMe by the generated binding, which routes clicks through a debouncing
     * listener.
     */
    @OnClick
    public void onClickButtonForgetMe() {
        String title = getPageString("forgetme.popup.title");
        String description = getPageString("forgetme.popup.description");
        String submitText = getPageString("forgetme.popup.submit.button.text");
        String cancelText = getPageString("forgetme.popup.cancel.button.text");
        showConfirmDialog(title, description, submitText, cancelText);
    }

    private void showConfirmDialog(String title, String description, String submitText, String cancelText) {
        // The submit listener dismisses the dialog first and only then sends the request. Cancel
        // just dismisses.
        dialog = showTwoButtonDialog(title, description, submitText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // A fresh request is prepared on every confirmation rather than reusing an earlier
                // one.
                forgetMeRequest = RequestFactory.prepare(new ForgetMeRequestDto());
                presenter.forgetMe(forgetMeRequest);
            }
        }, cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void showInfoDialog(String title, String description, String submitText) {
        // This single-button dialog closes only itself and triggers nothing else.
        dialog = showSingleButtonDialog(title, description, submitText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
