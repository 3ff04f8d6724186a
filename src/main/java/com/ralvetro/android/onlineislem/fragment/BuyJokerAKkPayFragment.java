/*
 * Shows one option's name, download, upload and price, together with the contact email and GSM
 * number, and lets the user approve a purchase. newInstance packs the option, product id, email
 * and gsm into the arguments, and onCreateView reads them back, fills the views and routes link
 * taps in the approval text to agreement popups. onClickApprove goes ahead only when the agreement
 * checkbox is ticked. It then sends productId, messageType, messageValue and optionId through
 * ServiceClient2 and shows a success or error dialog based on the reply. The popups write into
 * that same checkbox, so the agreements and the approval share its state.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.LinkClickHandler;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.BuySolServiceResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;
import com.ralvetro.android.onlineislem.service.response.content.BuySolServiceResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.sol.ServiceOptionContent;
import com.ralvetro.android.onlineislem.widget.AgreementPopupDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class BuyJokerAKkPayFragment extends BaseFragment {
    @Bind(R.id.textViewDownload)
    FontTextView textViewDownload;
    @Bind(R.id.textViewUpload)
    FontTextView textViewUpload;
    @Bind(R.id.textViewPrice)
    FontTextView textViewPrice;
    @Bind(R.id.textViewName)
    FontTextView textViewName;
    @Bind(R.id.textViewApproval)
    FontTextView textViewApproval;
    @Bind(R.id.linearLayoutRoot)
    LinearLayout linearLayoutRoot;
    @Bind(R.id.checkbox)
    CheckBox checkBox;
    @Bind(R.id.radioGroupButtonSms)
    RadioButton radioButtonSms;
    @Bind(R.id.radioGroupButtonEmail)
    RadioButton radioButtonEmail;
    @Bind(R.id.textViewJokerAkkEmail)
    FontTextView textViewJokerAkkEmail;
    @Bind(R.id.textViewJokerAkkGsm)
    FontTextView textViewJokerAkkGsm;
    @Bind(R.id.buttonAccept)
    Button buttonAccept;

    /**
     * Read from the arguments in onCreateView. Supplies the displayed texts, the id used in the
     * agreement URLs, and the optionId sent in the request.
     */
    private ServiceOptionContent.Options options;
    private String email;
    private String gsm;
    private String productId;
    /**
     * Holds the last result dialog so that its button listener can dismiss it. Each new result
     * replaces the reference.
     */
    private Dialog dialog;
    /**
     * Kept in a field so that the popup's own listener can dismiss it.
     */
    private Dialog agreementDialog;

    /**
     * The argument keys used here must match the ones onCreateView reads back. Creating the
     * fragment any other way leaves it without arguments.
     */
    public static BuyJokerAKkPayFragment newInstance(ServiceOptionContent.Options options, String productId, String gsm, String email) {
        final BuyJokerAKkPayFragment f = new BuyJokerAKkPayFragment();

        final Bundle args = new Bundle();
        args.putParcelable("key.item", options);
        args.putString("key.item.productid", productId);
        args.putString("key.item.email", email);
        args.putString("key.item.gsm", gsm);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_payjokerakk, null);
        ButterKnife.bind(this, view);

        // Relies on newInstance having set the arguments. Without them getArguments() returns null
        // and these reads throw.
        options = getArguments().getParcelable("key.item");
        gsm = getArguments().getString("key.item.gsm");
        email = getArguments().getString("key.item.email");
        productId = getArguments().getString("key.item.productid");

        textViewName.setText(options.getName());
        // Passing 0 for all four sides removes any drawables the layout placed around the name.
        textViewName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewDownload.setText(buildDetailText(options.getDownload(), options.getDownloadUnit(), options.getDownloadText()));
        textViewUpload.setText(buildDetailText(options.getUpload(), options.getUploadUnit(), options.getUploadText()));
        textViewUpload.setText(buildDetailText(options.getUpload(), options.getUploadUnit(), options.getUploadText()));
        textViewPrice.setText(buildDetailText(options.getPrice(), options.getPriceUnit(), options.getPriceText()));

        // The bold font is loaded from assets each time the view is created and is applied to the
        // button and both radio buttons.
        final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
        buttonAccept.setTypeface(tf);
        radioButtonEmail.setTypeface(tf);
        radioButtonSms.setTypeface(tf);

        textViewJokerAkkEmail.setText(email);
        textViewJokerAkkGsm.setText(gsm);

        // A tapped link whose URL contains "onbilgilendirme" opens the pre-information agreement
        // for this option. Every other link opens the distance-sales agreement.
        textViewApproval.setMovementMethod(new LinkClickHandler() {
            @Override
            public void onLinkClick(String url) {
                if (url.contains("onbilgilendirme")) {
                    showAgreementPopup(ServiceEndpoints.getPreInfoUrl(options.getId()), getString(R.string.buyjokerakk_pay_sozlesme_onbilgilendirme));
                } else {
                    showAgreementPopup(ServiceEndpoints.getDistanceSalesUrl(options.getId()), getString(R.string.buyjokerakk_pay_sozlesme_mesafelisatis));
                }
            }
        });
        return view;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @OnClick(R.id.imageViewBack)
    public void onClickBack() {
        // Hands back navigation to the hosting activity rather than popping this fragment itself.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.buttonAccept)
    public void onClickApprove() {
        // With the box unticked, no request is sent and only the close dialog is shown.
        if (checkBox.isChecked()) {
            progressDialog = com.ralvetro.android.onlineislem.helper.AppUtils.showProgressDialog(getContext());

            final Map<String, Object> request = new HashMap<>();
            // Defaults to email. If the SMS radio is checked, the type becomes "Sms" and the value
            // becomes the gsm number. If neither radio is checked, email is still used.
            String messageType = "email";
            String messageValue = email;
            if (radioButtonSms.isChecked()) {
                messageType = "Sms";
                messageValue = gsm;
            }
            request.put("productId", "productId");
            // This second put replaces the earlier value under the same key, so the request
            // carries the product id from the arguments.
            request.put("productId", this.productId);
            request.put("messageType", messageType);
            request.put("messageValue", messageValue);
            request.put("optionId", options.getId());

            // Exactly one of success or failure runs. Each one first dismisses the progress
            // dialog, then shows a result dialog.
            ServiceClient2.getInstance().getBuySolService(request, new ServiceCallback<BuySolServiceResponse>() {
                @Override
                public void success(BuySolServiceResponse buySolApplyServiceResponse, Response response) {
                    // Left or recreated while the purchase was pending: this instance has no
                    // context for the strings and dialogs below.
                    if (!isAdded()) {
                        return;
                    }
                    // progressDialog is the one opened just above. The null check guards the
                    // dismiss call.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    final ServiceStatus serviceStatus = buySolApplyServiceResponse.getServiceStatus();
                    // A failed status or a reply without content has no result, so it takes the
                    // error branch below with the generic failure text.
                    final BuySolServiceResponseContent content = serviceStatus.getCode() == 0 ? buySolApplyServiceResponse.getContent() : null;
                    final String result = content != null ? content.getSuccess() : null;
                    final String message = content != null ? content.getResultMessage() : null;
                    // Any spelling of 1, true or yes counts as success: for example "TRUE" passes
                    // because the comparison ignores case. "0", null, or a failed status all take
                    // the error branch.
                    if (result != null &&
                            (result.equalsIgnoreCase("1") || result.equalsIgnoreCase("true") || result.equalsIgnoreCase("yes"))) {
                        dialog = com.ralvetro.android.onlineislem.helper.AppUtils.showDialog(
                                AppUtils.successDialogType,
                                getString(R.string.buyjokerakk_service_success),
                                getContext(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Confirming the success dialog also finishes the
                                        // activity, ending the purchase flow.
                                        getActivity().finish();
                                    }
                                });
                    } else {
                        // Prefers the server's message when it is non-empty; otherwise falls back
                        // to the generic failure string. For example, an empty message "" shows
                        // buyjokerakk_service_fail.
                        final String errorMsg = TextUtils.isEmpty(message) ? getString(R.string.buyjokerakk_service_fail) : message;
                        dialog = com.ralvetro.android.onlineislem.helper.AppUtils.showDialog(
                                AppUtils.errorDialogType,
                                errorMsg,
                                getContext(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Same guard as in success: once the fragment is detached, the network failure
                    // is ignored.
                    if (!isAdded()) {
                        return;
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    dialog = com.ralvetro.android.onlineislem.helper.AppUtils.showDialog(
                            AppUtils.errorDialogType,
                            BuyJokerAKkPayFragment.this.getString(R.string.buyjokerakk_service_fail),
                            BuyJokerAKkPayFragment.this.getContext(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                }
            });
        } else {
            //Close
            com.ralvetro.android.onlineislem.helper.AppUtils.showDialog(
                    AppUtils.closeDialogType,
                    getString(R.string.buyjokerakk_pay_sozlesme_close),
                    getContext(),
                    null);
        }
    }

    /**
     * Builds "key keyUnit" on one line and keyDescription on the next, styling each piece with its
     * own text appearance. For key "100", unit "Mbps" and description "Download", the result is
     * "100 Mbps\nDownload" with spans over [0,3), [4,8) and [9,17). Because each span is exclusive
     * at both ends, the separators inserted between pieces stay unstyled.
     */
    private SpannableStringBuilder buildDetailText(String key, String keyUnit, String keyDescription) {
        final Context context = getContext();
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        int start = ssb.length();
        ssb.append(key);
        ssb.setSpan(
                new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupKey),
                start,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(" ");

        start = ssb.length();
        ssb.append(keyUnit);
        ssb.setSpan(
                new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupValue),
                start,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append("\n");

        start = ssb.length();
        ssb.append(keyDescription);
        ssb.setSpan(
                new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupDescription),
                start,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * The popup's checked state is copied into the fragment's checkBox whenever it is confirmed. A
     * checked confirm dismisses the popup. An unchecked confirm leaves the popup open and shows
     * the close dialog on top. Cancel dismisses the popup without touching the checkbox.
     */
    private void showAgreementPopup(String url, String title) {
        agreementDialog = AgreementPopupDialog.create(getActivity(),
                url,
                title, false, null,
                new AgreementPopupDialog.AgreementListener() {
                    @Override
                    public void onConfirm(boolean checked) {
                        checkBox.setChecked(checked);
                        if (checked) {
                            agreementDialog.dismiss();
                        } else {
                            com.ralvetro.android.onlineislem.helper.AppUtils.showDialog(
                                    AppUtils.closeDialogType,
                                    getString(R.string.buyjokerakk_pay_sozlesme_close),
                                    getContext(),
                                    null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        agreementDialog.dismiss();
                    }
                }
        );
        agreementDialog.show();
    }
}
