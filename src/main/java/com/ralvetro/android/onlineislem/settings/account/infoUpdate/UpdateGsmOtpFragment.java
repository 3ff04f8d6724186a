/*
 * Confirms a new GSM number with a four-digit one-time PIN and then saves it. setupViews shows the
 * number passed to newInstance, wires the four PIN fields and starts a three-minute countdown.
 * Once all four fields hold text, verifyOtp goes to the presenter; onOtpVerified then calls
 * updateUserInfo, and the success dialog's button calls logout. onLogoutSuccess clears the session
 * and restarts the app. The bottom button appears only after the countdown ends and requests a new
 * PIN. setPresenter must be called before any PIN is entered, because every one of these steps
 * calls the presenter.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.BackNavigationEvent;
import com.ralvetro.android.onlineislem.event.OtpSentEvent;
import com.ralvetro.android.onlineislem.event.ProgressEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.settings.SubSettingsActivity;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.request.OTPRequestDTO;
import com.sysabex.hesabim.client.dto.request.UpdateUserInformationRequestDTO;
import com.sysabex.hesabim.client.dto.response.GetUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.OTPResponseDTO;
import com.sysabex.hesabim.client.dto.response.UpdateUserInformationResponseDTO;
import com.sysabex.loginsdk.helper.LoginSdk;

import java.util.concurrent.TimeUnit;

public class UpdateGsmOtpFragment extends BaseFragment2 implements UpdateGsmContract.AccountInfoView {
	
	@BindView
	TTextView textViewPhoneTitle;
	@BindView
	TTextView textViewPhoneNumber;
	@BindView
	TEditText editTextNumber1;
	@BindView
	TEditText editTextNumber2;
	@BindView
	TEditText editTextNumber3;
	@BindView
	TEditText editTextNumber4;
	@BindView
	TTextView textViewMinute;
	@BindView
	TTextView textViewMinuteVal;
	@BindView
	TTextView textViewSecond;
	@BindView
	TTextView textViewSecondVal;
	@BindView
	TTextView textViewInfoBottom;
	@BindView
	TButton buttonBottom;
	
	private UpdateUserInformationRequestDTO updateRequest;
	
	private OTPRequestDTO otpRequest;
	
	private UpdateGsmContract.AccountInfoPresenter presenter;
	private String gsmNumber;
	private String generalErrorTitle;
	private String generalErrorButtonText;
	
	/**
	 * Page names sent to analytics: the first when the page starts in setupViews, the second as a
	 * state event after a successful update.
	 */
	String otpPageName = "Ayarlar – Hesaplarım – Hesap Ayarlarım – GSM Güncelleme OTP Giriş", successPageName = "Ayarlar – Hesaplarım – Hesap Ayarlarım – GSM Güncelleme Başarılı";
	
	String logoutSuccessMessage = "Çıkış Başarılı";
	
	/**
	 * The argument key must match the one setupViews reads, or gsmNumber stays null and later
	 * requests carry a null number.
	 */
	public static UpdateGsmOtpFragment newInstance(String gsmNumber) {
		UpdateGsmOtpFragment fragment = new UpdateGsmOtpFragment();
		
		Bundle args = new Bundle();
		args.putString("bundle.key.gsm.number", gsmNumber);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_settings_gsmemail_otp;
	}
	@Override
	protected String getTitle() {
		return null;
	}
	
	@Override
	protected void setupViews(View root) {
		// This relies on the arguments that newInstance sets; a fragment built another way has no
		// number to show or send.
		gsmNumber = getArguments().getString("bundle.key.gsm.number");
		
		textViewPhoneTitle.setText(getLocalizedString("otp.abovetext"));
		textViewPhoneNumber.setText(gsmNumber);
		
		textViewMinute.setText(getLocalizedString("otp.time.minute"));
		textViewSecond.setText(getLocalizedString("otp.time.second"));
		
		generalErrorTitle = AppUtils.getLocalizedString(PageManager.NativeGeneralPageManager, "popup.generalerror.title");
		generalErrorButtonText = AppUtils.getLocalizedString(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text");
		
		setupPinWatchers();
		startCountdown();
		AnalyticsEvent event = new AnalyticsEvent();
		event.setEventType(AnalitcsEnums.PAGESTART);
		event.setPageName(otpPageName);
		new AnalyticsTracker(event);
	}
	
	@Override
	public void setPresenter(UpdateGsmContract.AccountInfoPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onOtpResponse(OTPResponseDTO responseDTO) {
		// A new PIN has been sent, so the old digits are cleared and the timer restarts, which
		// also hides the resend button again.
		clearPinFields();
		startCountdown();
		
	}
	
	@Override
	public void onDestroy() {
		// The presenter is released only if one was set, so destroying the fragment before
		// setPresenter doesn't fail here.
		if (presenter != null)
			presenter.release();
		
		super.onDestroy();
	}
	
	@Override
	public void showErrorPopup(String message) {
		showDialog(generalErrorTitle, message, generalErrorButtonText, null);
	}
	
	@Override
	public void onInfoMessage(String message) {
		
	}
	
	@Override
	public void onUserInfoReceived(GetUserInformationResponseDTO responseDto) {
		
	}
	
	@Override
	public void onOtpVerified(OTPResponseDTO responseDto) {
		
		AppUtils.hideKeyboard(getActivity());
		
		// The update request carries only the number being confirmed. It is built only after the
		// PIN has been verified.
		updateRequest = RequestFactory.initRequest(new UpdateUserInformationRequestDTO());
		updateRequest.setMsisdn(gsmNumber);
		
		presenter.updateUserInfo(updateRequest);
	}
	
	@Override
	public void onOtpError(String errorMessage) {
		// A failed PIN vibrates for 750 ms and shows the message. The entered digits stay in place
		// for the user to correct.
		Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(750);
		showDialog(generalErrorTitle, errorMessage, generalErrorButtonText, null);
	}
	
	@Override
	public void onLogoutSuccess(LogoutResponseDto logoutResponseDto) {
		// Logs out through the SDK and then empties the stored login response and the session
		// cookies. Because this happens before restartApp, the application object holds no data
		// from the old session when the app starts again.
		LoginSdk.performLogout(UrlConstants.loginSdkAppId,UrlConstants.envTag,
				getContext(), null);
		
		TurkcellimApplication.getInstance().setLoginResponse((LoginResponseDto)null);
		TurkcellimApplication.getInstance().getSessionCookies().clear();
		
		AnalyticsEvent event = new AnalyticsEvent();
		event.setEventType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
		event.setPageName(logoutSuccessMessage);
		new AnalyticsTracker(event);
		
		AppUtils.restartApp(getContext());
	}
	
	@Override
	public void onUpdateSuccess(UpdateUserInformationResponseDTO responseDto) {
		// The confirm listener below is what starts logout, so the user acknowledges the success
		// message before the session ends.
		postEvent(new ProgressEvent(true));
		
		final View.OnClickListener confirmListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				LogoutRequestDto logoutRequestDto = new LogoutRequestDto();
				logoutRequestDto = RequestFactory.initRequest(logoutRequestDto);
				
				presenter.logout(logoutRequestDto);
				
			}
		};
		
		dialog = createDialog(getLocalizedString("updateldapinfo.gsmsuccess.title"), responseDto.getResultMessage(), getLocalizedString("updateldapinfo.gsmsuccess.button"), confirmListener);
		
		AnalyticsEvent event = new AnalyticsEvent();
		event.setEventType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
		event.setPageName(successPageName);
		new AnalyticsTracker(event);
	}
	
	@Override
	public void onUpdateError(String errorMessage) {
		// Dismissing the error dialog posts a BackNavigationEvent with argument 1 instead of
		// staying on the PIN page.
		final View.OnClickListener confirmListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				postEvent(new BackNavigationEvent(1));
			}
		};
		dialog = showDialog(generalErrorTitle, errorMessage, generalErrorButtonText, confirmListener);
	}
	
	@OnClick
	public void onClickButtonBottom(View view) {
		// Clearing the fields first fires their watchers with empty text, which takes the empty
		// branches, so no stale PIN is submitted. The new PIN request is then sent to the stored
		// number.
		clearPinFields();
		otpRequest = RequestFactory.initRequest(new OTPRequestDTO());
		otpRequest.setOtpMsisdn(gsmNumber);
		
		presenter.requestOtp(otpRequest);
		postEvent(new OtpSentEvent());
		
	}
	
	// Moves focus between the four PIN digits and submits once all are filled
	private void setupPinWatchers() {
		// On new text, field 1 tries to submit and moves focus to field 2. If it is emptied, it
		// blanks fields 2 to 4, which fires their own watchers, and takes focus back.
		editTextNumber1.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				if (!editTextNumber1.getText().toString().isEmpty()) {
					// Any change that leaves all four fields filled submits again. Editing digit 1
					// of a complete PIN therefore sends a second verifyOtp.
					submitPinIfComplete();
					editTextNumber2.requestFocus();
				} else {
					editTextNumber4.setText("");
					editTextNumber3.setText("");
					editTextNumber2.setText("");
					editTextNumber1.requestFocus();
				}
			}
		});
		
		// Emptying field 2 blanks fields 3 and 4 and sends focus back to field 1, not to field 2.
		editTextNumber2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable charSequence) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				if (!editTextNumber2.getText().toString().isEmpty()) {
					submitPinIfComplete();
					editTextNumber3.requestFocus();
				} else {
					editTextNumber3.setText("");
					editTextNumber4.setText("");
					editTextNumber1.requestFocus();
				}
			}
		});
		
		// Field 3 follows the same pattern: text moves focus to field 4, and emptying it blanks
		// field 4 and returns focus to field 2.
		editTextNumber3.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable view) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				if (!editTextNumber3.getText().toString().isEmpty()) {
					submitPinIfComplete();
					editTextNumber4.requestFocus();
				} else {
					editTextNumber4.setText("");
					editTextNumber2.requestFocus();
				}
			}
		});
		
		// Field 4 is last, so text only triggers the submit check, and emptying it moves focus
		// back to field 3.
		editTextNumber4.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable view) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				if (!editTextNumber4.getText().toString().isEmpty()) {
					submitPinIfComplete();
				} else {
					editTextNumber3.requestFocus();
				}
			}
		});
	}
	
	private void submitPinIfComplete() {
		if (isPinComplete()) {
			// Each submission builds a new request that carries only the PIN. This replaces the
			// resend request, which carried only the number.
			otpRequest = RequestFactory.initRequest(new OTPRequestDTO());
			otpRequest.setPin(getPin());
			
			presenter.verifyOtp(otpRequest);
		}
	}
	
	private void clearPinFields() {
		editTextNumber1.getText().clear();
		editTextNumber2.getText().clear();
		editTextNumber3.getText().clear();
		editTextNumber4.getText().clear();
	}
	
	private boolean isPinComplete() {
		// Only checks that each field has some text. The number of characters in each field is not
		// checked here.
		return !editTextNumber1.getText().toString().isEmpty() && !editTextNumber2.getText().toString().isEmpty() && !editTextNumber3.getText().toString().isEmpty() && !editTextNumber4.getText().toString().isEmpty();
	}
	
	private String getPin() {
		// Digits are joined in field order. For example, "4", "0", "9", "1" gives "4091".
		return editTextNumber1.getText().toString() + editTextNumber2.getText().toString() + editTextNumber3.getText().toString() + editTextNumber4.getText().toString();
	}
	
	private void startCountdown() {
		textViewInfoBottom.setText(getLocalizedString("otp.belowtext"));
		
		setResendButton(false, getLocalizedString("otp.resendtext"));
		
		// 180000 ms is three minutes, with a tick every 1000 ms. The timer is stored in
		// SubSettingsActivity's static field so code outside this fragment can reach it.
		SubSettingsActivity.countDownTimer = new CountDownTimer(180000, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				// For example, at 125000 ms left the minutes are 2 and the seconds are 125 - 120 =
				// 5. Padded to "05", this shows as 2 and 05.
				textViewMinuteVal.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
				String value = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + "");
				if (value.length() == 1) {
					// A leading zero is added to single-digit seconds so the display keeps two
					// digits.
					value = 0 + value;
				}
				textViewSecondVal.setText(value);
				
			}
			
			@Override
			public void onFinish() {
				textViewMinuteVal.setText("0");
				textViewSecondVal.setText("00");
				
				textViewInfoBottom.setText(getLocalizedString("otp.timeouttext"));
				
				// Only after the timer ends does the resend button become visible, so a new PIN
				// cannot be requested during the countdown.
				setResendButton(true, getLocalizedString("otp.resendtext"));
			}
		}.start();
	}
	
	private void setResendButton(boolean isVisible, String title) {
		// A null title leaves the current button text. GONE, unlike INVISIBLE, also removes the
		// button from the layout.
		if (title != null) {
			buttonBottom.setText(title);
		}
		if (isVisible) {
			buttonBottom.setVisibility(View.VISIBLE);
		} else {
			buttonBottom.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected PageManager getPageManager() {
		return PageManager.NativeSettingsPageManager;
	}
}
