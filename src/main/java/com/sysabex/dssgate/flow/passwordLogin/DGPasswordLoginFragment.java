/*
 * Runs the password step of login, with an optional captcha. newInstance puts the captcha flag and
 * the caller's phone, email, region and typed number into the arguments. populateUI binds the
 * views, reads those values back, and wires the change-password and reset-password links, the
 * captcha refresh and the continue button; it then shows or hides the captcha. Continue validates
 * the input, builds a PasswordLoginRequestDto and hands it to the presenter, whose answers arrive
 * through the contract callbacks. A successful answer is dispatched by flow type, and an answer
 * that demands a captcha switches the screen into captcha mode.
 */
package com.sysabex.dssgate.flow.passwordLogin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.changePassword.DGChangePasswordActivity;
import com.sysabex.dssgate.flow.resetPassword.DGResetPasswordActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGPasswordLoginFragment extends BaseFragment implements DGPasswordLoginContract.View {

    private static final String CONFIG_KEY_PASSWORDTEXT_HINT = "loginpage.passwordtext.hint";
    private static final String CONFIG_KEY_LOGIN_BUTTON_TITLE = "loginpage.login.button.title";
    private static final String CONFIG_KEY_CAPTCHATEXT_HINT = "loginpage.captchatext.hint";
    private static final String CONFIG_KEY_CHANGEPASSWORD_TITLE = "loginpage.changepassword.button.title";
    private static final String CONFIG_KEY_FORGOTPASSWORD_TITLE = "loginpage.forgotpassword.button.title";
    private static final String CONFIG_KEY_LOGIN_TITLE = "loginpage.login.button.title";
    private static final String CONFIG_KEY_PASSWORD_FORMAT_ERROR = "password.format.error";

    private static final String SCREEN_NAME = "Şifreyi girme ekranı";

    ImageView imageViewRefresh;
    ImageView imageViewCaptcha;
    DGTextView textViewLoginTitle;
    DGEditText editTextLoginPassword;
    DGEditText editTextCaptcha;
    TextInputLayout editTextLoginPasswordWrapper;
    TextInputLayout editTextCaptchaWrapper;
    private RelativeLayout relativeLayoutCaptcha;
    LinearLayout linearLayoutChangePasword;
    LinearLayout linearLayoutForgotPasword;
    DGTextView textViewForgetPassword;
    DGTextView textViewChangePassword;
    DGButton buttonPasswordContinue;
    /**
     * Boxed flag read by the continue listener and by checkValidation. It is assigned at the end
     * of populateUI and set to true whenever showCaptcha runs.
     */
    Boolean showCaptcha;
    private DGPasswordLoginContract.Presenter mPresenter;
    String gsmFromPreviousActivity;
    String emailFromPreviousActivity;
    String inputGSMFromPreviousActivity;
    RegionCode regionCodeFromPreviousActivity;

    @Override
    public void onDestroy() {
        // The guard covers a fragment destroyed before any presenter was attached. The presenter
        // is released before the fragment's own teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The keys match those DGPasswordLoginActivity uses for its intent extras. The region code is
     * stored as Serializable and read back later with get() and a cast.
     */
    public static DGPasswordLoginFragment newInstance(final Boolean showCaptcha, final String gsmText, final String emailText, final RegionCode regionCode, final String inputGSM) {
        final DGPasswordLoginFragment fragment = new DGPasswordLoginFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("bundle.key.item", showCaptcha);
        bundle.putString("bundle.key.item.two", gsmText);
        bundle.putString("bundle.key.item.three", emailText);
        bundle.putSerializable("bundle.key.item.four", regionCode);
        bundle.putString("bundle.key.item.five", inputGSM);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the captcha flag. The phone, email, region and typed number then read as null in
     * populateUI and are forwarded as null to the change-password and reset-password screens.
     */
    public static DGPasswordLoginFragment newInstance(final Boolean showCaptcha) {
        final DGPasswordLoginFragment fragment = new DGPasswordLoginFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("bundle.key.item", showCaptcha);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void populateUI(final View view) {
        imageViewRefresh = view.findViewById(R.id.imageViewCaptchaRefresh);
        imageViewCaptcha = view.findViewById(R.id.imageViewCaptcha);
        textViewLoginTitle = view.findViewById(R.id.textViewLoginTitle);
        editTextLoginPassword = view.findViewById(R.id.editTextLoginPassword);
        relativeLayoutCaptcha = view.findViewById(R.id.relativeLayoutCaptcha);
        editTextCaptchaWrapper = view.findViewById(R.id.textInputLayoutCaptcha);
        editTextCaptcha = view.findViewById(R.id.editTextCaptcha);
        textViewForgetPassword = view.findViewById(R.id.textViewForgetPassword);
        textViewChangePassword = view.findViewById(R.id.textViewChangePassword);
        editTextLoginPasswordWrapper = view.findViewById(R.id.editTextLoginPasswordWrapper);
        buttonPasswordContinue = view.findViewById(R.id.buttonPasswordContinue);
        linearLayoutChangePasword = view.findViewById(R.id.linearLayoutChangePasword);
        linearLayoutForgotPasword = view.findViewById(R.id.linearLayoutForgotPasword);

        editTextCaptchaWrapper.setHint(getConfigValueAsString(CONFIG_KEY_CAPTCHATEXT_HINT));
        // CONFIG_KEY_LOGIN_BUTTON_TITLE and CONFIG_KEY_LOGIN_TITLE hold the same key, so the title
        // and the continue button show the same text.
        textViewLoginTitle.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_BUTTON_TITLE));
        editTextLoginPasswordWrapper.setHint(getConfigValueAsString(CONFIG_KEY_PASSWORDTEXT_HINT));
        textViewChangePassword.setText(getConfigValueAsString(CONFIG_KEY_CHANGEPASSWORD_TITLE));
        textViewForgetPassword.setText(getConfigValueAsString(CONFIG_KEY_FORGOTPASSWORD_TITLE));
        buttonPasswordContinue.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_TITLE));

        // Each read checks getArguments() for null, so a fragment created without arguments gets
        // null values instead of failing.
        regionCodeFromPreviousActivity = getArguments() != null ? (RegionCode) getArguments().get("bundle.key.item.four") : null;
        gsmFromPreviousActivity = getArguments() != null ? getArguments().getString("bundle.key.item.two") : null;
        emailFromPreviousActivity = getArguments() != null ? getArguments().getString("bundle.key.item.three") : null;
        inputGSMFromPreviousActivity = getArguments() != null ? getArguments().getString("bundle.key.item.five") : null;
        linearLayoutChangePasword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The change-password screen receives false as its first flag plus the values from
                // the previous step. It reports back under the login-flow request code.
                startActivityForResult(DGChangePasswordActivity.newIntent(getContext(), false, gsmFromPreviousActivity, emailFromPreviousActivity, regionCodeFromPreviousActivity, inputGSMFromPreviousActivity), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });
        linearLayoutForgotPasword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The reset-password screen gets the email, the typed number and the region, but
                // not the phone value.
                startActivityForResult(DGResetPasswordActivity.newIntent(getContext(), emailFromPreviousActivity, inputGSMFromPreviousActivity, regionCodeFromPreviousActivity), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });
        imageViewRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Asks the presenter for a new image; onCaptcha replaces the bitmap when it
                // arrives.
                mPresenter.captcha();
            }
        });
        buttonPasswordContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // checkValidation returns true when the input is rejected, so true means stop
                // here. It has already shown the error dialog.
                if (checkValidation()) {
                    return;
                }

                final PasswordLoginRequestDto data = new PasswordLoginRequestDto();
                data.setPassword(editTextLoginPassword.getText().toString());
                // The captcha text is attached only in captcha mode, so a request sent without a
                // captcha leaves that field unset.
                if (showCaptcha) {
                    data.setCaptcha(editTextCaptcha.getText().toString());
                }
                mPresenter.passwordLogin(data);
            }
        });

        // Assigned after the views are bound and the listeners are set, so the first fetch in
        // showCaptcha finds the captcha views in place. A missing argument means no captcha.
        showCaptcha = getArguments() != null && getArguments().getBoolean("bundle.key.item");
        if (showCaptcha) {
            showCaptcha();
        } else {
            hideCaptcha();
        }

    }

    /**
     * The checks run in order and stop at the first failure, each showing its own dialog. An empty
     * password gives the empty-fields text. A password shorter than 6 characters gives the format
     * error; for example, "abc12" has 5. In captcha mode, an empty captcha gives the empty-fields
     * text. A 6-character password with the captcha off returns false.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(editTextLoginPassword.getText())) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return true;
        } else if (editTextLoginPassword.getText().length() < 6) {
            showErrorDialog(getConfigValueAsString(CONFIG_KEY_PASSWORD_FORMAT_ERROR));
            return true;
        } else if (showCaptcha && TextUtils.isEmpty(editTextCaptcha.getText())) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return true;
        }
        return false;
    }

    /**
     * Sets the flag first so that validation and the next request include the captcha from now on.
     * Each call fetches a fresh image.
     */
    private void showCaptcha() {
        showCaptcha = true;
        mPresenter.captcha();
        relativeLayoutCaptcha.setVisibility(View.VISIBLE);
    }

    private void hideCaptcha() {
        showCaptcha = false;
        // INVISIBLE keeps the captcha block's space in the layout, so the rest of the screen does
        // not shift when the block appears.
        relativeLayoutCaptcha.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewLoginTitle);
        uiHelper.styleTextInputLayout(editTextLoginPasswordWrapper);
        uiHelper.styleTextInputLayout(editTextCaptchaWrapper);
        uiHelper.styleTextViewDescription(textViewChangePassword);
        uiHelper.styleTextViewDescription(textViewForgetPassword);
        uiHelper.styleButtonPositive(buttonPasswordContinue);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_password_login;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void setPresenter(DGPasswordLoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCaptcha(Bitmap bitmap) {
        imageViewCaptcha.setImageBitmap(bitmap);
    }

    @Override
    public void onErrorCaptcha() {
        // Shows the dialog without a message argument, and the current captcha image stays as it
        // was.
        showErrorDialog();
    }

    @Override
    public void onPasswordLogin(final PasswordLoginResponseDto data) {
        // The password is cleared on every response, so after a captcha demand the user must type
        // it again together with the captcha.
        editTextLoginPassword.clear();
        // A response that asks for a captcha counts as a failed attempt. Its result message is
        // shown and the screen switches to captcha mode with a new image; no next step is
        // dispatched.
        if (data.getShowCaptcha()) {
            showErrorDialog(data.getResultStatus().getResultMessage());
            showCaptcha();
            return;
        }
        // Analytics event under the password-login label, sent only for responses that did not ask
        // for a captcha.
        DGUtil.sendGAFunction(getActivity(), data, "Şifreli giriş");
        // The next screen is chosen by the flow type in the result status, and the response fields
        // are turned into a bundle that the dispatcher receives.
        final Intent intent = DGDispatcherActivity.getIntentForFlowType(getActivity(), data.getResultStatus().getFlowType(), DGUtil.objectVariablesToBundle(data));
        // When the dispatcher returns no intent for that flow type, nothing more happens on this
        // screen.
        if (intent != null) {
            // The third argument of Fragment.startActivityForResult is an options bundle; a second
            // bundle of the response fields is built for it.
            startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW, DGUtil.objectVariablesToBundle(data));
        }
    }

    @Override
    public void onErrorPasswordLogin(final String message) {
        // Failures are also sent to analytics with their message. The password is then cleared and
        // the message shown.
        DGUtil.sendGAFunction(getActivity(), message, "Şifreli giriş");
        editTextLoginPassword.clear();
        showErrorDialog(message);
    }


}
