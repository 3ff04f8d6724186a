/*
 * Lets the user change a password: onClick checks the phone number and the old, new and repeated
 * passwords in a fixed order, shows the first failed rule in an error dialog, and otherwise posts
 * the change through AuthAPIhangePassword. The returned status code decides the outcome: code 0
 * shows success and leaves the screen, several codes show an error, and code 4, or code 2 with
 * showCaptcha "yes", fetches a captcha image through loadCaptcha. Once the captcha row is visible,
 * the next attempt sends the typed captcha. The shared dialog field holds the latest alert so its
 * button can dismiss it, and onDestroy cancels any request this screen started.
 */
package com.ralvetro.android.onlineislem.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.handler.AuthAPICaptchaResponseHandler;
import com.ralvetro.android.onlineislem.handler.AuthAPIhangePasswordResponseHandler;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.pojo.AuthAPICaptcha;
import com.ralvetro.android.onlineislem.pojo.AuthAPIhangePassword;

public class ChangePasswordActivity extends BaseActivity implements OnClickListener {

	/**
	 * msisdnField is hidden when opened from settings; captchaField is read only while
	 * captchaLayout is visible.
	 */
	private EditText msisdnField, oldPasswordField, newPasswordField, newPasswordAgainField, captchaField;
	private Button changeButton;
	private ImageView captchaImage;
	private ImageView captchaRefreshImage;
	private LinearLayout captchaLayout;
	/**
	 * Holds the most recent alert; each alert's button dismisses whatever this field refers to
	 * when clicked, so showing a new alert replaces the reference.
	 */
	private Dialog dialog;

	/**
	 * Both handlers are kept in fields so onDestroy can cancel them; they stay null until the
	 * first request.
	 */
	private AuthAPICaptchaResponseHandler captchaRequest;
	private AuthAPIhangePasswordResponseHandler changePasswordRequest;
	/**
	 * Read from the "comeFromSettings" intent extra; when true, the phone field is hidden and the
	 * old/new password equality check is skipped.
	 */
	private boolean fromSettings;
	private ImageView backArrowView;
	
	/**
	 * Sets the phone field's maximum length from its first character.
	 */
	TextWatcher msisdnWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			// a leading zero allows one more digit
			if(s.length() == 1) {
				// Example: a first character of "0" sets the limit to 11, so "05001112233" fits;
				// any other first digit sets it to 10. The filter changes only while the text is
				// exactly one character long.
				if(s.charAt(0) == '0')
					msisdnField.setFilters(new InputFilter[] {new LengthFilter(11)});
				else
					msisdnField.setFilters(new InputFilter[] {new LengthFilter(10)});
			}
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);

		// Must run before bindViews, because bindViews reads fromSettings to hide the phone field.
		readComeFromSettings();
		bindViews();
	}

	private void readComeFromSettings() {
		fromSettings = getIntent().getBooleanExtra("comeFromSettings", false);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AppConfig.facebookEnabled)
			AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
		if (AppConfig.comScoreEnabled)
			comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (AppConfig.comScoreEnabled)
			comScore.onExitForeground();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.logInfo("ChangePasswordActivity - onStart");
		if (AppConfig.googleAnalyticsEnabled)
			AppUtils.sendGoogleAnalyticsScreen(ChangePasswordActivity.this, "GA_ChangePasswordActivity");
		if(AppConfig.comScoreEnabled)
			AppUtils.sendComScoreView(AppUtils.getLocalizedText(this, "GA_ChangePasswordActivity"));		

		// Moves the old stamp into previousActiveTime before recording now; both are static fields
		// on MainActivity that other screens update the same way.
		MainActivity.previousActiveTime = MainActivity.lastActiveTime;
		MainActivity.lastActiveTime = System.currentTimeMillis();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (AppConfig.googleAnalyticsEnabled)
			GoogleAnalytics.getInstance(ChangePasswordActivity.this).reportActivityStop(ChangePasswordActivity.this);
	}

	private void bindViews() {
		backArrowView = (ImageView) findViewById(R.id.imageViewChangePasswordArrowLeftBack);
		changeButton = (Button) findViewById(R.id.buttonChangePasswordChange);
		msisdnField = (EditText) findViewById(R.id.editTextChangePasswordMsisdn);
		if (fromSettings) {
			msisdnField.setVisibility(View.GONE);
		}
		oldPasswordField = (EditText) findViewById(R.id.editTextChangePasswordOldPass);
		newPasswordField = (EditText) findViewById(R.id.editTextChangePasswordNewPass);
		newPasswordAgainField = (EditText) findViewById(R.id.editTextChangePasswordNewPassAgain);
		captchaRefreshImage = (ImageView) findViewById(R.id.imageviewChangePasswordPasswordCaptchaRefresh);
		captchaLayout = (LinearLayout) findViewById(R.id.linearLayoutChangePasswordCaptcha);
		captchaImage = (ImageView) findViewById(R.id.imageviewChangePasswordCaptcha);
		captchaField = (EditText) findViewById(R.id.editTextChangePasswordCaptcha);

		Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
		changeButton.setTypeface(typeface);
		

		backArrowView.setOnClickListener(this);
		captchaRefreshImage.setOnClickListener(this);
		changeButton.setOnClickListener(this);
		msisdnField.addTextChangedListener(msisdnWatcher);
	}

	/**
	 * Fetches a new captcha image. After it loads, messageKey picks the alert:
	 * "changePassInvalidCredentials" and "changePassCaptchaRequired" show that localized text,
	 * while "reload" or any other key shows no alert.
	 */
	private void loadCaptcha(final String messageKey) {
		captchaRequest = new AuthAPICaptchaResponseHandler() {

			@Override
			public void onSuccess(Bitmap response) {
				AppUtils.logInfo("AuthAPICaptcha - onSuccess");
				// A visible captcha row is what makes onClick read and send captchaField on the
				// next attempt; the field is cleared so a fresh answer is typed.
				captchaLayout.setVisibility(View.VISIBLE);
				captchaImage.setImageBitmap(response);
				captchaField.setText("");
				progressDialog.dismiss();
				
				String message = null;
				if(messageKey.equalsIgnoreCase("changePassInvalidCredentials"))
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassInvalidCredentials");
				else if(messageKey.equalsIgnoreCase("changePassCaptchaRequired"))
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassCaptchaRequired");
				else if(messageKey.equalsIgnoreCase("reload"))
					message = null;
				
				if(message != null)
					dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, message, ChangePasswordActivity.this,
							new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
			}


			@Override
			public void onFailure(String operationName, String exceptionString) {
				AppUtils.logError("AuthAPICaptcha - onFailure");
				AppUtils.logError("exceptionName: " + operationName + "exceptionContent: " + exceptionString);
				// Hiding the row on failure means the next attempt sends a null captcha.
				captchaLayout.setVisibility(View.GONE);
				progressDialog.dismiss();
				captchaField.setText("");
				dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassServiceOnFailure"), ChangePasswordActivity.this,
						new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		};
		AuthAPICaptcha.getAuthAPICaptcha(false, captchaRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageViewChangePasswordArrowLeftBack:
			onBackPressed();
			break;

		case R.id.buttonChangePasswordChange:
			String msisdn = "";
			// A logged-in session supplies the number, and the phone field's text is ignored in
			// that case.
			if (SessionManager.getInstance().getUserInfo() != null) {
				msisdn = SessionManager.getInstance().getUserInfo().getMsisdn();
			} else {
				msisdn = msisdnField.getText().toString();
			}
			String oldPassword = oldPasswordField.getText().toString();
			String newPassword = newPasswordField.getText().toString();
			String newPasswordAgain = newPasswordAgainField.getText().toString();
			// Stays null, and is posted as null, unless the captcha row is visible.
			String captcha = null;

			if (captchaLayout.getVisibility() == View.VISIBLE) {
				captcha = captchaField.getText().toString();
			}

			String message = "";
			// Each later check runs only while errorOccured is false, so message ends up holding
			// only the first rule that failed.
			boolean errorOccured = false;

			if (msisdn.length() == 0) {
				errorOccured = true;
				message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_msisdn");
			}

			if (!errorOccured) {
				if (oldPassword.length() == 0) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_oldPasswordEmpty");
				}
			}

			if (!errorOccured) {
				if (newPassword.length() == 0) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_newPasswordEmpty");
				}
			}

			if (!errorOccured) {
				// The old/new check below ignores case, so "Abc123" and
				// "abc123" count as equal there.
				if (!newPassword.equals(newPasswordAgain)) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_passwordMatch");
				}
			}

			// Skipped when the screen was opened from settings.
			if (!fromSettings && !errorOccured) {
				if (newPassword.equalsIgnoreCase(oldPassword)) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_oldNewMatch");
				}
			}

			if (!errorOccured) {
				// Example: "abc12" has five characters and fails; so does any password of sixteen
				// or more characters.
				if (newPassword.length() < 6 || newPassword.length() > 15) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_newPassword");
				}
			}

			if (!errorOccured) {
				// Only ASCII letters and digits pass: "abc_123" fails on the underscore.
				if (!newPassword.matches("[a-zA-Z0-9]+")) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_invalidChars");
				}
			}

			if (!errorOccured) {
				boolean isSameChar = true;
				// charAt(0) cannot fail here, because the length check guarantees at least six
				// characters. "aaaaaa" is rejected; "aaaaab" leaves the loop at its last character
				// and passes.
				char firstChar = newPassword.charAt(0);
				for (int i = 1; i < newPassword.length(); i++) {
					if (firstChar != newPassword.charAt(i)) {
						isSameChar = false;
						break;
					}
				}

				if (isSameChar) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_sameChars");
				}
			}

			if (!errorOccured) {
				// each character must follow the previous one, e.g. "123456" or "abcdef"
				boolean isSeqChar = true;
				char c = newPassword.charAt(0);
				for (int i = 1; i < newPassword.length(); i++) {
					// c moves forward one character per position. "abcdeg" passes: at i = 5, c has
					// been stepped five times to 'f', which differs from 'g'.
					c++;
					if (c != newPassword.charAt(i)) {
						isSeqChar = false;
						break;
					}
				}

				if (isSeqChar) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_seqChars");
				}
			}
			
			if (!errorOccured) {
				// Uses the number as entered or from the session, because the leading zero is
				// stripped only afterwards.
				if (newPassword.contains(msisdn)) {
					errorOccured = true;
					message = AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_phoneInfo");
				}
			}

			if (errorOccured) {
				dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, message, ChangePasswordActivity.this,
						new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			} else {

				// Example: "05001112233" is posted as "5001112233". charAt(0) is safe because an
				// empty msisdn already failed the first check.
				if(msisdn.charAt(0) == '0')
					msisdn = msisdn.substring(1, msisdn.length());
				
				// Each result branch dismisses this progress dialog, except the captcha branches;
				// in those, loadCaptcha's callbacks dismiss it.
				progressDialog = AppUtils.showProgressDialog(ChangePasswordActivity.this);
				changePasswordRequest = new AuthAPIhangePasswordResponseHandler() {
					
					@Override
					public void onOperationSuccess(AuthAPIhangePassword response) {
						// On code 0, the success alert's button also leaves the screen through
						// onBackPressed.
						if (response.getServiceStatus().getCode() == 0) {
							progressDialog.dismiss();
							dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_SUCCESS, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassword_Success"),
									ChangePasswordActivity.this, new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									onBackPressed();
								}
							});
						} else if (103 == response.getServiceStatus().getCode()) {
							progressDialog.dismiss();
							dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassInvalidUserName"),
									ChangePasswordActivity.this, new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
						} else if (4 == response.getServiceStatus().getCode()) {
							// The progress dialog stays open until the captcha loads; then the
							// captcha-required alert is shown.
							loadCaptcha("changePassCaptchaRequired");
						} else if (5 == response.getServiceStatus().getCode()) {
							progressDialog.dismiss();
							dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassInvalidCaptcha"),
									ChangePasswordActivity.this, new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
						} else if (3 == response.getServiceStatus().getCode()) {
							progressDialog.dismiss();
							dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassAccountLocked"),
									ChangePasswordActivity.this, new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
						} else if (2 == response.getServiceStatus().getCode()) {
							// With showCaptcha "yes", the invalid-credentials alert appears only
							// after the captcha loads. Otherwise it appears at once, with no
							// captcha.
							if ("yes".equalsIgnoreCase(response.getShowCaptcha())) {
								loadCaptcha("changePassInvalidCredentials");
							} else {
								progressDialog.dismiss();
								dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassInvalidCredentials"),
										ChangePasswordActivity.this, new OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
									}
								});
							}
						} else {
							// Any status code not matched above gets the generic service-failure
							// alert.
							progressDialog.dismiss();
							dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassServiceOnFailure"),
									ChangePasswordActivity.this, new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
						}
					}

					

					@Override
					public void onOperationFailure(String operationName, String exceptionString) {
						AppUtils.logError("AuthAPIhangePasswordResponseHandler - onOperationFailure");
						AppUtils.logError("AuthAPIhangePassword - exceptionName: " + operationName);
						AppUtils.logError("AuthAPIhangePassword - exceptionContent: " + exceptionString);
						progressDialog.dismiss();
						dialog = AppUtils.showAlertDialog(AppUtils.DIALOG_TYPE_ERROR, AppUtils.getLocalizedText(ChangePasswordActivity.this, "changePassServiceOnFailure"),
								ChangePasswordActivity.this, new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
					}
				};
				AuthAPIhangePassword.postAuthAPIchangePassword(msisdn, oldPassword, newPassword, captcha, changePasswordRequest);
			}

			break;
		case R.id.imageviewChangePasswordPasswordCaptchaRefresh:
			// "reload" refreshes the image without showing any alert.
			loadCaptcha("reload");
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// AppUtils runs its back-press handling before the superclass handles the back press.
		AppUtils.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels requests that are still pending; a handler stays null if this screen never
		// started that request.
		if (captchaRequest != null)
			captchaRequest.cancel(true);
		if (changePasswordRequest != null)
			changePasswordRequest.cancel(true);
	}

	@Override
	protected String getOmnitureKey() {
		return AppUtils.getLocalizedText(this, "ChangePasswordActivityOmniture");
	}

	@Override
	protected String getObsalioKey() {
		return AppUtils.getLocalizedText(this, "ChangePasswordActivityObsalio");
	}

}
