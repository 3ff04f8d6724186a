/*
 * Wires the active-sessions screen to three remote calls: auto-login for a saved account, fetching
 * an account's login type, and removing an account. Every request shows the view's loading dialog
 * first. If DGLogin has no service, the request reports an error and stops. Otherwise it queues a
 * Retrofit call whose success, lost-session and failure outcomes each hide the dialog and then
 * notify the view. The pending calls are kept in fields so onDestroy can cancel them.
 */
package com.sysabex.dssgate.flow.activeSessions;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGActiveSessionsPresenter implements DGActiveSessionsContract.Presenter {

    /**
     * Each of the three Call fields holds only the most recent request of its kind, so onDestroy
     * can cancel it. A newer request of the same kind replaces the reference.
     */
    private Call<AutoLoginForAccountResponseDto> autoLoginForAccountResponseDtoCall;

    private Call<RemoveAccountResponseDto> removeAccountResponseDtoCall;

    private Call<GetLoginTypeResponseDto> loginTypeResponseDtoCall;

    private DGActiveSessionsContract.View mView;

    /**
     * Links both ways: the presenter keeps the view and hands itself to the view through
     * setPresenter. The view must therefore accept the presenter during construction.
     */
    public DGActiveSessionsPresenter(@NonNull DGActiveSessionsContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (loginTypeResponseDtoCall != null) {
            loginTypeResponseDtoCall.cancel();
        }

        if (autoLoginForAccountResponseDtoCall != null) {
            autoLoginForAccountResponseDtoCall.cancel();
        }

        if (removeAccountResponseDtoCall != null) {
            removeAccountResponseDtoCall.cancel();
        }
    }

    @Override
    public void autoLoginForAccount(AutoLoginForAccountRequestDto requestDto) {
        // The loading dialog is shown before the service check, so both the early-return path and
        // every callback path end with hideLoadingDialog.
        mView.showLoadingDialog();

        // With no service, the view gets the text configured under common.error (a built-in
        // fallback text is passed with the key), and no request is sent.
        if (DGLogin.getInstance().getDgService() == null) {
            mView.onErrorAutoLoginForAccount(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }

        autoLoginForAccountResponseDtoCall = DGLogin.getInstance().getDgService().autoLoginForAccount(requestDto);
        // Each outcome hides the dialog first and then goes to a different view method: success to
        // onAutoLoginResponse, a lost session to sessionLost, and a failure message to
        // onErrorAutoLoginForAccount.
        autoLoginForAccountResponseDtoCall.enqueue(new CallBackWrapper<AutoLoginForAccountResponseDto>() {
            @Override
            public void onSuccess(AutoLoginForAccountResponseDto dto) {
                mView.hideLoadingDialog();
                mView.onAutoLoginResponse(dto);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(String error) {
                mView.hideLoadingDialog();
                mView.onErrorAutoLoginForAccount(error);
            }
        });
    }

    @Override
    public void getLoginTypeForAccount(GetLoginTypeForAccountRequestDto requestDto) {
        // Same flow as autoLoginForAccount, but results and errors go to the login-type handlers.
        mView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            mView.onErrorGetLoginTypeForAccount(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }

        loginTypeResponseDtoCall = DGLogin.getInstance().getDgService().getLoginTypeForAccount(requestDto);
        loginTypeResponseDtoCall.enqueue(new CallBackWrapper<GetLoginTypeResponseDto>() {
            @Override
            public void onSuccess(GetLoginTypeResponseDto dto) {
                mView.hideLoadingDialog();
                mView.onGetLoginTypeForAccountResponse(dto);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(String error) {
                mView.hideLoadingDialog();
                mView.onErrorGetLoginTypeForAccount(error);
            }
        });
    }

    @Override
    public void removeAccount(RemoveAccountRequestDto requestDto) {
        // Same flow again; a lost session goes to the shared sessionLost handler, as in the other
        // two requests.
        mView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            mView.onErrorRemoveAccount(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }

        removeAccountResponseDtoCall = DGLogin.getInstance().getDgService().removeAccount(requestDto);
        removeAccountResponseDtoCall.enqueue(new CallBackWrapper<RemoveAccountResponseDto>() {
            @Override
            public void onSuccess(RemoveAccountResponseDto dto) {
                mView.hideLoadingDialog();
                mView.onRemoveAccountResponse(dto);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(String error) {
                mView.hideLoadingDialog();
                mView.onErrorRemoveAccount(error);
            }
        });
    }
}
