/*
 * Shows the signed-in user's name, phone and line type, and fetches the account's contact email
 * and GSM number from the service so the user can open the email or GSM change screen.
 * onCreateView binds views, fills the user details from SessionManager, opens a progress dialog
 * and starts getInformation. The callback stores email, msisdn and waitingEmailApprove in fields
 * that the section click handlers later check or pass on. Errors show a popup whose button leaves
 * the screen through handleBack, and the back arrow does the same.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.GetInformationResponse;
import com.ralvetro.android.onlineislem.service.response.content.GetInformationContent;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateInformationFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {
    public static String TAG = UpdateInformationFragment.class.getSimpleName();

    @Bind(R.id.linear_layout_update_info_email_section)
    public LinearLayout llEmailSection;

    @Bind(R.id.linear_layout_update_info_gsm_section)
    public LinearLayout llGsmSection;

    private ImageView backArrow;

    private Activity activity;

    private LinearLayout baseLayout;

    private FontTextView userName;

    private FontTextView userPhone;

    private FontTextView lineType;

    private FontTextView emailText;

    private FontTextView gsmText;

    private FontTextView waitingText;

    private ImageView statusImage;

    private float density;

    private LinearLayout leftMenuClickLayout;

    /**
     * Empty until a successful fetch, so a GSM section tap before then passes "" to the change
     * screen.
     */
    private String msisdn = "";

    private String email = "";

    /**
     * Set from the response and may become null; every check uses Boolean.TRUE.equals, so null
     * counts as not waiting.
     */
    private Boolean waitingEmailApprove = Boolean.FALSE;

    /**
     * Kept in a field because each popup's button listener dismisses the popup through it.
     */
    private Dialog errorDialog;

    public UpdateInformationFragment() {
        super();
    }

    /**
     * No arguments are needed; all data comes from the session and the service call.
     */
    public static UpdateInformationFragment newInstance() {
        UpdateInformationFragment frag = new UpdateInformationFragment();
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onCreateView relies on this being set, since onAttach runs before it.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.update_information_main, null);
        ButterKnife.bind(this, rootView);

        density = activity.getResources().getDisplayMetrics().density;

        bindViews(rootView);

        // Show the progress Dialog
        progressDialog = AppUtils.showProgressDialog(activity);

        // Every outcome while the fragment is still added dismisses the progress dialog first;
        // any failure shows an error popup whose button leaves the screen through handleBack.
        ServiceCallback<GetInformationResponse> cb = new ServiceCallback<GetInformationResponse>() {

            @Override
            public void onSuccess(GetInformationResponse resp, Response arg1) {
                // Left or recreated while the request was pending: this instance's activity is
                // gone, and a recreated screen fetches again.
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();

                // A nonzero service status code gets the generic localized failure text; a zero
                // code defers to the content's own isSuccess flag, where false or null shows the
                // message sent by the server.
                if (resp.getServiceStatus().getCode() == 0) {
                    GetInformationContent result = resp.getContent();
                    Boolean isSuccess = result.getIsSuccess();
                    if (Boolean.TRUE.equals(isSuccess)) {
                        // all informations are fetched.
                        // populate views.

                        email = result.getEmail();
                        msisdn = result.getMsisdn();
                        // These fields drive the click handlers: onClickEmailSection reads
                        // waitingEmailApprove, and both handlers pass on the stored values.
                        waitingEmailApprove = result.getWaitingEmailApprove();

                        emailText.setText(email);
                        gsmText.setText(msisdn);

                        // Otherwise neither view's visibility is touched, keeping whatever the
                        // layout declares.
                        if (Boolean.TRUE.equals(waitingEmailApprove)) {
                            // waiting status will be displayed.
                            statusImage.setVisibility(View.GONE);
                            waitingText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // there is problem -> display error message
                        String errorMessage = result.getErrorMessage();

                        // The popup is stored before its button can be pressed, so the listener's
                        // errorDialog reference points to this dialog.
                        errorDialog = AppUtils.showPopup(AppUtils.POPUP_TYPE_ERROR, errorMessage, activity,
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        errorDialog.dismiss();
                                        handleBack();
                                    }
                                });
                    }

                } else {
                    errorDialog = AppUtils
                            .showPopup(AppUtils.POPUP_TYPE_ERROR,
                                    AppUtils.getLocalizedText(activity, "serviceOnFailure"),
                                    activity, new View.OnClickListener() {

                                        @Override
                                        public void onClick(View arg0) {
                                            errorDialog.dismiss();
                                            handleBack();
                                        }
                                    });
                }

            }

            // Retrofit reports transport, HTTP and conversion errors here; the error is not
            // inspected, and the same generic text is shown as for a nonzero status code.
            @Override
            public void onFailure(RetrofitError arg0) {
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();

                errorDialog = AppUtils.showPopup(AppUtils.POPUP_TYPE_ERROR,
                        AppUtils.getLocalizedText(activity, "serviceOnFailure"),
                        activity, new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                errorDialog.dismiss();
                                handleBack();
                            }
                        });
            }
        };

        // Started after bindViews, so the text and image views the callback writes to are already
        // assigned.
        ServiceClient2.getInstance().getInformation(cb);

        // tracking the GoogleAnalytics
        if (AppConfig.googleAnalyticsEnabled) {
            AppUtils.trackGoogleAnalytics(activity, "GA_GetInformation");
        }

        if (AppConfig.eventTrackingEnabled) {
            AppUtils.trackEvent(AppUtils.getLocalizedText(activity, "GA_GetInformation"));
        }

        return rootView;
    }

    /**
     * Looks up the views wired by hand and fills name, phone and line type from SessionManager's
     * user, which must be present with a non-empty msisdn.
     */
    private void bindViews(View v) {
        backArrow = (ImageView) v.findViewById(R.id.imageViewLineSettingsArrowLeftBack);
        backArrow.setOnClickListener(this);

        baseLayout = (LinearLayout) v.findViewById(R.id.linearLayoutBaseUpdateInfo);

        userName = (FontTextView) v.findViewById(R.id.textViewLineSettingsUserName);
        userPhone = (FontTextView) v.findViewById(R.id.textViewLineSettingsUserPhone);

        lineType = (FontTextView) v.findViewById(R.id.textViewLineSettingsLineType);

        // Payment type is compared case-insensitively; a value that is neither postpaid nor
        // prepaid leaves lineType with the layout's text.
        if ("postpaid".equalsIgnoreCase(
                SessionManager.getInstance().getUser().getPaymentType())) {
            lineType.setText(AppUtils.getLocalizedText(activity, "lineTypePostPaid"));

        } else if ("prepaid".equalsIgnoreCase(
                SessionManager.getInstance().getUser().getPaymentType())) {
            lineType.setText(AppUtils.getLocalizedText(activity, "lineTypePrePaid"));
        }

        /*
         * msisdn sample for 534xxxxxxx or 0534xxxxxxx handled by checking first
         * digit.
         */
        if ("0".equalsIgnoreCase(SessionManager.getInstance().getUser().getMsisdn().substring(0, 1))) {
            // The msisdn already starts with 0, e.g. "0534xxxxxxx", so it is shown unchanged.
            userPhone.setText(SessionManager.getInstance().getUser().getMsisdn());

        } else {
            // For example, "534xxxxxxx" is shown as "0534xxxxxxx"; the substring(0, 1) check above
            // requires a non-empty msisdn.
            userPhone.setText("0" + SessionManager.getInstance().getUser().getMsisdn());
        }

        userName.setText(SessionManager.getInstance().getUser().getFullName());

        emailText = (FontTextView) v.findViewById(R.id.textViewUpdateInfoEmail);
        gsmText = (FontTextView) v.findViewById(R.id.textViewUpdateInfoGsm);

        statusImage = (ImageView) v.findViewById(R.id.imageView1);
        waitingText = (FontTextView) v.findViewById(R.id.textViewWaitingText);

        leftMenuClickLayout = (LinearLayout) v.findViewById(R.id.linearLayoutSearchBaseForLeftMenuClick);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener; the sections use ButterKnife's handlers
        // instead, so other ids fall to the empty default.
        switch (v.getId()) {
        case R.id.imageViewLineSettingsArrowLeftBack:
            handleBack();
            break;
        default:
        }
    }

    @Override
    public void handleBack() {
        AppUtils.log("UpdateInformationFragment - onBackPressedCallback");
        // Delegates to the activity's onBackPressed, so where the user lands depends on
        // MainActivity and the back stack; getActivity is null once the fragment is detached.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.linear_layout_update_info_email_section)
    public void onClickEmailSection() {
        // While email approval is pending, the tap does nothing. Otherwise the change screen opens
        // in frameLayoutUpdateInformation with the current email, which is "" before a successful
        // fetch.
        if (!Boolean.TRUE.equals(waitingEmailApprove)) {
            FragmentNavigator.openFragment(getActivity().getSupportFragmentManager(),
                    R.id.frameLayoutUpdateInformation,
                    UpdateInformationChangeEmailFragment.newInstance(email), true);
        }
    }

    @OnClick(R.id.linear_layout_update_info_gsm_section)
    public void onClickGsmSection() {
        // Unlike the email section, this always opens, passing the current msisdn.
        FragmentNavigator.openFragment(getActivity().getSupportFragmentManager(),
                R.id.frameLayoutUpdateInformation,
                UpdateInformationChangeGsmFragment.newInstance(msisdn), true);
    }

    /**
     * All four tracking hooks resolve the same localized key, so the page name and event name are
     * identical.
     */
    @Override
    protected void trackScreenView() {
        AppUtils.trackScreenView(activity, AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected void trackScreenExit() {
        AppUtils.trackScreenExit(activity, AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected String getOmniturePageName() {
        return AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture");
    }

    @Override
    protected String getOmnitureEventName() {
        return AppUtils.getLocalizedText(activity, "UpdateInformationFragmentOmniture");
    }
}
