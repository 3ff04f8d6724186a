/*
 * Collects a new credit card's holder name, number and expiry for a top-up payment, and shows the
 * agreement text the user must accept. onViewReady reads the product, customer name and msisdn
 * from the arguments built by newInstance, sets hints and labels, then asks the presenter for the
 * agreement. The presenter answers through showLoading, showContent, showError and
 * onAgreementLoaded. Expiry month and year are kept as two-digit strings, filled either by the
 * bottom date picker or by a camera scan result. On submit, validated input is posted as a
 * CreditCardSubmitEvent instead of being sent from here.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.CreditCardSubmitEvent;
import com.ralvetro.android.onlineislem.model.CreditCard;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.CardNumberFormatter;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.util.bottompicker.BottomDatePicker;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.TopUpAgreementRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpAgreementResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import io.card.payment.CardIOActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopUpLoginCreditCardNotSavedFragment extends BaseTopUpFragment implements TopUpLoginCreditCardNotSavedContract.TopUpLoginCreditCardNotSavedView {

    @BindView(R.id.textViewContract)
    TTextView textViewContract;
    @BindView(R.id.checkBoxConfirm)
    TCheckBox checkBoxConfirm;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.buttonScan)
    ImageView buttonScan;
    @BindView(R.id.checkBoxStoreCard)
    TCheckBox checkBoxStoreCard;
    @BindView(R.id.textViewStoreCardCheckBox)
    TTextView textViewStoreCardCheckBox;
    /**
     * Set from the arguments in onViewReady and read by requestAgreement for payment type, product
     * type and id, so requestAgreement must not run before it is set.
     */
    private TopUpProductDto product;
    /**
     * Two-digit expiry parts, empty until the picker or a scan with a valid expiry fills them;
     * onClickButtonBottom sends them as they stand, and validateInput only checks that the expires
     * text is non-empty.
     */
    private String expiryMonth = "";
    private String expiryYear = "";
    @BindView(R.id.inputLayoutName)
    TextInputLayout inputLayoutName;
    @BindView(R.id.editTextName)
    TEditText editTextName;
    @BindView(R.id.tTextViewPaycell)
    TAutoFitTextView tTextViewPaycell;
    @BindView(R.id.cardType)
    ImageView cardType;
    @BindView(R.id.inputLayoutCardNumber)
    TextInputLayout inputLayoutCardNumber;
    @BindView(R.id.editTextCardNumber)
    TEditText editTextCardNumber;
    @BindView(R.id.inputLayoutExpires)
    TextInputLayout inputLayoutExpires;
    @BindView(R.id.editTextExpires)
    TEditText editTextExpires;
    /**
     * Both come from the arguments; updateContractText turns a null or empty value into an empty
     * string before substituting it into the agreement.
     */
    private String customerName;
    private String msisdn;
    /**
     * Either injected through setPresenter or created in onViewReady, and unsubscribed in
     * onDestroy.
     */
    private TopUpLoginCreditCardNotSavedContract.TopUpLoginCreditCardNotSavedPresenter presenter;
    /**
     * Raw agreement HTML from the last onAgreementLoaded, with its placeholders still in it.
     */
    private String agreementText;
    @BindView(R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;
    @BindView(R.id.linearLayoutError)
    LinearLayout linearLayoutError;
    @BindView(R.id.textViewTryAgain)
    TTextView textViewTryAgain;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;

    /**
     * Analytics event names for a scan button tap and for a scan result that carried card data;
     * cardFormLabel is wrapped in the activity's prefix and suffix for the page-start event.
     */
    String scanClickLabel = "Topup Scan Card Click";
    String scanSuccessLabel = "Topup Scan Card Success";
    String cardFormLabel = " KK Bilgisi Giriş ";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_login_not_creditcardsaved;
    }

    /**
     * The argument keys here must match the ones onViewReady reads, and the product is stored as a
     * Serializable.
     */
    public static TopUpLoginCreditCardNotSavedFragment newInstance(TopUpProductDto product, String customerName, String msisdn) {
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", product);
        args.putString("key.name", customerName);
        args.putString("key.msisdn", msisdn);
        TopUpLoginCreditCardNotSavedFragment fragment = new TopUpLoginCreditCardNotSavedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Null when the view never became ready and no presenter was injected.
        if (presenter != null) {
            presenter.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    protected void onViewReady(View view) {
        // A presenter injected through setPresenter is kept, and the default one is built only
        // when none was set, so injection must happen before this runs to take effect.
        if (presenter == null) {
            presenter = new TopUpLoginCreditCardNotSavedPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }
        // The arguments are read before requestAgreement below, which dereferences product.
        product = (TopUpProductDto) getArguments().getSerializable("bundle.key.item");
        msisdn = getArguments().getString("key.msisdn");
        customerName = getArguments().getString("key.name");

        inputLayoutName.setHint(AppUtils.getPageString(PageManager.CreditCardPageManeger, "newCard.cardOwner"));
        inputLayoutCardNumber.setHint(AppUtils.getPageString(PageManager.CreditCardPageManeger, "newCard.cardNo"));
        inputLayoutExpires.setHint(AppUtils.getPageString(PageManager.CreditCardPageManeger, "newCard.lastUsageDate"));

        // The whole save-card label is underlined to mark it as tappable; tapping it opens the
        // card-storage info dialog.
        String checkBox = AppUtils.getPageString(PageManager.CreditCardPageManeger, "newCard.saveCard.title1");
        SpannableString str = new SpannableString(checkBox);
        str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        textViewStoreCardCheckBox.setText(str);

        checkBoxConfirm.setText(getTopUpString("topup.ETK.description"));
        buttonBottom.setText(getTopUpString("topup.tl.mainbutton6"));
        tTextViewPaycell.setText(AppUtils.getPageString(PageManager.TopUpPageManager, "topup.paycell.description"));


        // Sent on every view creation; the reply comes back through the view methods of this
        // class.
        requestAgreement();
        // Built for its effect on the card number field and card type icon; the instance itself is
        // not kept.
        new CardNumberFormatter(editTextCardNumber, cardType);
        // Hides the scan button on devices where card.io cannot read cards with the camera, so
        // onClickButtonScan is only reachable when scanning is possible.
        if (!CardIOActivity.canReadCardWithCamera()) {
            buttonScan.setVisibility(View.GONE);
        }
        setupInputLayout(inputLayoutCardNumber);
        setupInputLayout(inputLayoutExpires);
        setupInputLayout(inputLayoutName);
        // Page-start analytics; the casts assume the host activity is a TopUpActivty and throw
        // ClassCastException otherwise.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
        analyticsEvent.setEventName( (((TopUpActivty) getActivity()).getAnalyticsPrefix() + cardFormLabel + ((TopUpActivty) getActivity()).getAnalyticsSuffix() ));
        new AnalyticsTracker(analyticsEvent);
        ((TopUpActivty)getActivity()).setPaymentTitle("Kredi Kartı");
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom() {
        // Nothing is posted when validation fails, because validateInput has already shown the
        // error dialog.
        if (validateInput()) {
            String cardNumber = editTextCardNumber.getText().toString();
            String name = editTextName.getText().toString();
            CreditCard creditCardParam = new CreditCard();
            creditCardParam.setHolderName(name);
            creditCardParam.setCardNumber(cardNumber);
            creditCardParam.setExpiryMonth(expiryMonth);
            creditCardParam.setExpiryYear(expiryYear);
            // The second argument carries whether the user asked to store the card; whoever
            // handles the event carries out the payment.
            postEvent(new CreditCardSubmitEvent(creditCardParam, checkBoxStoreCard.isChecked()));
        }
    }

    @OnClick(R.id.textViewStoreCardCheckBox)
    public void onClicktextViewStoreCardCheckBox() {
        String title = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.agreement.title");
        String text = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.agreement.content");
        String okButtonText = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.agreement.button");

        // The dialog only informs, and the store-card checkbox is left as it is.
        DialogFactory.showInfoDialog(getContext(), title, text, okButtonText, null);
    }


    /**
     * Checks the name, then the card number, then that an expiry was chosen, then the agreement
     * checkbox, and stops at the first failure so only one error is shown. For example, a valid
     * name with a bad card number shows the card number error even if the checkbox is also
     * unticked. The keyboard is hidden together with the dialog.
     */
    private boolean validateInput() {
        boolean isValid;
        String cardNumber = editTextCardNumber.getText().toString();
        String name = editTextName.getText().toString();
        String expires = editTextExpires.getText().toString();
        String error = "";
        if (!ValidationUtils.isValidName(name)) {
            isValid = false;
            error = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.error.name.format");
        } else if (!ValidationUtils.isValidCardNumber(cardNumber)) {
            isValid = false;
            error = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.error.cardnumber");
        } else if (TextUtils.isEmpty(expires)) {
            isValid = false;
            error = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.error.last.date");
        } else if (!checkBoxConfirm.isChecked()) {
            isValid = false;
            error = getTopUpString("topup.etk.validation.error");
        } else {
            isValid = true;
        }

        if (!isValid) {
            String title = getTopUpString("incorrect.title.description");
            String buttonTitle = getTopUpString("incorrect.button.description");
            showErrorDialog(title, error, buttonTitle);
            AppUtils.hideKeyboard(getActivity());
        }
        return isValid;
    }

    @Override
    public void setPresenter(TopUpLoginCreditCardNotSavedContract.TopUpLoginCreditCardNotSavedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Swaps the content for the progress bar; the error layout's visibility is left unchanged.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        relativeLayoutContent.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String title) {
        // Hides both loading and content so only the error layout, with its try-again view, stays
        // visible.
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.GONE);
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.textViewTryAgain)
    public void onClickTryAgain() {
        // Hides the error layout and sends the agreement request again with the same product.
        linearLayoutError.setVisibility(View.GONE);
        requestAgreement();
    }

    @OnClick(R.id.buttonScan)
    public void onClickButtonScan() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        analyticsEvent.setEventName( scanClickLabel );
        new AnalyticsTracker(analyticsEvent);

        // Request code 1232 has to match the check in onActivityResult.
        String buttonTitle = AppUtils.getPageString(PageManager.CreditCardPageManeger, "newcard.scancard.button1");
        Intent intent = AppUtils.createScanIntent(getContext(), buttonTitle);
        startActivityForResult(intent, 1232);
    }

    @Override
    public void onAgreementLoaded(TopUpAgreementResponseDto agreementModel) {
        // Kept unmodified so the placeholders remain for substitution in updateContractText.
        this.agreementText = agreementModel.getAgreementText();

        updateContractText();
    }

    /**
     * Replaces every #customerfullname# and #msisdn# in the agreement with the stored values, then
     * renders the result as HTML. With an empty msisdn, each #msisdn# simply disappears from the
     * text.
     */
    private void updateContractText() {
        String temp = agreementText;
        // Turning null into an empty string also keeps Matcher.quoteReplacement from receiving
        // null.
        if (TextUtils.isEmpty(customerName)) {
            customerName = "";
        }
        if (TextUtils.isEmpty(msisdn)) {
            msisdn = "";
        }
        // The name and msisdn are quoted, so a '$' or '\' in them is inserted literally.
        Pattern pattern = Pattern.compile("#customerfullname#");
        Matcher matcher = pattern.matcher(temp);
        temp = matcher.replaceAll(Matcher.quoteReplacement(customerName));

        pattern = Pattern.compile("#msisdn#");
        matcher = pattern.matcher(temp);
        temp = matcher.replaceAll(Matcher.quoteReplacement(msisdn));

        textViewContract.setText(AppUtils.fromHtml(temp));
        // LinkMovementMethod makes links in the rendered HTML respond to taps.
        textViewContract.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestAgreement() {
        // retrieve agreement text
        TopUpAgreementRequestDto dto = new TopUpAgreementRequestDto();
        // The enums are sent by name as strings; product and presenter must both be non-null here.
        dto.setPaymentType(product.getPaymentType().name());
        dto.setProductType(product.getProductType().name());
        dto.setProductId(product.getId());
        presenter.getAgreement(RequestFactory.createAgreementRequest(dto));
    }

    @OnClick(R.id.editTextExpires)
    public void onClickEditText() {
        showDatePicker();
    }

    /**
     * Opens a picker whose earliest year is the current one and whose latest is 2100; the day
     * column and header are hidden, so only month and year are chosen.
     */
    private void showDatePicker() {
        AppUtils.hideKeyboard(getActivity());
        Calendar now = Calendar.getInstance();
        // Today's date seeds the picker's selected date, and its first four characters give the
        // minimum year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(now.getTime());
        String buttonTitle;
        buttonTitle = AppUtils.getPageString(PageManager.CreditCardPageManeger, "creditcard.datepicker.button.title");

        BottomDatePicker picker = new BottomDatePicker.BottomDatePickerBuilder(getContext(), new BottomDatePicker.BottomDatePickerListener() {
            @Override
            public void onDateSelected(int year, int month, int day, String value) {
                // Stores the two-digit parts used on submit and shows them as month, slash, year;
                // only the last two characters of the four-digit year are kept.
                expiryMonth = BottomDatePicker.formatMonth(month);
                expiryYear = String.valueOf(year).substring(2);

                editTextExpires.setText(expiryMonth + " / " + expiryYear);
            }
        }).setButtonText(AppUtils.getPageString(PageManager.NativeBillPageManager, buttonTitle)).setButtonTextSize(16)
                .setViewTextSize(25).setNormalColor(Color.parseColor("#999999")).setAccentColor(Color.parseColor("#009900"))
                .setMinYear(Integer.valueOf(date.substring(0, 4))).setMaxYear(2100).setSelectedDate(date).build();
        // Hidden after build, so the chosen day plays no part in the stored expiry.
        picker.dayView.setVisibility(View.GONE);
        picker.headerView.setVisibility(View.GONE);
        picker.show(getActivity());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scan request launched in onClickButtonScan are handled; other
        // request codes and results without data are ignored.
        if (requestCode == 1232 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            if(data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                io.card.payment.CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                // The formatted number, with its spacing, is written straight into the card number
                // field, replacing anything typed.
                String cardNumber = scanResult.getFormattedCardNumber();
                editTextCardNumber.setText(cardNumber);

                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                analyticsEvent.setEventName( scanSuccessLabel );
                new AnalyticsTracker(analyticsEvent);

                // The expires field and the stored parts are only filled for a valid scanned
                // expiry, in the picker's two-digit form, for example "05" and "31".
                if (scanResult.isExpiryValid()) {
                    expiryMonth = String.format(Locale.US, "%02d", scanResult.expiryMonth);
                    expiryYear = String.valueOf(scanResult.expiryYear).substring(2);
                    // The displayed text comes from AppUtils.formatExpiryDate with the full month
                    // and year numbers, while the stored fields keep the two-digit form.
                    editTextExpires.setText(AppUtils.formatExpiryDate(String.valueOf(scanResult.expiryMonth), String.valueOf(scanResult.expiryYear)));
                }
            }else{
                // When the scan extra exists but holds no card, the activity is sent back instead.
                getActivity().onBackPressed();
            }
    }
}
}
