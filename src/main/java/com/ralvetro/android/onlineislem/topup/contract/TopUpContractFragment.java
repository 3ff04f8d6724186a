/*
 * Shows the top-up agreement for a chosen product and collects the payer's name and phone number
 * before confirmation. initViews reads the product from the arguments, creates the presenter if
 * none was injected and asks it for the agreement. The presenter answers through showLoading,
 * hideLoading, showError and showAgreement. The agreement text is kept in agreementText, and
 * updateContractText redraws it whenever either input changes, putting the name and number into
 * its placeholders. The bottom button runs validateInputs and, when it passes, posts a
 * ContractConfirmEvent carrying the name and the number with spaces removed.
 */
package com.ralvetro.android.onlineislem.topup.contract;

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
import com.ralvetro.android.onlineislem.event.ContractConfirmEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.PhoneNumberWatcher;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.TopUpAgreementRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpAgreementResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopUpContractFragment extends BaseTopUpFragment implements TopUpContractContract.TopUpContractView {

    @BindView(R.id.buttonBottom)
    TButton buttonBottom;

    @BindView(R.id.checkBox)
    TCheckBox checkBox;

    @BindView(R.id.editTextCardGsmNo)
    TEditText editTextCardGsmNo;

    @BindView(R.id.editTextNameSurname)
    TEditText editTextNameSurname;

    @BindView(R.id.inputLayoutGsmNo)
    TextInputLayout inputLayoutGsmNo;

    @BindView(R.id.inputLayoutNameSurname)
    TextInputLayout inputLayoutNameSurname;

    @BindView(R.id.linearLayoutError)
    LinearLayout linearLayoutError;

    @BindView(R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;

    @BindView(R.id.textViewContract)
    TTextView textViewContract;

    @BindView(R.id.textViewTryAgain)
    TTextView textViewTryAgain;

    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;

    /**
     * Created in initViews unless setPresenter supplied one earlier; detached in onDestroy.
     */
    private TopUpContractContract.TopUpContractPresenter presenter;
    /**
     * Read from the arguments in initViews. requestAgreement reads its payment type, product type
     * and id, so it must be set before the first request.
     */
    private TopUpProductDto productDto;
    /**
     * Raw agreement text with placeholders. It stays null until showAgreement runs, and
     * updateContractText does nothing while it is null.
     */
    private String agreementText;

    // Appended to the activity's page name for analytics
    String pageNameSuffix = " S\u00f6zle\u015fme Ekran\u0131 (Non Login)";

    /**
     * Stores the product under "bundle.key.item", the same key initViews reads back; the DTO goes
     * into the Bundle as a Serializable.
     */
    public static TopUpContractFragment newInstance(TopUpProductDto productDto) {
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", productDto);
        TopUpContractFragment fragment = new TopUpContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initViews created a presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        // A presenter is built only when none was injected through setPresenter, so one set
        // beforehand is kept.
        if (presenter == null) {
            presenter = new TopUpContractPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // Must run before requestAgreement, which dereferences productDto.
        productDto = (TopUpProductDto) getArguments().getSerializable("bundle.key.item");

        inputLayoutGsmNo.setHint(getPageString("topup.tl.gsmnumber"));
        inputLayoutNameSurname.setHint(getPageString("topup.tl.name"));
        checkBox.setText(getPageString("topup.ETK.description"));
        buttonBottom.setText(getPageString("topup.tl.mainbutton4"));

        // The request goes out before the text watchers are attached. Until its answer arrives
        // agreementText is null, so typing leaves the contract view untouched.
        requestAgreement();

        // Once the text has loaded, each edit of either field redraws the whole agreement from
        // agreementText, so the shown contract follows the current inputs.
        editTextCardGsmNo.addTextChangedListener(new TextWatcher() {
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

        editTextNameSurname.addTextChangedListener(new TextWatcher() {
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

        new PhoneNumberWatcher(editTextCardGsmNo);

        applyInputLayoutStyle(inputLayoutGsmNo);
        applyInputLayoutStyle(inputLayoutNameSurname);
    }

    // Fills the name and number placeholders of the agreement text with the current input
    private void updateContractText() {
        String nameSurname = editTextNameSurname.getText().toString();
        nameSurname = TextUtils.isEmpty(nameSurname) ? "" : nameSurname;

        String gsmNo = editTextCardGsmNo.getText().toString();
        gsmNo = TextUtils.isEmpty(gsmNo) ? "" : gsmNo;

        String contractText;
        Pattern pattern;
        Matcher matcher;

        // Returns before any substitution while the agreement has not loaded; showAgreement calls
        // this method again once it has.
        if (agreementText == null) {
            return;
        }
        contractText = agreementText;

        // Each placeholder is replaced everywhere it occurs. quoteReplacement makes a '$' or
        // backslash typed by the user literal rather than a group reference. Example: "Signed by
        // #customerfullname# for #msisdn#" with name "Ali Veli" and number "532 123 45 67" becomes
        // "Signed by Ali Veli for 532 123 45 67". An empty field replaces its placeholder with an
        // empty string.
        pattern = Pattern.compile("#customerfullname#");
        matcher = pattern.matcher(contractText);
        contractText = matcher.replaceAll(Matcher.quoteReplacement(nameSurname));

        pattern = Pattern.compile("#msisdn#");
        matcher = pattern.matcher(contractText);
        contractText = matcher.replaceAll(Matcher.quoteReplacement(gsmNo));

        // The result is handed to AppUtils.fromHtml before display, so the agreement text is
        // treated as HTML.
        textViewContract.setText(AppUtils.fromHtml(contractText));
    }

    /**
     * Builds the agreement request from the name() of the product's payment type and product type
     * plus its id, wraps it with RequestFactory and hands it to the presenter. Used on first
     * display and on each retry.
     */
    private void requestAgreement() {
        TopUpAgreementRequestDto agreementRequestDto = new TopUpAgreementRequestDto();
        agreementRequestDto.setPaymentType(productDto.getPaymentType().name());
        agreementRequestDto.setProductType(productDto.getProductType().name());
        agreementRequestDto.setProductId(productDto.getId());

        presenter.loadAgreement(RequestFactory.createRequest(agreementRequestDto));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topup_contract;
    }

    /**
     * Lets a presenter be injected; if called before initViews, initViews keeps it instead of
     * creating one.
     */
    @Override
    public void setPresenter(TopUpContractContract.TopUpContractPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.buttonBottom)
    public void onClickBottomButton() {
        if (validateInputs()) {
            String name = editTextNameSurname.getText().toString();
            // Spaces are stripped only from the number, so "532 123 45 67" becomes "5321234567";
            // the name is posted exactly as typed.
            String gsmNo = editTextCardGsmNo.getText().toString().replaceAll(" ", "");
            // postEvent comes from the base fragment; nothing is posted when validation fails.
            postEvent(new ContractConfirmEvent(name, gsmNo));
        }
    }

    /**
     * Checks the name, then the number, then the consent checkbox, and stops at the first failure
     * so only one message is shown. Returns true only when all three pass.
     */
    private boolean validateInputs() {

        boolean validated = false;

        String nameSurname = editTextNameSurname.getText().toString();
        String gsmNo = editTextCardGsmNo.getText().toString();
        String errorMessage = "";
        if (!ValidationUtils.isValidNameSurname(nameSurname)) {
            // The name-format message comes from the credit card page texts, not from this page's
            // texts.
            errorMessage = AppUtils.getPageManagerText(PageManager.CreditCardPageManeger ,"creditcard.error.name.format");
        } else if (!ValidationUtils.isValidMsisdn(gsmNo)) {
            errorMessage = getPageString("topup.msisdn.error.description");
        } else if (!checkBox.isChecked()) {
            errorMessage = getPageString("topup.etk.validation.error");
        } else {
            validated = true;
        }

        // On failure, an alert with the chosen message is shown and the keyboard is hidden.
        if (!validated) {
            showAlertDialog(getPageString("incorrect.title.description"),
                    errorMessage,
                    getPageString("incorrect.button.description"));
            AppUtils.hideKeyboard(getActivity());
        }


        return validated;
    }

    @OnClick(R.id.textViewTryAgain)
    public void onClickTryAgain() {
        // Hides the error panel, then sends the same agreement request again, built from
        // productDto.
        linearLayoutError.setVisibility(View.GONE);
        requestAgreement();
    }

    @Override
    public void showLoading() {
        // Progress and content are switched as a pair here and in hideLoading; the error panel is
        // hidden separately by onClickTryAgain before a new request.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        relativeLayoutContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // The error state hides both progress and content and leaves only the error panel visible.
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.GONE);
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAgreement(TopUpAgreementResponseDto agreementResponseDto) {
        // Stored before the first render, because each later edit of the inputs redraws from this
        // text.
        agreementText = agreementResponseDto.getAgreementText();

        updateContractText();

        // The page-start analytics event is recorded only after the agreement arrives, once per
        // call, so a successful retry records it again. The cast requires the host activity to be
        // a TopUpActivty.
        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventType(AnalitcsEnums.PAGESTART);
        event.setPageName(((TopUpActivty)getActivity()).getAnalyticsPageName()+pageNameSuffix);
        new AnalyticsTracker(event);

    }
}
