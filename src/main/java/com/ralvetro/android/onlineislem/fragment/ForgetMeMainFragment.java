/*
 * Shows the forget-me screen for the signed-in account and sends the request once the user
 * confirms it. onAttach keeps the activity. onCreateView binds the ButterKnife fields, fills the
 * texts from SessionManager's account and sends tracking when AppConfig enables it. Tapping the
 * bound button opens a confirm dialog; its positive action shows a loading dialog and calls
 * ServiceClient2.forgetMe, then either swaps in ForgetMeFinishFragment or shows an error dialog.
 * The back arrow and the BackHandler hook both lead to the activity's back press.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.ForgetMeResponse;
import com.ralvetro.android.onlineislem.service.response.content.ForgetMeResponseContent;

import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgetMeMainFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {

    static public String TAG = ForgetMeMainFragment.class.getSimpleName();

    private FontTextView textViewUserName;
    private FontTextView textViewUserPhone;
    private String unusedTextOne = "";
    private String unusedTextTwo = "";
    private FontTextView textViewLineType;
    /**
     * Set in onAttach and used in place of getActivity for resources, dialogs and tracking, so
     * onCreateView and the dialog callbacks rely on onAttach having run first.
     */
    private Activity activity;
    private Boolean booleanFlag = Boolean.FALSE;
    private FontTextView textViewEmail;
    private FontTextView textViewGsm;
    private ImageView imageViewArrowLeftBack;
    private LinearLayout linearLayoutSearchBase;
    private ImageView imageView;
    private FontTextView textViewWaitingText;
    private LinearLayout linearLayoutBaseUpdateInfo;
    private Dialog confirmDialog;
    private Dialog errorDialog;
    private float density;
    /**
     * These four fields are public because ForgetMeMainFragment$$ViewBinder assigns them directly
     * on the target and nulls them again in unbind.
     */
    @Bind(R.id.textViewForgotMeDescription)public FontTextView textViewForgotMeDescription;
    @Bind(R.id.textViewForgotMeTitle)public FontTextView textViewForgotMeTitle;
    @Bind(R.id.textViewForgotMeButton)public FontTextView textViewForgotMeButton;
    @Bind(R.id.linearLayoutForgotMeButton)public LinearLayout linearLayoutForgotMeButton;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forget_me_main, null);
        // Binding has to come before initViews, which writes text into the bound description,
        // title and button fields.
        ButterKnife.bind(this, view);
        density = activity.getResources().getDisplayMetrics().density;
        initViews(view);
        if (AppConfig.gaScreenTrackingEnabled) {
            AppUtils.trackGaScreen(activity, "GA_ForgetMeMain");
        }
        if (AppConfig.gaEventTrackingEnabled) {
            AppUtils.sendGaEvent(AppUtils.getLocalizedString(activity,"GA_ForgetMeMain"));
        }
        return view;
    }

    /**
     * Looks up the header views by id and fills them from the session account. It assumes
     * SessionManager holds a current account whose msisdn is not empty.
     */
    private void initViews(View view) {
        imageViewArrowLeftBack = (ImageView) view.findViewById(R.id.imageViewLineSettingsArrowLeftBack);
        imageViewArrowLeftBack.setOnClickListener(this);

        linearLayoutBaseUpdateInfo = (LinearLayout) view.findViewById(R.id.linearLayoutBaseUpdateInfo);
        textViewUserName = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserName);
        textViewUserPhone = (FontTextView) view.findViewById(R.id.textViewLineSettingsUserPhone);
        textViewLineType = (FontTextView) view.findViewById(R.id.textViewLineSettingsLineType);

        // The payment type is compared without regard to case; any value other than postpaid or
        // prepaid leaves the line-type text as the layout defines it.
        if("postpaid".equalsIgnoreCase(SessionManager.getInstance().getAccount().getPaymentType())) {
            textViewLineType.setText(AppUtils.getLocalizedString(activity, "lineTypePostPaid"));
        }else if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getAccount().getPaymentType())){
            textViewLineType.setText(AppUtils.getLocalizedString(activity, "lineTypePrePaid"));
        }


        // The number is shown with one leading zero. For example, 5551234 becomes 05551234, while
        // 05551234 already starts with 0 and is used unchanged.
        String accountMsisdn = "0" + SessionManager.getInstance().getAccount().getMsisdn();
        if ("0".equalsIgnoreCase(SessionManager.getInstance().getAccount().getMsisdn().substring(0, 1))) {
            accountMsisdn = SessionManager.getInstance().getAccount().getMsisdn();
            textViewUserPhone.setText(SessionManager.getInstance().getAccount().getMsisdn());
        } else {
            textViewUserPhone.setText(accountMsisdn);
        }

        textViewUserName.setText(SessionManager.getInstance().getAccount().getFullName());

        textViewEmail = (FontTextView) view.findViewById(R.id.textViewUpdateInfoEmail);
        textViewGsm = (FontTextView) view.findViewById(R.id.textViewUpdateInfoGsm);
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        textViewWaitingText = (FontTextView) view.findViewById(R.id.textViewWaitingText);

        linearLayoutSearchBase = (LinearLayout) view.findViewById(R.id.linearLayoutSearchBaseForLeftMenuClick);

        // The string resource holds a {0} placeholder. It is replaced with the normalized number
        // before the text is parsed as HTML, so markup in the resource renders as styled text.
        Spanned htmlAsSpannedandMsisdn = Html.fromHtml(getResources().getString(R.string.forgetMeForgetMeDescription).replace("{0}",accountMsisdn));
        textViewForgotMeDescription.setText(htmlAsSpannedandMsisdn);

        //content texts
        textViewForgotMeTitle.setText(AppUtils.getTextByKey("dashboard.forgetme.label"));
        textViewForgotMeButton.setText(AppUtils.getTextByKey("dashboard.forgetme.label"));

    }

    /**
     * Only the back arrow registers this fragment as its listener; a click from any other id falls
     * through the switch and is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewLineSettingsArrowLeftBack:
                handleBack();
                break;
        }
    }

    /**
     * Implements MainActivity.BackHandler and also serves the back arrow; both paths forward to
     * the activity's own onBackPressed.
     */
    @Override
    public void handleBack() {
        AppUtils.logDebug("ForgetMeMainFragment - onBackPressedCallback");
        getActivity().onBackPressed();
    }

    /**
     * The view binder wires this to the button layout's click. The confirm dialog's positive
     * listener runs the request, and its negative listener only dismisses the dialog.
     */
    @OnClick(R.id.linearLayoutForgotMeButton)
    public void onClickForgotMeButton(){
        confirmDialog = AppUtils.showConfirmDialog(AppUtils.confirmDialogType,
                AppUtils.getLocalizedString(activity,"forgetMePopupDescription"),
                getString(R.string.forgetMePopupButtonPositive), getString(R.string.forgetMePopupButtonNegative),
                activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // loadingDialog is the field inherited from BaseFragment. Both onSuccess
                        // and onFailure dismiss it, so each outcome of the call closes it.
                        loadingDialog = AppUtils.showLoadingDialog(activity);
                        HashMap<String, Object> forgetMeRequest = new HashMap<>();

                        ServiceClient2.getInstance().forgetMe(forgetMeRequest, new ServiceCallback<ForgetMeResponse>() {
                            @Override
                            public void onSuccess(ForgetMeResponse forgetMeResponseModel, Response response) {
                                loadingDialog.dismiss();
                                ForgetMeResponseContent responseContent = forgetMeResponseModel.getContent();
                                Boolean isSuccess = responseContent.getIsSuccess();
                                // Boolean.TRUE.equals treats a null isSuccess as failure, so a
                                // response without the flag goes to the error branch.
                                if (Boolean.TRUE.equals(isSuccess)) {
                                    // The callback can arrive after the fragment has left its
                                    // activity; in that case the finish screen is not shown.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // commitAllowingStateLoss lets the replacement go through even
                                    // after the activity has saved its state, where commit would
                                    // throw. The finish fragment receives the server's result
                                    // message.
                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutForgetMe, ForgetMeFinishFragment.newInstance(responseContent.getResultMessage()), ForgetMeFinishFragment.TAG).commitAllowingStateLoss();
                                } else {
                                    // Server-reported failures show the server's own error
                                    // message, while onFailure below shows a fixed localized text.
                                    errorDialog = AppUtils.showDialog(AppUtils.errorDialogType, responseContent.getErrorMessage(), activity, null);
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                loadingDialog.dismiss();
                                errorDialog = AppUtils.showDialog(AppUtils.errorDialogType, AppUtils.getLocalizedString(activity,"forgetMePopupGenericError"), activity, null);
                            }
                        });
                        // The confirm dialog is closed right after the request is issued, before
                        // any response arrives.
                        confirmDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
    }

    /**
     * All four tracking hooks resolve the same localized key, so page open, close, page name and
     * section name report one value.
     */
    @Override
    protected void trackPageOpen() {
        AppUtils.trackOmnitureOpen(activity, AppUtils.getLocalizedString(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected void trackPageClose() {
        AppUtils.trackOmnitureClose(activity, AppUtils.getLocalizedString(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected String getOmniturePageName() {
        return AppUtils.getLocalizedString(activity, "UpdateInformationFragmentOmniture");
    }

    @Override
    protected String getOmnitureSectionName() {
        return AppUtils.getLocalizedString(activity, "UpdateInformationFragmentOmniture");
    }

    /**
     * Creates the fragment without an arguments bundle; everything it shows is read from
     * SessionManager when the view is built.
     */
    public static ForgetMeMainFragment newInstance() {
        ForgetMeMainFragment fragment = new ForgetMeMainFragment();
        return fragment;
    }
}
