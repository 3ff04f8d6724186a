/*
 * Lets the user enter a new phone number and starts a one-time-password check for it instead of
 * updating directly. As on the email screen, the number comes from the arguments and is filled in
 * before the text watcher is attached, and the button acts only after an edit. A valid number is
 * stored in otpRequest and sent with presenter.sendOtp. onOtpSent forwards that requested number
 * in a ChangeGsmOtpEvent and showOtpError shows a dialog, but both are skipped once an
 * OtpSentEvent has set otpCallRequested. The fragment is on the event bus only while resumed.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.ChangeGsmOtpEvent;
import com.ralvetro.android.onlineislem.event.OtpSentEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.OTPRequestDTO;
import com.sysabex.hesabim.client.dto.response.GetUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.OTPResponseDTO;
import com.sysabex.hesabim.client.dto.response.UpdateUserInformationResponseDTO;

import org.greenrobot.eventbus.Subscribe;

public class UpdateGsmFragment extends BaseFragment2 implements UpdateGsmContract.AccountInfoView {
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.editTextGsm)
    EditText editTextGsm;
    @BindView(R.id.textViewChangeGsmTitle)
    TTextView textViewChangeGsmTitle;

    /**
     * Assigned only through setPresenter; this fragment never creates a presenter itself.
     */
    private UpdateGsmContract.AccountInfoPresenter presenter;
    /**
     * Holds the last request sent from this screen; onOtpSent reads its number, so it must already
     * be assigned when a result arrives.
     */
    private OTPRequestDTO otpRequest;

    private String generalErrorTitle;
    private String generalErrorButtonText;
    private String originalGsm;
    String analyticsPageName = "Ayarlar – Hesaplarım – Hesap Ayarlarım – GSM Güncelleme";

    /**
     * Set on the first text change and never reset.
     */
    private boolean gsmEdited = false;
    /**
     * Cleared after each send from this screen and set by any OtpSentEvent; while it is true, OTP
     * results and errors are ignored here.
     */
    private boolean otpCallRequested = false;

    public static UpdateGsmFragment newInstance(String gsm) {
        UpdateGsmFragment fragment = new UpdateGsmFragment();
        Bundle b = new Bundle();
        b.putString("bundle.key.gsm", gsm);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_gsmemail_changegsm;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView(View v) {
        // Reads the value that newInstance stored under the same key.
        originalGsm = getArguments().getString("bundle.key.gsm");
        editTextGsm.setText(originalGsm);
        textViewChangeGsmTitle.setText(getText("updateldapinfo.gsm.title"));

        generalErrorTitle = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.title");
        generalErrorButtonText = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text");

        // Attached after the setText above, so the prefilled number does not count as an edit.
        addGsmTextWatcher();
        buttonBottom.setText(getText("updateldapinfo.submit.button.title"));
        buttonBottom.setVisibility(View.VISIBLE);

        //Analytics
        AnalyticsEvent aEvent = new AnalyticsEvent();
        aEvent.setState(AnalitcsEnums.PAGESTART);
        aEvent.setPageName(analyticsPageName);
        new AnalyticsTracker(aEvent);
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is what lets onEventSendOtpCallFromOtp receive OtpSentEvent, and only while
        // the fragment is resumed.
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(UpdateGsmContract.AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOtpSent(OTPResponseDTO otpResponse) {
        // Trace: the user types number N and taps the button, so otpRequest holds N and the flag
        // is false; on success a ChangeGsmOtpEvent carrying N is posted. After an OtpSentEvent,
        // later results are no longer forwarded from here.
        if (!otpCallRequested) {
            // The number the OTP was requested for is forwarded, not the one currently in the field.
            postEvent(new ChangeGsmOtpEvent(otpRequest.getOtpMsisdn()));
        }
    }

    @Override
    public void showOtpError(String error) {
        // Uses the same guard as onOtpSent, so errors are silenced under the same condition.
        if (!otpCallRequested) {
            showDialog(generalErrorTitle,
                    error,
                    generalErrorButtonText,
                    null);
        }
    }

    @OnClick
    public void onClickButtonBottom(View v) {
        // Unlike the email screen, the input is not compared with originalGsm, so sending the same
        // number after an edit still requests a password.
        if (gsmEdited) {
            if (ValidationUtils.isValidGsm(editTextGsm.getText().toString())) {
                otpRequest = RequestFactory.create(new OTPRequestDTO());
                otpRequest.setOtpMsisdn(editTextGsm.getText().toString());
                presenter.sendOtp(otpRequest);
                // Clearing the flag re-enables handling of results for this new request, even if
                // an earlier OtpSentEvent had set it.
                otpCallRequested = false;
            } else {
                showDialog(getText("updateldapinfo.gsmformaterror.title"),
                        getText("updateldapinfo.gsmformaterror.text"),
                        getText("updateldapinfo.gsmformaterror.button"), null);
            }
        }
    }

    // After this event, OTP results are no longer handled on this screen
    @Subscribe
    public void onEventSendOtpCallFromOtp(OtpSentEvent otpSentEvent) {
        // Set by any OtpSentEvent received while resumed; only the next successful send from the
        // button clears it again.
        otpCallRequested = true;
    }

    /**
     * Only onTextChanged has an effect, and any change to the field marks it as edited.
     */
    private void addGsmTextWatcher() {
        editTextGsm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                gsmEdited = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showUserInfoError(String msg) {

    }

    @Override
    public void onOtpVerified(OTPResponseDTO otpPresponse) {

    }

    @Override
    public void showUpdateError(String otpMessage) {

    }

    @Override
    public void showUpdateResult(UpdateUserInformationResponseDTO updateUserInformationResponse) {

    }

    @Override
    public void onLogoutResult(LogoutResponseDto logoutResponseDTO) {

    }

    @Override
    public void showUserInfo(GetUserInformationResponseDTO userInformationResponseDTO) {

    }

    @Override
    public void showOtpVerifyError(String msg) {

    }
}
