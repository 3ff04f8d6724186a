/*
 * Collects the phone number to top up, typed in or picked from contacts, and checks it in two
 * stages: first ValidationUtils, then the server through the presenter's validateMsisdn. On a
 * valid answer, onMsisdnValidated posts a MsisdnSelectedEvent directly when no account is active.
 * When an account is active, it first asks the presenter for saved cards, and showSavedCards posts
 * the event with them attached. The msisdn field holds the space-free number from the confirm
 * click and is shared by these callbacks. Contact picking asks for READ_CONTACTS when needed and
 * uses request code 2312 for both the permission request and the picker result.
 */
package com.ralvetro.android.onlineislem.topup.getGsmNo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.MsisdnSelectedEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PhoneNumberWatcher;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.request.CreditCardRequestDTO;
import com.sysabex.hesabim.client.dto.request.TopUpValidateMsisdnRequestDto;
import com.sysabex.hesabim.client.dto.response.CreditCardResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpValideMsisdnResponseDto;

public class TopUpGetGsmNoFragment extends BaseTopUpFragment implements TopUpGetGsmNoContract.TopUpGetGsmNoView {

    @BindView(R.id.buttonBottom)
    TButton buttonBottom;

    @BindView(R.id.editTextGsmNo)
    TEditText editTextGsmNo;

    @BindView(R.id.inputLayoutGsmNo)
    TextInputLayout inputLayoutGsmNo;

    /**
     * Number from the last confirm click with spaces removed; onMsisdnValidated and showSavedCards
     * post this value, not the field's current text.
     */
    private String msisdn;
    /**
     * Optional prefill passed through newInstance; null or empty leaves the input blank.
     */
    private String msisdnArgument;

    private TopUpGetGsmNoContract.TopUpGetGsmNoPresenter presenter;
    /**
     * Active account, captured once in initViews. Null sends the flow straight to the event
     * without loading saved cards.
     */
    private AccountDto account;
    // Appended to the activity's page name for analytics
    String pageNameSuffix = " Msisdn Giri\u015fi";


    /**
     * The number may be null or empty; initViews prefills only when it is neither.
     */
    public static TopUpGetGsmNoFragment newInstance(String msisdn) {

        Bundle args = new Bundle();
        args.putString("bundle.key.item", msisdn);

        TopUpGetGsmNoFragment fragment = new TopUpGetGsmNoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews(View view) {

        // Keeps a presenter injected through setPresenter; otherwise it creates one.
        if (presenter == null) {
            presenter = new TopUpGetGsmNoPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        account = TurkcellimApplication.getInstance().getActiveAccount();

        msisdnArgument = getArguments().getString("bundle.key.item");

        inputLayoutGsmNo.setHint(getPageString("topup.tl.mobilenumbertitle"));
        buttonBottom.setText(getPageString("topup.tl.mainbutton1"));

        new PhoneNumberWatcher(editTextGsmNo);

        if (!TextUtils.isEmpty(msisdnArgument)) {
            // The prefill is formatted by AppUtils.formatMsisdn, the same formatting applied to
            // numbers picked from contacts.
            editTextGsmNo.setText(AppUtils.formatMsisdn(msisdnArgument));
        }

        applyInputLayoutStyle(inputLayoutGsmNo);

        // Unlike the agreement screen, this page logs its page-start event as soon as the views
        // are set up. The cast requires the host activity to be a TopUpActivty.
        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventType(AnalitcsEnums.PAGESTART);
        event.setPageName(((TopUpActivty)getActivity()).getAnalyticsPageName()+pageNameSuffix);
        new AnalyticsTracker(event);

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topupgetgsmno;
    }

    @Override
    public void setPresenter(TopUpGetGsmNoContract.TopUpGetGsmNoPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.buttonBottom)
    public void onClickConfirm() {
        msisdn = editTextGsmNo.getText().toString();
        // Spaces are removed before validation and before sending, so "532 123 45 67" becomes
        // "5321234567"; the result stays in msisdn for the later callbacks.
        msisdn = msisdn.replaceAll(" ", "");
        AppUtils.hideKeyboard(getActivity());
        // A number that fails the local check never reaches the server; an alert is shown instead.
        if (ValidationUtils.isValidMsisdn(msisdn)) {
            AppUtils.hideKeyboard(getActivity());
            TopUpValidateMsisdnRequestDto topUpValidateMsisdnRequestDto = new TopUpValidateMsisdnRequestDto();
            topUpValidateMsisdnRequestDto.setToMsisdn(msisdn);
            presenter.validateMsisdn(RequestFactory.createRequest(topUpValidateMsisdnRequestDto));
        } else {
            showAlertDialog(getPageString("topup.msisdn.error.title"),
                    getPageString("topup.msisdn.error.description"),
                    getPageString("topup.msisdn.error.button"));
            AppUtils.hideKeyboard(getActivity());
        }
    }

    @OnClick(R.id.imageViewPickContact)
    public void onClickImageViewPickContact() {
        // With permission already granted the picker opens at once; otherwise
        // onRequestPermissionsResult opens it if the user grants access.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            openContactPicker();
        } else {
            requestContactPermission();
        }
    }

    private void requestContactPermission() {
        // The fragment's own requestPermissions is used so the answer comes back to this
        // fragment's onRequestPermissionsResult, which checks for code 2312.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2312);
    }

    private void openContactPicker() {
        Intent intent = AppUtils.getContactPickerIntent();
        // Uses the same code 2312, which onActivityResult checks before reading the picked
        // contact.
        startActivityForResult(intent, 2312);
    }

    @Override
    public void onMsisdnValidated(TopUpValideMsisdnResponseDto topUpValideMsisdnResponseDto) {
        // A server rejection shows the server's result message; acceptance branches on whether an
        // account is active.
        if (topUpValideMsisdnResponseDto.isMsisdnValidated()) {
            if (account == null) {
                postEvent(new MsisdnSelectedEvent(msisdn));
            } else {
                CreditCardRequestDTO creditCardDTO = new CreditCardRequestDTO();
                // The request has no fields set; its answer reaches showSavedCards, which posts
                // the event.
                presenter.loadSavedCards(RequestFactory.createRequest(creditCardDTO));
            }
        } else {
            DialogFactory.showDialog(getContext(), topUpValideMsisdnResponseDto.getResultMessage());
        }
    }

    @Override
    public void showError(String errorMessage) {
        DialogFactory.showDialog(getContext(), errorMessage);
    }

    @Override
    public void showSavedCards(CreditCardResponseDto creditCardResponseDto) {
        // Builds the same event as the no-account path, but with the saved card list attached.
        MsisdnSelectedEvent msisdnSelectedEvent = new MsisdnSelectedEvent(msisdn);
        msisdnSelectedEvent.setSavedCreditCardList(creditCardResponseDto.getSavedCreditCardList());
        postEvent(msisdnSelectedEvent);
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.showDialog(getContext(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for code 2312 is read; a cancelled picker leaves the input
        // unchanged.
        if (requestCode == 2312) {
            if (resultCode == getActivity().RESULT_OK) {
                readContactNumber(data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The rationale flag is read before the grant check and decides which message follows a
        // denial.
        boolean shouldShowRequestPermissionRationale = ActivityCompat
                .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS);
        if (requestCode == 2312) {
            // Access counts as granted only when exactly one result comes back and it is
            // PERMISSION_GRANTED; an empty result counts as a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactPicker();
            } else {
                // When the system would show a rationale, a plain info message explains the need.
                // When it would not, the dialog offers a button that opens the app's settings
                // screen.
                if (shouldShowRequestPermissionRationale) {
                    showInfoMessage(getPageString("topup.gsmpermission.description"));
                } else {
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(AppUtils.getAppSettingsIntent(getContext()));
                        }
                    };
                    screenFactory = showActionDialog(
                            AppUtils.getPermissionDialogTitle(),
                            getPageString("topup.gsmpermission.description"),
                            getPageString("topup.gsmpermission.opensettings.description"),
                            onClickListener,
                            AppUtils.getDialogCancelText(),
                            null);
                }
            }
        }
    }

    private void readContactNumber(Intent data) {
        try {
            Uri contactUri = data.getData();

            // Queries the contact URI returned by the picker and reads the phone number column of
            // its first row. A failure such as a null intent or an empty cursor is caught and
            // printed, and the input keeps its previous text.
            Cursor cursor = getContext().getContentResolver().query(contactUri, null, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String number = cursor.getString(columnIndex);
            setGsmNumber(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGsmNumber(String gsmNumber) {
        // Formats the number like the prefill and moves the cursor to the end, so further typing
        // appends.
        editTextGsmNo.setText(AppUtils.formatMsisdn(gsmNumber));
        editTextGsmNo.setSelection(editTextGsmNo.getText().length());
    }
}
