/*
 * Runs the one-time-code step of adding an account: the user types a four-part code while a
 * three-minute timer runs, and the code is checked through the presenter. initViews reads the id
 * number and birth date passed to newInstance, installs text watchers on the four boxes and starts
 * the timer. Each watcher moves focus along the boxes and submits once all four hold text.
 * Presenter callbacks drive the rest: a validated code posts the sorted product list as an event,
 * a rejected one vibrates and shows a dialog, and the bottom button repeats the identity check,
 * whose success clears the boxes and restarts the timer. setPresenter must be called before any
 * input reaches submitOtpIfComplete or onClickButtonBottom.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.AddAccountEvent;
import com.ralvetro.android.onlineislem.event.AddAccountListEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.settings.SubSettingsActivity;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.request.IdentityValidationRequestDto;
import com.sysabex.hesabim.client.dto.request.OtpValidationRequestDto;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.IdentityValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.OtpValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.SolPermissionControlResponseDto;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddAccountOtpFragment
  extends BaseFragment
  implements AddAccountContract.AddAccountView
{
  /**
   * Identity data taken from the arguments; onClickButtonBottom reuses it to request a new code.
   */
  private String birthDate;
  @BindView(R.id.buttonBottom)
  TButton buttonBottom;
  @BindView(R.id.editTextNumber1)
  TEditText editTextNumber1;
  @BindView(R.id.editTextNumber2)
  TEditText editTextNumber2;
  @BindView(R.id.editTextNumber3)
  TEditText editTextNumber3;
  @BindView(R.id.editTextNumber4)
  TEditText editTextNumber4;
  private String idNumber;
  private IdentityValidationRequestDto identityRequest;
  private OtpValidationRequestDto otpRequest;
  private List<AccountDto> productList;
  /**
   * Assigned through setPresenter and used without a null check on submit and resend; only
   * onDestroy checks it for null.
   */
  private AddAccountContract.AddAccountPresenter presenter;
  @BindView(R.id.textViewInfoBottom)
  TTextView textViewInfoBottom;
  @BindView(R.id.textViewMinute)
  TTextView textViewMinute;
  @BindView(R.id.textViewMinuteVal)
  TTextView textViewMinuteVal;
  @BindView(R.id.textViewPhoneNumber)
  TTextView textViewPhoneNumber;
  @BindView(R.id.textViewPhoneTitle)
  TTextView textViewPhoneTitle;
  @BindView(R.id.textViewSecond)
  TTextView textViewSecond;
  @BindView(R.id.textViewSecondVal)
  TTextView textViewSecondVal;
  
  /**
   * The bundle keys must match the ones initViews reads back, e.g. newInstance(id, date) ends up
   * as idNumber and birthDate there.
   */
  public static AddAccountOtpFragment newInstance(String idNumber, String birthDate)
  {
    AddAccountOtpFragment fragment = new AddAccountOtpFragment();
    Bundle bundle = new Bundle();
    bundle.putString("bundle.key.id.number", idNumber);
    bundle.putString("bundle.key.birth.date", birthDate);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  /**
   * True only when all four boxes are non-empty; a box counts as filled whatever the length of its
   * text.
   */
  private boolean isOtpFilled()
  {
    return (!this.editTextNumber1.getText().toString().isEmpty()) && (!this.editTextNumber2.getText().toString().isEmpty()) && (!this.editTextNumber3.getText().toString().isEmpty()) && (!this.editTextNumber4.getText().toString().isEmpty());
  }
  
  /**
   * Each watcher handles one box: entering text tries to submit and then moves focus forward,
   * while clearing a box empties the boxes after it and moves focus back. Clearing box 1 empties
   * boxes 4, 3 and 2 in that order. Those setText calls fire their own watchers, so the final
   * requestFocus on box 1 is what leaves the cursor there.
   */
  private void setupOtpWatchers()
  {
    this.editTextNumber1.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        // Submission is attempted before focus moves, so filling the last missing box, in whatever
        // position, sends the code.
        if (!AddAccountOtpFragment.this.editTextNumber1.getText().toString().isEmpty())
        {
          AddAccountOtpFragment.this.submitOtpIfComplete();
          AddAccountOtpFragment.this.editTextNumber2.requestFocus();
          return;
        }
        AddAccountOtpFragment.this.editTextNumber4.setText("");
        AddAccountOtpFragment.this.editTextNumber3.setText("");
        AddAccountOtpFragment.this.editTextNumber2.setText("");
        AddAccountOtpFragment.this.editTextNumber1.requestFocus();
      }
    });
    this.editTextNumber2.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        if (!AddAccountOtpFragment.this.editTextNumber2.getText().toString().isEmpty())
        {
          AddAccountOtpFragment.this.submitOtpIfComplete();
          AddAccountOtpFragment.this.editTextNumber3.requestFocus();
          return;
        }
        AddAccountOtpFragment.this.editTextNumber3.setText("");
        AddAccountOtpFragment.this.editTextNumber4.setText("");
        AddAccountOtpFragment.this.editTextNumber1.requestFocus();
      }
    });
    this.editTextNumber3.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        if (!AddAccountOtpFragment.this.editTextNumber3.getText().toString().isEmpty())
        {
          AddAccountOtpFragment.this.submitOtpIfComplete();
          AddAccountOtpFragment.this.editTextNumber4.requestFocus();
          return;
        }
        AddAccountOtpFragment.this.editTextNumber4.setText("");
        AddAccountOtpFragment.this.editTextNumber2.requestFocus();
      }
    });
    this.editTextNumber4.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        // No box follows the fourth, so filling it only submits; clearing it just steps focus back
        // to box 3.
        if (!AddAccountOtpFragment.this.editTextNumber4.getText().toString().isEmpty())
        {
          AddAccountOtpFragment.this.submitOtpIfComplete();
          return;
        }
        AddAccountOtpFragment.this.editTextNumber3.requestFocus();
      }
    });
  }
  
  /**
   * A fresh request is built through RequestFactory on every call, so editing a box after all four
   * are filled sends the code again.
   */
  private void submitOtpIfComplete()
  {
    if (isOtpFilled())
    {
      this.otpRequest = RequestFactory.initRequest(new OtpValidationRequestDto());
      this.otpRequest.setOtpPassword(getOtpCode());
      this.presenter.validateOtp(this.otpRequest);
    }
  }
  
  /**
   * Clearing box 1 also triggers its watcher's empty branch, which returns focus to box 1.
   */
  private void clearOtpInputs()
  {
    this.editTextNumber1.getText().clear();
    this.editTextNumber2.getText().clear();
    this.editTextNumber3.getText().clear();
    this.editTextNumber4.getText().clear();
  }
  
  /**
   * The timer is stored in SubSettingsActivity's static field, replacing whatever reference was
   * there. It starts with the resend button hidden; only onFinish shows it again.
   */
  private void startCountdown()
  {
    this.textViewInfoBottom.setText(getLocalizedText("otp.belowtext"));
    updateResendButton(false, getLocalizedText("otp.resendtext"));
    // three-minute countdown, ticking every second; the resend button appears when it runs out
    SubSettingsActivity.countDownTimer = new CountDownTimer(180000L, 1000L)
    {
      @Override
      public void onFinish()
      {
        AddAccountOtpFragment.this.textViewMinuteVal.setText("0");
        AddAccountOtpFragment.this.textViewSecondVal.setText("00");
        AddAccountOtpFragment.this.textViewInfoBottom.setText(AddAccountOtpFragment.this.getLocalizedText("otp.timeouttext"));
        AddAccountOtpFragment.this.updateResendButton(true, AddAccountOtpFragment.this.getLocalizedText("otp.resendtext"));
      }
      
      @Override
      public void onTick(long millisUntilFinished)
      {
        AddAccountOtpFragment.this.textViewMinuteVal.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        // Seconds are the remainder after whole minutes. At 125000 ms left, minutes is 2 and
        // seconds is 125 - 120 = 5, which is padded to "05"; the minute value is never padded.
        String seconds = "" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        String paddedSeconds = seconds;
        if (seconds.length() == 1) {
          paddedSeconds = "0" + seconds;
        }
        AddAccountOtpFragment.this.textViewSecondVal.setText(paddedSeconds);
      }
    };
    SubSettingsActivity.countDownTimer.start();
  }
  
  /**
   * A null text keeps the current label. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a
   * hidden button takes no layout space.
   */
  private void updateResendButton(boolean visible, String text)
  {
    if (text != null) {
      this.buttonBottom.setText(text);
    }
    if (visible)
    {
      this.buttonBottom.setVisibility(0);
      return;
    }
    this.buttonBottom.setVisibility(8);
  }
  
  /**
   * Resend: clears the boxes and repeats the identity check with the stored id number and birth
   * date, with permission set to true. The new countdown only starts once onIdentityValidated is
   * called back.
   */
  @OnClick(R.id.buttonBottom)
  public void onClickButtonBottom(View view)
  {
    clearOtpInputs();
    this.identityRequest = RequestFactory.initRequest(new IdentityValidationRequestDto());
    this.identityRequest.setTckn(this.idNumber);
    this.identityRequest.setBirthDate(this.birthDate);
    this.identityRequest.setPermission(true);
    this.presenter.validateIdentity(this.identityRequest);
    // The AddAccountEvent is posted right after the request is sent, without waiting for its
    // result.
    postEvent(new AddAccountEvent());
  }
  
  @Override
  public void onDestroy()
  {
    if (this.presenter != null) {
      this.presenter.destroy();
    }
    super.onDestroy();
  }
  
  /**
   * Callbacks from the shared view contract that this screen does not act on are left empty.
   */
  @Override
  public void onPermissionControlError(String message) {}
  
  @Override
  public void onIdentityError(String message)
  {
    showAlertDialog(getLocalizedText("settings.addaccount.popup.title"), message, getLocalizedText("settings.addaccount.ok.button.title"), null);
  }
  
  /**
   * Successful identity check after a resend: empties the boxes and restarts the three-minute
   * countdown.
   */
  @Override
  public void onIdentityValidated(IdentityValidationResponseDto response)
  {
    clearOtpInputs();
    startCountdown();
  }
  
  @Override
  public void onAccountAddError(String message) {}
  
  /**
   * Vibrates for 750 ms and shows the given message in a dialog; the boxes keep what the user
   * typed.
   */
  @Override
  public void onOtpError(String message)
  {
    ((Vibrator)getContext().getSystemService("vibrator")).vibrate(750L);
    showAlertDialog(getLocalizedText("settings.account.otp.fail.title"), message, getLocalizedText("settings.account.otp.ok.button.title"), null);
  }
  
  /**
   * Hides the keyboard, keeps the sorted product list and passes it on as an AddAccountListEvent
   * for the next step.
   */
  @Override
  public void onOtpValidated(OtpValidationResponseDto response)
  {
    AppUtils.hideKeyboard(getActivity());
    this.productList = response.getSortedProductList();
    postEvent(new AddAccountListEvent(this.productList));
  }
  
  @Override
  public void onPermissionControlResult(SolPermissionControlResponseDto response) {}
  
  @Override
  public void onSpannedMessage(Spanned spanned) {}
  
  @Override
  public void setPresenter(AddAccountContract.AddAccountPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  protected PageManager getPageManager()
  {
    return PageManager.NativeSettingsPageManager;
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_otp;
  }
  
  /**
   * Runs with the bound view fields; the arguments must hold both keys written by newInstance.
   * Because the countdown starts here, the resend button is hidden when the screen opens. A
   * page-start analytics event is recorded last.
   */
  @Override
  protected void initViews(View view)
  {
    this.idNumber = getArguments().getString("bundle.key.id.number");
    this.birthDate = getArguments().getString("bundle.key.birth.date");
    this.textViewPhoneTitle.setText(getLocalizedText("otp.abovetext"));
    this.textViewMinute.setText(getLocalizedText("otp.time.minute"));
    this.textViewSecond.setText(getLocalizedText("otp.time.second"));
    setupOtpWatchers();
    startCountdown();
    AnalyticsEvent event = new AnalyticsEvent();
    event.setEventType(AnalitcsEnums.PAGESTART);
    event.setLabel(getString(R.string.analitcs_addaccount_otp_giris));
    new AnalyticsTracker(event);
  }
  
  /**
   * Joins the boxes in order: boxes holding 1, 2, 3 and 4 give "1234".
   */
  private String getOtpCode()
  {
    return this.editTextNumber1.getText().toString() + this.editTextNumber2.getText().toString() + this.editTextNumber3.getText().toString() + this.editTextNumber4.getText().toString();
  }
  
  @Override
  public void onAccountAdded(AccountAddResponseDto response) {}
  
  @Override
  public void onAccountRemoved(RemoveAccountResponseDto response) {}
  
  @Override
  public void onAccountReloaded(ReloadAccountResponseDto response) {}
  
  @Override
  public void onAccountReloadError(String message) {}
  
  @Override
  public void onAccountRemoveError(String message) {}
}
