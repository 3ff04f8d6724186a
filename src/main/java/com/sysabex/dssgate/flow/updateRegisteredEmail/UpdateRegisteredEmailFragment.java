/*
 * Renders the registered-email update form with config-driven texts, validates the entered address
 * and passes a request to the presenter, then shows the server's result message or an error.
 * populateUI binds the views, applies the texts, installs the submit handler and pre-fills the
 * address passed in the arguments, which it also keeps in email for validation. A successful
 * update shows an info dialog whose button dismisses it and finishes the activity. onDestroy lets
 * the presenter cancel any pending request.
 */
package com.sysabex.dssgate.flow.updateRegisteredEmail;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.UpdateRegisteredEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateRegisteredEmailResponseDto;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class UpdateRegisteredEmailFragment extends BaseFragment implements UpdateRegisteredEmailContract.View {
    private static final String SCREEN_NAME = "Kayıtlı E-mail güncelleme ekranı";
    /**
     * Config keys resolved in populateUI for the hint, button text, title and description.
     */
    private static final String CONFIG_KEY_EMAIL_HINT = "subtitle.email";
    private static final String CONFIG_KEY_BUTTON_TITLE = "resendmail.button.text";
    private static final String CONFIG_KEY_TITLE = "resendmailpage.title";
    private static final String CONFIG_KEY_DESCRIPTION = "resendmailpage.description";
    private DGTextView textViewTitle;
    private DGTextView textViewDescription;
    private TextInputLayout textInputLayoutEmailWrapper;
    private DGEditText editTextEmail;
    private DGButton buttonBottom;

    private UpdateRegisteredEmailContract.Presenter mPresenter;
    /**
     * The info dialog from the last successful update, kept so its own button can dismiss it.
     */
    private Dialog dialog;
    /**
     * Package-private and set in populateUI; null or empty when no address was passed.
     */
    String email;

    /**
     * Stores the address under bundle.key.item, the key populateUI reads back through
     * getArgumentsByKey.
     */
    public static UpdateRegisteredEmailFragment newInstance(String email) {
        UpdateRegisteredEmailFragment updateRegisteredEmailFragment = new UpdateRegisteredEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", email);
        updateRegisteredEmailFragment.setArguments(bundle);
        return updateRegisteredEmailFragment;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_updateregisteredemail;
    }

    @Override
    protected void populateUI(View view) {
        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewDescription = view.findViewById(R.id.textViewDescription);
        textInputLayoutEmailWrapper = view.findViewById(R.id.textInputLayoutEmailWrapper);
        editTextEmail = view.findViewById(R.id.editTextEmail);
        buttonBottom = view.findViewById(R.id.buttonBottom);

        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_TITLE));
        textViewDescription.setText(getConfigValueAsString(CONFIG_KEY_DESCRIPTION));
        textInputLayoutEmailWrapper.setHint(getConfigValueAsString(CONFIG_KEY_EMAIL_HINT));
        buttonBottom.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_TITLE));

        buttonBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when validation fails, because validateInputs has already shown
                // the matching error dialog.
                if (validateInputs()) {
                    UpdateRegisteredEmailRequestDto body = new UpdateRegisteredEmailRequestDto();
                    // The text is sent as typed, without trimming.
                    body.setEmail(editTextEmail.getText().toString());
                    mPresenter.updateRegisteredEmail(body);
                }
            }
        });
        email = (String) getArgumentsByKey("bundle.key.item");
        // TextUtils.isEmpty treats null and an empty string alike, so the field is pre-filled only
        // when a real address arrived.
        if (!TextUtils.isEmpty(email)) {
            editTextEmail.setText(email);
        }
    }

    @Override
    public void onDestroy() {
        // Null if the fragment was never paired with a presenter; otherwise this cancels an
        // in-flight update before the base teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewTitle);
        uiHelper.styleTextViewDescription(textViewDescription);
        uiHelper.styleTextInputLayout(textInputLayoutEmailWrapper);
        uiHelper.styleButtonPositive(buttonBottom);
    }

    @Override
    public void setPresenter(UpdateRegisteredEmailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private boolean validateInputs() {
        // The empty check comes first, so a blank field yields the fields.are.empty dialog and the
        // format check never runs.
        if (TextUtils.isEmpty(editTextEmail.getText())) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return false;
        }
        // The unchanged pre-filled address is accepted without format validation
        if (!editTextEmail.getText().toString().equals(email)) {
            // When no address was passed, email is null, equals returns false and every entry is
            // format-checked; any edit to a pre-filled address, even a trailing space, also lands
            // here.
            if (!DGUtil.isValidEmail(editTextEmail.getText())) {
                showErrorDialog(getConfigValueAsString("email.is.not.valid"));
                return false;
            }
        }
        return true;
    }


    @Override
    public void onUpdateRegisteredEmail(UpdateRegisteredEmailResponseDto updateRegisteredEmailResponseDto) {
        // Shows the server's result message; because the field is assigned before any click, the
        // handler can dismiss through it and then close the hosting activity.
        dialog = showInfoDialog(updateRegisteredEmailResponseDto.getResultStatus().getResultMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finishActivity();
            }
        });
    }

    @Override
    public void onErrorUpdateRegisteredEmail(String message) {
        // Both server failures and the presenter's missing-service error end here.
        showErrorDialog(message);
    }
}
