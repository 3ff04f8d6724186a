/*
 * Ends a bill-payment flow. It fills its views from the arguments written by newInstance, then
 * waits for one of three clicks wired by the generated binding: the send button checks the typed
 * address and hands a request to the presenter, the bottom button finishes the host activity with
 * RESULT_OK, and the auto-payment button opens a link taken from content text. The presenter is
 * created in initViews unless setPresenter supplied one first; onSendEmailResponse and
 * onSendEmailFailed handle the outcome by swapping the email form for a confirmation text or
 * showing an error dialog. A successful send and an auto-payment click each post an analytics
 * event, and onDestroy releases the presenter.
 */
package com.ralvetro.android.onlineislem.paybill.CongratsFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.paybill.PayBillBaseFragment;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.request.SendEmailRequestDto;
import com.sysabex.hesabim.client.dto.response.SendEmailResponse;

public class CongratsFragment extends PayBillBaseFragment implements CongratsContract.View2 {

    @BindView(R.id.buttonBottomSend)
    TButton buttonBottomSend;
    @BindView(R.id.tAutoPaymentSubmitButton)
    TButton buttontAutoPaymentSubmit;
    @BindView(R.id.tButton)
    TButton tButton;
    @BindView(R.id.editTextEmail)
    TEditText editTextEmail;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    @BindView(R.id.textViewAutoPaymentDescription)
    TextView textViewAutoPaymentDescription;
    @BindView(R.id.textViewMail)
    TextView textViewMail;
    @BindView(R.id.linearLayoutAutoPayment)
    LinearLayout linearLayoutAutoPayment;

    /**
     * Comes either from setPresenter or from initViews, whichever happens first; it must exist
     * before sendMail runs or the click throws.
     */
    private CongratsContract.Presenter presenter;
    private String email;
    /**
     * Read from the "autoPaymentButton" argument; the auto-payment section is revealed only when
     * this is false.
     */
    private boolean autoPaymentVisible;

    /**
     * Event names for the analytics events posted after a successful send and after an
     * auto-payment click.
     */
    String emailSentLabel = "Fatura \u00d6deme Email G\u00f6nder Success";
    String autoPaymentClickLabel = "Talimat Ver Button Click";

    /**
     * The keys "email" and "autoPaymentButton" must match the ones initViews reads, and initViews
     * assumes arguments exist, so create the fragment through this method.
     */
    public static CongratsFragment newInstance(String email, boolean autoPaymentButton) {
        CongratsFragment fragment = new CongratsFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putBoolean("autoPaymentButton", autoPaymentButton);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.buttonBottomSend)
    public void backMyAccount(View v) {
        // Finishes the whole host activity rather than popping the fragment, returning OK with the
        // activity's own starting intent to whoever launched it.
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
    }

    @OnClick(R.id.tButton)
    public void sendMail(View v) {
        SendEmailRequestDto sendEmailRequestDto = new SendEmailRequestDto();
        String emailAdress = editTextEmail.getText().toString();
        if (ValidationUtils.isValidEmail((CharSequence) emailAdress)) {
            sendEmailRequestDto.setEmailAdress(emailAdress.replaceAll(" ", ""));
            presenter.sendEmail(sendEmailRequestDto);
        } else {
            showAlertDialog(getPageString("paybill.error.email.title"),
                    getPageString("paybill.error.email.format:"),
                    getPageString("paybill.email.validation.ok.button")
            );
        }
    }

    @Override
    protected void initViews(View view) {

        // Keeps a presenter injected through setPresenter before the views are set up; otherwise
        // builds one from the application's service.
        if (presenter == null) {
            presenter = new CongratsPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        email = getArguments().getString("email");
        editTextEmail.setText(email);
        buttonBottomSend.setText(getPageString("paybill.mainbutton3"));
        tButton.setText(getPageString("paybill.button2"));
        textViewDescription.setText(getPageString("paybill.description4"));

        autoPaymentVisible = getArguments().getBoolean("autoPaymentButton");
        // Both conditions must hold: a true argument, or an active account of type SOL, leaves the
        // section with whatever visibility the layout gives it.
        if (!autoPaymentVisible && TurkcellimApplication.getInstance().resolveActiveAccount(false).getAccountType() != AccountType.SOL) {
            buttontAutoPaymentSubmit.setText(getPageString("paybill.autopayment.button.name"));
            textViewAutoPaymentDescription.setText(getPageString("paybill.autopayment.label.text"));
            linearLayoutAutoPayment.setVisibility(View.VISIBLE);
        }

        editTextEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                // Returning false leaves the touch unconsumed, so the field still gets its normal
                // cursor and keyboard handling after becoming focusable.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the fragment's own teardown, so it is no longer attached
        // to this view when destruction finishes.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paybill_paymentsuccess;
    }

    @Override
    public void onSendEmailResponse(SendEmailResponse response) {
        // A false status leaves the form as it was, so the user can try again; only success hides
        // the input and button.
        if (response.getStatus()) {
            editTextEmail.setVisibility(View.GONE);
            tButton.setVisibility(View.GONE);
            textViewMail.setVisibility(View.VISIBLE);
            textViewMail.setText(getPageString("paybill.emailsend.success"));

            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
            analyticsEvent.setEventName(emailSentLabel);
            // the tracker reports the event when constructed
            new AnalyticsTracker(analyticsEvent);
        }
    }

    @OnClick(R.id.tAutoPaymentSubmitButton)
    public void autoPaymentSubmit() {
        String url = AppUtils.getContentText("paybill.autopayment.button.link");
        // The cast requires the host activity to be a BaseActivity, or this click throws.
        DeepLinkParser.openLink((BaseActivity) getActivity(), url);

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        analyticsEvent.setEventName(autoPaymentClickLabel);
        // the tracker reports the event when constructed
        new AnalyticsTracker(analyticsEvent);
    }

    @Override
    public void onSendEmailFailed(String msg) {
        // The presenter's message is not shown; the dialog always uses the fixed page texts.
        showAlertDialog(getPageString("paybill.sendemail.failed.title"),
                getPageString("paybill.sendemail.failed.message"),
                getPageString("paybill.sendemail.failed.button")
        );
    }

    @Override
    public void setPresenter(CongratsContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
