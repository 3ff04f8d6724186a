/*
 * Collects the card owner, number, expiry date and CVV for paying the bill passed to newInstance,
 * checks them, and asks the payment presenter for a card token. When the token comes back through
 * submitPayment, it builds a bill payment URL and posts it, with the save-card choice, as a
 * PaymentRequestEvent on the default EventBus. Typing in the number field groups the digits, picks
 * a card icon and can reveal an installment row. Tapping that row sends the first six digits to
 * the card presenter, and the chosen count is kept only as the row's label text, which
 * submitPayment parses back. Both presenters are created in onViewCreated unless already set, and
 * are destroyed in onDestroy.
 */
package com.ralvetro.android.onlineislem.paybill.AddNewCardFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.cardpayment.CardPaymentContract;
import com.ralvetro.android.onlineislem.cardpayment.CardPaymentPresenter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.PaymentRequestEvent;
import com.ralvetro.android.onlineislem.model.CreditCard;
import com.ralvetro.android.onlineislem.paybill.PayBillBaseFragment;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.FontUtil;
import com.ralvetro.android.onlineislem.util.OmccTokenType;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.util.bottompicker.BottomDatePicker;
import com.ralvetro.android.onlineislem.util.bottompicker.BottomPicker;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.request.InstallmentRequestDTO;
import com.sysabex.hesabim.client.dto.response.InstallmentResponseDTO;

import io.card.payment.CardIOActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AddNewCardFragment extends PayBillBaseFragment implements AddNewCardContract.View2, CardPaymentContract.View2 {


    /**
     * Views bound from fragment_paybill_addnewcard; each input layout and edit text pair is given
     * fonts and a text watcher by setupInputField.
     */
    @BindView(R.id.textInputLayoutCardOwner)
    TextInputLayout textInputCardOwner;

    @BindView(R.id.textInputEditTextCardOwner)
    TextInputEditText textInputEditTextCardOwner;

    @BindView(R.id.textInputLayoutCardNumber)
    TextInputLayout textInputCardNumber;
    @BindView(R.id.textInputEditTextCardNumber)
    TextInputEditText textInputEditTextCardNumber;

    @BindView(R.id.textInputLayoutCvv)
    TextInputLayout textInputCardCvv;
    @BindView(R.id.textInputEditTextCardCvv)
    TextInputEditText textInputEditTextCardCvv;

    @BindView(R.id.textInputLayoutExpires)
    TextInputLayout textInputCardExpires;
    @BindView(R.id.textInputEditTextCardExpires)
    TextInputEditText textInputEditTextCardExpires;

    /**
     * Image that starts card scanning; onViewCreated hides it when the device cannot read cards
     * with the camera.
     */
    @BindView(R.id.tButton)
    ImageView tButton;
    @BindView(R.id.cardType)
    ImageView cardType;

    @BindView(R.id.textViewSaveCardCheckbox)
    TTextView textViewSaveCardCheckbox;

    @BindView(R.id.textViewInfo)
    TextView textViewInfo;

    @BindView(R.id.buttonBottom)
    TButton buttonBottom;


    @BindView(R.id.checkBoxSaveCard)
    TCheckBox checkBoxSaveCard;

    /**
     * Label that also holds the installment choice: it shows the placeholder title until a count
     * is picked, then reads "<count> <installment name>".
     */
    @BindView(R.id.textViewInstallment)
    TTextView tTextViewInstallment;

    @BindView(R.id.tCardNumberSample)
    TAutoFitTextView tTextViewPaycell;

    /**
     * Digit-group separator checked by the card number watcher; the insert step writes a literal
     * space, which must match this value.
     */
    private final char separator = ' ';

    private AddNewCardContract.Presenter cardPresenter;
    private CardPaymentContract.Presenter paymentPresenter;
    private BillPeriodDto billPeriod;
    /**
     * Installment counts as strings from the last successful lookup. While it is empty,
     * validateInputs does not require an installment choice.
     */
    private ArrayList installmentOptions = new ArrayList<>();


    /**
     * Request code that onActivityResult matches before reading a scan result.
     */
    private int scanRequestCode = 1004;

    /**
     * Analytics event names for the scan click, scan success and page start.
     */
    String scanClickLabel = "Fatura Ödeme Scan Card Click";
    String scanSuccessLabel = "Fatura Ödeme Scan Card Success";
    String pageLabel = "Fatura Ödeme Kredi Kartı Giriş Ekranı";

    /**
     * Stores the bill under "bill", the key onViewCreated reads back. Creating the fragment any
     * other way leaves no arguments to read.
     */
    public static AddNewCardFragment newInstance(BillPeriodDto bundle) {
        AddNewCardFragment fragment = new AddNewCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("bill", bundle);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.buttonBottom)
    public void clickCardFragmentButtonButtom(View view) {
        // Validation runs first, so the expiry substrings below only see text that passed
        // isValidExpiryDate.
        if (validateInputs()) {
            CreditCard creditCard = new CreditCard();
            // The number is sent as typed, including any grouping spaces the watcher inserted.
            creditCard.setCardNumber(textInputEditTextCardNumber.getText().toString());
            creditCard.setCvv(textInputEditTextCardCvv.getText().toString());
            // Takes the month from positions 0-1 and the year from positions 5-6. For example, a
            // seven-character value "08 / 27" gives month "08" and year "27".
            creditCard.setExpiryMonth(textInputEditTextCardExpires.getText().toString().substring(0, 2));
            creditCard.setExpiryYear(textInputEditTextCardExpires.getText().toString().substring(5, 7));
            creditCard.setCardOwner(textInputEditTextCardOwner.getText().toString());
            AccountDto accountDto = TurkcellimApplication.getInstance().getActiveAccount();
            // A null active account keeps OTHER; only an SOL account switches the token type to
            // SOLBILL.
            OmccTokenType omccTokenType = OmccTokenType.OTHER;
            if (accountDto != null && accountDto.getAccountType() == AccountType.SOL) {
                omccTokenType = OmccTokenType.SOLBILL;
            }

            // On success the token arrives asynchronously in submitPayment, which completes the
            // payment.
            paymentPresenter.requestCardToken(AppUtils.buildCardPayload(creditCard), omccTokenType);
        }
    }

    /**
     * Checks owner, number, expiry and CVV in that order, then the installment choice. It stops at
     * the first failure, shows one dialog with that field's message from the credit card page
     * texts, and returns false. Title and button text come from the top-up page texts.
     */
    public boolean validateInputs() {

        String desc;
        String title = AppUtils.getPageText(PageManager.TopUpPageManager, "incorrect.title.description");
        String buttonTitle = AppUtils.getPageText(PageManager.TopUpPageManager, "incorrect.button.description");

        if (!ValidationUtils.isValidCardOwner(textInputEditTextCardOwner.getText().toString())) {
            desc = AppUtils.getPageText(PageManager.CreditCardPageManeger, "creditcard.error.name.format");
            showErrorDialog(title, desc, buttonTitle);
            return false;
        }

        if (!ValidationUtils.isValidCardNumber(textInputEditTextCardNumber.getText().toString())) {
            desc = AppUtils.getPageText(PageManager.CreditCardPageManeger, "creditcard.error.cardnumber");
            showErrorDialog(title, desc, buttonTitle);
            return false;
        }


        if (!ValidationUtils.isValidExpiryDate(textInputEditTextCardExpires.getText().toString())) {
            desc = AppUtils.getPageText(PageManager.CreditCardPageManeger, "creditcard.error.last.date");
            showErrorDialog(title, desc, buttonTitle);
            return false;
        }


        if (!ValidationUtils.isValidCvv(textInputEditTextCardCvv.getText().toString())) {
            desc = AppUtils.getPageText(PageManager.CreditCardPageManeger, "creditcard.error.cvv");
            showErrorDialog(title, desc, buttonTitle);
            return false;
        }


        // The installment choice is required only when options were loaded. A label still equal to
        // the placeholder title means no count was picked.
        if (!installmentOptions.isEmpty()) {
            if (tTextViewInstallment.getText().equals(AppUtils.getPageText(PageManager.NativeBillPageManager, "paybill.installmentplan.title"))) {
                desc = AppUtils.getPageText(PageManager.CreditCardPageManeger, "creditcard.error.installment");
                showErrorDialog(title, desc, buttonTitle);
                return false;
            }


        }

        return true;

    }

    /**
     * Sets fonts, then attaches a watcher whose behaviour depends on the edit text's tag.
     * "creditCard" gets icon, installment-row and grouping handling, and "creditCardOwner" gets a
     * character filter. Any other tag, or none (treated as ""), changes nothing on input.
     */
    public void setupInputField(final TextInputEditText editText, final TextInputLayout inputLayout) {

        inputLayout.setTypeface(FontUtil.getTypeface(getContext(), getString(R.string.font_sysabex_satura_bold)));
        editText.setTypeface(FontUtil.getTypeface(getContext(), getString(R.string.font_sysabex_satura_medium)));

        final String tag;

        if (editText.getTag() != null) {
            tag = (String) editText.getTag();
        } else {
            tag = "";
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The first digit picks the icon: 4 shows Visa, 5 shows Mastercard, and anything
                // else, including an empty field, clears it.
                if (tag.equals("creditCard")) {
                    if (s.toString().startsWith("4")) {
                        cardType.setImageResource(R.drawable.icon_pmethod_visa);
                    } else if (s.toString().startsWith("5")) {
                        cardType.setImageResource(R.drawable.master_icon);
                    } else {
                        cardType.setImageResource(android.R.color.transparent);
                    }


                    // Seven characters after grouping, e.g. "4111 11", hold six digits, enough for
                    // the BIN that clickInstallment sends. SOL accounts never get the row shown,
                    // and dropping below seven characters hides it again.
                    if (editText.getText().length() >= 7 && TurkcellimApplication.getInstance().getActiveAccount().getAccountType() != AccountType.SOL) {
                        tTextViewInstallment.setVisibility(View.VISIBLE);
                    } else if (editText.getText().length() < 7)

                    {
                        tTextViewInstallment.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Installs the owner filter after each edit, replacing any other filters on the
                // field. It takes effect on input that comes after.
                if (tag.equals("creditCardOwner")) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Returning null keeps the source unchanged. Otherwise only the
                            // allowed characters of source[start, end) are returned, with spans
                            // copied when the source is Spanned.
                            CharSequence result = null;
                            boolean keepOriginal = true;
                            StringBuilder sb = new StringBuilder(end - start);
                            for (int i = start; i < end; i++) {
                                char c = source.charAt(i);
                                if (isAllowedChar(c)) {
                                    sb.append(c);
                                } else
                                    keepOriginal = false;
                            }
                            if (keepOriginal)
                                result = null;// keep original
                            else {
                                if (source instanceof Spanned) {
                                    SpannableString sp = new SpannableString(sb);
                                    TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                                    result = sp;
                                } else {
                                    result = sb;
                                }
                            }
                            return result;
                        }

                        private boolean isAllowedChar(char c) {
                            // Only letters and space characters pass; for example, "Ali3 Can!"
                            // becomes "Ali Can".
                            return (Character.isLetter(c) || Character.isSpaceChar(c));
                        }
                    };

                    editText.setFilters(new InputFilter[]{filter});
                }

                // group the card number into blocks of four digits
                if (tag.equals("creditCard")) {

                    // First pass removes every separator not at a group boundary (indices 4, 9,
                    // 14, where (i+1) % 5 == 0), plus a trailing one. After a delete, i is not
                    // advanced, so the character that shifted into i is checked too.
                    int size = 4;

                    for (int i = 0; i < s.length(); ) {
                        // For example, "12 345" loses the space at index 2 and becomes "12345",
                        // while in "1234 " the space at index 4 is trailing and is also removed.
                        if (i < s.length() && separator == s.charAt(i)) {
                            if ((i + 1) % (size + 1) != 0 || i + 1 == s.length()){
                                s.delete(i, i + 1);
                                continue;
                            }
                        }
                        i++;
                    }

                    String digits = "0123456789";
                    // Second pass puts a space before any digit sitting at index 4, 9, 14..., so
                    // "12345" becomes "1234 5". Editing s re-enters this watcher, and the next
                    // pass finds the spaces already in place and makes no change.
                    for (int i = size; i < s.length(); i += size + 1) {
                        if (digits.indexOf(s.charAt(i)) >= 0) {
                            s.insert(i, " ");
                        }
                    }


                }


            }
        });
    }

    /**
     * Shows the CVV help dialog with card images and texts from the credit card page.
     */
    @OnClick(R.id.tTextViewPaymentInformationShowMore)
    public void clickWhatIsCvv(View view) {
        String titleCvv = AppUtils.getPageText(PageManager.CreditCardPageManeger, ("cvvInfoTitle1"));
        String descCvv = AppUtils.getPageText(PageManager.CreditCardPageManeger, ("cvvInfoDescription"));
        String button = AppUtils.getPageText(PageManager.CreditCardPageManeger, ("cvvInfoButton1"));


        DialogFactory.showImageInfoDialog(this.getContext(), R.drawable.kart_icon, R.drawable.cvvkart_icon, titleCvv, descCvv, button, null);
    }

    /**
     * Logs the scan click, then starts the scanner; the result is handled in onActivityResult
     * under scanRequestCode.
     */
    @OnClick(R.id.tButton)
    public void scanCard(View view) {

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        analyticsEvent.setEventName(scanClickLabel);
        new AnalyticsTracker(analyticsEvent);

        Intent intent = AppUtils.createCardScanIntent(getContext(), AppUtils.getPageText(PageManager.CreditCardPageManeger, ("newcard.scancard.button1")));
        startActivityForResult(intent, scanRequestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results without a scan extra, such as a cancelled scan returning no data, and other
        // request codes are ignored.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            if (requestCode == scanRequestCode) {
                io.card.payment.CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                if (data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                    // Setting the text runs the number watcher, so the icon, grouping and
                    // installment row update as if typed.
                    textInputEditTextCardNumber.setText(scanResult.getFormattedCardNumber());

                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                    analyticsEvent.setEventName(scanSuccessLabel);
                    new AnalyticsTracker(analyticsEvent);


                    // The expiry is filled only when the scan reports it as valid; otherwise the
                    // user picks it with selectExpiresDate.
                    if (scanResult.isExpiryValid()) {
                        textInputEditTextCardExpires.setText(AppUtils.formatExpiryDate("" + scanResult.expiryMonth, "" + scanResult.expiryYear));

                    }
                }
            }
        }
    }


    /**
     * Hides the keyboard and opens a date picker limited to years from the current one through
     * 2100, preselecting today.
     */
    @OnClick(R.id.textInputEditTextCardExpires)
    public void selectExpiresDate(View view) {


        AppUtils.hideKeyboard(getActivity());


        Calendar date = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = dateFormat.format(date.getTime());


        BottomDatePicker.BottomDatePickerListener bottomDatePickerListener = new BottomDatePicker.BottomDatePickerListener() {
            @Override
            public void onDateSelected(int byYear, int byMonth, int byDate, String label) {
                // Keeps the last two digits of the year; for example, year 2027 with the month
                // formatted by formatMonth gives the expiry for "27".
                textInputEditTextCardExpires.setText(AppUtils.formatExpiryDate(BottomDatePicker.formatMonth(byMonth), String.valueOf(byYear).substring(2)));

            }
        };

        BottomDatePicker bottom = new BottomDatePicker.BottomDatePickerBuilder(getContext(), bottomDatePickerListener).setConfirmText(AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.date.ok.button")))
                .setButtonTextSize(16)
                .setItemTextSize(25)
                .setCancelColor(Color.parseColor("#999999"))
                .setConfirmColor(Color.parseColor("#009900"))
                .setMinYear(Integer.valueOf(currentDate.substring(0, 4)))
                .setMaxYear(2100)
                .setSelectedDate(currentDate)
                .build();

        // Only the confirm button stays, so the picker closes by choosing a date.
        bottom.titleView.setVisibility(View.GONE);
        bottom.cancelButton.setVisibility(View.GONE);

        bottom.show(getActivity());
    }

    /**
     * Sends the invoice id and the BIN, the first six digits with spaces removed, e.g. "4111 1111
     * ..." gives "411111". Fewer than six digits would make substring throw; the row is shown only
     * at seven or more characters.
     */
    @OnClick(R.id.tTextViewInstallmentHeader)
    public void clickInstallment(View view) {

        AppUtils.hideKeyboard(getActivity());
        InstallmentRequestDTO installmentRequestDTO = new InstallmentRequestDTO();
        installmentRequestDTO.setInvoiceId(billPeriod.getInvoiceId());
        installmentRequestDTO.setBin(textInputEditTextCardNumber.getEditableText().toString().replace(" ", "").substring(0, 6));
        // The answer returns through onInstallmentsLoaded or onInstallmentError.
        cardPresenter.getInstallments(installmentRequestDTO);
    }


    @Override
    protected void onViewCreated(View view) {
        // Presenters supplied earlier through setPresenter or setPaymentPresenter are kept; only
        // missing ones are created here.
        if (cardPresenter == null) {
            cardPresenter = new AddNewCardPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        if (paymentPresenter == null) {
            paymentPresenter = new CardPaymentPresenter(TurkcellimApplication.getInstance().getOmccService(), this);
        }

        setupInputField(textInputEditTextCardOwner, textInputCardOwner);
        setupInputField(textInputEditTextCardNumber, textInputCardNumber);
        setupInputField(textInputEditTextCardCvv, textInputCardCvv);
        setupInputField(textInputEditTextCardExpires, textInputCardExpires);

        textInputCardOwner.setHint(AppUtils.getPageText(PageManager.CreditCardPageManeger, ("newCard.cardOwner")));
        textInputCardNumber.setHint(AppUtils.getPageText(PageManager.CreditCardPageManeger, ("newCard.cardNo")));
        textInputCardCvv.setHint(AppUtils.getPageText(PageManager.CreditCardPageManeger, ("newCard.cvv")));
        textInputCardExpires.setHint(AppUtils.getPageText(PageManager.CreditCardPageManeger, ("newCard.lastUsageDate")));
        tTextViewInstallment.setText(AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.installmentplan.title")));
        // The bill from newInstance; clickInstallment and submitPayment read its invoice id.
        billPeriod = (BillPeriodDto) getArguments().getSerializable("bill");


        String underlineString = AppUtils.getPageText(PageManager.CreditCardPageManeger, "newCard.saveCard.title1");
        SpannableString spannableString = new SpannableString(underlineString);
        // Underlines the whole save-card text, which opens the agreement dialog when tapped.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textViewSaveCardCheckbox.setText(spannableString);


        tTextViewPaycell.setText(AppUtils.getPageText(PageManager.TopUpPageManager, ("topup.paycell.description")));
        textViewInfo.setText(AppUtils.getPageText(PageManager.CreditCardPageManeger, ("cvvInfoTitle1")));
        buttonBottom.setText(getBillPageText("paybill.mainbutton1"));

        // SOL accounts start with the installment row hidden, matching the watcher, which never
        // shows it for them.
        if (TurkcellimApplication.getInstance().getActiveAccount().getAccountType() == AccountType.SOL) {
            tTextViewInstallment.setVisibility(View.GONE);
        }

        // hide the scan button on devices that don't support Card.IO scanning
        if (!CardIOActivity.canReadCardWithCamera()) {
            tButton.setVisibility(View.GONE);
        }

        styleInputLayout(textInputCardOwner);
        styleInputLayout(textInputCardNumber);
        styleInputLayout(textInputCardCvv);
        styleInputLayout(textInputCardExpires);

        //analytics
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
        analyticsEvent.setEventName(pageLabel);
        new AnalyticsTracker(analyticsEvent);


    }

    /**
     * Presenters are destroyed before the base class tears down the fragment.
     */
    @Override
    public void onDestroy() {
        if (cardPresenter != null) {
            cardPresenter.destroy();
        }

        if (paymentPresenter != null) {
            paymentPresenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paybill_addnewcard;
    }

    /**
     * Rebuilds the option list from the returned counts and opens a picker. A pick writes "<count>
     * <installment name>" into the label, the format submitPayment strips back to the count. A
     * null or empty list dismisses the progress dialog and shows the installment error instead.
     */
    @Override
    public void onInstallmentsLoaded(InstallmentResponseDTO data) {
        if (data.getInstallmentDTOList() != null && !data.getInstallmentDTOList().isEmpty()) {
            installmentOptions.clear();
            for (int x = 0; x < data.getInstallmentDTOList().size(); x++) {
                installmentOptions.add("" + data.getInstallmentDTOList().get(x).getInstallmentCount());
            }


            BottomPicker.Listener listener = new BottomPicker.Listener() {

                @Override
                public void onItemSelected(String value) {
                    tTextViewInstallment.setText(value + " " + AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.installment.name")));

                }
            };

            final BottomPicker bottomPicker = new BottomPicker.Builder(getContext(), listener)
                    .setConfirmText(AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.installment.ok.button")))
                    .setButtonTextSize(16)
                    .setItemTextSize(25)
                    .setConfirmColor(Color.parseColor("#009900"))
                    .build(installmentOptions);

            bottomPicker.cancelButton.setVisibility(View.GONE);
            bottomPicker.show(getActivity());


        } else {
            progressDialog.dismiss();

            String installmentErrorTitle = getBillPageText("paybill.error.installment.title");
            String installmentErrorDescription = getBillPageText("paybill.error.installment.description");
            String installmentErrorButton = getBillPageText("paybill.error.installment.button.title");
            showErrorDialog(installmentErrorTitle, installmentErrorDescription, installmentErrorButton);
        }
    }

    /**
     * Shows the same installment error dialog as an empty result, after dismissing the progress
     * dialog.
     */
    @Override
    public void onInstallmentError(String errorCode) {
        progressDialog.dismiss();
        String installmentErrorTitle = getBillPageText("paybill.error.installment.title");
        String installmentErrorDescription = getBillPageText("paybill.error.installment.description");
        String installmentErrorButton = getBillPageText("paybill.error.installment.button.title");
        showErrorDialog(installmentErrorTitle, installmentErrorDescription, installmentErrorButton);
    }

    @Override
    public void setPresenter(AddNewCardContract.Presenter presenter) {
        this.cardPresenter = presenter;

    }

    /**
     * An empty or null token is ignored. Otherwise the installment count is read from the label:
     * empty while it shows the placeholder title, else the label with " <installment name>"
     * removed, e.g. "3 " plus the name gives "3".
     */
    @Override
    public void submitPayment(String token) {
        if (!TextUtils.isEmpty(token)) {
            String installmentCount = "";
            if (!TextUtils.isEmpty(tTextViewInstallment.getText()) && !tTextViewInstallment.getText().toString().contains(AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.installmentplan.title")))) {
                installmentCount = tTextViewInstallment.getText().toString().replace(" " + AppUtils.getPageText(PageManager.NativeBillPageManager, ("paybill.installment.name")), "");
            }

            // The URL combines the token, invoice id and installment count, and the event also
            // carries whether the save-card box is checked.
            EventBus.getDefault().post(new PaymentRequestEvent(
                    UrlConstants.buildBillPaymentUrl(token, billPeriod.getInvoiceId(), installmentCount, null),
                    checkBoxSaveCard.isChecked()
            ));
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Replaces the payment presenter, so onViewCreated will not create another.
     */
    @Override
    public void setPaymentPresenter(CardPaymentContract.Presenter presenter, boolean newCard) {
        paymentPresenter = presenter;
    }

    /**
     * Progress calls from the presenters map onto the base fragment's loading indicator.
     */
    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /**
     * Shows the card storage agreement text when the save-card label is tapped.
     */
    @OnClick(R.id.textViewSaveCardCheckbox)
    public void onClicktextViewStoreCardCheckBox() {
        DialogFactory.showTextDialog(getContext(),AppUtils.getPageText(PageManager.CreditCardPageManeger, ("creditcard.agreement.title")),
                AppUtils.getPageText(PageManager.CreditCardPageManeger, ("creditcard.agreement.content")),
                AppUtils.getPageText(PageManager.CreditCardPageManeger, ("creditcard.agreement.button")),
                null);
    }
}
