/*
 * Shows the selected top-up product, loads an agreement text for it and lets the user confirm
 * paying with an e-mail address and two checkboxes. The product arrives in the arguments bundle
 * written by newInstance; setupViews reads it, fills the price card, asks the presenter for the
 * agreement and hooks the e-mail field so the agreement is re-rendered on each edit. The presenter
 * answers through the view methods here (loading, error, agreement loaded, purchase success).
 * agreementText is the state shared between the agreement callback and the text watcher. The
 * bottom button sends the purchase request only after validateInput passes.
 */
package com.ralvetro.android.onlineislem.topup.payTlCreditConfirm;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.TopUpPaidEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.TopUpAgreementRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpMyTLAccountRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpAgreementResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpProductResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopUpPayTLCreditConfirmFragment extends BaseTopUpFragment implements TopUpPayTLCreditConfirmContract
        .TopUpPayTLCreditConfirmView {

    /**
     * Set from the arguments in setupViews. The price card, the agreement request and the purchase
     * request all read it, so it must be assigned before any of them runs.
     */
    private TopUpProductDto topUpProduct;
    @BindView
    TextInputLayout inputLayoutEmail;
    @BindView
    TEditText editTextEmail;
    @BindView
    TCheckBox cheeckBoxTerms;
    @BindView
    TCheckBox checkBoxPaymentConfirm;
    @BindView
    TButton buttonBottom;
    @BindView
    LinearLayout linearLayoutPackageRoot;
    @BindView
    TTextView textViewPackagePrice;
    @BindView
    TTextView textViewPackageDescription;
    @BindView
    RelativeLayout relativeLayoutContent;
    @BindView
    TTextView textViewContract;
    @BindView
    LinearLayout linearLayoutError;
    @BindView
    TTextView textViewTryAgain;
    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;
    /**
     * Kept if setPresenter was called before setupViews; otherwise setupViews creates one with the
     * application service. onDestroy unsubscribes it.
     */
    private TopUpPayTLCreditConfirmContract.TopUpPayTLCreditConfirmPresenter presenter;
    /**
     * Stays null until onAgreementLoaded runs; updateContractText renders nothing before the
     * agreement arrives.
     */
    private String agreementText;

    /**
     * Stores the product under "bundle.key.item", the same key setupViews reads back; a fragment
     * built without these arguments has no product to show.
     */
    public static TopUpPayTLCreditConfirmFragment newInstance(TopUpProductDto topUpProductDto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.item", topUpProductDto);
        TopUpPayTLCreditConfirmFragment topUpPayTLCreditConfirmFragment = new TopUpPayTLCreditConfirmFragment();
        topUpPayTLCreditConfirmFragment.setArguments(bundle);
        return topUpPayTLCreditConfirmFragment;
    }

    @Override
    public void onDestroy() {
        // Null when setupViews never ran and setPresenter was never called, so the guard avoids
        // dereferencing it.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void setupViews(View view) {
        if (presenter == null) {
            presenter = new TopUpPayTLCreditConfirmPresenterImpl(
                    TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }
        // Must come before showPackageDetails and requestAgreement, which both dereference
        // topUpProduct.
        topUpProduct = (TopUpProductDto) getArguments().getSerializable("bundle.key.item");
        showPackageDetails();
        requestAgreement();
        // Every edit re-renders the agreement with the current e-mail; if typing happens before
        // the agreement has loaded, agreementText is still null and nothing is rendered.
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContractText();
            }
        });

        inputLayoutEmail.setHint(getPageContent("topup.email.title"));
        checkBoxPaymentConfirm.setText(getPageContent("topup.terms.description"));
        cheeckBoxTerms.setText(getPageContent("topup.ETK.description"));
        buttonBottom.setText(getPageContent("topup.cvv.button"));
    }

    /**
     * Called both from the text watcher and from onAgreementLoaded, so whichever runs last sets
     * the shown text. agreementText itself keeps the placeholder and is never overwritten, so each
     * edit substitutes afresh from the raw text.
     */
    private void updateContractText() {
        if (agreementText == null) {
            return;
        }
        String email = editTextEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            email = "";
        }
        // Put the entered e-mail into the agreement's placeholder
        String labelWithEmail = Pattern.compile("#email#").matcher(agreementText).replaceAll
                (Matcher.quoteReplacement(email));
        // The substituted text is parsed as HTML, so markup in the agreement is rendered rather
        // than shown as tags.
        textViewContract.setText(AppUtils.fromHtml(labelWithEmail));
    }

    /**
     * Sends the product's payment type and product type as enum constant names, plus its id,
     * wrapped by RequestFactory. It runs once from setupViews and again on each try-again tap.
     */
    private void requestAgreement() {
        TopUpAgreementRequestDto topUpProductRequestDto = new TopUpAgreementRequestDto();
        topUpProductRequestDto.setPaymentType(topUpProduct.getPaymentType().name());
        topUpProductRequestDto.setProductType(topUpProduct.getProductType().name());
        topUpProductRequestDto.setProductId(topUpProduct.getId());
        presenter.getAgreement(RequestFactory.createRequest(topUpProductRequestDto));
    }

    private void showPackageDetails() {
        textViewPackagePrice.setTextColor(getResources().getColor(R.color.c_f19f00));
        linearLayoutPackageRoot.setBackgroundResource(R.drawable.topup_item_bg_notselected);
        // Price and unit are joined with one space; for example, price 20 and unit "TL" give "20
        // TL".
        textViewPackagePrice.setText(topUpProduct.getPrice() + " " + topUpProduct.getPriceUnit());
        textViewPackageDescription.setText(topUpProduct.getDescription());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_pay_tlcredit;
    }

    /**
     * Builds the purchase request only when validateInput returns true; the e-mail is sent exactly
     * as typed, the same text validateInput checked.
     */
    @OnClick
    public void onClickButtonBottom() {
        if (validateInput()) {
            TopUpMyTLAccountRequestDto topUpMyTLAccountRequestDto = new TopUpMyTLAccountRequestDto();
            topUpMyTLAccountRequestDto.setProductId(topUpProduct.getId());
            topUpMyTLAccountRequestDto.setProductType(topUpProduct.getProductType().name());
            topUpMyTLAccountRequestDto.setEmailAddress(editTextEmail.getText().toString());
            presenter.topUpMyTLAccount(topUpMyTLAccountRequestDto);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: e-mail format, then
     * checkBoxPaymentConfirm, then cheeckBoxTerms. An invalid e-mail with both boxes unchecked
     * shows just the e-mail error. On any failure the keyboard is also hidden.
     */
    private boolean validateInput() {
        String email = editTextEmail.getText().toString();
        boolean isValid = false;
        String errorLabel = "";
        if (!ValidationUtils.isValidEmail(email)) {
            errorLabel = getPageContent("topup.error.email.format");
        } else if (!checkBoxPaymentConfirm.isChecked()) {
            errorLabel = getPageContent("topup.etk.validation.error");
        } else if (!cheeckBoxTerms.isChecked()) {
            errorLabel = getPageContent("topup.terms.description");
        } else {
            isValid = true;
        }
        if (!isValid) {
            showErrorDialog(getPageContent("incorrect.title.description"), errorLabel,
                    getPageContent("incorrect.button.description"));
            AppUtils.hideKeyboard(getActivity());
        }
        return isValid;
    }

    @Override
    public void setPresenter(TopUpPayTLCreditConfirmContract.TopUpPayTLCreditConfirmPresenter topUpPayTLCreditConfirmPresenter) {
        this.presenter = topUpPayTLCreditConfirmPresenter;
    }

    /**
     * Hides the error panel and repeats the agreement request for the same product.
     */
    @OnClick
    public void onClickTryAgain() {
        linearLayoutError.setVisibility(View.GONE);
        requestAgreement();
    }

    /**
     * Loading hides the whole content area, not just the contract text, so the form cannot be used
     * while the spinner shows.
     */
    @Override
    public void showLoading() {
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        relativeLayoutContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the spinner and the content, leaving only the error panel, whose try-again view
     * calls onClickTryAgain.
     */
    @Override
    public void showError(String message) {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.GONE);
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the raw text with its placeholder and renders it at once using whatever e-mail is
     * already typed.
     */
    @Override
    public void onAgreementLoaded(TopUpAgreementResponseDto topUpAgreementResponseDto) {
        agreementText = topUpAgreementResponseDto.getAgreementText();
        updateContractText();
    }

    @Override
    public void showMessage(String message) {
        showPopupMessage(message);
    }

    /**
     * The fragment changes none of its own views here; it only posts TopUpPaidEvent.
     */
    @Override
    public void onPurchaseSuccess(TopUpProductResponseDto topUpProductResponseDto) {
        postEvent(new TopUpPaidEvent());
    }
}
