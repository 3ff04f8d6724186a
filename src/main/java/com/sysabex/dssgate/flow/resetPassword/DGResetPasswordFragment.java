/*
 * Drives a screen where the user enters either an email or a gsm number to start a password reset.
 * populateUI binds the views, reads prefilled values and the region from the arguments, and wires
 * listeners that show one input at a time: typing or tapping in one field hides the other, and
 * emptying a field restores both. The submit button validates the visible input and hands a
 * request to the presenter, whose answer comes back through onSendPasswordResetLinkPassword or
 * onMCVerify into handleFlow. onActivityResult feeds region picks and the MC verify round trip
 * back in.
 */
package com.sysabex.dssgate.flow.resetPassword;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.response.McVerifyResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.util.Constants;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGResetPasswordFragment extends BaseFragment implements DGResetPasswordContract.View {
    private static final String SCREEN_NAME = "Şifremi unuttum ekranı";

    /**
     * Keys passed to getConfigValueAsString in populateUI for the title, description, hints,
     * button and divider texts.
     */
    private static final String CONFIG_KEY_TITLE = "resetpassword.title";
    private static final String CONFIG_KEY_DESCRIPTION = "resetpassword.description";
    private static final String CONFIG_KEY_EMAIL_HINT = "resetpassword.email.hint";
    private static final String CONFIG_KEY_GSMTEXT_HINT = "loginpage.gsmtext.hint";
    private static final String CONFIG_KEY_BUTTON_TITLE = "resetpassword.button.title";
    private static final String CONFIG_KEY_OR_TEXT = "loginpage.or.text";

    private DGTextView textViewTitle;
    private DGTextView textViewDescription;
    private TextInputLayout textInputLayoutEmail;
    private TextInputLayout textInputLayoutGsm;
    private DGEditText editTextEmail;
    private DGButton buttonBottom;
    private DGEditText editTextGsm;
    private DGTextView textViewGsmRegion;
    private DGTextView textViewInputDividerText;
    private LinearLayout linearLayoutGsmInput;
    private LinearLayout linearLayoutEmailInput;

    /**
     * Set through setPresenter; the submit button and the MC verify result both call it, so it
     * must be set before either can fire.
     */
    private DGResetPasswordContract.Presenter mPresenter;
    /**
     * Region shown beside the gsm field. populateUI sets it, a region pick in onActivityResult
     * replaces it, and its id goes into the request only when the app config shows regions.
     */
    RegionCode selectedRegionCode;

    /**
     * Uses the same keys as the activity's extras; null values are allowed and handled in
     * populateUI.
     */
    public static DGResetPasswordFragment newInstance(String email, String gsm, RegionCode regionCode) {
        DGResetPasswordFragment fragment = new DGResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", email);
        bundle.putString("bundle.key.item.two", gsm);
        bundle.putSerializable("bundle.key.item.three", regionCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(DGResetPasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_resetemail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void populateUI(View rootView) {
        textViewTitle = rootView.findViewById(R.id.textViewTitle);
        textViewDescription = rootView.findViewById(R.id.textViewDescription);
        textInputLayoutEmail = rootView.findViewById(R.id.textInputLayoutEmailWrapper);
        textInputLayoutGsm = rootView.findViewById(R.id.textInputLayoutGsm);
        editTextEmail = rootView.findViewById(R.id.editTextEmail);
        buttonBottom = rootView.findViewById(R.id.buttonBottom);
        editTextGsm = rootView.findViewById(R.id.editTextGsm);
        textViewGsmRegion = rootView.findViewById(R.id.textViewGsmRegion);
        textViewInputDividerText = rootView.findViewById(R.id.input_divider_text);
        linearLayoutGsmInput = rootView.findViewById(R.id.linearLayoutGsmInput);
        linearLayoutEmailInput = rootView.findViewById(R.id.linearLayoutEmailInput);

        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_TITLE));

        textViewDescription.setText(getConfigValueAsString(CONFIG_KEY_DESCRIPTION));

        textInputLayoutEmail.setHint(getConfigValueAsString(CONFIG_KEY_EMAIL_HINT));

        textInputLayoutGsm.setHint(getConfigValueAsString(CONFIG_KEY_GSMTEXT_HINT));

        buttonBottom.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_TITLE));

        textViewInputDividerText.setText(getConfigValueAsString(CONFIG_KEY_OR_TEXT));

        // These stay empty only without arguments; a missing key gives null, which
        // TextUtils.isEmpty at the end of populateUI also treats as empty.
        String email = "";
        String gsm = "";
        if (getArguments() != null) {
            email = getArguments().getString("bundle.key.item");
        }

        if (getArguments() != null) {
            gsm = getArguments().getString("bundle.key.item.two");
        }

        // With arguments but no region, get returns null, which the check below replaces with the
        // default.
        if (getArguments() != null) {
            selectedRegionCode = (RegionCode) getArguments().get("bundle.key.item.three");
        } else {
            selectedRegionCode = DGLogin.getInstance().getDefaultRegionCode();
        }
        // Started without a region code: fall back to the default one
        if (selectedRegionCode == null) {
            selectedRegionCode = DGLogin.getInstance().getDefaultRegionCode();
        }

        textViewGsmRegion.setText(selectedRegionCode.getRegionCode());

        buttonBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is built before validation but sent only for the two valid cases.
                PasswordResetStartRequestDto requestDto = new PasswordResetStartRequestDto();
                switch (validateInputs()) {
                    case NONE:
                        return;
                    case EMPTY_FIELD:
                        // Error texts are also read from config by key.
                        showErrorDialog(getConfigValueAsString("fields.are.empty"));
                        return;
                    case INVALID_EMAIL_FORMAT:
                        showErrorDialog(getConfigValueAsString("email.is.not.valid"));
                        return;
                    // No break: the email case falls through, so an email request also gets its
                    // msisdn from the gsm field's text and the same region id.
                    case VALID_EMAIL:
                        requestDto.setEmail(editTextEmail.getText().toString());
                    case VALID_GSM:
                        requestDto.setMsisdn(editTextGsm.getText().toString());
                        boolean isDGGetAppConfigResponseDtoShowRegion = DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion();
                        // The region id stays 0 when the app config hides regions; with regions
                        // shown and a selected region of id 5, the request carries 5.
                        int regionCodeId = 0;
                        if (isDGGetAppConfigResponseDtoShowRegion) {
                            regionCodeId = selectedRegionCode.getId();
                        }
                        requestDto.setRegionCodeId(regionCodeId);
                        mPresenter.sendPasswordResetLink(requestDto);
                        break;
                    default:
                        return;
                }
            }
        });

        textViewGsmRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current region id to the picker; the choice comes back in
                // onActivityResult under DG_REQUEST_CODE_REGION_SELECT.
                startActivityForResult(DGRegionSelectActivity.newIntent(getContext(), selectedRegionCode.getId()), DGLogin.DG_REQUEST_CODE_REGION_SELECT);
            }
        });

        editTextEmail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Catches a delete press on a field that is already empty, which changes no text
                // and so reaches no watcher. Returning false lets the field still handle the key
                // as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editTextEmail.getText().toString().length() == 0) {
                        resetComponentVisibility(rootView);
                    }
                }
                return false;
            }
        });

        editTextGsm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editTextGsm.getText().toString().length() == 0) {
                        resetComponentVisibility(rootView);
                    }
                }
                return false;
            }
        });

        // onTextChanged restores both inputs once the field becomes empty. afterTextChanged
        // switches to email-only mode when text arrives while the field lacks focus, as with the
        // prefill at the end of populateUI.
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    resetComponentVisibility(rootView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !editTextEmail.hasFocus()) {
                    editTextEmail.requestFocus();
                    emailDeleteIconVisible(true);
                    gsmLayoutVisible(false);
                }
            }
        });

        // Mirrors the email watcher but enters gsm-only mode, hiding the email layout.
        editTextGsm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    resetComponentVisibility(rootView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !editTextGsm.hasFocus()) {
                    editTextGsm.requestFocus();
                    gsmDeleteIconVisible(true);
                    emailLayoutVisible(false);
                }
            }
        });

        // Takes over presses on the field. A press on the clear icon empties the field and
        // restores both inputs; any other press enters email-only mode with focus and keyboard.
        // Returning true consumes the press, so the field's own touch handling does not run for
        // it.
        editTextEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Drawable[] drawables = editTextEmail.getCompoundDrawables();
                // make deletable
                if (drawables.length > 0 && drawables[2] != null) {
                    // For a 600-pixel-wide field and a 48-pixel icon, a press at x 560 clears the
                    // field, while one at x 500 falls through to the focus branch below.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Treats a press within the icon's width from the field's right edge as a
                        // tap on the clear icon. getX and getWidth are both in the field's own
                        // coordinates.
                        if (motionEvent.getX() >= (editTextEmail.getWidth() - drawables[2].getBounds().width())) {
                            editTextEmail.setText("");
                            resetComponentVisibility(rootView);
                            return true;
                        }
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    gsmLayoutVisible(false);
                    emailDeleteIconVisible(true);
                    editTextEmail.requestFocus();
                    showKeyboard(editTextEmail);
                    return true;
                }
                return false;
            }
        });

        editTextGsm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Drawable[] drawables = editTextGsm.getCompoundDrawables();
                // make deletable
                if (drawables.length > 0 && drawables[2] != null) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Same right-edge hit test as the email field.
                        if (motionEvent.getX() >= (editTextGsm.getWidth() - drawables[2].getBounds().width())) {
                            editTextGsm.setText("");
                            resetComponentVisibility(rootView);
                            return true;
                        }
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    emailLayoutVisible(false);
                    gsmDeleteIconVisible(true);
                    editTextGsm.requestFocus();
                    showKeyboard(editTextGsm);
                    return true;
                }
                return false;
            }
        });

        // The prefill runs after the watchers are attached, so setting the text switches to the
        // matching single-input mode; email wins when both are given.
        if (!TextUtils.isEmpty(email)) {
            editTextEmail.setText(email);
        } else if (!TextUtils.isEmpty(gsm)) {
            editTextGsm.setText(gsm);
        }
    }

    /**
     * Returns to the starting state with both inputs shown and no clear icons. Clearing focus lets
     * the watchers' hasFocus check fire again the next time text is set from code.
     */
    private void resetComponentVisibility(View view) {
        gsmLayoutVisible(true);
        gsmDeleteIconVisible(false);
        emailDeleteIconVisible(false);
        emailLayoutVisible(true);
        hideKeyboard(view);
        editTextEmail.clearFocus();
        editTextGsm.clearFocus();
    }

    /**
     * Decides by visibility, not content. The gsm layout is checked first, so when both are shown,
     * as at start, an empty gsm field gives EMPTY_FIELD even if the email field is filled. NONE
     * results only when neither layout is VISIBLE.
     */
    private ValidationStatus validateInputs() {
        if (linearLayoutGsmInput.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(editTextGsm.getText())) {
                return ValidationStatus.EMPTY_FIELD;
            } else {
                return ValidationStatus.VALID_GSM;
            }
        } else if (linearLayoutEmailInput.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(editTextEmail.getText())) {
                return ValidationStatus.EMPTY_FIELD;
            } else if (!DGUtil.isValidEmail(editTextEmail.getText())) {
                return ValidationStatus.INVALID_EMAIL_FORMAT;
            } else {
                return ValidationStatus.VALID_EMAIL;
            }
        }
        return ValidationStatus.NONE;
    }

    /**
     * NONE makes the submit click do nothing.
     */
    private enum ValidationStatus {
        EMPTY_FIELD, INVALID_EMAIL_FORMAT, VALID_EMAIL, VALID_GSM, NONE;
    }

    private void gsmLayoutVisible(boolean visible) {
        if (visible) {
            textViewInputDividerText.setVisibility(View.VISIBLE);
            linearLayoutGsmInput.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the gsm block from the layout, while emailLayoutVisible uses INVISIBLE
            // and keeps the email block's space; validateInputs treats both states as not visible.
            textViewInputDividerText.setVisibility(View.GONE);
            linearLayoutGsmInput.setVisibility(View.GONE);
        }
    }

    private void emailLayoutVisible(boolean visible) {
        if (visible) {
            textViewInputDividerText.setVisibility(View.VISIBLE);
            linearLayoutEmailInput.setVisibility(View.VISIBLE);
        } else {
            textViewInputDividerText.setVisibility(View.INVISIBLE);
            linearLayoutEmailInput.setVisibility(View.INVISIBLE);
        }
    }

    private void gsmDeleteIconVisible(boolean visible) {
        if (visible) {
            // Adds the right-hand clear icon that the touch listener tests for; zeros on all sides
            // remove it.
            editTextGsm.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dg_icon_carpi_sml, 0);
        } else {
            editTextGsm.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void emailDeleteIconVisible(boolean visible) {
        if (visible) {
            editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dg_icon_carpi_sml, 0);
        } else {
            editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void showKeyboard(View view) {
        // Both keyboard helpers need the fragment to be attached, because getActivity supplies the
        // system service.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewTitle);
        uiHelper.styleTextViewDescription(textViewDescription);
        uiHelper.styleTextInputLayout(textInputLayoutEmail);
        uiHelper.styleTextInputLayout(textInputLayoutGsm);
        uiHelper.styleButtonPositive(buttonBottom);
        uiHelper.styleTextViewDescription(textViewGsmRegion);
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSendPasswordResetLinkPassword(PasswordResetStartResponseDto response) {
        handleFlow(response.getResultStatus().getFlowType(), response);
    }

    @Override
    public void onMCVerify(McVerifyResultResponseDto mcVerifyResultResponseDto) {
        handleFlow(mcVerifyResultResponseDto.getResultStatus().getFlowType(), mcVerifyResultResponseDto);
    }

    /**
     * Routes by flow type. NONE shows the result message and closes the screen when the dialog is
     * clicked. Other flows ask the dispatcher for an intent and do nothing when it returns null.
     */
    private void handleFlow(FlowType flowType, BaseResponseDto response) {
        if (flowType == FlowType.NONE) {
            showInfoDialog(response.getResultStatus().getResultMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishActivity();
                }
            });
        } else {
            if (flowType == FlowType.SHOW_MC_VERIFY) {
                // Response fields go along as a bundle, and the started screen's return is matched
                // in onActivityResult by MC_VERIFY_RESULT.
                Intent intentForFlowType = DGDispatcherActivity.getIntentForFlowType(getActivity(), flowType, DGUtil.objectVariablesToBundle(response));
                if (intentForFlowType != null) {
                    startActivityForResult(intentForFlowType, Constants.MC_VERIFY_RESULT);
                }
            } else if (flowType == FlowType.SHOW_FORGOTPASSWORD_REGISTERREQUIRED) {
                Intent intentForFlowType = DGDispatcherActivity.getIntentForFlowType(getActivity(), flowType);
                if (intentForFlowType != null) {
                    // A return under DG_REQUEST_CODE_LOGIN_FLOW gets no handling in this
                    // fragment's onActivityResult beyond the superclass call.
                    startActivityForResult(intentForFlowType, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            } else {
                Intent intentForFlowType = DGDispatcherActivity.getIntentForFlowType(getActivity(), flowType);
                if (intentForFlowType != null) {
                    // Any other flow closes this screen with result code 666 and the dispatcher's
                    // intent, which is handed to the caller.
                    finishActivityByResultCodeAndIntent(666, intentForFlowType);
                }
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Region picks count only with RESULT_OK, and a result without the region extra leaves the
        // old region in place.
        if (resultCode == Activity.RESULT_OK && requestCode == DGLogin.DG_REQUEST_CODE_REGION_SELECT) {
            RegionCode selectedRegion;

            if (data.getExtras() != null && data.hasExtra("bundle.key.item")) {
                selectedRegion = (RegionCode) data.getExtras().get("bundle.key.item");
                selectedRegionCode = selectedRegion;
            } else {
                return;
            }

            // A non-null pick puts the screen into gsm-only mode, with focus and keyboard on the
            // gsm field.
            if (selectedRegion != null) {
                textViewGsmRegion.setText(selectedRegion.getRegionCode());
                emailLayoutVisible(false);
                gsmDeleteIconVisible(true);
                editTextGsm.requestFocus();
                showKeyboard(editTextGsm);

            }
        }else if (requestCode == Constants.MC_VERIFY_RESULT && resultCode == Constants.MC_VERIFY_RESULT){
            mPresenter.sendMCVerifyRequest(new McVerifyResultRequestDto());
        }
    }
}
