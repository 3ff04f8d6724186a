/*
 * Shows the accounts found for the entered identity and lets the user confirm adding them. The
 * list arrives through the fragment arguments, and onViewReady puts it into a RecyclerView and
 * works out from the active account whether the customer is corporate. On confirm, corporate
 * customers are sent on with a next-step event; everyone else triggers an add request through the
 * presenter. A successful add starts an account reload, and its outcome is written to the
 * application singleton before an account-list-updated event is posted. The presenter must be
 * supplied through setPresenter, since this fragment never creates one.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.AddAccountRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AccountListUpdatedEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.NextStepEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.CustomerType;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.request.AccountAddRequestDto;
import com.sysabex.hesabim.client.dto.request.ReloadAccountRequestDto;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.IdentityValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.OtpValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.SolPermissionControlResponseDto;

import java.util.ArrayList;
import java.util.List;

public class AddAccountFinalFragment extends BaseFragment2 implements AddAccountContract.AddAccountView {
    /**
     * Key under which newInstance stores the account list and onViewReady reads it back.
     */
    private static final String KEY_ADD_ACCOUNT_LIST_BUNDLE_KEY = "bundle.key.list";
    @BindView(R.id.recyclerViewSettingsAddAccount)
    RecyclerView recyclerViewSettingsAddAccount;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    private LinearLayoutManager layoutManager;
    private List<AccountDto> accounts;
    private AddAccountRecyclerAdapter adapter;
    private AddAccountContract.AddAccountPresenter presenter;
    private AccountAddRequestDto accountAddRequest;
    private ReloadAccountRequestDto reloadAccountRequest;
    /**
     * Chooses what the bottom button does, and is recomputed on every onViewReady.
     */
    private boolean corporateCustomer = false;

    public static AddAccountFinalFragment newInstance(List<AccountDto> accountAddAccountList) {

        AddAccountFinalFragment fragment = new AddAccountFinalFragment();

        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable value
        // and the incoming List type may not be one. Passing a null list throws here.
        args.putSerializable(KEY_ADD_ACCOUNT_LIST_BUNDLE_KEY, new ArrayList<AccountDto>(accountAddAccountList));

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_account_add_final;
    }



    @Override
    protected void onViewReady(View view) {

        // Unchecked cast that relies on newInstance having stored an ArrayList of AccountDto under
        // this key.
        accounts = (List<AccountDto>) getArguments().getSerializable(KEY_ADD_ACCOUNT_LIST_BUNDLE_KEY);

        adapter = new AddAccountRecyclerAdapter(accounts);
        layoutManager = new LinearLayoutManager(getContext());

        recyclerViewSettingsAddAccount.setLayoutManager(layoutManager);
        recyclerViewSettingsAddAccount.setAdapter(adapter);

        setBottomButton(true, getLocalizedString("settings.addaccount.account.list.submit.button.title"));

        // Corporate customers go on to the next step instead of adding the accounts directly
        String corporate = CustomerType.CORPORATE.getValue();

        AccountDto activeAccount = TurkcellimApplication.getInstance().getActiveAccount();

        // The customer counts as corporate only when an active account exists and its customer
        // type equals the CORPORATE value. With no active account the customer is treated as
        // non-corporate.
        if (activeAccount != null && activeAccount.getCustomerType().equals(corporate)) {

            corporateCustomer = true;
        } else {
            corporateCustomer = false;
        }

    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void setPresenter(AddAccountContract.AddAccountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Lets the presenter release its work before the fragment goes away. The null check covers a
     * fragment destroyed before setPresenter ran.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPermissionControlResult(SolPermissionControlResponseDto permissionControlResponse) {
        //No action for this fragment
    }

    @Override
    public void onPermissionControlError(String message) {
        //No action for this fragment
    }

    @Override
    public void onIdentityValidated(IdentityValidationResponseDto identityValidationResponse) {
        //No action for this fragment
    }

    @Override
    public void onIdentityError(String message) {
        //No action for this fragment
    }

    @Override
    public void onOtpValidated(OtpValidationResponseDto otpValidationResponse) {
        //No action for this fragment
    }

    @Override
    public void onOtpError(String message) {
        //No action for this fragment
    }


    @Override
    public void onAccountAdded(AccountAddResponseDto accountAddResponse) {

        // A successful add changes no local data by itself. It starts a forced account reload, and
        // onAccountsReloaded or onAccountsReloadError completes the flow.
        reloadAccountRequest = RequestFactory.prepare(new ReloadAccountRequestDto());

        reloadAccountRequest.setForceSysabexAccountUpdate(true);//hesap listesini güncelle

        presenter.reloadAccounts(reloadAccountRequest);

    }

    @Override
    public void onAccountAddError(String message) {

        // Tapping OK posts a finish event with false, ending the flow as a failure. The
        // congratulation screen posts true instead.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postEvent(new FinishActivityEvent(false));
            }
        };
        showAlertDialog(getLocalizedString("settings.addaccount.popup.title"), getLocalizedString("settings.addaccount.system.error.message"), getLocalizedString("settings.addaccount.ok.button.title"), listener);

        AnalyticsEvent event = new AnalyticsEvent();
        event.setType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        event.setName(getResources().getString(R.string.analitcs_addAccount_fail));
        new AnalyticsTracker(event);
    }

    @Override
    public void onAccountsReloaded(ReloadAccountResponseDto reloadAccountResponse) {

        // Replaces the application's account list with the reloaded one. When a login response
        // exists, the converged-account flag is also copied onto it; AddAccountFragment reads that
        // flag to decide whether adding is offered at all.
        TurkcellimApplication.getInstance().setAccounts(reloadAccountResponse.getAccountList());
        if (TurkcellimApplication.getInstance().getLoginResponse() != null) {
            TurkcellimApplication.getInstance().getLoginResponse().setConvergedAccount(reloadAccountResponse.getConvergedAccount());
        }
        postEvent(new AccountListUpdatedEvent());


    }

    @Override
    public void onAccountsReloadError(String message) {
        // Posted on failure too, so listeners waiting for the update move on even though local
        // data was not refreshed.
        postEvent(new AccountListUpdatedEvent());
    }

    @Override
    public void onAccountRemoved(RemoveAccountResponseDto removeAccountResponse) {
        //No action for this fragment
    }

    @Override
    public void onRemoveError(String message) {
        //No action for this fragment
    }

    @Override
    public void onAgreementLoaded(Spanned agreement) {
        //No action for this fragment
    }


    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View view) {
        // On the corporate path only an event is posted and no request leaves this screen.
        // Otherwise the add request carries only what RequestFactory.prepare puts into it; the
        // displayed list is not attached.
        if (corporateCustomer) {
            postEvent(new NextStepEvent());
        } else {
            accountAddRequest = RequestFactory.prepare(new AccountAddRequestDto());
            presenter.addAccount(accountAddRequest);
        }
    }

    /**
     * Sets the label only when it is non-null, and hides with GONE rather than INVISIBLE.
     */
    private void setBottomButton(boolean visible, String title) {
        if (title != null) {
            buttonBottom.setText(title);
        }

        if (visible) {
            buttonBottom.setVisibility(View.VISIBLE);
        } else {
            buttonBottom.setVisibility(View.GONE);
        }
    }
}
