/*
 * Lets the signed-in user change the account email. newInstance puts the starting address in the
 * fragment arguments; onCreateView reads it back, shows it in the input and keeps it for
 * comparison, and the header shows the session user's name, number and line type. The positive
 * button checks the entry, then sends it to the update-information service behind a progress
 * dialog and reports the result in a popup. The negative button and the back arrow both leave
 * through handleBack. All four page tracking and naming hooks resolve the same localized key.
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
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;
import com.ralvetro.android.onlineislem.service.response.UpdateInformationResponse;
import com.ralvetro.android.onlineislem.service.response.content.UpdateInformationContent;

import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateInformationChangeEmailFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler
{
    @Bind(R.id.updateInfoEditTextEmail)
    public FontEdittext updateInfoEditTextEmail;
    @Bind(R.id.buttonCommonPopupNegative)
    public Button       buttonCommonPopupNegative;
    @Bind(R.id.buttonCommonPopupPositive)
    public Button       buttonCommonPopupPositive;

    private LinearLayout searchBaseLayout;
    private FontTextView userPhoneText;
    private FontTextView lineTypeText;
    private FontTextView userNameText;
    private ImageView    backArrow;
    private LinearLayout baseLayout;
    private ImageView    image;
    private FontTextView waitingText;
    private FontTextView gsmText;
    private FontTextView emailText;
    /**
     * Holds the popup shown most recently; each popup's button dismisses whatever this field
     * points to at tap time, so a newer popup replaces the reference.
     */
    private Dialog       dialog;

    /**
     * Captured in onAttach and used as the context for resources, popups and tracking everywhere
     * else in the class.
     */
    private Activity        activity;
    private float           density;
    /**
     * Address the screen opened with; onClickPositiveButton compares the typed text against it to
     * reject an unchanged entry.
     */
    private String          initialEmail;

    /**
     * Key under which newInstance stores the starting address and onCreateView reads it back.
     */
    private static String emailArgumentKey = "userEmail";
    public static String  TAG              = UpdateInformationChangeEmailFragment.class.getSimpleName();

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.update_information_change_email, null);
        // Binding has to come first, because updateInfoEditTextEmail and the two buttons stay null
        // until it runs.
        ButterKnife.bind(this, view);
        density = activity.getResources().getDisplayMetrics().density;
        // getArguments() is only filled when the fragment is built through newInstance; the
        // arguments are kept when the system re-creates the fragment.
        initialEmail = getArguments().getString(emailArgumentKey);
        initViews(view);
        updateInfoEditTextEmail.setText(initialEmail);
        // The two tracking calls have separate config flags, so either one can run without the
        // other.
        if(AppConfig.gaTrackingEnabled)
            AppUtils.trackGaScreen(activity, "GA_GetInformation");
        if(AppConfig.gaScreenNameTrackingEnabled)
            AppUtils.trackGaScreenName(AppUtils.getLocalizedText(activity, "GA_GetInformation"));
        return view;
    }

    /**
     * Looks up the header and info views by id and fills the header from the session user; the
     * back arrow's listener is this fragment's onClick.
     */
    private void initViews(View view)
    {
        backArrow = (ImageView) view.findViewById(R.id.imageViewLineSettingsArrowLeftBack);
        backArrow.setOnClickListener(this);
        baseLayout = (LinearLayout) view.findViewById(R.id.linearLayoutBaseUpdateInfo);
        userNameText = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserName);
        userPhoneText = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserPhone);
        lineTypeText = (FontTextView) view.findViewById(R.id.textViewLineSettingsLineType);
        // A payment type other than postpaid or prepaid, compared ignoring case, leaves the
        // line-type text as the layout set it. The number check needs a non-empty msisdn for
        // substring(0, 1). Example: 5321234567 is shown as 05321234567, while 05321234567 is shown
        // unchanged.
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
        emailText = (FontTextView) view.findViewById(R.id.textViewUpdateInfoEmail);
        gsmText = (FontTextView) view.findViewById(R.id.textViewUpdateInfoGsm);
        image = (ImageView) view.findViewById(R.id.imageView1);
        waitingText = (FontTextView) view.findViewById(R.id.textViewWaitingText);
        searchBaseLayout = (LinearLayout) view.findViewById(R.id.linearLayoutSearchBaseForLeftMenuClick);
    }

    /**
     * Only the back arrow registers this listener, so other ids fall through the switch without
     * effect.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.imageViewLineSettingsArrowLeftBack:
                handleBack();
                break;
        }
    }

    @Override
    public void handleBack()
    {
        AppUtils.log("UpdateInformationChangeEmailFragment - onBackPressedCallback");
        getActivity().onBackPressed();
    }

    /**
     * View, exit, page name and title all resolve the key UpdateInformationFragmentOmniture, so
     * changing that string changes all four.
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
     * The only path that supplies the starting email; without it onCreateView has no arguments to
     * read.
     */
    public static UpdateInformationChangeEmailFragment newInstance(String email)
    {
        Bundle bundle = new Bundle();
        bundle.putString(emailArgumentKey, email);
        UpdateInformationChangeEmailFragment fragment = new UpdateInformationChangeEmailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.buttonCommonPopupNegative)
    public void onClickNegativeButton()
    {
        handleBack();
    }

    @OnClick(R.id.buttonCommonPopupPositive)
    public void onClickPositiveButton()
    {
        Map<String, Object> params = new HashMap<>();
        String email = updateInfoEditTextEmail.getText().toString();
        if(TextUtils.equals(email, initialEmail))
        {
            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "updateInformationUpdateInfoEmailSameEmail"), activity, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });
        }
        else if(!AppUtils.isValidEmail(email))
        {
            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "updateInformationUpdateInfoEmailValidationFail"), activity, new View.OnClickListener()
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
            // params only gets a value here; in the two warning branches it stays empty and is
            // dropped.
            params.put("newEmail", email);
            // The progress dialog stays up until a callback runs; every success and failure path
            // dismisses it before showing its own popup.
            progressDialog = AppUtils.showProgressDialog(activity);
            ServiceClient2.getService().updateInformation(params, new ServiceCallback<UpdateInformationResponse>()
            {
                @Override
                public void onSuccess(UpdateInformationResponse updateInformationResponse, Response response)
                {
                    ServiceStatus serviceStatus = updateInformationResponse.getServiceStatus();
                    UpdateInformationContent updateInformationContent = updateInformationResponse.getContent();
                    // Success needs both a zero service-status code and an empty content error
                    // message. Any other code is treated as a failure and shows the content's
                    // message, or the localized serviceOnFailure text when that message is empty.
                    if(serviceStatus.getCode() == 0)
                    {
                        if(TextUtils.isEmpty(updateInformationContent.getErrorMessage()))
                        {
                            progressDialog.dismiss();
                            // After success the screen stays open, and initialEmail is not
                            // updated, so sending the same new address again is not flagged as
                            // unchanged.
                            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_SUCCESS, AppUtils.getLocalizedText(activity, "updateInformationUpdateInfoEmailUpdateSuccess"), activity, new View.OnClickListener()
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
                            progressDialog.dismiss();
                            // This branch runs only when the content message is non-empty, so the
                            // ternary yields the server's text.
                            String errorMessage = TextUtils.isEmpty(updateInformationContent.getErrorMessage()) ? AppUtils.getLocalizedText(activity, "serviceOnFailure") : updateInformationContent
                                    .getErrorMessage();
                            dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_ERROR, errorMessage, activity, new View.OnClickListener()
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
                        progressDialog.dismiss();
                        String errorMessage = TextUtils.isEmpty(updateInformationContent.getErrorMessage()) ? AppUtils.getLocalizedText(activity, "serviceOnFailure") : updateInformationContent
                                .getErrorMessage();
                        dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_ERROR, errorMessage, activity, new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                dialog.dismiss();
                            }
                        });
                    }

                }

                // Failures the callback reports end here. The user sees the generic
                // serviceOnFailure warning and the screen stays open; the error's details are not
                // shown.
                @Override
                public void onFailure(RetrofitError error)
                {
                    progressDialog.dismiss();
                    dialog = AppUtils.showDialog(AppUtils.DIALOG_TYPE_WARNING, AppUtils.getLocalizedText(activity, "serviceOnFailure"), activity, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }

    }
}
