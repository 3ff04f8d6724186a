/*
 * Runs the password-change form. populateUI binds the views, prefills email, phone and region from
 * the arguments, and wires the region picker, the captcha refresh and the submit button.
 * Submitting runs validateInputs and, if it passes, builds a ChangePasswordRequestDto for the
 * presenter. Results come back through onChangePassword or onErrorChangePassword. If a response
 * asks for a captcha, the showCaptcha flag is set, the captcha block appears and an image is
 * requested; otherwise the result message is shown and closing it finishes the activity.
 */
package com.sysabex.dssgate.flow.changePassword;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGChangePasswordFragment extends BaseFragment implements DGChangePasswordContract.View {

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    private static final String SCREEN_NAME = "Şifre değiştirme ekranı";
    private static final String CONFIG_KEY_TITLE = "changepassword.title";
    private static final String CONFIG_KEY_OR_TEXT = "changepassword.or.text";
    private static final String CONFIG_KEY_CURRENTPW_HINT = "changepassword.currentpassword.hint";
    private static final String CONFIG_KEY_NEWPW_HINT = "changepassword.newpassword.hint";
    private static final String CONFIG_KEY_NEWREPEATPW_HINT = "changepassword.newrepeatpassword.hint";
    private static final String CONFIG_KEY_EMAIL_HINT = "changepassword.email.hint";
    private static final String CONFIG_KEY_GSM_HINT = "changepassword.gsm.hint";
    private static final String CONFIG_KEY_BUTTON_TITLE = "changepassword.buttontitle";
    private static final String CONFIG_KEY_CAPTCHA_HINT = "changepassword.captcha.hint";
    private static final String CONFIG_KEY_CHANGEPASSWORD_DIALOG_DESCRIPTION = "changepassword.dialog.description";

    /**
     * Argument keys mirror the activity's extras. The region is stored with putSerializable and
     * read back later with get and a cast.
     */
    public static DGChangePasswordFragment newInstance(boolean showDialog, String msisdn, String email, RegionCode regionCode, String gsm) {
        DGChangePasswordFragment changePasswordFragment = new DGChangePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle.key.item", showDialog);
        bundle.putString("bundle.key.item.two", msisdn);
        bundle.putString("bundle.key.item.three", email);
        bundle.putSerializable("bundle.key.item.four", regionCode);
        bundle.putString("bundle.key.item.five", gsm);
        changePasswordFragment.setArguments(bundle);
        return changePasswordFragment;
    }

    /**
     * Assigned through setPresenter. The click handlers and showCaptcha call it without a null
     * check, so it must be set before the user can interact.
     */
    private DGChangePasswordContract.Presenter mPresenter;


    private TextInputLayout textInputLayoutGsmWrapper;
    private TextInputLayout textInputLayoutEmailWrapper;
    private TextInputLayout textInputLayoutCurrentPasswordWrapper;
    private TextInputLayout textInputLayoutPasswordWrapper;
    private TextInputLayout textInputLayoutPasswordRepeatWrapper;

    private DGEditText editTextEmail;
    private DGEditText editTextGsm;
    private DGEditText editTextCurrentPassword;
    private DGEditText editTextPassword;
    private DGEditText editTextPasswordRepeat;

    private DGTextView textViewGsmRegion;

    /**
     * The region sent with the request. It starts as the default when regions are shown, is
     * replaced by the argument region when a phone number is passed, and is replaced again by the
     * picker's result. It stays null when regions are hidden and none is passed.
     */
    private RegionCode selectedRegionCode;

    private RelativeLayout relativeLayoutCaptcha;
    private TextInputLayout textInputLayoutCaptcha;
    private DGEditText editTextCaptcha;

    private ImageView imageViewCaptcha;
    private ImageView imageViewCaptchaRefresh;

    private DGTextView textViewTitle;
    private DGTextView textViewOr;
    private DGButton buttonBottom;

    /**
     * Set to true once a response asks for a captcha and never reset in this class. While true,
     * validateInputs requires captcha text.
     */
    private boolean showCaptcha;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_changepassword;
    }

    @Override
    protected void populateUI(android.view.View v) {
        imageViewCaptcha = v.findViewById(R.id.imageViewCaptcha);
        imageViewCaptchaRefresh = v.findViewById(R.id.imageViewCaptchaRefresh);
        buttonBottom = v.findViewById(R.id.buttonBottom);
        textViewTitle = v.findViewById(R.id.textViewTitle);
        textViewOr = v.findViewById(R.id.textViewOr);
        textViewGsmRegion = v.findViewById(R.id.textViewGsmRegion);
        textInputLayoutGsmWrapper = v.findViewById(R.id.textInputLayoutGsmWrapper);

        textInputLayoutEmailWrapper = v.findViewById(R.id.textInputLayoutEmailWrapper);
        textInputLayoutCurrentPasswordWrapper = v.findViewById(R.id.textInputLayoutCurrentPasswordWrapper);
        textInputLayoutPasswordWrapper = v.findViewById(R.id.textInputLayoutPasswordWrapper);
        textInputLayoutPasswordRepeatWrapper = v.findViewById(R.id.textInputLayoutPasswordRepeatWrapper);

        editTextEmail = v.findViewById(R.id.editTextEmail);
        editTextGsm = v.findViewById(R.id.editTextGsm);
        editTextCurrentPassword = v.findViewById(R.id.editTextCurrentPassword);
        editTextPassword = v.findViewById(R.id.editTextPassword);
        editTextPasswordRepeat = v.findViewById(R.id.editTextPasswordRepeat);
        relativeLayoutCaptcha = v.findViewById(R.id.relativeLayoutCaptcha);
        textInputLayoutCaptcha = v.findViewById(R.id.textInputLayoutCaptcha);
        editTextCaptcha = v.findViewById(R.id.editTextCaptcha);

        // When the app config shows regions, the default region's code labels the phone field.
        // Tapping the label opens the region picker preselected with the current region id, and
        // the pick arrives in onActivityResult.
        if (DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()) {
            selectedRegionCode = DGLogin.getInstance().getDefaultRegionCode();
            textViewGsmRegion.setVisibility(android.view.View.VISIBLE);
            textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
            textViewGsmRegion.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    startActivityForResult(DGRegionSelectActivity.newIntent(getContext(), selectedRegionCode.getId()), DGLogin.DG_REQUEST_CODE_REGION_SELECT);
                }
            });
        } else {
            textViewGsmRegion.setVisibility(android.view.View.GONE);
        }


        // Missing arguments give empty strings. A missing key can still give null, which
        // TextUtils.isEmpty also treats as empty.
        String email = getArguments() == null ? "" : getArguments().getString("bundle.key.item.three");
        String gsm = getArguments() == null ? "" : getArguments().getString("bundle.key.item.five");
        // The argument region is applied only together with a phone number, and the label is
        // refreshed so it shows the region actually selected.
        if (!TextUtils.isEmpty(gsm)) {
            RegionCode regionCode = getArguments() == null ? null : (RegionCode) getArguments().get("bundle.key.item.four");
            if (regionCode != null) {
                this.selectedRegionCode = regionCode;
            }
            if (selectedRegionCode != null) {
                this.textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
            }
            this.editTextGsm.setText(gsm);
        }
        if (!TextUtils.isEmpty(email)) {
            this.editTextEmail.setText(email);
        }


        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_TITLE));
        textViewOr.setText(getConfigValueAsString(CONFIG_KEY_OR_TEXT));
        buttonBottom.setText(getConfigValueAsString(CONFIG_KEY_BUTTON_TITLE));
        textInputLayoutGsmWrapper.setHint(getConfigValueAsString(CONFIG_KEY_GSM_HINT));
        textInputLayoutEmailWrapper.setHint(getConfigValueAsString(CONFIG_KEY_EMAIL_HINT));
        textInputLayoutCurrentPasswordWrapper.setHint(getConfigValueAsString(CONFIG_KEY_CURRENTPW_HINT));
        textInputLayoutPasswordWrapper.setHint(getConfigValueAsString(CONFIG_KEY_NEWPW_HINT));
        textInputLayoutPasswordRepeatWrapper.setHint(getConfigValueAsString(CONFIG_KEY_NEWREPEATPW_HINT));
        textInputLayoutCaptcha.setHint(getConfigValueAsString(CONFIG_KEY_CAPTCHA_HINT));

        // Refreshing only asks the presenter for a new image; the bitmap comes back through
        // onGetCaptcha.
        imageViewCaptchaRefresh.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.getCaptcha();
            }
        });


        buttonBottom.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Nothing is sent unless validateInputs passes. Phone and email are both sent as
                // typed, even when one of them is empty.
                if (validateInputs()) {
                    ChangePasswordRequestDto requestDto = new ChangePasswordRequestDto();
                    String msisdn = editTextGsm.getText().toString();
                    String eMail = editTextEmail.getText().toString();
                    String oldPassword = editTextCurrentPassword.getText().toString();
                    String newPassword = editTextPassword.getText().toString();

                    requestDto.setMsisdn(msisdn);
                    requestDto.setEmail(eMail);

                    // Without a selected region, the request carries no region id.
                    if (selectedRegionCode != null) {
                        requestDto.setRegionCodeId(selectedRegionCode.getId());
                    }

                    if (showCaptcha) {

                    }
                    requestDto.setOldPassword(oldPassword);
                    requestDto.setNewPassword(newPassword);

                    mPresenter.changePassword(requestDto);
                }
            }
        });

        // The informational dialog appears only when the caller set the boolean argument.
        if (getArguments() != null && getArguments().getBoolean("bundle.key.item"))
            showInfoDialog(getConfigValueAsString(CONFIG_KEY_CHANGEPASSWORD_DIALOG_DESCRIPTION));

    }


    /**
     * Checks run in a fixed order and stop at the first failure. An empty captcha while one is
     * required returns false with no dialog; later checks show a config-driven error dialog.
     * Either phone or email is enough, but all three password fields are required. Example: phone
     * empty, email and current password filled, new and repeat both "abc12". This passes the empty
     * and match checks, then goes to the email format check; if that passes, it fails on length 5
     * < 6 with password.format.error.
     */
    private boolean validateInputs() {
        if (showCaptcha) {
            if (TextUtils.isEmpty(editTextCaptcha.getText().toString())) {
                return false;
            }
        }
        String gsm = editTextGsm.getText().toString();
        String eMail = editTextEmail.getText().toString();
        String oldPassword = editTextCurrentPassword.getText().toString();
        String newPassword = editTextPassword.getText().toString();
        String newPasswordRepeat = editTextPasswordRepeat.getText().toString();

        if ((TextUtils.isEmpty(gsm) && TextUtils.isEmpty(eMail)) || TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordRepeat)) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return false;
        }

        if (!newPassword.equals(newPasswordRepeat)) {
            showErrorDialog(getConfigValueAsString("password.fields.are.not.same"));
            return false;
        }

        if (!TextUtils.isEmpty(eMail) && !DGUtil.isValidEmail(eMail)) {
            showErrorDialog(getConfigValueAsString("email.is.not.valid"));
            return false;
        }

        // The repeat field's length equals the new password's here, because the match check has
        // already passed.
        if (newPasswordRepeat.length() < 6) {
            showErrorDialog(getConfigValueAsString("password.format.error"));
            return false;
        }

        return true;
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewTitle);
        uiHelper.styleTextViewDescription(textViewOr);
        uiHelper.styleTextInputLayout(textInputLayoutGsmWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutEmailWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutCurrentPasswordWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutPasswordRepeatWrapper);
        uiHelper.styleTextInputLayout(textInputLayoutPasswordWrapper);
        uiHelper.styleButtonPositive(buttonBottom);

    }

    @Override
    public void onDestroy() {
        // Gives the presenter its onDestroy call before the base fragment's own teardown. The null
        // check covers a fragment destroyed before a presenter was set.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setPresenter(DGChangePasswordContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onChangePassword(ChangePasswordResponseDto dto) {
        // clear is called on the current and new password fields in both branches; the repeat
        // field is not touched.
        this.editTextCurrentPassword.clear();
        this.editTextPassword.clear();
        // A captcha request from the server takes precedence over the result message, and the form
        // stays open for another attempt.
        if (dto.getShowCaptcha()) {
            this.showCaptcha = true;
            showCaptcha();
        } else {
            // Closing the result dialog finishes the hosting activity.
            showInfoDialog(dto.getResultStatus().getResultMessage(), new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    finishActivity();
                }
            });
        }
    }


    /**
     * Reveals the captcha block and immediately requests its first image.
     */
    private void showCaptcha() {
        relativeLayoutCaptcha.setVisibility(android.view.View.VISIBLE);
        mPresenter.getCaptcha();
    }

    @Override
    public void onErrorChangePassword(String error) {
        showErrorDialog(error);

    }

    @Override
    public void onCaptchaError() {

    }

    @Override
    public void onGetCaptcha(Bitmap bitmap) {
        // Replaces any previous captcha image.
        imageViewCaptcha.setImageBitmap(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the region picker (code 777) with a region in it updates
        // the choice; without one the previous region and its label stay.
        if (resultCode == Activity.RESULT_OK && requestCode == DGLogin.DG_REQUEST_CODE_REGION_SELECT) {
            // The picker returns its region under the bundle.key.item extra.
            RegionCode regionCode = (RegionCode) data.getExtras().get("bundle.key.item");
            if (regionCode != null) {
                this.selectedRegionCode = regionCode;
                this.textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
            }
        }
    }
}
