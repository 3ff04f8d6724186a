/*
 * Runs the phone-number change step where the user enters a four-digit one-time code sent to the
 * new number, against a three-minute countdown. Typing into the fourth box calls verifyOtp, which
 * joins the four boxes into a pin and calls verifyOTP. If the code is accepted, it chains an
 * updateInformation call for the same number and then swaps in the completion screen. When the
 * countdown runs out, a dialog offers to request a fresh code through resendOtp and restart the
 * timer. Every callback shares the dialog and progressDialog fields, and each overwrites them with
 * the dialog it is currently showing.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.SendOTPResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;
import com.ralvetro.android.onlineislem.service.response.UpdateInformationResponse;
import com.ralvetro.android.onlineislem.service.response.VerifyOTPResponse;
import com.ralvetro.android.onlineislem.service.response.content.SendOTPContent;
import com.ralvetro.android.onlineislem.service.response.content.UpdateInformationContent;
import com.ralvetro.android.onlineislem.service.response.content.VerifyOTPContent;
import com.sysabex.loginsdk.helper.NextFocusTextWatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registered as MainActivity's back handler, so a routed back press goes through handleBack, the
 * same path the back icon and several error dialogs take.
 */
public class UpdateInformationOTPCheckFragment extends BaseFragment implements OnClickListener, MainActivity.BackHandler {

    public static String TAG = UpdateInformationOTPCheckFragment.class.getSimpleName();
    /**
     * 3 * 60 * 1000 = 180000 ms. Each restart from the timeout dialog runs this full span again
     * rather than adding to what is left.
     */
    private final long timeoutMillis = 3 * 60 * 1000;
    /**
     * One onTick per second, so the timer text changes once a second.
     */
    private final long tickMillis = 1000;
    private String msisdn;
    private FontEdittext otpInput1;
    private FontEdittext otpInput2;
    private FontEdittext otpInput3;
    private FontEdittext otpInput4;
    /**
     * Created once in setupViews and then reused: the timeout dialog restarts this same instance,
     * and the update callbacks and onDestroyView cancel it.
     */
    private CountDownTimer countDownTimer;
    private TextView timerText;
    private Activity activity;
    private ImageView backButton;
    /**
     * Each click listener dismisses through this field, so it closes whichever dialog was assigned
     * most recently.
     */
    private Dialog dialog;
    private float density;
    /**
     * Filled by UpdateInformationOTPCheckFragment$$ViewBinder when ButterKnife.bind runs in
     * onCreateView.
     */
    @Bind(R.id.textViewAddAccountOTPMsisdn) public FontTextView textViewAddAccountOTPMsisdn;

    public UpdateInformationOTPCheckFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used for resources, analytics and dialogs. onAttach runs before onCreateView, so the
        // field is set by the time the view is built.
        this.activity = activity;
    }

    /**
     * The number is stored under "MSISDN" and read back in onCreateView. Putting it in after
     * setArguments still works because the fragment holds that same Bundle object.
     */
    public static UpdateInformationOTPCheckFragment newInstance(String msisdn) {
        final UpdateInformationOTPCheckFragment fragment = new UpdateInformationOTPCheckFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putString("MSISDN", msisdn);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.update_information_check_otp, null);
        // Binding has to come before the setText below, which dereferences the bound field.
        ButterKnife.bind(this, view);
        // Expects the fragment to come from newInstance; with no arguments, getArguments() returns
        // null and this line throws.
        msisdn = getArguments().getString("MSISDN");

        density = activity.getResources().getDisplayMetrics().density;

        // setupViews also starts the countdown, so the three minutes begin as soon as the view is
        // built.
        setupViews(view);
        textViewAddAccountOTPMsisdn.setText(msisdn);

        // The two switches are independent, so with both on the screen is reported through both
        // calls.
        if (AppConfig.gaTrackingEnabled) {
            AppUtils.trackGaScreen(activity, "GA_UpdateInformationOTPCheckFragment");
        }
        if (AppConfig.analyticsEnabled) {
            AppUtils.trackScreenName(AppUtils.getStringResource(activity, "GA_UpdateInformationOTPCheckFragment"));
        }

        return view;
    }

    private void setupViews(View view) {
        backButton = (ImageView) view.findViewById(R.id.imageViewLeftMenuBack);
        backButton.setOnClickListener(this);
        timerText = (TextView) view.findViewById(R.id.textViewTimer);

        otpInput1 = (FontEdittext) view.findViewById(R.id.editTextOtp1);
        otpInput2 = (FontEdittext) view.findViewById(R.id.editTextOtp2);
        otpInput3 = (FontEdittext) view.findViewById(R.id.editTextOtp3);
        otpInput4 = (FontEdittext) view.findViewById(R.id.editTextOtp4);

        // Each of the first three boxes is wired to the box after it through NextFocusTextWatcher.
        // Only the fourth box's watcher, below, triggers verification.
        otpInput1.addTextChangedListener(new NextFocusTextWatcher(otpInput2, 1));
        otpInput2.addTextChangedListener(new NextFocusTextWatcher(otpInput3, 1));
        otpInput3.addTextChangedListener(new NextFocusTextWatcher(otpInput4, 1));
        otpInput4.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Like the other boxes, only a typed digit acts: the code is verified first and the box
            // is cleared after; the empty box that clearing leaves refires this watcher and is
            // skipped. An incomplete code only marks all four boxes as errors.
            @Override public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    verifyOtp();
                    AppUtils.clearEditText(activity, otpInput4);
                }
            }
        });

        startCountdown();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon registers this fragment as its click listener here, so any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.imageViewLeftMenuBack:
                handleBack();
                break;
        }
    }

    /**
     * Asks the service to send a fresh code to msisdn under "newMsisdn". It does not restart the
     * countdown itself; the timeout dialog's positive button does that.
     */
    private void resendOtp() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("newMsisdn", msisdn);

        progressDialog = AppUtils.showProgressDialog(activity);
        ServiceClient2.getClient().sendOTP(params, new ServiceCallback<SendOTPResponse>() {
            @Override
            public void handleSuccess(SendOTPResponse response, Response ignore) {
                // Left or recreated while a request was pending: this instance's activity is gone.
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                // Status code 0 means the call itself went through. The content's success flag
                // then picks between an info dialog, prefixed with the number, and the server's
                // own error text.
                if (response.getServiceStatus().getCode() == 0) {
                    SendOTPContent otpContent = response.getContent();
                    if (otpContent.isSuccess()) {
                        String dialogText = msisdn + " " + AppUtils.getStringResource(activity, "updateInformationUpdateInfoCheckOTPReSend");
                        dialog = AppUtils.showDialog(AppUtils.DIALOG_INFO, dialogText, activity, new OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, otpContent.getErrorMessage(), activity, new OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // A non-zero status, like a transport failure, closes the screen once the
                    // dialog is acknowledged. A refused resend above keeps the user here instead.
                    dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity, "serviceOnFailure"), activity, new OnClickListener() {
                        @Override public void onClick(View v) {
                            dialog.dismiss();
                            handleBack();
                        }
                    });
                }
            }

            @Override
            public void handleFailure(RetrofitError error) {
                // Same guard as in handleSuccess: the callback may arrive after this fragment has
                // left its activity.
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity, "serviceOnFailure"), activity, new OnClickListener() {
                    @Override public void onClick(View v) {
                        dialog.dismiss();
                        handleBack();
                    }
                });
            }
        });
    }

    /**
     * Joins the boxes in order: "4", "0", "7" and "1" give the pin "4071". Only the pin is sent
     * here; the number goes with updateInformation later.
     */
    private void verifyOtp() {
        String otp1 = otpInput1.getText().toString();
        String otp2 = otpInput2.getText().toString();
        String otp3 = otpInput3.getText().toString();
        String otp4 = otpInput4.getText().toString();

        // If any box is empty, all four get the error background and no request is sent.
        if (TextUtils.isEmpty(otp1) || TextUtils.isEmpty(otp2) || TextUtils.isEmpty(otp3) || TextUtils.isEmpty(otp4)) {
            otpInput1.setBackgroundResource(R.drawable.otpvalidation_error);
            otpInput2.setBackgroundResource(R.drawable.otpvalidation_error);
            otpInput3.setBackgroundResource(R.drawable.otpvalidation_error);
            otpInput4.setBackgroundResource(R.drawable.otpvalidation_error);
        } else {
            final Map<String, Object> params = new HashMap<String, Object>();
            String pin = otp1 + otp2 + otp3 + otp4;
            // The progress dialog stays up across both requests. Each branch that reaches the UI
            // dismisses it, either here or in the nested update callback.
            progressDialog = AppUtils.showProgressDialog(activity);
            params.put("pin", pin);
            ServiceClient2.getClient().verifyOTP(params, new ServiceCallback<VerifyOTPResponse>() {

                @Override public void handleSuccess(VerifyOTPResponse response, Response ignore) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response.getServiceStatus().getCode() == 0) {
                        VerifyOTPContent verifyOTPContent = response.getContent();
                        if (verifyOTPContent.isSuccess()) {
                            // The number change is only committed after the code is accepted,
                            // under the same "newMsisdn" key that resendOtp uses.
                            final Map<String, Object> params = new HashMap<String, Object>();
                            params.put("newMsisdn", msisdn);
                            ServiceClient2.getClient().updateInformation(params, new ServiceCallback<UpdateInformationResponse>() {

                                @Override public void handleSuccess(UpdateInformationResponse response, Response ignore) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    progressDialog.dismiss();
                                    // The countdown is stopped on both success and failure of the
                                    // update, so the timeout dialog cannot appear on top of the
                                    // result.
                                    countDownTimer.cancel();

                                    ServiceStatus serviceStatus = response.getServiceStatus();
                                    UpdateInformationContent content = response.getContent();

                                    if (serviceStatus.getCode() == 0) {
                                        if (content.getIsSuccess()) {
                                            // An empty resultMessage falls back to the stored
                                            // completion text, which is handed to the completion
                                            // fragment.
                                            String text = TextUtils.isEmpty(content.getResultMessage()) ? AppUtils.getStringResource(activity,
                                                "updateInformationUpdateInfoGsmUpdateCompleteText") : content.getResultMessage();
                                            // Replaces this fragment inside
                                            // frameLayoutUpdateInformation; this fragment's
                                            // onDestroyView then runs for the replaced view.
                                            FragmentNavigator.replaceFragment(getActivity().getSupportFragmentManager(),
                                                R.id.frameLayoutUpdateInformation, UpdateInformationGsmUpdateCompleteFragment
                                                    .newInstance(text));
                                        } else {
                                            // A refused update leaves the screen once
                                            // acknowledged. A non-zero status below keeps the user
                                            // here, with the countdown already stopped.
                                            dialog = AppUtils.showDialog(AppUtils.DIALOG_WARNING, content.getErrorMessage(), activity, new OnClickListener
                                                () {
                                                @Override public void onClick(View v) {
                                                    dialog.dismiss();
                                                    handleBack();
                                                }
                                            });
                                        }
                                    } else {
                                        // Falls back to the generic failure text when the server
                                        // sends no message.
                                        String errorMessage = TextUtils.isEmpty(content.getErrorMessage()) ? AppUtils.getStringResource(activity,
                                            "serviceOnFailure") : content.getErrorMessage();
                                        dialog = AppUtils.showDialog(AppUtils.DIALOG_WARNING, errorMessage, activity, new OnClickListener() {
                                            @Override public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }

                                @Override public void handleFailure(RetrofitError error) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    countDownTimer.cancel();
                                    progressDialog.dismiss();
                                    dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity, "serviceOnFailure"), activity, new
                                        OnClickListener() {
                                        @Override public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                        } else {
                            // A rejected code leaves the timer running so the user can type again.
                            // The fourth box has already been cleared by its watcher, because
                            // verifyOtp returns as soon as the request is queued.
                            progressDialog.dismiss();
                            String errorMessage = TextUtils.isEmpty(verifyOTPContent.getErrorMessage()) ? AppUtils.getStringResource(activity,
                                "serviceOnFailure") : verifyOTPContent.getErrorMessage();
                            dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, errorMessage, activity, new OnClickListener() {
                                @Override public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // A non-zero status on verification keeps the user on this screen.
                        progressDialog.dismiss();
                        dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity, "serviceOnFailure"), activity, new OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void handleFailure(RetrofitError error) {
                    if (!isAdded()) {
                        return;
                    }
                    progressDialog.dismiss();
                    // A transport failure during verification closes the screen once the dialog is
                    // dismissed.
                    dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity, "serviceOnFailure"), activity, new OnClickListener() {
                        @Override public void onClick(View v) {
                            dialog.dismiss();
                            handleBack();
                        }
                    });
                }
            });
        }
    }

    /**
     * The countdown starts with the view, so it stops with it; otherwise its timeout dialog would
     * open on an activity that may be gone.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Each tick writes the remaining time as mm:ss into timerText. On finish, the text is set to
     * 00:00 and a two-button dialog appears.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(timeoutMillis, tickMillis) {
            public void onTick(long millisUntilFinished) {
                String remainingTime = formatTime(millisUntilFinished);
                // Timer callbacks run on the thread that created the timer, here the main thread
                // during onCreateView, so the view can be set directly.
                timerText.setText(remainingTime);
            }

            public void onFinish() {
                timerText.setText(formatTime(0));
                // The positive button requests a new code and restarts the timer from the full
                // three minutes. The negative button only closes the dialog, leaving the timer at
                // 00:00 while the boxes can still be used.
                dialog = AppUtils.showDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringResource(activity,
                    "updateInformationUpdateInfoCheckOTPTimeout"),
                    AppUtils.getStringResource(activity, "updateInformationUpdateInfoCheckOTPPositiveButton"),
                    AppUtils.getStringResource(activity, "updateInformationUpdateInfoCheckOTPNegativeButton"), activity, new OnClickListener() {
                        @Override public void onClick(View v) {
                            resendOtp();
                            // resendOtp only assigns dialog inside its callbacks, which run later.
                            // So the dismiss below still closes this timeout dialog.
                            countDownTimer.start();
                            dialog.dismiss();
                        }
                    }, new OnClickListener() {
                        @Override public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
            }
        };
        countDownTimer.start();
    }

    /**
     * Treats millis as an offset from the epoch and prints its minutes and seconds, so 125000
     * gives "02:05". The minutes field wraps at 60, which the three-minute timeout never reaches.
     */
    @NonNull private String formatTime(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        // A duration, not a wall-clock time: keep the device's zone offset out of it
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(millis));
    }

    /**
     * Defers to the activity's own back handling, so where the user lands is decided by the
     * activity and not by this fragment.
     */
    @Override public void handleBack() {
        AppUtils.logDebug("UpdateInformationOTPCheckFragment - onBackPressedCallback");
        getActivity().onBackPressed();
    }

    /**
     * All four tracking hooks use the same string resource, for both the page name and the
     * section.
     */
    @Override protected void trackPageView() {
        AppUtils.logPageView(activity, AppUtils.getStringResource(activity, "UpdateInformationCheckOTPFragmentOmniture"));
    }

    @Override protected void trackPageExit() {
        AppUtils.logPageExit(activity, AppUtils.getStringResource(activity, "UpdateInformationCheckOTPFragmentOmniture"));
    }

    @Override protected String getOmnitureName() {
        return AppUtils.getStringResource(activity, "UpdateInformationCheckOTPFragmentOmniture");
    }

    @Override protected String getOmnitureSection() {
        return AppUtils.getStringResource(activity, "UpdateInformationCheckOTPFragmentOmniture");
    }
}
