/*
 * Shows the digital identity form, where the user enters phone, email and a repeated password, and
 * either saves them through the presenter or skips ahead. Launch values arrive as fragment
 * arguments. The phone field is locked when a number is supplied, the region label appears only
 * when the app config enables regions, and the email is prefilled from the device account. Save
 * runs local validation first and only then builds a request. Both a successful save and the skip
 * button end by handing the launch auth token and client secret back through returnLoginToken.
 */
package com.sysabex.dssgate.flow.digitalIdentity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGDigitalIdentityFragment extends BaseFragment implements DGDigitalIdentityContract.View {

    /**
     * Returned from getScreenName to name this screen for the base fragment.
     */
    private static final String SCREEN_NAME = "Dijital kimlik ekranı";
    /**
     * These keys are looked up through getConfigValueAsString to fill the labels, hints and button
     * titles in populateUI.
     */
    private static final String CONFIG_KEY_TITLE = "digitalid.title";
    private static final String CONFIG_KEY_DESCRIPTION = "digitalid.description";
    private static final String CONFIG_KEY_GSM_HINT = "digitalid.gsm.hint";
    private static final String CONFIG_KEY_EMAIL_HINT = "digitalid.email.hint";
    private static final String CONFIG_KEY_PW_HINT = "digitalid.password.hint";
    private static final String CONFIG_KEY_PW_REPEAT_HINT = "digitalid.password2.hint";
    private static final String CONFIG_KEY_BUTTON_REMINDLATER_TITLE = "digitalid.button.negative";
    private static final String CONFIG_KEY_BUTTON_SAVE_TITLE = "digitalid.button.positive";
    private static final String CONFIG_KEY_CHANGEPASSWORD_DIALOG_DESCRIPTION = "digitalId.dialog.description";
    /**
     * Set by the presenter's constructor through setPresenter, so it stays null until a presenter
     * has been created for this fragment.
     */
    private DGDigitalIdentityContract.Presenter mPresenter;

    private DGButton buttonSave;
    private DGButton buttonRemindMeLater;

    private TextInputLayout textInputLayoutGsm;
    private TextInputLayout textInputLayoutEmailWrapper;
    private TextInputLayout textInputLayoutPasswordWrapper;
    private TextInputLayout textInputLayoutPasswordRepeatWrapper;

    private DGEditText editTextGsm;
    private DGEditText editTextEmail;
    private DGEditText editTextPassword;
    private DGEditText editTextPasswordRepeat;

    private DGTextView textViewTitle;
    private DGTextView textViewDescription;
    private DGTextView textViewGsmRegion;

    /**
     * The device account address that was prefilled, kept so the save handler can tell whether the
     * user changed it.
     */
    private String googleEmail;
    private String authToken;
    private String clientSecret;
    private String msisdn;
    private Integer regionId;
    private Dialog dialog;

    /**
     * Uses the same keys the activity uses for its intent extras; the region id is stored as a
     * Serializable, so it may be null.
     */
    public static DGDigitalIdentityFragment newInstance(String authToken, String clientSecret, String msisdn, Integer regionId) {
        DGDigitalIdentityFragment fragment = new DGDigitalIdentityFragment();

        Bundle args = new Bundle();
        args.putString("bundle.key.item", authToken);
        args.putString("bundle.key.item.two", clientSecret);
        args.putString("bundle.key.item.three", msisdn);
        args.putSerializable("bundle.key.item.four", regionId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_digitalid;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    protected void populateUI(View rootView) {
        buttonSave = rootView.findViewById(R.id.buttonSave);
        buttonRemindMeLater = rootView.findViewById(R.id.buttonRemindMeLater);
        textViewTitle = rootView.findViewById(R.id.textViewTitle);
        textViewGsmRegion = rootView.findViewById(R.id.textViewGsmRegion);

        textInputLayoutGsm = rootView.findViewById(R.id.textInputLayoutGsm);
        textInputLayoutEmailWrapper = rootView.findViewById(R.id.textInputLayoutEmailWrapper);
        textInputLayoutPasswordWrapper = rootView.findViewById(R.id.textInputLayoutPasswordWrapper);
        textInputLayoutPasswordRepeatWrapper = rootView.findViewById(R.id.textInputLayoutPasswordRepeatWrapper);

        editTextEmail = rootView.findViewById(R.id.editTextEmail);
        editTextGsm = rootView.findViewById(R.id.editTextGsm);
        editTextPassword = rootView.findViewById(R.id.editTextPassword);
        editTextPasswordRepeat = rootView.findViewById(R.id.editTextPasswordRepeat);

        textViewDescription = rootView.findViewById(R.id.textViewDescription);

        // Read with an empty-string default.
        authToken = getArgumentsByKey("bundle.key.item", "");
        clientSecret = getArgumentsByKey("bundle.key.item.two", "");

        msisdn = getArgumentsByKey("bundle.key.item.three", "");
        // A supplied phone number is shown read-only; an empty one leaves the field editable for
        // the user.
        if (!TextUtils.isEmpty(msisdn)) {
            editTextGsm.setText(msisdn);
            editTextGsm.setEnabled(false);
        }

        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_TITLE));
        textViewDescription.setText(getConfigValueAsString(CONFIG_KEY_DESCRIPTION));
        buttonSave.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_SAVE_TITLE));
        buttonRemindMeLater.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_REMINDLATER_TITLE));
        textInputLayoutGsm.setHint(getConfigValueAsString(CONFIG_KEY_GSM_HINT));
        textInputLayoutEmailWrapper.setHint(getConfigValueAsString(CONFIG_KEY_EMAIL_HINT));
        textInputLayoutPasswordWrapper.setHint(getConfigValueAsString(CONFIG_KEY_PW_HINT));
        textInputLayoutPasswordRepeatWrapper.setHint(getConfigValueAsString(CONFIG_KEY_PW_REPEAT_HINT));

        // The region label is filled only when the app config turns regions on; its text is the
        // region code looked up from the region id passed at launch.
        if (DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()) {
            // The cast relies on newInstance having stored this argument as an Integer.
            regionId = ((Integer) getArgumentsByKey("bundle.key.item.four"));

            textViewGsmRegion.setVisibility(View.VISIBLE);
            textViewGsmRegion.setClickable(false);
            textViewGsmRegion.setText(DGLogin.getInstance().getRegionById(regionId).getRegionCode());
        } else {
            textViewGsmRegion.setVisibility(View.GONE);
        }

        // The prefill is skipped when no address comes back, leaving the field for the user to
        // type.
        googleEmail = DGUtil.getUserEmailAddress(getContext());
        if (!TextUtils.isEmpty(googleEmail)) {
            editTextEmail.setText(googleEmail);
        }

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Invalid input shows an error dialog inside validateInputs, and nothing is sent.
                if (validateInputs()) {
                    SaveDigitalIdRequestDto saveDigitalIdRequestDto = new SaveDigitalIdRequestDto();

                    String editTextEmailText = editTextEmail.getText().toString();
                    String editTextPasswordText = editTextPassword.getText().toString();
                    saveDigitalIdRequestDto.setEmail(editTextEmailText);

                    // Mark the request when the user kept the address of the device's account
                    if (editTextEmail.getText().toString().equals(googleEmail)) {
                        // The flag is never set to false here; an edited address, even one that
                        // differs only in case or spacing, just skips this call.
                        saveDigitalIdRequestDto.setGoogleAccount(true);
                    }

                    saveDigitalIdRequestDto.setPassword(editTextPasswordText);

                    // The presenter answers through onSaveDigitalId or onErrorSaveDigitalId.
                    mPresenter.saveDigitalId(saveDigitalIdRequestDto);
                }
            }
        });

        buttonRemindMeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips saving entirely and returns the launch token and secret as they were
                // received.
                returnLoginToken(authToken, clientSecret);
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own configured
     * message: empty fields, then email format, then matching passwords. For example, a filled
     * email with the password entered but the repeat left blank fails the first check with
     * fields.are.empty, before the email or match checks run.
     */
    private boolean validateInputs() {
        String editTextEmailText = editTextEmail.getText().toString();
        String editTextPasswordText = editTextPassword.getText().toString();
        String editTextPasswordRepeatText = editTextPasswordRepeat.getText().toString();


        if (TextUtils.isEmpty(editTextEmailText)
                || TextUtils.isEmpty(editTextPasswordText)
                || TextUtils.isEmpty(editTextPasswordRepeatText)) {

            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return false;
        }

        if (!DGUtil.isValidEmail(editTextEmailText)) {
            showErrorDialog(getConfigValueAsString("email.is.not.valid"));
            return false;
        }

        // The comparison is exact and case-sensitive, and no length or strength rule is applied
        // here.
        if (!editTextPasswordText.equals(editTextPasswordRepeatText)) {
            showErrorDialog(getConfigValueAsString("password.fields.are.not.same"));
            return false;
        }

        return true;
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewTitle);
        uiHelper.styleTextViewDescription(textViewDescription);

        uiHelper.styleTextInputLayout(textInputLayoutGsm);
        uiHelper.styleTextInputLayout(textInputLayoutEmailWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutPasswordRepeatWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutPasswordWrapper);

        uiHelper.styleButtonPositive(buttonSave);
        uiHelper.styleButtonNegative(buttonRemindMeLater);
    }

    @Override
    public void setPresenter(DGDigitalIdentityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSaveDigitalId(SaveDigitalIdResponseDto saveDigitalIdResponseDto) {
        // As in onErrorSaveDigitalId, the password field is emptied whatever the server answered.
        editTextPassword.clear();

        // The dialog is held in a field so its click listener can dismiss it before returning the
        // token; the message shown is the result message from the response.
        dialog = showInfoDialog(saveDigitalIdResponseDto.getResultStatus().getResultMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                returnLoginToken(authToken, clientSecret);
            }
        });
    }

    @Override
    public void onErrorSaveDigitalId(String errorMessage) {
        editTextPassword.clear();
        showErrorDialog(errorMessage);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter cancel its pending request before the base fragment is torn down.
        BasePresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }
}
