/*
 * Lets the user edit their email address and submits the change through the presenter after local
 * checks. newInstance stores the current email in the arguments, and initView reads it back and
 * fills the field. The text watcher is attached only after that, so the prefill does not count as
 * an edit. A button press does nothing until the user has typed; then it rejects malformed or
 * unchanged addresses with dialogs and otherwise sends an update request, answered through
 * showUpdateResult or showUpdateError. Page-start and success analytics are tracked, and the
 * success dialog's button navigates back one step.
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
import com.ralvetro.android.onlineislem.event.BackNavigationEvent;
import com.ralvetro.android.onlineislem.event.ProgressEvent;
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
import com.sysabex.hesabim.client.dto.request.UpdateUserInformationRequestDTO;
import com.sysabex.hesabim.client.dto.response.GetUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.OTPResponseDTO;
import com.sysabex.hesabim.client.dto.response.UpdateUserInformationResponseDTO;

public class UpdateEmailFragment extends BaseFragment2 implements UpdateGsmContract.AccountInfoView {
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.textViewChangeEmailTitle)
    TTextView textViewChangeEmailTitle;

    /**
     * Assigned only through setPresenter; this fragment never creates a presenter itself.
     */
    private UpdateGsmContract.AccountInfoPresenter presenter;
    private UpdateUserInformationRequestDTO updateRequest;

    private String generalErrorTitle;
    private String generalErrorButtonText;
    /**
     * The address passed in through the arguments, compared case-insensitively with the input to
     * reject unchanged submissions.
     */
    private String originalEmail;
    String analyticsPageName = "Ayarlar – Hesaplarım – Hesap Ayarlarım – Email Güncelleme";
    String analyticsSuccessPageName = "Ayarlar – Hesaplarım – Hesap Ayarlarım – Email Güncelleme Başarılı";

    /**
     * Set on the first text change and never cleared, so after any edit the button validates even
     * if the text was typed back to the original.
     */
    private boolean emailEdited = false;

    /**
     * The key written here must match the one read in initView.
     */
    public static UpdateEmailFragment newInstance(String email) {
        UpdateEmailFragment fragment = new UpdateEmailFragment();
        Bundle b = new Bundle();
        b.putString("bundle.key.email", email);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_gsmemail_changeemail;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView(View v) {
        // Reads the value that newInstance stored under the same key.
        originalEmail = getArguments().getString("bundle.key.email");
        editTextEmail.setText(originalEmail);
        textViewChangeEmailTitle.setText(getText("updateldapinfo.email.title"));

        generalErrorTitle = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.title");
        generalErrorButtonText = AppUtils.getLabel(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text");

        // Attached after the setText above, so filling in the original address does not set
        // emailEdited.
        addEmailTextWatcher();
        buttonBottom.setText(getText("updateldapinfo.submit.button.title"));
        buttonBottom.setVisibility(View.VISIBLE);

        //Analytics
        AnalyticsEvent aEvent = new AnalyticsEvent();
        // A page-start event with the edit page name is sent each time initView runs.
        aEvent.setState(AnalitcsEnums.PAGESTART);
        aEvent.setPageName(analyticsPageName);
        new AnalyticsTracker(aEvent);
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showUpdateResult(UpdateUserInformationResponseDTO updateUserInformationResponse) {
        postEvent(new ProgressEvent(true));

        // The success button dismisses the stored dialog and posts BackNavigationEvent(1); the
        // dialog field is assigned below, before the user can tap the button.
        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postEvent(new BackNavigationEvent(1));
            }
        };

        AnalyticsEvent aEvent = new AnalyticsEvent();
        aEvent.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        aEvent.setPageName(analyticsSuccessPageName);
        new AnalyticsTracker(aEvent);

        // The title and button text come from labels, while the body is the result message
        // returned by the server.
        dialog = createDialog(getText("updateldapinfo.emailsuccess.title"), updateUserInformationResponse.getResultMessage(),
                getText("updateldapinfo.emailsuccess.button"), okListener);
    }

    @Override
    public void showUpdateError(String error) {
        // The server's error text is shown under the general error title and button labels, and no
        // click listener is passed.
        showDialog(generalErrorTitle,
                error,
                generalErrorButtonText, null);
    }

    @Override
    public void setPresenter(UpdateGsmContract.AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View v) {
        if (emailEdited) {
            if (ValidationUtils.isValidEmail(editTextEmail.getText().toString())) {
                if (originalEmail.equalsIgnoreCase(editTextEmail.getText().toString())) {
                    showDialog(getText("updateldapinfo.emailsameerror.title"),
                            getText("updateldapinfo.emailsameerror.text"),
                            getText("updateldapinfo.emailsameerror.button"), null);

                } else {
                    // Only the email is set on the otherwise fresh request.
                    updateRequest = RequestFactory.create(new UpdateUserInformationRequestDTO());
                    updateRequest.setEmail(editTextEmail.getText().toString());
                    presenter.updateUserInfo(updateRequest);
                }
            } else {
                showDialog(getText("updateldapinfo.emailformaterror.title"),
                        getText("updateldapinfo.emailformaterror.text"),
                        getText("updateldapinfo.emailformaterror.button"), null);
            }
        }
    }

    /**
     * Only onTextChanged has an effect, and any change, deletions included, marks the field as
     * edited.
     */
    private void addEmailTextWatcher() {
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailEdited = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onLogoutResult(LogoutResponseDto logoutResponseDTO) {

    }

    @Override
    public void showOtpError(String otpError) {

    }

    @Override
    public void onOtpVerified(OTPResponseDTO otpPresponse) {

    }

    @Override
    public void onOtpSent(OTPResponseDTO otpResponse) {

    }

    @Override
    public void showOtpVerifyError(String msg) {

    }

    @Override
    public void showUserInfo(GetUserInformationResponseDTO userInformationResponseDTO) {

    }

    @Override
    public void showUserInfoError(String msg) {

    }
}
