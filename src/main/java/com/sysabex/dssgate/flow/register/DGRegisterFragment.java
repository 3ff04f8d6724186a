/*
 * Registration form that collects a phone number, an email, a password typed twice and, when the
 * config allows it, a region. It validates locally and passes a RegisterUserInfoRequestDto to the
 * presenter. On success it opens DGMCLoginActivity with the returned MC URL under the
 * register-flow request code. The region label opens DGRegionSelectActivity, and onActivityResult
 * stores the picked region. onMCResult first shows the result message in an info dialog and only
 * then runs the base handling.
 */
package com.sysabex.dssgate.flow.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginActivity;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGRegisterFragment extends BaseFragment implements DGRegisterContract.View {

  private static final String SCREEN_NAME = "Kayıt ekranı";
  private final static String CONFIG_KEY_REGISTER_TITLE= "register.title";
  private final static String CONFIG_KEY_REGISTER_GSM_HINT= "register.gsm.hint";
  private final static String CONFIG_KEY_REGISTER_EMAIL_HINT= "register.email.hint";
  private final static String CONFIG_KEY_REGISTER_PASSWORD_HINT= "register.password.hint";
  private final static String CONFIG_KEY_REGISTER_PASSWORD2_HINT= "register.password2.hint";
  private final static String CONFIG_KEY_REGISTER_REQUIRED= "register.mandatory.text";
  private final static String CONFIG_KEY_REGISTER_BUTTON= "register.button";

  /**
   * Injected by the DGRegisterPresenter constructor. It stays null until that runs, which is why
   * onDestroy checks it.
   */
  private DGRegisterContract.Presenter mPresenter;

  private DGTextView textViewRegisterTitle;
  private DGTextView textViewGsmRegion;
  private TextInputLayout textInputLayoutGsmWrapper;
  private DGEditText editTextGsm;
  private TextInputLayout textInputLayoutEmailWrapper;
  private DGEditText editTextEmail;
  private TextInputLayout textInputLayoutPasswordWrapper;
  private DGEditText editTextPassword;
  private TextInputLayout textInputLayoutPassword2Wrapper;
  private DGEditText editTextPassword2;
  private DGTextView textViewRegisterRequired;
  private DGTextView textViewRegisterRequiredStar;
  private DGButton buttonRegisterConfirm;
  /**
   * Starts as the default region and is replaced only by a non-null result from the picker.
   */
  RegionCode selectedRegionCode;
  /**
   * Email found on the device, used to prefill the field and to mark the request as a Google
   * account when it is submitted unchanged.
   */
  String googleEmail;


  @Override
  protected int getContentLayoutResId() {
    return R.layout.dg_fragment_register;
  }

  @Override
  protected String getScreenName() {
    return SCREEN_NAME;
  }

  public static DGRegisterFragment newInstance() {
    return new DGRegisterFragment();
  }

  @Override
  public void onDestroy() {
    // Lets the presenter cancel an in-flight registration call before the fragment goes away.
    if (mPresenter!=null)
      mPresenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void setPresenter(DGRegisterContract.Presenter presenter) {
    mPresenter=presenter;
  }

  @Override
  public void onRegisterUserInfo(RegisterUserInfoResponseDto registerUserInfoResponseDto) {
    // Starts the MC login page at the URL from the response, using the register-flow request code.
    startActivityForResult(DGMCLoginActivity.newIntent(getContext(),registerUserInfoResponseDto.getMcUrl()),DGLogin.DG_REQUEST_CODE_REGISTER_FLOW);
  }

  @Override
  public void onErrorRegisterUserInfo(String message) {
    showErrorDialog(message);
  }

  @Override
  protected void populateUI(View view) {
    textViewRegisterTitle = (DGTextView) view.findViewById(R.id.textViewRegisterTitle);
    textViewGsmRegion = (DGTextView) view.findViewById(R.id.textViewGsmRegion);
    textInputLayoutGsmWrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutGsmWrapper);
    editTextGsm = (DGEditText) view.findViewById(R.id.editTextGsm);
    textInputLayoutEmailWrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutEmailWrapper);
    editTextEmail = (DGEditText) view.findViewById(R.id.editTextEmail);
    textInputLayoutPasswordWrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutPasswordWrapper);
    editTextPassword = (DGEditText) view.findViewById(R.id.editTextPassword);
    textInputLayoutPassword2Wrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutPassword2Wrapper);
    editTextPassword2 = (DGEditText) view.findViewById(R.id.editTextPassword2);
    textViewRegisterRequired = (DGTextView) view.findViewById(R.id.textViewRegisterRequired);
    textViewRegisterRequiredStar = (DGTextView) view.findViewById(R.id.textViewRegisterRequiredStar);
    buttonRegisterConfirm = (DGButton) view.findViewById(R.id.buttonRegisterConfirm);

    // Both password fields are masked the same way, since the user is meant to retype the same
    // value.
    editTextPassword.setTransformationMethod(new PasswordTransformationMethod());
    editTextPassword2.setTransformationMethod(new PasswordTransformationMethod());

    // The later steps and checkValidation all read this config. Without it the fragment quits and
    // returns before wiring any labels or listeners.
    if (DGLogin.getInstance().getGetAppConfigResponseDto()==null) {
      quitDigitalGate();
      return;
    }

    if (DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion())
      textViewGsmRegion.setVisibility(View.VISIBLE);
     else
      textViewGsmRegion.setVisibility(View.GONE);

    // Starts from the default region, and the label shows its region code rather than the country
    // name.
    selectedRegionCode=DGLogin.getInstance().getDefaultRegionCode();
    textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
    textViewGsmRegion.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The current region id is passed so the picker can highlight it. The chosen region comes
        // back through onActivityResult with the region-select request code.
        startActivityForResult(DGRegionSelectActivity.newIntent(getContext(),selectedRegionCode.getId()), DGLogin.DG_REQUEST_CODE_REGION_SELECT);
      }
    });

    googleEmail= DGUtil.getUserEmailAddress(getContext());
    // An empty device email leaves the field as it is.
    if (!TextUtils.isEmpty(googleEmail))
      editTextEmail.setText(googleEmail);

    textViewRegisterTitle.setText(getConfigValueAsString(CONFIG_KEY_REGISTER_TITLE));
    // The asterisk marks these fields as mandatory, matching the "* ..." note set below. Email is
    // handled separately because whether it is required depends on the config.
    textInputLayoutGsmWrapper.setHint(getConfigValueAsString(CONFIG_KEY_REGISTER_GSM_HINT)+"*");
    textInputLayoutPasswordWrapper.setHint(getConfigValueAsString(CONFIG_KEY_REGISTER_PASSWORD_HINT)+"*");
    textInputLayoutPassword2Wrapper.setHint(getConfigValueAsString(CONFIG_KEY_REGISTER_PASSWORD2_HINT)+"*");
    textViewRegisterRequired.setText(String.format("* %s",getConfigValueAsString(CONFIG_KEY_REGISTER_REQUIRED)));
    buttonRegisterConfirm.setText(getConfigValueAsString(CONFIG_KEY_REGISTER_BUTTON));
    buttonRegisterConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onButtonRegisterClick();
      }
    });

    String emailHint;
    // The email hint gets an asterisk only when the config makes email mandatory.
    if (DGLogin.getInstance().getGetAppConfigResponseDto().isRegisterEmailOptional())
      emailHint=getConfigValueAsString(CONFIG_KEY_REGISTER_EMAIL_HINT);
    else
      emailHint=getConfigValueAsString(CONFIG_KEY_REGISTER_EMAIL_HINT)+"*";
    textInputLayoutEmailWrapper.setHint(emailHint);
  }

  public void onButtonRegisterClick() {
    // checkValidation returns true when a check failed and its dialog has already been shown, so
    // nothing is sent.
    if (checkValidation())
      return;
    RegisterUserInfoRequestDto registerUserInfoRequestDto=new RegisterUserInfoRequestDto();
    // When the region selector is hidden, region id 0 is sent instead of the default region's id.
    // For example, with isShowRegion false the request carries 0 even though selectedRegionCode
    // was set.
    registerUserInfoRequestDto.setRegionCodeId(DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()?selectedRegionCode.getId():0);
    registerUserInfoRequestDto.setMsisdn(editTextGsm.getText().toString());
    registerUserInfoRequestDto.setEmail(editTextEmail.getText().toString());
    registerUserInfoRequestDto.setPassword(editTextPassword.getText().toString());
    // The flag is set only when the field text still equals the device email exactly. If the user
    // edited the email, or no device email was found, the flag is left unset.
    if (editTextEmail.getText().toString().equals(googleEmail))
      registerUserInfoRequestDto.setGoogleAccount(true);
    mPresenter.registerUserInfo(registerUserInfoRequestDto);
  }



  /**
   * Runs the checks in order and stops at the first failure, so the user sees one dialog at a
   * time. Emptiness comes first, then password equality, then length, then email format. For
   * example, "abc" typed in both password fields passes the equality check and fails the length
   * check with "password.format.error". An empty email passes only when email is optional, but a
   * non-empty email must be valid even then.
   */
  private boolean checkValidation() {
    if (TextUtils.isEmpty(editTextGsm.getText())) {
      showErrorDialog(getConfigValueAsString("fields.are.empty"));
      return true;
    }
    if (!DGLogin.getInstance().getGetAppConfigResponseDto().isRegisterEmailOptional() && TextUtils.isEmpty(editTextEmail.getText())) {
      showErrorDialog(getConfigValueAsString("fields.are.empty"));
      return true;
    }
    if (TextUtils.isEmpty(editTextPassword.getText())) {
      showErrorDialog(getConfigValueAsString("fields.are.empty"));
      return true;
    }
    if (TextUtils.isEmpty(editTextPassword2.getText())) {
      showErrorDialog(getConfigValueAsString("fields.are.empty"));
      return true;
    }
    // Because equality is checked before length, a mismatch is reported even when both passwords
    // are also too short.
    if (!editTextPassword.getText().toString().equals(editTextPassword2.getText().toString())) {
      showErrorDialog(getConfigValueAsString("password.fields.are.not.same"));
      return true;
    }
    // The password must be at least 6 characters, so "abcde" fails and "abcdef" passes.
    if (editTextPassword.getText().length()<6) {
      showErrorDialog(getConfigValueAsString("password.format.error"));
      return true;
    }
    if (!TextUtils.isEmpty(editTextEmail.getText()) && !DGUtil.isValidEmail(editTextEmail.getText())) {
      showErrorDialog(getConfigValueAsString("email.is.not.valid"));
      return true;
    }
    return false;
  }

  @Override
  public void onMCResult(final McLoginResultResponseDto resultResponseDto) {
      // The base class handling runs only from the dialog's click listener, after the user has
      // read the result message.
      showInfoDialog(resultResponseDto.getResultStatus().getResultMessage(), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          DGRegisterFragment.super.onMCResult(resultResponseDto);
        }
      });
  }

  @Override
  protected void styleViews(DGUiHelper dgUiHelper) {
    dgUiHelper.styleTextViewTitle(textViewRegisterTitle);
    dgUiHelper.styleTextInputLayout(textInputLayoutGsmWrapper);
    dgUiHelper.styleTextInputLayout(textInputLayoutEmailWrapper);
    dgUiHelper.styleTextInputLayout(textInputLayoutPasswordWrapper);
    dgUiHelper.styleTextInputLayout(textInputLayoutPassword2Wrapper);
    dgUiHelper.styleButtonPositive(buttonRegisterConfirm);
    dgUiHelper.styleTextViewDescription(textViewRegisterRequired);
    dgUiHelper.styleTextViewDescription(textViewRegisterRequiredStar);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Check which request we're responding to
    super.onActivityResult(requestCode, resultCode, data);

    // Only successful region-select results are handled here. Other request codes get only the
    // super call.
    if (resultCode== Activity.RESULT_OK && requestCode==DGLogin.DG_REQUEST_CODE_REGION_SELECT){
      Bundle b = data.getExtras();
      RegionCode regionCode = (RegionCode) b.get("bundle.key.item");
      // A null result keeps the old region and its label.
      if (regionCode!=null) {
        selectedRegionCode = regionCode;
        textViewGsmRegion.setText(selectedRegionCode.getRegionCode());
      }
    }
  }


}
