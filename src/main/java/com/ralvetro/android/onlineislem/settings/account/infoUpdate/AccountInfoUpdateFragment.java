/*
 * Shows the user's current email address and phone number on a settings screen, loads them through
 * the presenter, and turns taps on each row into events. initView uses an injected presenter or
 * creates a default one, reads the error-dialog labels, and sends a user-info request. The
 * presenter answers through showLoading and hideLoading, then showUserInfo or showUserInfoError.
 * The fragment is registered on the event bus only while resumed, and during that time a
 * RefreshAccountInfoEvent re-runs the same request. Taps on the email and phone rows post
 * ChangeEmailEvent and ChangeGsmEvent with the values captured the last time info was shown; the
 * other contract callbacks are empty here.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.ChangeEmailEvent;
import com.ralvetro.android.onlineislem.event.ChangeGsmEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.RefreshAccountInfoEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.GetUserInformationRequestDTO;
import com.sysabex.hesabim.client.dto.response.GetUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.OTPResponseDTO;
import com.sysabex.hesabim.client.dto.response.UpdateUserInformationResponseDTO;

import org.greenrobot.eventbus.Subscribe;

public class AccountInfoUpdateFragment extends BaseFragment2 implements UpdateGsmContract.AccountInfoView {
    @BindView(R.id.linearLayoutContentGsmEmail)
    LinearLayout linearLayoutContentGsmEmail;
    @BindView(R.id.relativeLayoutSettingsGsm)
    RelativeLayout relativeLayoutSettingsGsm;
    @BindView(R.id.relativeLayoutSettingsEmail)
    RelativeLayout relativeLayoutSettingsEmail;
    @BindView(R.id.textViewSettingsGsm)
    TTextView textViewSettingsGsm;
    @BindView(R.id.textViewSettingsEmail)
    TTextView textViewSettingsEmail;
    @BindView(R.id.textViewSettingsGsmTitle)
    TTextView textViewSettingsGsmTitle;
    @BindView(R.id.textViewSettingsEmailTitle)
    TTextView textViewSettingsEmailTitle;
    @BindView(R.id.textViewSettingsEmailWaiting)
    TTextView textViewSettingsEmailWaiting;
    @BindView(R.id.imageViewArrowRight)
    ImageView imageViewArrowRight;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;

    /**
     * Both labels are read once in initView from the general page labels, not from this fragment's
     * own page manager, and are used only by the load-error dialog.
     */
    private String generalErrorTitle;
    private String generalErrorButtonText;

    /**
     * Either injected through setPresenter before initView or created there; destroyed in
     * onDestroy.
     */
    private UpdateGsmContract.AccountInfoPresenter presenter;
    /**
     * A new DTO is built for every request, both in initView and on refresh, rather than reusing
     * the previous one.
     */
    private GetUserInformationRequestDTO userInfoRequest;

    /**
     * No arguments are needed, because the displayed values come from the request made in
     * initView.
     */
    public static AccountInfoUpdateFragment newInstance() {
        AccountInfoUpdateFragment fragment = new AccountInfoUpdateFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_gsmemail;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView(View v) {
        // A presenter already supplied through setPresenter, or created on an earlier initView, is
        // kept; only a missing one is replaced by the default.
        if (presenter == null) {
            // This fragment is passed as the view, so the presenter's results come back through
            // the AccountInfoView callbacks below.
            presenter = new AccountInfoPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(),
                    this);
        }

        generalErrorTitle = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.title");
        generalErrorButtonText = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text");

        // RequestFactory.create is applied to a fresh DTO before sending; the refresh handler
        // repeats exactly this pattern.
        userInfoRequest = RequestFactory.create(new GetUserInformationRequestDTO());
        presenter.getUserInfo(userInfoRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because registration happens only here, a RefreshAccountInfoEvent posted while the
        // fragment is paused is not received by it.
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The guard covers a fragment destroyed before initView ever created or received a
        // presenter.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showUpdateResult(UpdateUserInformationResponseDTO updateUserInformationResponse) {

    }

    @Override
    public void showUserInfo(GetUserInformationResponseDTO getUserInformationResponse) {

        textViewSettingsEmailTitle.setText(getText("updateldapinfo.email.title"));
        // The email row's listener is reset to a null value first, so with no email in the
        // response a tap still posts ChangeEmailEvent with an empty string.
        setEmailClickListener(null);
        // When the email is empty, the text view keeps whatever text it already had, but the
        // listener above still carries no email.
        if (!TextUtils.isEmpty(getUserInformationResponse.getEmail())) {
            textViewSettingsEmail.setText(getUserInformationResponse.getEmail());
            setEmailClickListener(getUserInformationResponse.getEmail());
        }
        // When an email change is awaiting approval, the pending label is shown and the arrow
        // image is hidden.
        if (getUserInformationResponse.getWaitingEmailApprove()) {
            textViewSettingsEmailWaiting.setText(getText("updateldapinfo.waitingapproval.title"));
            textViewSettingsEmailWaiting.setVisibility(View.VISIBLE);
            imageViewArrowRight.setVisibility(View.GONE);
        }

        textViewSettingsGsmTitle.setText(getText("updateldapinfo.gsm.title"));
        // An empty number leaves the previous text in place, yet the listener below is still set
        // with the raw value, null or empty included.
        if (!TextUtils.isEmpty(getUserInformationResponse.getMsisdn())) {
            textViewSettingsGsm.setText(getUserInformationResponse.getMsisdn());
        }
        setGsmClickListener(getUserInformationResponse.getMsisdn());
    }

    @Override
    public void showUserInfoError(String error) {
        // Confirming the load-error dialog posts FinishActivityEvent with false instead of leaving
        // the empty form on screen.
        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent(new FinishActivityEvent(false));
            }
        };
        showDialog(generalErrorTitle, error, generalErrorButtonText, okListener);
    }

    @Override
    public void showUpdateError(String message) {

    }

    /**
     * The content and the spinner are toggled as a pair, so only one of them is visible at a time;
     * hideLoading reverses this.
     */
    @Override
    public void showLoading() {
        linearLayoutContentGsmEmail.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        linearLayoutContentGsmEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOtpSent(OTPResponseDTO otpResponse) {

    }

    /**
     * If this is called before initView, the supplied presenter is used there instead of the
     * default one.
     */
    @Override
    public void setPresenter(UpdateGsmContract.AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void showOtpError(String errorMessage) {

    }

    @Override
    public void showOtpVerifyError(String message) {

    }

    @Override
    public void onLogoutResult(LogoutResponseDto logoutResponseDTO) {

    }

    @Override
    public void onOtpVerified(OTPResponseDTO otpPresponse) {
    }

    /**
     * Received only while resumed; it repeats the initView request with a new DTO, and the result
     * goes through showUserInfo again.
     */
    @Subscribe
    public void onEventRefreshAccountInfo(RefreshAccountInfoEvent refreshAccountInfoEvent) {
        userInfoRequest = RequestFactory.create(new GetUserInformationRequestDTO());
        presenter.getUserInfo(userInfoRequest);
    }

    /**
     * Each call replaces the row's previous listener and captures the email as it is at that
     * moment; both null and empty lead to ChangeEmailEvent("").
     */
    private void setEmailClickListener(final String email) {
        relativeLayoutSettingsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(email)) {
                    postEvent(new ChangeEmailEvent(email));
                } else {
                    postEvent(new ChangeEmailEvent(""));
                }
            }
        });
    }

    /**
     * The number is captured as given, null or empty included, with no substitution as the email
     * row does.
     */
    private void setGsmClickListener(final String gsm) {
        relativeLayoutSettingsGsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent(new ChangeGsmEvent(gsm));
            }
        });
    }
}
