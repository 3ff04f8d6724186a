/*
 * First step of changing the signed-in user's mobile number. newInstance supplies the current
 * number, which prefills the input and is kept for comparison, and the header shows the session
 * user's name, number and line type. The positive button rejects an unchanged or invalid number.
 * Otherwise requestOtp asks the service to send a one-time code to the new number, and on success
 * the OTP check screen for that number replaces this one. The negative button and the back arrow
 * leave through handleBack, and so do service errors once their popup is dismissed.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.SendOTPResponse;
import com.ralvetro.android.onlineislem.service.response.content.SendOTPContent;

import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateInformationChangeGsmFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler
{
    @Bind(R.id.buttonCommonPopupPositive)
    public Button       buttonCommonPopupPositive;
    @Bind(R.id.buttonCommonPopupNegative)
    public Button       buttonCommonPopupNegative;
    @Bind(R.id.updateInfoEditTextGsm)
    public FontEdittext updateInfoEditTextGsm;

    private FontTextView userPhoneText;
    private FontTextView lineTypeText;
    private FontTextView userNameText;
    private ImageView    backArrow;
    private LinearLayout baseLayout;
    /**
     * Holds the popup shown most recently; each popup's button dismisses whatever this field
     * refers to when tapped.
     */
    private Dialog       dialog;

    private Activity        activity;
    private float           density;

    /**
     * Number the screen opened with, compared against the typed entry to reject an unchanged
     * submission.
     */
    private String          initialGsm;

    /**
     * Key under which newInstance stores the starting number and onCreateView reads it back.
     */
    private static String   emailArgumentKey = "userEmail";
    public static String    TAG              = UpdateInformationChangeGsmFragment.class.getSimpleName();

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.update_information_change_gsm, null);
        // Must run before the input is filled, because updateInfoEditTextGsm is null until
        // binding.
        ButterKnife.bind(this, view);
        density = activity.getResources().getDisplayMetrics().density;
        // Needs the arguments that newInstance sets; without them getArguments() returns null.
        initialGsm = getArguments().getString(emailArgumentKey);
        // Filling the input before initViews is fine, because initViews never touches this field.
        updateInfoEditTextGsm.setText(initialGsm);
        initViews(view);
        if(AppConfig.gaTrackingEnabled)
            AppUtils.trackGaScreen(activity, "GA_GetInformation");
        if(AppConfig.gaScreenNameTrackingEnabled)
            AppUtils.trackGaScreenName(AppUtils.getLocalizedText(activity, "GA_GetInformation"));
        return view;
    }

    /**
     * Looks up the header views and fills them from the session user; only the back arrow gets
     * this fragment as its click listener.
     */
    private void initViews(View view)
    {
        backArrow = (ImageView) view.findViewById(R.id.imageViewLineSettingsArrowLeftBack);
        backArrow.setOnClickListener(this);
        baseLayout = (LinearLayout) view.findViewById(R.id.linearLayoutBaseUpdateInfo);
        userNameText = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserName);
        userPhoneText = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserPhone);
        lineTypeText = (FontTextView) view.findViewById(R.id.textViewLineSettingsLineType);
        // Payment types other than postpaid or prepaid, compared ignoring case, leave the
        // line-type text unchanged. The number check needs a non-empty msisdn for substring(0, 1).
        // Example: 5321234567 is shown as 05321234567, and 05321234567 is shown unchanged.
        if("postpaid".equalsIgnoreCase(SessionManager.getInstance().getUser().getPaymentType()))
            lineTypeText.setText(AppUtils.getLocalizedText(activity, "lineTypePostPaid"));
        else if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getUser().getPaymentType()))
            lineTypeText.setText(AppUtils.getLocalizedText(activity, "lineTypePrePaid"));
        // Always show the number with a leading zero
        if("0".equalsIgnoreCase(SessionManager.getInstance().getUser().getMsisdn().substring(0, 1)))
            userPhoneText.setText(SessionManager.getInstance().getUser().getMsisdn());
        else
            userPhoneText.setText("0" + SessionManager.getInstance().getUser().getMsisdn());
        userNameText.setText(SessionManager.getInstance().getUser().getFullName());
    }

    @Override
    public void onClick(View view)
    {
        // Only the back arrow reaches this switch; any other id does nothing.
        switch (view.getId())
        {
            case R.id.imageViewLineSettingsArrowLeftBack:
                handleBack();
                break;
        }
    }

    @OnClick(R.id.buttonCommonPopupNegative)
    public void onClickNegativeButton()
    {
        handleBack();
    }

    /**
     * Same three-way check as the email screen, using AppUtils.isValidMsisdn; the local variable
     * email holds the typed number. The comparison is exact, so if the screen opened with
     * 5321234567, typing 05321234567 counts as a change and goes on to validation.
     */
    @OnClick(R.id.buttonCommonPopupPositive)
    public void onClickPositiveButton()
    {
        Map<String, Object> params = new HashMap<>();
        String email = updateInfoEditTextGsm.getText().toString();
        if(TextUtils.equals(email, initialGsm))
        {
            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "updateInformationUpdateInfoGsmSameGsm"), activity, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });
        }
        else if(!AppUtils.isValidMsisdn(email))
        {
            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "updateInformationUpdateInfoGsmValidationFail"), activity, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });
        }
        else
        {
            // The code request starts only for a changed number that passed validation; nothing is
            // sent in the warning branches.
            requestOtp(email);
        }

    }

    /**
     * requestOtp's error popups also call this when dismissed, so a failed request takes the user
     * off this screen.
     */
    @Override
    public void handleBack()
    {
        AppUtils.log("UpdateInformationChangeGsmFragment - onBackPressedCallback");
        getActivity().onBackPressed();
    }

    /**
     * View, exit, name and title all use the localized UpdateInformationFragmentOmniture string.
     */
    @Override
    protected void trackPageView()
    {
        AppUtils.trackPageView(activity, AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected void trackPageExit()
    {
        AppUtils.trackPageExit(activity, AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected String getPageName()
    {
        return AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture");
    }

    @Override
    protected String getPageTitle()
    {
        return AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture");
    }

    /**
     * Stores the given starting number as the argument that onCreateView reads back.
     */
    public static UpdateInformationChangeGsmFragment newInstance(String email)
    {
        Bundle bundle = new Bundle();
        bundle.putString(emailArgumentKey, email);
        UpdateInformationChangeGsmFragment fragment = new UpdateInformationChangeGsmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends newMsisdn to sendOTP behind a progress dialog, which both callbacks dismiss first. A
     * zero status with successful content opens the OTP check screen. A zero status with failed
     * content shows the server message and stays here, and a non-zero status or a request failure
     * shows the generic warning and goes back once it is dismissed.
     */
    private void requestOtp(final String newMsisdn)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("newMsisdn", newMsisdn);
        progressDialog = AppUtils.showProgressDialog(activity);
        ServiceClient2.getService().sendOTP(params, new ServiceCallback<SendOTPResponse>()
        {
            @Override
            public void onSuccess(SendOTPResponse sendOTPResponse, Response response)
            {
                progressDialog.dismiss();
                if(sendOTPResponse.getServiceStatus().getCode() == 0)
                {
                    SendOTPContent sendOTPContent = sendOTPResponse.getContent();
                    if(sendOTPContent.isSuccess())
                    {
                        // The reply can arrive after the fragment has detached, when getActivity()
                        // returns null; navigation is then skipped. The OTP screen gets the new
                        // number and is placed into frameLayoutUpdateInformation.
                        if(getActivity() != null)
                            FragmentNavigator.replaceFragment(getActivity().getSupportFragmentManager(), R.id.frameLayoutUpdateInformation, UpdateInformationOTPCheckFragment.newInstance(newMsisdn),
                                    true);
                    }
                    else
                    {
                        // The server's message is shown as-is, and the user stays on this screen
                        // to edit the number.
                        dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, sendOTPContent.getErrorMessage(), activity, new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                dialog.dismiss();
                            }
                        });
                    }
                }
                else
                {
                    // Unlike a content-level failure, dismissing this popup also leaves the screen
                    // through handleBack.
                    dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "serviceOnFailure"), activity, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                            handleBack();
                        }
                    });
                }
            }

            @Override
            public void onFailure(RetrofitError error)
            {
                // A failed request is treated like a non-zero status: a generic warning, then back
                // once it is dismissed.
                progressDialog.dismiss();
                dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "serviceOnFailure"), activity, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        dialog.dismiss();
                        handleBack();
                    }
                });
            }
        });
    }
}
