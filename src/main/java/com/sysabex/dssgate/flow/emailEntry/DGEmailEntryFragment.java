/*
 * Shows an e-mail entry form whose texts come from config keys, and pre-fills the address with the
 * one DGUtil.getUserEmailAddress returns, if any. A click on continue first validates the input,
 * then builds an UpdateEmailRequestDto and hands it to the presenter received through
 * setPresenter. The presenter answers through onUpdateEmail or onErrorUpdateEmail. A success shows
 * an info dialog whose button starts the next screen, picked by DGDispatcherActivity from the
 * response's flow type. styleViews reads the fields bound in populateUI, so it must run after
 * populateUI.
 */
package com.sysabex.dssgate.flow.emailEntry;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateEmailResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGEmailEntryFragment extends BaseFragment implements DGEmailEntryContract.View {

    private static final String SCREEN_NAME = "E-mail kayıt ekranı";
    private static final String CONFIG_KEY_EMAILENTRY_TITLE = "emailentry.title";
    private static final String CONFIG_KEY_EMAILENTRY_DESCRIPTION = "emailentry.description";
    private static final String CONFIG_KEY_EMAILENTRY_EMAIL_HINT = "emailentry.email.hint";
    private static final String CONFIG_KEY_EMAILENTRY_BUTTON_TITLE = "emailentry.button.title";


    DGTextView textViewEmailEntryTitle;
    DGTextView textViewEmailEntryDescription;
    TextInputLayout textInputLayoutEmail;
    DGEditText editTextEmail;
    DGButton buttonEmailEntryContinue;

    private DGEmailEntryContract.Presenter mPresenter;
    /**
     * Address read from the device in populateUI, kept so the click handler can flag a request
     * whose text still equals it; TextUtils.isEmpty treats null and "" alike, so either skips the
     * pre-fill.
     */
    private String googleEmail;

    public static DGEmailEntryFragment newInstance() {
        return new DGEmailEntryFragment();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_email_entry;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void setPresenter(DGEmailEntryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void populateUI(View inflatedView) {
        textViewEmailEntryTitle = (DGTextView) inflatedView.findViewById(R.id.textViewEmailEntryTitle);
        textViewEmailEntryDescription = (DGTextView) inflatedView.findViewById(R.id.textViewEmailEntryDescription);
        textInputLayoutEmail = (TextInputLayout) inflatedView.findViewById(R.id.textInputLayoutEmailWrapper);
        editTextEmail = (DGEditText) inflatedView.findViewById(R.id.editTextEmail);
        buttonEmailEntryContinue = (DGButton) inflatedView.findViewById(R.id.buttonEmailEntryContinue);

        textViewEmailEntryTitle.setText(getConfigValueAsString(CONFIG_KEY_EMAILENTRY_TITLE));
        textViewEmailEntryDescription.setText(getConfigValueAsString(CONFIG_KEY_EMAILENTRY_DESCRIPTION));
        textInputLayoutEmail.setHint(getConfigValueAsString(CONFIG_KEY_EMAILENTRY_EMAIL_HINT));
        buttonEmailEntryContinue.setText(getConfigValueAsString(CONFIG_KEY_EMAILENTRY_BUTTON_TITLE));

        googleEmail = DGUtil.getUserEmailAddress(getContext());
        if (!TextUtils.isEmpty(googleEmail)) {
            editTextEmail.setText(googleEmail);
        }

        buttonEmailEntryContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkValidation returns true when the input is rejected and its error dialog is
                // already shown, so the handler stops without sending anything.
                if (checkValidation()) {
                    return;
                }
                UpdateEmailRequestDto requestDto = new UpdateEmailRequestDto();

                if (editTextEmail.getText().toString().equals(googleEmail)) {
                    requestDto.setGoogleAccount(true);
                }
                requestDto.setEmail(editTextEmail.getText().toString());
                mPresenter.updateEmail(requestDto);

            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter may not be set; when it is, its onDestroy cancels any pending update call
        // before the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewEmailEntryTitle);
        uiHelper.styleTextViewDescription(textViewEmailEntryDescription);
        uiHelper.styleTextInputLayout(textInputLayoutEmail);
        uiHelper.styleButtonPositive(buttonEmailEntryContinue);
    }

    @Override
    public void onUpdateEmail(UpdateEmailResponseDto responseDto) {
        DGUtil.sendGAFunction(getActivity(), responseDto, "Email Güncelleme");
        // The dialog shows the server's result message; its click asks DGDispatcherActivity for an
        // Intent matching the response's flow type, passing the response's fields as a Bundle.
        popup = showInfoDialog(responseDto.getResultStatus().getResultMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = DGDispatcherActivity.getIntentForFlowType(getActivity(),
                        responseDto.getResultStatus().getFlowType(), DGUtil.objectVariablesToBundle(responseDto));
                // When no Intent comes back, nothing is started and the dialog is only dismissed,
                // leaving the user on this form.
                if (intent != null) {
                    // Started from the fragment rather than the activity, with
                    // DG_REQUEST_CODE_LOGIN_FLOW, so the result is delivered through this
                    // fragment.
                    DGEmailEntryFragment.this
                            .startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                } else {
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onErrorUpdateEmail(String localizedMessage) {
        DGUtil.sendGAFunction(getActivity(), localizedMessage, "Email Güncelleme");
        showErrorDialog(localizedMessage);

    }


    /**
     * Returns true when the input is rejected. Emptiness is checked first, then format through
     * DGUtil.isValidEmail, and each case shows its own configured message. False means the address
     * may be sent.
     */
    private boolean checkValidation() {

        if (TextUtils.isEmpty(editTextEmail.getText())) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return true;
        }

        if (!DGUtil.isValidEmail(editTextEmail.getText())) {
            showErrorDialog(getConfigValueAsString("email.is.not.valid"));
            return true;
        }

        return false;
    }
}
