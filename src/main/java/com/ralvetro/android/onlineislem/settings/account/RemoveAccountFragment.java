/*
 * Shows the user's linked accounts and lets them remove the link after a confirmation dialog.
 * setupView reads the stored login response: only when it exists and is marked converged does the
 * list appear, after a fixed one-second delay, together with the header events and the bottom
 * button; otherwise a no-account warning is shown. Confirming calls presenter.removeAccount, and
 * the result arrives through onAccountRemoved or onRemoveAccountFailed. The class implements the
 * whole add-account view contract, but the callbacks it does not use are empty. The listeners
 * share the inherited dialog field.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.os.Handler;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.AddAccountRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.InvoicePeriodEvent;
import com.ralvetro.android.onlineislem.event.SectionAreaEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.IdentityValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.OtpValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.SolPermissionControlResponseDto;

public class RemoveAccountFragment extends BaseFragment2 implements AddAccountContract.AddAccountView {

    @BindView(R.id.contentLoadingProgressBar) ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.recyclerViewSettingsRemoveAccount) RecyclerView recyclerViewSettingsRemoveAccount;
    @BindView(R.id.textViewRemoveAccountWarning) TTextView textViewRemoveAccountWarning;
    @BindView(R.id.buttonBottom) TButton buttonBottom;

    /**
     * Snapshot of the application's login response taken in setupView; the delayed runnable reads
     * the account list from it.
     */
    private LoginResponseDto loginResponse;
    private AddAccountRecyclerAdapter accountAdapter;
    private LinearLayoutManager layoutManager;
    private RemoveAccountRequestDto removeAccountRequest;
    private AddAccountContract.AddAccountPresenter presenter;

    public static RemoveAccountFragment newInstance() {
        return new RemoveAccountFragment();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_account_remove;
    }

    @Override
    protected void setupView(View v) {
        // A null login response is handled like a non-converged one, showing the no-account
        // warning and no list.
        loginResponse = TurkcellimApplication.getInstance().getLoginResponse();
        if(loginResponse != null) {
            if (loginResponse.getConvergedAccount()) {
                textViewRemoveAccountWarning.setVisibility(View.GONE);
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                // The list is built after 1000 ms while the progress bar shows; a Handler created
                // with no arguments runs the runnable on the thread that ran setupView.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                contentLoadingProgressBar.setVisibility(View.GONE);
                                accountAdapter = new AddAccountRecyclerAdapter(loginResponse.getAccountList());
                                layoutManager = new LinearLayoutManager(getContext());
                                recyclerViewSettingsRemoveAccount.setLayoutManager(layoutManager);
                                recyclerViewSettingsRemoveAccount.setAdapter(accountAdapter);
                                recyclerViewSettingsRemoveAccount.setVisibility(View.VISIBLE);
                                // Sends the translated list title and information text in an
                                // InvoicePeriodEvent, followed by SectionAreaEvent(true).
                                postEvent(new InvoicePeriodEvent(translate("settings.removeaccount.list.title"),
                                        translate("settings.removeaccount.information.title")));
                                postEvent(new SectionAreaEvent(true));
                                // This is the only place the class makes the bottom button
                                // visible; the no-account branches never call setBottomButton.
                                setBottomButton(true, translate("settings.removeaccount.submit.button.title"));
                            }
                        },
                        1000);

            } else {
                recyclerViewSettingsRemoveAccount.setVisibility(View.GONE);
                textViewRemoveAccountWarning.setText(translate("settings.removeaccount.no.account"));
                textViewRemoveAccountWarning.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerViewSettingsRemoveAccount.setVisibility(View.GONE);
            textViewRemoveAccountWarning.setText(translate("settings.removeaccount.no.account"));
            textViewRemoveAccountWarning.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void onDestroy(){
        // presenter is still null if setPresenter was never called, so it is checked before
        // detaching.
        if(presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(AddAccountContract.AddAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAccountRemoved(RemoveAccountResponseDto response) {
        // Stores the account list returned by the removal, then clears the converged flag and sets
        // the add-account-button flag on the stored login response, if there is one.
        TurkcellimApplication.getInstance().setAccounts(response.getAccountList());
        if(TurkcellimApplication.getInstance().getLoginResponse() != null) {
            TurkcellimApplication.getInstance().getLoginResponse().setConvergedAccount(false);
            TurkcellimApplication.getInstance().getLoginResponse().setShowAddAccountButton(true);
        }
        //Omniture
        AnalyticsEvent omniture = new AnalyticsEvent();
        omniture.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        omniture.setMessage(getResources().getString(R.string.analitcs_removeAccount_success));
        new AnalyticsTracker(omniture);

        // The listener reads the dialog field when clicked, after createDialog below has assigned
        // it, so it dismisses that dialog and then posts FinishActivityEvent(true).
        View.OnClickListener okListener =  new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RemoveAccountFragment.this.postEvent(new FinishActivityEvent(true));
            }
        };
        String title = translate("settings.removeaccount.popup.title");
        String message = translate("settings.removeaccount.success.message");
        String okLabel = translate("settings.removeaccount.ok.button.title");
        dialog = createDialog(title, message, okLabel, okListener);
    }

    @Override
    public void onRemoveAccountFailed(String error) {
        // Only dismisses the dialog, so the user stays on this screen with the list still shown.
        View.OnClickListener okListener =  new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        //Omniture
        AnalyticsEvent omniture = new AnalyticsEvent();
        omniture.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        omniture.setMessage(getResources().getString(R.string.analitcs_removeAccount_fail));
        new AnalyticsTracker(omniture);

        // Keeps the dialog returned by showDialog so that the OK listener above can dismiss it.
        this.dialog = showDialog(translate("settings.removeaccount.fail.title"),
                translate("settings.removeaccount.fail.message"),
                translate("settings.removeaccount.ok.button.title"),
                okListener);
    }

    /**
     * This and the following empty callbacks are required by AddAccountContract.AddAccountView but
     * do nothing on this screen.
     */
    @Override
    public void onSolPermissionChecked(SolPermissionControlResponseDto response) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onIdentityValidated(IdentityValidationResponseDto response) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onOtpValidated(OtpValidationResponseDto response) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onAccountAdded(AccountAddResponseDto response) {

    }

    @Override
    public void onReloadFailed(String error) {

    }

    @Override
    public void onAccountReloaded(ReloadAccountResponseDto response) {

    }

    @Override
    public void onInfoMessage(String message) {

    }

    @Override
    public void onRichMessage(Spanned message) {

    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View v) {
        // The removal is not started here; it waits for the confirm dialog's positive button.
        String message = translate("settings.removeaccount.verfying.message");
        String title = translate("settings.removeaccount.submit.button.title");
        String ok = translate("settings.removeaccount.yes.button.title");
        String cancel = translate("settings.removeaccount.cancel.button.title");
        showConfirmDialog(title, message, ok, cancel);
    }

    private void showConfirmDialog(String title, String message, String positiveButtonTitle, String negativeButtonTitle) {
        // Yes builds a fresh RemoveAccountRequestDto through RequestFactory and asks the presenter
        // to remove the account; the result comes back through onAccountRemoved or
        // onRemoveAccountFailed.
        View.OnClickListener okListener =  new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                removeAccountRequest = RequestFactory.create(new RemoveAccountRequestDto());
                presenter.removeAccount(removeAccountRequest);
            }
        };

        // No only dismisses the dialog that is stored in dialog just below.
        View.OnClickListener noListener =  new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        this.dialog =  showTwoButtonDialog(title,
                message,
                positiveButtonTitle,
                okListener,
                negativeButtonTitle,
                noListener);
    }

    /**
     * A null title keeps the current text, and false hides the button with GONE so it takes no
     * space.
     */
    private void setBottomButton(boolean isVisible, String bottomButtonTitle) {
        if(bottomButtonTitle!=null) {
            buttonBottom.setText(bottomButtonTitle);
        }
        if(isVisible) {
            buttonBottom.setVisibility(View.VISIBLE);
        } else {
            buttonBottom.setVisibility(View.GONE);
        }
    }
}
