/*
 * Runs the password login screen: populateUI binds the views and fills their texts from
 * configuration keys, and when the app configuration is loaded it also sets up region choice,
 * registration, the captcha and the continue button. Pressing continue validates the input, builds
 * a GetLoginTypeRequestDto from either the phone number or the email, and hands it to the
 * presenter, which answers through onGetLoginType or onErrorGetLoginType. The phone and email
 * inputs behave as alternatives: touching one hides the other and shows a clear icon, and clearing
 * or emptying a field restores both through resetComponentVisibility. mPresenter must be set
 * through setPresenter before populateUI runs, because showCaptcha and the refresh button call it.
 */
package com.sysabex.dssgate.flow.loginPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.flow.register.DGRegisterActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGCheckBox;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGLoginPageFragment extends BaseFragment implements DGLoginPageContract.View {

    /**
     * Keys into the configuration read by getConfigValueAsString; each one supplies a title, hint
     * or label text shown in populateUI.
     */
    private static final String CONFIG_KEY_OR_TEXT = "loginpage.or.text";
    private static final String CONFIG_KEY_LOGIN_DIALOG_DESCRIPTION = "loginpage.error.dialog.description";
    private static final String CONFIG_KEY_LOGIN_TITLE = "loginpage.title";
    private static final String CONFIG_KEY_GSMTEXT_HINT = "loginpage.gsmtext.hint";
    private static final String CONFIG_KEY_CAPTCHATEXT_HINT = "loginpage.captchatext.hint";
    private static final String CONFIG_KEY_EMAILTEXT_HINT = "loginpage.emailtext.hint";
    private static final String CONFIG_KEY_REMEMBERME_TEXT = "loginpage.rememberme.text";
    private static final String CONFIG_KEY_REMEMBERME_HINT = "loginpage.rememberme.hint";
    private static final String CONFIG_KEY_REGISTER_TITLE = "loginpage.register.text";
    private static final String CONFIG_KEY_BUTTON_TITLE = "loginpage.submit.button.title";


    private DGLoginPageContract.Presenter mPresenter;
    DGTextView textViewLoginTitle;
    DGEditText editTextEmail;
    DGButton buttonContinue;
    DGCheckBox checkBoxRememberMe;
    DGTextView textViewGsmRegion;
    DGTextView textViewRegister;
    DGTextView textViewRememberMeHint;
    DGTextView textViewRememberMeDesc;
    DGTextView textViewInputDividerText;
    DGEditText editTextGsm;
    ImageView imageViewRefresh;
    ImageView imageViewCaptcha;
    TextInputLayout textInputLayoutGsm;
    TextInputLayout textInputLayoutEmail;
    TextInputLayout editTextCaptchaWrapper;
    DGEditText editTextCaptcha;
    LinearLayout linearLayoutGsmInput;

    /**
     * Starts as the default region and is replaced by the region picker's result; its id is sent
     * only when the config shows the region field.
     */
    RegionCode selectedRegionCode;
    /**
     * Whether the captcha is shown and required; it is set in populateUI, showCaptcha and
     * hideCaptcha, and read by validation and the continue button. It stays null until
     * populateUI's configured branch runs.
     */
    Boolean showCaptcha;

    private static final String SCREEN_NAME = "Şifre ile Giriş Yap ekranı";
    private RelativeLayout relativeLayoutCaptcha;


    /**
     * Stores the captcha flag and the error-dialog flag under the same keys the activity uses;
     * populateUI reads them back from getArguments.
     */
    public static DGLoginPageFragment newInstance(boolean item, boolean item5) {
        DGLoginPageFragment dgLoginPageFragment = new DGLoginPageFragment();
        Bundle b = new Bundle();
        b.putBoolean("bundle.key.item", item);
        b.putBoolean("bundle.key.item.two", item5);
        dgLoginPageFragment.setArguments(b);
        return dgLoginPageFragment;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that never received a presenter through setPresenter.
        if (mPresenter != null)
            mPresenter.onDestroy();

        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void populateUI(final View view) {

        textViewLoginTitle = (DGTextView) view.findViewById(R.id.login_title);
        textInputLayoutGsm = (TextInputLayout) view.findViewById(R.id.textInputLayoutGsm);
        textInputLayoutEmail = (TextInputLayout) view.findViewById(R.id.emailWrapper);
        editTextGsm = (DGEditText) view.findViewById(R.id.editTextGsm);
        textViewGsmRegion = (DGTextView) view.findViewById(R.id.textViewGsmRegion);
        textViewInputDividerText = (DGTextView) view.findViewById(R.id.input_divider_text);
        editTextEmail = (DGEditText) view.findViewById(R.id.email);
        checkBoxRememberMe = (DGCheckBox) view.findViewById(R.id.remember_me_checkbox);
        textViewRememberMeHint = (DGTextView) view.findViewById(R.id.remember_me_hint);
        textViewRememberMeDesc = (DGTextView) view.findViewById(R.id.remember_me_hint_desc);
        textViewRegister = (DGTextView) view.findViewById(R.id.textViewRegister);
        buttonContinue = (DGButton) view.findViewById(R.id.dg_login_continue);
        linearLayoutGsmInput = (LinearLayout) view.findViewById(R.id.linearLayoutGsmInput);
        imageViewRefresh = (ImageView) view.findViewById(R.id.imageViewCaptchaRefresh);
        imageViewCaptcha = (ImageView) view.findViewById(R.id.imageViewCaptcha);
        relativeLayoutCaptcha = (RelativeLayout) view.findViewById(R.id.relativeLayoutCaptcha);
        editTextCaptchaWrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutCaptcha);
        editTextCaptcha = (DGEditText) view.findViewById(R.id.editTextCaptcha);

        // These static texts are set even when the app config is missing, because they come before
        // the check below.
        textViewLoginTitle.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_TITLE));
        textInputLayoutGsm.setHint(getConfigValueAsString(CONFIG_KEY_GSMTEXT_HINT));
        textViewInputDividerText.setText(getConfigValueAsString(CONFIG_KEY_OR_TEXT));
        textInputLayoutEmail.setHint(getConfigValueAsString(CONFIG_KEY_EMAILTEXT_HINT));
        textViewRememberMeHint.setText(getConfigValueAsString(CONFIG_KEY_REMEMBERME_TEXT));
        textViewRememberMeDesc.setText(getConfigValueAsString(CONFIG_KEY_REMEMBERME_HINT));
        editTextCaptchaWrapper.setHint(getConfigValueAsString(CONFIG_KEY_CAPTCHATEXT_HINT));

        // Without the app configuration, the region, register, captcha and continue setup is
        // skipped and quitDigitalGate is called; the touch and key listeners further down are
        // still attached.
        if (DGLogin.getInstance().getGetAppConfigResponseDto() == null) {
            quitDigitalGate();
        } else {

            // The default region is shown until the picker returns another one in
            // onActivityResult.
            selectedRegionCode = DGLogin.getInstance().getDefaultRegionCode();
            textViewGsmRegion.setText(selectedRegionCode.getRegionCode());



            SpannableString content = new SpannableString(getConfigValueAsString(CONFIG_KEY_REGISTER_TITLE));
            // Underlines the whole register text, from index 0 to its length, with no span flags.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            textViewRegister.setText(content);

            buttonContinue.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_TITLE));

            // Remember-me starts from the configured value, and its state is sent with each login
            // request.
            if (DGLogin.getInstance().getGetAppConfigResponseDto().isRememberMeChecked()) {
                checkBoxRememberMe.setChecked(true);
            } else {
                checkBoxRememberMe.setChecked(false);
            }

            if (DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()) {
                textViewGsmRegion.setVisibility(View.VISIBLE);
            } else {
                textViewGsmRegion.setVisibility(View.GONE);
            }

            if (DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegister()) {
                textViewRegister.setVisibility(View.VISIBLE);
                // Puts the theme's register icon in the start (left) slot; the zeros clear the
                // other three slots.
                textViewRegister.setCompoundDrawablesWithIntrinsicBounds(DGLogin.getInstance().getDGTheme(getContext()).getRegisterIcon(), 0, 0, 0);
            } else {
                textViewRegister.setVisibility(View.GONE);
            }

            textViewGsmRegion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current region's id to the picker; the chosen RegionCode comes
                    // back in onActivityResult under the region-select request code.
                    startActivityForResult(DGRegionSelectActivity.newIntent(getContext(), selectedRegionCode.getId()), DGLogin.DG_REQUEST_CODE_REGION_SELECT);
                }
            });

            textViewRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Register results come back with the login-flow request code, which
                    // onActivityResult here does not handle beyond the super call.
                    startActivityForResult(DGRegisterActivity.newIntent(getContext(), false), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            });

            imageViewRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for a new captcha image, which is delivered through onCaptcha or
                    // onErrorCaptcha.
                    mPresenter.captcha();
                }
            });

            // False when there are no arguments or the flag is absent.
            showCaptcha =  (getArguments() != null && getArguments().getBoolean("bundle.key.item")) ? true : false;
            // Showing the captcha here needs mPresenter, so setPresenter must have run before the
            // view is populated.
            if(showCaptcha){
                showCaptcha();
            }
            else{
                hideCaptcha();
            }

            buttonContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checkValidation returns true on invalid input after showing its own dialog,
                    // so nothing is sent in that case.
                    if(!checkValidation()) {
                        String msisdn = null;
                        String email = null;

                        // A non-empty phone number wins: if both fields hold text, only msisdn is
                        // sent and email stays null.
                        if (editTextGsm.getText() != null && !TextUtils.isEmpty(editTextGsm.getText())) {
                            msisdn = editTextGsm.getText().toString();
                        } else {
                            email = editTextEmail.getText().toString();
                        }

                        GetLoginTypeRequestDto getLoginTypeRequestDto = new GetLoginTypeRequestDto();
                        getLoginTypeRequestDto.setMsisdn(msisdn);
                        getLoginTypeRequestDto.setEmail(email);
                        getLoginTypeRequestDto.setRememberMe(checkBoxRememberMe.isChecked());
                        // Region id 0 is sent when the region field is hidden by config.
                        getLoginTypeRequestDto.setRegionCodeId(DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion() ? selectedRegionCode.getId() : 0);

                        // Captcha text is attached only while the captcha is shown; otherwise that
                        // field of the request stays unset.
                        if(showCaptcha){
                            getLoginTypeRequestDto.setCaptcha(editTextCaptcha.getText().toString());
                        }

                        mPresenter.getLoginType(getLoginTypeRequestDto);
                    }
                }
            });

            if (getArguments() != null && getArguments().getBoolean("bundle.key.item")) {
                showErrorDialog(getConfigValueAsString(CONFIG_KEY_LOGIN_DIALOG_DESCRIPTION));
            }
        }


        editTextEmail.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // Index 2 of getCompoundDrawables is the right-hand drawable, since the array
                // holds left, top, right and bottom.
                final int DRAWABLE_RIGHT = 2;

                Drawable[] drawables = editTextEmail.getCompoundDrawables();

                // A touch on the right-hand delete icon clears the field
                if (drawables.length > 0 && drawables[DRAWABLE_RIGHT] != null) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Compares the touch X with the field's width, both in the field's own
                        // coordinates.
                        if (motionEvent.getX() >= (editTextEmail.getWidth() - drawables[DRAWABLE_RIGHT].getBounds().width())) {
                            // Clearing also fires the text watcher, which resets the layout too,
                            // so resetComponentVisibility can run twice here.
                            editTextEmail.setText("");
                            resetComponentVisibility(view);
                            return true;
                        }
                    }
                }



                // Any other press switches to email-only input: the phone block leaves the layout,
                // the clear icon appears and the keyboard opens. Returning true consumes the
                // press, so focus and the keyboard are handled here instead of by the field.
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
            public boolean onTouch(View v, MotionEvent motionEvent) {

                final int DRAWABLE_RIGHT = 2;

                Drawable[] drawables = editTextGsm.getCompoundDrawables();

                // A touch on the right-hand delete icon clears the field
                if (drawables.length > 0 && drawables[DRAWABLE_RIGHT] != null) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Uses the same right-edge hit test as the email field.
                        if (motionEvent.getX() >= (editTextGsm.getWidth() - drawables[DRAWABLE_RIGHT].getBounds().width())) {
                            editTextGsm.setText("");
                            resetComponentVisibility(view);
                            return true;
                        }
                    }
                }


                // Mirrors the email case, but the email block is made INVISIBLE rather than GONE,
                // so it keeps its space in the layout.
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

        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the email text becomes empty by typing, by the clear icon or by
                // setText, and restores both inputs.
                if (s.length() == 0) {
                    resetComponentVisibility(view);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextEmail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A delete key on an already empty field changes no text, so the watcher does not
                // fire; this listener catches that case. onKey runs for both key down and key up,
                // so the reset can run twice per press, and returning false leaves normal key
                // handling in place.
                if(keyCode == KeyEvent.KEYCODE_DEL) {
                    if(editTextEmail.getText().toString().length() == 0) {
                        resetComponentVisibility(view);
                    }
                }
                return false;
            }
        });

        editTextGsm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles a delete key on an empty phone field the same way; unlike email, the
                // phone field has no text watcher, so only this listener and the clear icon reset
                // the layout from it.
                if(keyCode == KeyEvent.KEYCODE_DEL) {
                    if(editTextGsm.getText().toString().length() == 0) {
                        resetComponentVisibility(view);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Called from populateUI and from onGetLoginType; each call fetches a fresh image, so a
     * repeated captcha demand replaces the old picture.
     */
    private void showCaptcha(){
        showCaptcha = true;
        mPresenter.captcha();
        relativeLayoutCaptcha.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the captcha block's space, so the layout does not shift when it appears
     * later.
     */
    private void hideCaptcha(){
        showCaptcha = false;
        relativeLayoutCaptcha.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the default state, with both inputs visible, no clear icons, the keyboard hidden
     * and neither field focused; the clear icons, the email watcher and the delete-key listeners
     * all use it.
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

    private void showKeyboard(View editTextTemp) {
        // getActivity() must be non-null, so this only works while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextTemp, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, which closes the keyboard for whichever field had it.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void gsmDeleteIconVisible(boolean visible) {
        if (visible) {
            // The clear icon goes in the right slot, which the touch listener tests at index 2.
            editTextGsm.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.dg_icon_carpi_sml, 0);
        }else{
            editTextGsm.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        }
    }

    /**
     * The divider text is shared with gsmLayoutVisible, so whichever of the two ran last decides
     * its visibility.
     */
    private void emailLayoutVisible(boolean visible) {
        if (visible){
            textViewInputDividerText.setVisibility(View.VISIBLE);
            textInputLayoutEmail.setVisibility(View.VISIBLE);
        }else{
            textViewInputDividerText.setVisibility(View.INVISIBLE);
            textInputLayoutEmail.setVisibility(View.INVISIBLE);
        }
    }

    private void emailDeleteIconVisible(boolean visible) {
        if (visible) {
            editTextEmail.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.dg_icon_carpi_sml, 0);
        }else {
            editTextEmail.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        }
    }

    /**
     * GONE removes the phone block from the layout, unlike emailLayoutVisible, which uses
     * INVISIBLE.
     */
    private void gsmLayoutVisible(boolean visible) {
        if (visible) {
            textViewInputDividerText.setVisibility(View.VISIBLE);
            linearLayoutGsmInput.setVisibility(View.VISIBLE);
        }else{
            textViewInputDividerText.setVisibility(View.GONE);
            linearLayoutGsmInput.setVisibility(View.GONE);
        }
    }

    @Override
    protected void styleViews(DGUiHelper helper) {
        helper.styleCheckBox(checkBoxRememberMe);
        helper.styleTextInputLayout(textInputLayoutGsm);
        helper.styleTextInputLayout(textInputLayoutEmail);

        helper.styleTextViewTitle(textViewLoginTitle);
        helper.styleTextViewDescription(textViewGsmRegion);
        helper.styleTextViewDescription(textViewInputDividerText);
        helper.styleTextViewDescription(textViewRememberMeHint);
        helper.styleTextViewDescription(textViewRememberMeDesc);

        helper.styleButtonPositive(buttonContinue);

        helper.styleTextViewTitle(textViewRegister);
        helper.styleTextInputLayout(editTextCaptchaWrapper);
    }

    // Returns true when the input is invalid and an error was shown
    private boolean checkValidation() {
        // The checks run in order and stop at the first failure: both fields empty, then a bad
        // email when no phone is given, then an empty captcha when one is required. A filled phone
        // field skips the email check, so phone 5551234 with email abc passes.
        if(TextUtils.isEmpty(editTextGsm.getText()) && TextUtils.isEmpty(editTextEmail.getText())){
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return true;
        }

        if(TextUtils.isEmpty(editTextGsm.getText()) && !DGUtil.isValidEmail(editTextEmail.getText())){
            showErrorDialog(getConfigValueAsString("email.is.not.valid"));
            return true;
        }

        if(showCaptcha){
            if(TextUtils.isEmpty(editTextCaptcha.getText())){
                showErrorDialog(getConfigValueAsString("fields.are.empty"));
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCaptcha(Bitmap bitmap) {
        // Replaces the captcha image; any captcha text already typed is left as is.
        imageViewCaptcha.setImageBitmap(bitmap);
    }

    @Override
    public void onErrorCaptcha() {
        showErrorDialog();
    }

    @Override
    public void onGetLoginType(GetLoginTypeResponseDto loginTypeResponseDto) {
        // A captcha demand shows the server's result message and fetches a new image; the user
        // must then press continue again with the captcha filled.
        if(loginTypeResponseDto.getShowCaptcha()){
            showErrorDialog(loginTypeResponseDto.getResultStatus().getResultMessage());
            showCaptcha();
        }
        else{
            // Otherwise the response fields go into a bundle together with the typed phone number,
            // and the dispatcher picks the next screen from the flow type; a null intent means
            // nothing happens.
            Bundle bundle = DGUtil.objectVariablesToBundle(loginTypeResponseDto);
            bundle.putString("inputMsisdn", editTextGsm.getText() != null ? editTextGsm.getText().toString() : null);

            Intent deliveryIntent = DGDispatcherActivity.getIntentForFlowType(getActivity(), loginTypeResponseDto.getResultStatus().getFlowType(), bundle);

            if (deliveryIntent != null) {
                startActivityForResult(deliveryIntent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW, bundle);

            }
        }
    }

    @Override
    public void onErrorGetLoginType(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only region-select results are handled here; a cancelled picker keeps the current
        // region.
        if (resultCode == Activity.RESULT_OK && requestCode == DGLogin.DG_REQUEST_CODE_REGION_SELECT) {
            if(data.getExtras() != null && data.hasExtra("bundle.key.item")) {
                RegionCode tempRegion = (RegionCode) data.getExtras().get("bundle.key.item");
                selectedRegionCode = tempRegion;

                // A chosen region switches the screen to phone-only input, as a touch on the phone
                // field does.
                if (selectedRegionCode != null) {
                    textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
                    emailLayoutVisible(false);
                    gsmDeleteIconVisible(true);
                    editTextGsm.requestFocus();
                    showKeyboard(editTextGsm);
                }
            }
        }
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_login_page;
    }

    @Override
    public void setPresenter(DGLoginPageContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

}
