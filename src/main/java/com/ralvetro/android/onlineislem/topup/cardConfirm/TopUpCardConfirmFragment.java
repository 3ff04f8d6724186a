/*
 * Drives the last step of a top-up card payment. The screen shows the chosen product's price and
 * description, an email field filled from the active account, a CVV field and a terms checkbox.
 * Either factory method stores a new card or a saved card in the arguments, and setupViews reads
 * them back and creates the two presenters. Pressing the bottom button validates the input, builds
 * a token from whichever card is present and passes it to the payment presenter, which reports
 * back through the View2 callbacks. The event bus is registered only between onResume and onPause.
 * While it is, a ThreeDPaymentReturnEvent sends the top-up payment request through the confirm
 * presenter.
 */
package com.ralvetro.android.onlineislem.topup.cardConfirm;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.ThreeDPaymentReturnEvent;
import com.ralvetro.android.onlineislem.event.PaymentErrorEvent;
import com.ralvetro.android.onlineislem.event.TopUpPaidEvent;
import com.ralvetro.android.onlineislem.model.CreditCard;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.OmccTokenType;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.payment.CardPaymentContract;
import com.ralvetro.android.onlineislem.payment.CardPaymentPresenter;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;
import com.sysabex.hesabim.client.dto.request.FreeOfChargePackageRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpPaymentRequestDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for two presenters: the card-payment presenter handles the card token and the
 * confirm presenter handles the top-up request. Both hold a reference back to this fragment.
 */
public class TopUpCardConfirmFragment extends BaseTopUpFragment implements CardPaymentContract.View2, CardConfirmContract.CardConfirmView {

    @BindView(R.id.inputLayoutEmail)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.editTextEmail)
    TEditText editTextEmail;
    @BindView(R.id.cheeckBox)
    TCheckBox cheeckBox;
    @BindView(R.id.editTextCvv)
    TEditText editTextCvv;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.linearLayoutRoot)
    LinearLayout linearLayoutPackageRoot;
    @BindView(R.id.textViewPrice)
    TTextView textViewPackagePrice;
    @BindView(R.id.textViewDescription)
    TTextView textViewPackageDescription;
    @BindView(R.id.inputLayoutCvv)
    TextInputLayout inputLayoutCvv;
    @BindView(R.id.textViewWICVV)
    TTextView textViewWICVV;

    /**
     * Each factory method stores only one of these two cards, so the other stays null. The click
     * handler and onPaymentError branch on which card is non-null.
     */
    private CreditCard newCreditCard;
    private CreditCardDto savedCreditCard;
    private AccountDto account;
    /**
     * Only the new-card factory writes this flag. For a saved card it keeps the default false, yet
     * it is still copied into the payment request.
     */
    private boolean saveNewCard;

    private CardConfirmContract.CardConfirmPresenter cardConfirmPresenter;
    private CardPaymentContract.Presenter paymentPresenter;

    private TopUpProductDto topUpProduct;
    private String toMsisdn;

    /**
     * These start as null and stay null if the arguments lack them. They are read only when the
     * 3-D return event builds the payment request.
     */
    private String customerName = null;
    private String customerMsisdn = null;

    /**
     * Packs the card, save flag, customer details and product under the same keys that setupViews
     * reads back. The card and product go through putSerializable.
     */
    public static TopUpCardConfirmFragment newInstanceForNewCard(CreditCard newCreditCard, String customerName, String customerMsisdn, boolean saveNewCard, TopUpProductDto topUpProduct) {

        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item.newcc", newCreditCard);
        args.putBoolean("bundle.key.item.save.newcc", saveNewCard);
        args.putString("bundle.key.item.customername", customerName);
        args.putString("bundle.key.item.customermsisdn", customerMsisdn);
        args.putSerializable("bundle.key.item.productcarddto", topUpProduct);

        TopUpCardConfirmFragment fragment = new TopUpCardConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the new-card factory but with no save flag, so saveNewCard stays false for this
     * fragment.
     */
    public static TopUpCardConfirmFragment newInstanceForSavedCard(CreditCardDto savedCreditCard, String customerName, String customerMsisdn, TopUpProductDto topUpProduct) {

        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item.savedcc", savedCreditCard);
        args.putString("bundle.key.item.customername", customerName);
        args.putString("bundle.key.item.customermsisdn", customerMsisdn);
        args.putSerializable("bundle.key.item.productcarddto", topUpProduct);

        TopUpCardConfirmFragment fragment = new TopUpCardConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both presenters are destroyed before the superclass teardown. The null checks cover a
     * fragment whose setupViews never ran.
     */
    @Override
    public void onDestroy() {
        if (cardConfirmPresenter != null) {
            cardConfirmPresenter.destroy();
        }
        if (paymentPresenter != null) {
            paymentPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * A presenter is created only if none was injected earlier through setCardConfirmPresenter or
     * setPaymentPresenter, so an injected presenter is kept.
     */
    @Override
    protected void setupViews(View parent) {
        if (cardConfirmPresenter == null) {
            cardConfirmPresenter = new CardConfirmPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }
        if (paymentPresenter == null) {
            paymentPresenter = new CardPaymentPresenter(TurkcellimApplication.getInstance().getOmccService(), this);
        }

        account = TurkcellimApplication.getInstance().getActiveAccount();

        // Each key is read only if present, and a missing key leaves its field unchanged.
        // getArguments() must be non-null, which both factory methods guarantee.
        if (getArguments().containsKey("bundle.key.item.newcc")) {
            newCreditCard = (CreditCard) getArguments().getSerializable("bundle.key.item.newcc");
        }
        if (getArguments().containsKey("bundle.key.item.savedcc")) {
            savedCreditCard = (CreditCardDto) getArguments().getSerializable("bundle.key.item.savedcc");
        }
        if (getArguments().containsKey("bundle.key.item.save.newcc")) {
            saveNewCard = getArguments().getBoolean("bundle.key.item.save.newcc");
        }
        if (getArguments().containsKey("bundle.key.item.tomsisdn")) {
            toMsisdn = getArguments().getString("bundle.key.item.tomsisdn");
        }
        if (getArguments().containsKey("bundle.key.item.customername")) {
            customerName = getArguments().getString("bundle.key.item.customername");
        }
        if (getArguments().containsKey("bundle.key.item.customermsisdn")) {
            customerMsisdn = getArguments().getString("bundle.key.item.customermsisdn");
        }
        if (getArguments().containsKey("bundle.key.item.productcarddto")) {
            topUpProduct = (TopUpProductDto) getArguments().getSerializable("bundle.key.item.productcarddto");
        }

        // Must run after topUpProduct is read, because it dereferences the product.
        bindPackageInfo();

        // The email is prefilled only when an active account exists and its email is non-empty.
        // Otherwise the field keeps whatever it already held.
        if (account != null) {
            String email = account.getEmail();

            if (!TextUtils.isEmpty(email)) {
                editTextEmail.setText(email);
            }
        }

        //set up  hint
        inputLayoutEmail.setHint(getCmsValue("topup.email.title"));
        inputLayoutCvv.setHint(AppUtils.getPageValue(PageManager.CreditCardPageManeger, "newCard.cvv"));
        cheeckBox.setText(getCmsValue("topup.terms.description"));
        textViewWICVV.setText(AppUtils.getPageValue(PageManager.CreditCardPageManeger, "cvvInfoTitle1"));
        buttonBottom.setText(getCmsValue("topup.cvv.button"));

        setupInputLayout(inputLayoutCvv);
        setupInputLayout(inputLayoutEmail);

        // A free-of-charge package is requested only when a login response exists and its
        // getRequestFOC() flag is true. The request DTO is sent with no fields set.
        if (TurkcellimApplication.getInstance().getLoginResponse() != null && TurkcellimApplication.getInstance().getLoginResponse().getRequestFOC()) {
            FreeOfChargePackageRequestDto freeOfChargePackageRequestDto = new FreeOfChargePackageRequestDto();
            cardConfirmPresenter.requestFreeOfChargePackage(freeOfChargePackageRequestDto);
        }

        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventType(AnalitcsEnums.PAGESTART);

        // The page name is the activity title, then pageTitle, then the subtitle. The host
        // activity must be a TopUpActivty or this cast throws ClassCastException.
        event.setPageName(((TopUpActivty) getActivity()).getAnalyticsTitle() + pageTitle + ((TopUpActivty) getActivity()).getAnalyticsSubTitle());

        new AnalyticsTracker(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only while the fragment is resumed. A ThreeDPaymentReturnEvent
        // posted while it is paused does not reach this fragment.
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_notsaved_card_confirm;
    }

    private void bindPackageInfo() {
        textViewPackagePrice.setTextColor(getResources().getColor(R.color.c_f19f00));
        linearLayoutPackageRoot.setBackgroundResource(R.drawable.topup_item_bg_notselected);

        // Price and unit are joined with a space, so "10,50" and "TL" show as "10,50 TL".
        textViewPackagePrice.setText(topUpProduct.getPrice() + " " + topUpProduct.getPriceUnit());
        textViewPackageDescription.setText(topUpProduct.getDescription());
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom() {
        // Nothing is sent unless validateInput passes. On failure it has already shown the alert.
        if (validateInput()) {

            String cvvInput = editTextCvv.getText().toString();
            // The token starts empty. If both cards were set, the saved-card branch runs second
            // and its token wins. If neither was set, an empty token is sent.
            String cardToken = "";

            if (newCreditCard != null) {
                // The CVV is written onto the card object taken from the arguments before the
                // token is built from it.
                newCreditCard.setCvv(cvvInput);
                cardToken = AppUtils.buildNewCardToken(newCreditCard);
            }

            if (savedCreditCard != null) {
                cardToken = AppUtils.buildSavedCardToken(savedCreditCard.getPaymentMethodId(), cvvInput);
            }

            paymentPresenter.requestToken(cardToken, OmccTokenType.OTHER);

        }
    }

    /**
     * Shows the CVV help dialog, with its title, text and button label taken from
     * CreditCardPageManeger values.
     */
    @OnClick(R.id.textViewWICVV)
    public void onClickWICVV() {

        String title = AppUtils.getPageValue(PageManager.CreditCardPageManeger, "cvvInfoTitle1");
        String description = AppUtils.getPageValue(PageManager.CreditCardPageManeger, "cvvInfoDescription");
        String butonText = AppUtils.getPageValue(PageManager.CreditCardPageManeger, "cvvInfoButton1");
        DialogFactory.showInfoDialog(getContext(), R.drawable.kart_icon, R.drawable.cvvkart_icon, title, description, butonText, null);
    }

    @Override
    public void setCardConfirmPresenter(CardConfirmContract.CardConfirmPresenter cardConfirmPresenter) {
        this.cardConfirmPresenter = cardConfirmPresenter;
    }

    /**
     * The checks run in order: CVV, then email format, then the terms checkbox. Only the first
     * failing rule's message is shown. For example, a bad CVV together with an empty email reports
     * only the CVV error.
     */
    private boolean validateInput() {
        boolean inputOK = false;
        String cvv = editTextCvv.getText().toString();
        String email = editTextEmail.getText().toString();
        String message = "";

        if (!ValidationUtils.isValidCvv(cvv)) {
            message = AppUtils.getPageValue(PageManager.CreditCardPageManeger, "creditcard.error.cvv");
        } else if (!ValidationUtils.isValidEmail(email)) {
            message = getCmsValue("topup.error.email.format");
        } else if (!cheeckBox.isChecked()) {
            message = getCmsValue("topup.etk.validation.error");
        } else {
            inputOK = true;
        }

        if (!inputOK) {
            showAlertDialog(getCmsValue("incorrect.title.description"), message, getCmsValue("incorrect.button.description"));
            AppUtils.hideKeyboard(getActivity());
        }

        return inputOK;
    }


    /**
     * These strings build the analytics page names: pageTitle sits between title and subtitle on
     * page start, and the suffixes follow the title on success or failure.
     */
    String pageTitle = " Ödeme Onay Ekranı ";
    String successSuffix = " Başarılı";
    String failureSuffix = " Başarısız";

    /**
     * A new card posts only the error key. Otherwise the event also carries the saved card's
     * payment method id as a string.
     */
    @Override
    public void onPaymentError(String errorKey) {
        if (newCreditCard != null) {
            postEvent(new PaymentErrorEvent(errorKey));
        } else {
            postEvent(new PaymentErrorEvent(errorKey, String.valueOf(savedCreditCard.getPaymentMethodId())));
        }
    }

    @Override
    public void showMessage(String message) {
        showInfoMessage(message);
    }

    @Override
    public void setPaymentPresenter(CardPaymentContract.Presenter paymentPresenter, boolean isNewCreditCard) {
        // The isNewCreditCard flag is ignored here. The card type is taken from which card field
        // is non-null.
        this.paymentPresenter = paymentPresenter;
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
    public void onPaymentSuccess() {

        AnalyticsEvent pingevent = new AnalyticsEvent();

        pingevent.setEventType(AnalitcsEnums.TOPUP_PAID);
        pingevent.setCurrency(topUpProduct.getPriceUnit());

        // Commas become dots before parsing, so "10,50" gives 10.5. A price string that still
        // isn't numeric makes parseDouble throw NumberFormatException.
        double price = Double.parseDouble(topUpProduct.getPrice().replaceAll(",", "."));

        pingevent.setPrice(price);

        new AnalyticsTracker(pingevent);


        // TopUpPaidEvent is posted after the paid-amount event and before the success page event.
        postEvent(new TopUpPaidEvent());
        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventType(AnalitcsEnums.PAGESTART);

        event.setPageName(((TopUpActivty) getActivity()).getAnalyticsTitle() + successSuffix);

        new AnalyticsTracker(event);

        // The purchase id is the millisecond timestamp followed by six digits, each from
        // nextInt(9), which gives 0 to 8.
        String randomNum = "";
        Random r = new Random();
        for (int i = 0; i < 6; i++) {
            randomNum += r.nextInt(9);
        }
        Map<String, Object> adobeContextData = new HashMap<String, Object>();
        // The products value has the form "title;description;1;price+unit". Unlike the on-screen
        // label, there is no space between price and unit, for example "10,50TL".
        adobeContextData.put("&&products", ((TopUpActivty) getActivity()).getAnalyticsTitle() + ";" + topUpProduct.getDescription() + ";" + 1 + ";" + topUpProduct.getPrice() + topUpProduct.getPriceUnit());
        adobeContextData.put("m.purchaseid", System.currentTimeMillis() + randomNum);
        adobeContextData.put("m.purchase", "1");
        // The context data is passed to the Adobe Analytics call together with the activity title
        // plus " Success".
        Analytics.a(((TopUpActivty) getActivity()).getAnalyticsTitle() + " Success", adobeContextData);
        Logger.debug("TrackState sent: " + adobeContextData);
    }

    @Override
    public void onPaymentFailure(String errorKey) {
        // The UI work goes through runOnUiThread, so the callback may come from any thread. The
        // fragment must still be attached, or getActivity() returns null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = getCmsValue("topup.warning.text");
                String message = getCmsValue("topup.payment.failed.text");
                String buttonText = getCmsValue("topup.warning.ok.button");
                showAlertDialog(title, message, buttonText);

                AnalyticsEvent event = new AnalyticsEvent();
                event.setEventType(AnalitcsEnums.PAGESTART);

                event.setPageName(((TopUpActivty) getActivity()).getAnalyticsTitle() + failureSuffix);

                new AnalyticsTracker(event);
            }
        });
    }

    @Override
    public void onPaymentStarted() {
        // nop
    }

    @Override
    public void onPaymentCardError(String errorKey) {
        //nop
    }


    /**
     * The event's own contents are unused. The request is built from the email field's current
     * text, the customer fields and saveNewCard, and contains no card data.
     */
    @Subscribe
    public void onThreeDPaymentReturnEvent(ThreeDPaymentReturnEvent event) {

        // Runs on the UI thread because it reads the EditText.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String email = editTextEmail.getText().toString();

                TopUpPaymentRequestDto topUpPaymentRequestDto = new TopUpPaymentRequestDto();
                topUpPaymentRequestDto.setCustomerFullName(customerName);
                topUpPaymentRequestDto.setCustomerMsisdn(customerMsisdn);
                topUpPaymentRequestDto.setSaveCC(saveNewCard);
                topUpPaymentRequestDto.setEmail(email);

                cardConfirmPresenter.makeTopUpPayment(RequestFactory.build(topUpPaymentRequestDto));
            }
        });
    }
}
