/*
 * Asks for the CVV of a saved card during bill payment and starts the card payment. newInstance
 * stores the bill period and card in the arguments; initViews reads them back, posts the period
 * and page title over EventBus, labels the views and posts a page-start analytics event. When the
 * button is pressed, the CVV is validated and, if valid, the presenter is asked for a payment
 * token built from the card's payment method id and the CVV. The presenter reports through the
 * contract's callbacks: onUrlReceived turns a returned URL into an OpenUrlEvent on EventBus, and
 * showLoading and hideLoading drive the base class progress indicator.
 */
package com.ralvetro.android.onlineislem.paybill.EnterCvvFragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.cardpayment.CardPaymentContract;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.InvoicePeriodEvent;
import com.ralvetro.android.onlineislem.event.OpenUrlEvent;
import com.ralvetro.android.onlineislem.event.PageTitleEvent;
import com.ralvetro.android.onlineislem.paybill.PayBillBaseFragment;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.FontUtil;
import com.ralvetro.android.onlineislem.util.OmccTokenType;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;

public class EnterCvvFragment extends PayBillBaseFragment implements CardPaymentContract.View2 {

    @BindView(R.id.textInputEditTextCardCvv)
    TextInputEditText textInputEditTextCardCvv;
    @BindView(R.id.textInputCardCvv)
    TextInputLayout textInputCardCvv;
    @BindView(R.id.buttonBottomCvv)
    TButton buttonBottomCvv;
    @BindView(R.id.textViewInfo)
    TextView textViewInfo;

    /**
     * Only setPresenter assigns this; the fragment never creates one, so it must be supplied
     * before the CVV button is pressed.
     */
    private CardPaymentContract.Presenter presenter;
    /**
     * Both values are restored from the arguments in initViews and used later in onUrlReceived, so
     * that call must come after initViews.
     */
    private BillPeriodDto billPeriod;
    private CreditCardDto creditCard;

    /**
     * Event name for the page-start analytics event posted on every initViews call.
     */
    String cvvPageName = "Fatura \u00d6deme CVV Ekran\u0131";

    /**
     * Both objects travel as Serializable under the "bundle.key.bill" and "bundle.key.maskedno"
     * keys that initViews reads back; a null card would make initViews throw when it reads the
     * masked number.
     */
    public static EnterCvvFragment newInstance(BillPeriodDto billPeriodDto, CreditCardDto creditCardDto) {
        EnterCvvFragment fragment = new EnterCvvFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.bill", billPeriodDto);
        args.putSerializable("bundle.key.maskedno", creditCardDto);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.textViewInfo)
    public void clickWhatIsCvv(View view) {
        // All three texts come from the credit-card page content, so the dialog changes with that
        // content and not with this class.
        String title = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "cvvInfoTitle1");
        String description = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "cvvInfoDescription");
        String buttonLabel = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "cvvInfoButton1");
        DialogFactory.showInfoDialog(getContext(), R.drawable.kart_icon, R.drawable.cvvkart_icon, title, description, buttonLabel, null);
    }

    @OnClick(R.id.buttonBottomCvv)
    public void clickCardFragmentButtonButtom(View v) {

        // An invalid CVV only shows a dialog; the title and button texts come from the top-up page
        // content and the message from the credit-card page content.
        if (!ValidationUtils.isValidCvv(textInputEditTextCardCvv.getText().toString())) {
            String cvvError = AppUtils.getPageContent(PageManager.CreditCardPageManeger, "creditcard.error.cvv");
            showAlertDialog(AppUtils.getPageContent(PageManager.TopUpPageManager, "incorrect.title.description"),
                    cvvError,
                    AppUtils.getPageContent(PageManager.TopUpPageManager, "incorrect.button.description")
            );
        } else {
            // Token type defaults to OTHER and becomes SOLBILL only when an active account exists
            // and its type is SOL; with no active account it stays OTHER.
            OmccTokenType t = OmccTokenType.OTHER;
            AccountDto accountDto = TurkcellimApplication.getInstance().getActiveAccount();
            if (accountDto != null) {
                if (accountDto.getAccountType() == AccountType.SOL) {
                    t = OmccTokenType.SOLBILL;
                }
            }
            // The CVV is read again from the field at this point, so the text that passed
            // validation is the text sent.
            presenter.requestPaymentToken(AppUtils.buildCardData(creditCard.getPaymentMethodId(), textInputEditTextCardCvv.getText().toString()), t);
        }
    }

    /**
     * Applies the bold typeface to the floating label and the medium typeface to the entered text.
     */
    public void applyFonts(TextInputEditText inputEditText, TextInputLayout inputLayout) {
        inputLayout.setTypeface(FontUtil.getTypeface(getContext(),
                getString(R.string.font_sysabex_satura_bold)));
        inputEditText.setTypeface(FontUtil.getTypeface(getContext(),
                getString(R.string.font_sysabex_satura_medium)));

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initViews(View view) {
        billPeriod = (BillPeriodDto) getArguments().getSerializable("bundle.key.bill");
        creditCard = (CreditCardDto) getArguments().getSerializable("bundle.key.maskedno");

        // The description joins a page text and the masked card number with one space, for example
        // "<description> 1234********5678".
        EventBus.getDefault().post(new InvoicePeriodEvent(getPageString("paybill.title2"), getPageString("paybill.description2") + " " + creditCard.getMaskedCardNo()));
        // The title is a page text, " - ", then the bill period's getDt value.
        EventBus.getDefault().post(new PageTitleEvent(getPageString("paybill.maintitle2") + " - " + billPeriod.getDt()));

        buttonBottomCvv.setText(getPageString("paybill.mainbutton2"));
        applyFonts(textInputEditTextCardCvv, textInputCardCvv);
        textViewInfo.setText(AppUtils.getPageContent(PageManager.CreditCardPageManeger, "cvvInfoTitle1"));
        textInputCardCvv.setHint(AppUtils.getPageContent(PageManager.CreditCardPageManeger, "newcard.cvv"));

        //onmiture event gönderimi
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
        analyticsEvent.setEventName(cvvPageName);
        new AnalyticsTracker(analyticsEvent);


    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paybill_entercvv;
    }

    @Override
    public void onUrlReceived(String url) {
        // An empty or null URL is ignored, so no page opens.
        if (!TextUtils.isEmpty(url)) {
            // The final URL is built from the received address together with this bill's invoice
            // id and the card's payment method id.
            EventBus.getDefault().post(new OpenUrlEvent(UrlConstants.buildBillPaymentUrl(url, billPeriod.getInvoiceId(), "", creditCard.getPaymentMethodId())));
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void setPresenter(CardPaymentContract.Presenter p, boolean t) {
        presenter = p;
    }
}
