/*
 * Collects a card's owner name, number and expiry for a top-up without login, and posts them as a
 * CreditCardSubmitEvent2 once validation passes. setupViews creates the presenter unless one was
 * already set, fills hints and button text from page content, and hides the scan button when the
 * camera cannot read cards. The expiry comes from a month/year picker or from a card.io scan, and
 * both paths write the shared expiryMonth and expiryYear fields together with the expiry text. The
 * request code 1232 links onClickButtonScan to onActivityResult.
 */
package com.ralvetro.android.onlineislem.topup.nonloginCreditCard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.CreditCardSubmitEvent2;
import com.ralvetro.android.onlineislem.model.CreditCard;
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
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;

import io.card.payment.CardIOActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The BindView fields are assigned by TopUpNonLoginCreditCardFragment_ViewBinding and set back to
 * null by its unbind, so they can only be used between those two calls.
 */
public class TopUpNonLoginCreditCardFragment extends BaseTopUpFragment implements NonLoginCreditCardContract.NonLoginCreditCardView {


    /**
     * Names for the analytics events sent when the scan button is tapped and when a scan returns a
     * card.
     */
    String scanClickEvent = "Topup Scan Card Click";
    String scanSuccessEvent = "Topup Scan Card Success";
    /**
     * Placed between the host activity's analytics prefix and suffix to name the page-start event
     * in setupViews.
     */
    String pageTitleSuffix = " KK Bilgisi Giriş ";

    @BindView(R.id.inputLayoutName)
    TextInputLayout inputLayoutName;

    @BindView(R.id.editTextName)
    TEditText editTextName;

    @BindView(R.id.inputLayoutCardNumber)
    TextInputLayout inputLayoutCardNumber;

    @BindView(R.id.editTextCardNumber)
    TEditText editTextCardNumber;

    @BindView(R.id.inputLayoutExpires)
    TextInputLayout inputLayoutExpires;

    @BindView(R.id.editTextExpires)
    TEditText editTextExpires;

    @BindView(R.id.buttonScan)
    ImageView buttonScan;

    @BindView(R.id.buttonBottom)
    TButton buttonBottom;

    @BindView(R.id.cardType)
    ImageView cardType;

    /**
     * Girilen kartın geçerlilik tarihi
     */
    private String expiryMonth = "";
    /**
     * Both parts start empty and are always written together, by the picker callback or by a scan
     * with a valid expiry; onClickButtonBottom copies them into the CreditCard as they are.
     */
    private String expiryYear = "";

    /**
     * Fragment'ın presenter'ı.
     */
    private NonLoginCreditCardContract.NonLoginCreditCardPresenter presenter;

    /**
     * The argument bundle is empty, and nothing in this class reads arguments.
     */
    public static TopUpNonLoginCreditCardFragment newInstance() {
        Bundle bundle = new Bundle();
        TopUpNonLoginCreditCardFragment fragment = new TopUpNonLoginCreditCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        // presenter stays null if setupViews never ran and setPresenter was never called, hence
        // the check; unsubscribe runs before the base class teardown.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_topup_nonlogin_credit_card;
    }

    @Override
    protected void setupViews(View view) {
        // A presenter supplied earlier through setPresenter is kept; one is built from the
        // application's service and this view only when none exists.
        if (presenter == null)
            presenter = new NonLoginCreditCardPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);

        inputLayoutName.setHint(AppUtils.getPageContent(PageManager.CreditCardPageManeger, "newCard.cardOwner"));
        inputLayoutCardNumber.setHint(AppUtils.getPageContent(PageManager.CreditCardPageManeger, "newCard.cardNo"));
        inputLayoutExpires.setHint(AppUtils.getPageContent(PageManager.CreditCardPageManeger, "newCard.lastUsageDate"));
        buttonBottom.setText(getContentString("topup.tl.mainbutton3"));
        // The formatter is given the card number field and the card type icon; no reference to it
        // is kept here.
        new CardNumberFormatter(editTextCardNumber, cardType);

        // With the button gone, onClickButtonScan can only be reached when card.io reports that
        // this device can read cards with its camera.
        if (!CardIOActivity.canReadCardWithCamera())
            buttonScan.setVisibility(View.GONE);


        setupInputLayout(inputLayoutName);
        setupInputLayout(inputLayoutCardNumber);
        setupInputLayout(inputLayoutExpires);

        // The casts to TopUpActivty require the fragment to be attached to that activity,
        // otherwise they throw ClassCastException; the name is prefix + pageTitleSuffix + suffix.
        AnalyticsEvent event = new AnalyticsEvent();
        event.setType(AnalitcsEnums.PAGESTART);
        event.setName(((TopUpActivty) getActivity()).getAnalyticsPrefix() + pageTitleSuffix + ((TopUpActivty) getActivity()).getAnalyticsSuffix());
        AnalyticsTracker tracker = new AnalyticsTracker(event);
        ((TopUpActivty) getActivity()).setPaymentMethod("Kredi Kartı");
    }

    /**
     * The expiry text is set only from the picker or a scan in this class, never from typed input
     * handled here.
     */
    @OnClick(R.id.editTextExpires)
    public void onClickEditText() {
        showDatePicker();
    }

    /**
     * Tarih seçimi için date picker'ın açar.
     */
    private void showDatePicker() {
        // The keyboard is hidden first so it is out of the way of the bottom picker.
        AppUtils.hideKeyboard(getActivity());

        Calendar calendar = Calendar.getInstance();
        // Today's date as yyyy-MM-dd is used twice: its first four characters set the minimum
        // year, so years before the current one cannot be picked, and the whole string is the
        // initially selected date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateAsString = simpleDateFormat.format(calendar.getTime());
        String title = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "creditcard.datepicker.button.title");
        BottomDatePicker bottomDatePicker = new BottomDatePicker.BottomDatePickerBuilder(getContext(), new BottomDatePicker.BottomDatePickerListener() {
            @Override
            public void onDateSelected(int year, int monthOfYear, int dayOfMonth, String related) {
                // Only the last two digits of the year are kept, e.g. 2100 becomes "00", and the
                // field shows month + " / " + year.
                expiryMonth = BottomDatePicker.formatMonth(monthOfYear);
                expiryYear = String.valueOf(year).substring(2);
                editTextExpires.setText(expiryMonth + " / " + expiryYear);
            }
        }).setButtonTitle(AppUtils.getPageContent(PageManager.NativeBillPageManager, title)).setTextSize(16).setSelectedTextSize(25).setTextColor(Color.parseColor("#999999")).setSelectedTextColor(Color.parseColor("#009900")).setMinYear(Integer.valueOf(dateAsString.substring(0, 4))).setMaxYear(2100).setSelectedDate(dateAsString).build();
        // Only month and year are needed for the card expiry date
        bottomDatePicker.dayView.setVisibility(View.GONE);
        bottomDatePicker.headerView.setVisibility(View.GONE);

        bottomDatePicker.show(getActivity());
    }

    /**
     * When validateInput fails nothing is posted, because that method has already shown the alert;
     * otherwise the card is built from the two text fields and the stored expiry parts.
     */
    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom() {
        if (validateInput()) {
            final String cardOwner = editTextName.getText().toString();
            final String cardNumber = editTextCardNumber.getText().toString();

            CreditCard creditCard = new CreditCard();
            creditCard.setOwnerName(cardOwner);
            creditCard.setCardNumber(cardNumber);
            creditCard.setExpiryMonth(expiryMonth);
            creditCard.setExpiryYear(expiryYear);

            // The card leaves this screen only through postEvent from the base fragment; the
            // presenter is not called here.
            postEvent(new CreditCardSubmitEvent2(creditCard));
        }
    }

    /**
     * Checks the name, then the card number, then that the expiry text is non-empty, and stops at
     * the first failure, so one error is reported at a time. For example, with both a bad name and
     * a bad number, only the name message is shown. On failure the alert uses shared title and
     * button texts and the keyboard is hidden; the return value tells the caller whether to
     * submit.
     */
    private boolean validateInput() {
        String btnText = "";
        String errorTitle = "";
        String errorText = "";
        String name = editTextName.getText().toString();
        String cardNumber = editTextCardNumber.getText().toString();
        String expires = editTextExpires.getText().toString();

        boolean isValid = true;
        if (!ValidationUtils.isValidName(name)) {
            isValid = false;
            errorText = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "creditcard.error.name.format");
        } else if (!ValidationUtils.isValidCardNumber(cardNumber)) {
            errorText = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "creditcard.error.cardnumber");
            isValid = false;
        } else if (TextUtils.isEmpty(expires)) {
            isValid = false;
            errorText = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "creditcard.error.last.date");
        }

        if (!isValid) {
            errorTitle = getContentString("incorrect.title.description");
            btnText = getContentString("incorrect.button.description");
            showAlert(errorTitle, errorText, btnText);
            AppUtils.hideKeyboard(getActivity());
        }
        return isValid;
    }

    /**
     * When this is called before setupViews, setupViews keeps the given presenter instead of
     * building one.
     */
    @Override
    public void setPresenter(NonLoginCreditCardContract.NonLoginCreditCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only results for request code 1232 that carry the card.io scan extra are handled; any other
     * result is left to the base class call alone.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1232 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            if (data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                io.card.payment.CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                // The number goes into the same field that validateInput checks and
                // onClickButtonBottom reads, so a scanned card is submitted like a typed one.
                String cardNumber = result.getFormattedCardNumber();
                editTextCardNumber.setText(cardNumber);
                AnalyticsEvent event = new AnalyticsEvent();
                event.setType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                event.setName(scanSuccessEvent);
                AnalyticsTracker tracker = new AnalyticsTracker(event);
                // The expiry field and the stored parts are filled only for a valid scanned date, in
                // the picker's two-digit form such as "03" and "27"; otherwise the picked date stays.
                if (result.isExpiryValid()) {
                    // The display text is built by AppUtils.formatExpiryDate from the raw month
                    // and full year, not from the two-digit parts stored here.
                    expiryMonth = String.format(Locale.US, "%02d", result.expiryMonth);
                    expiryYear = String.valueOf(result.expiryYear).substring(2);
                    editTextExpires.setText(AppUtils.formatExpiryDate(String.valueOf(result.expiryMonth), String.valueOf(result.expiryYear)));
                }
            } else {
                // When the scan extra exists but holds no card, the fragment leaves the screen
                // through the activity's back handling instead of filling the form.
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Records the click first, then starts the card.io scan screen with request code 1232, which
     * onActivityResult must match to take the result.
     */
    @OnClick(R.id.buttonScan)
    public void onClickButtonScan() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        event.setName(scanClickEvent);
        AnalyticsTracker tracker = new AnalyticsTracker(event);
        startActivityForResult(AppUtils.createScanCardIntent(getContext(), AppUtils.getPageContent(PageManager.CreditCardPageManeger, "newcard.scancard.button1")), 1232);
    }
}
