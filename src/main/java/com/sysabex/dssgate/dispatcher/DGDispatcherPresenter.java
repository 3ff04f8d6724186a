/*
 * Sends the dispatcher screen's requests through the service held by the DGLogin singleton and
 * reports each outcome to the view it was built with. Every request method follows one pattern. It
 * may show a loading dialog, and it answers with a configured error when no service exists.
 * Otherwise it enqueues a Retrofit call whose CallBackWrapper routes success, failure and a lost
 * session to matching view methods and closes the dialog. The last Call of each kind is kept in a
 * field so onDestroy can cancel what is still running, and the view has to trigger onDestroy when
 * it goes away.
 */
package com.sysabex.dssgate.dispatcher;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetAccountListRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginStartRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginStartResponseDto;
import com.sysabex.dssgate.client.dto.response.StartLoginResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGDispatcherPresenter implements DGDispatcherContract.Presenter {

    /**
     * The single view every callback reports to, including callbacks that arrive asynchronously
     * long after the request method has returned.
     */
    private @NonNull
    final DGDispatcherContract.View mDGDispatcherView;

    /**
     * Each field holds the most recent Call of its kind and is replaced when the same request runs
     * again; it stays null until then, which is why onDestroy checks before cancelling.
     */
    private Call<GetContextUrlResponseDto> callGetContextUrl;
    private Call<AuthorizeResponseDto> callAuthorizeClient;
    private Call<StartLoginResponseDto> callStartLogin;
    private Call<GetAccountListResponseDto> callGetAccountList;
    private Call<McLoginStartResponseDto> callMcLoginStart;
    private Call<GetAppConfigResponseDto> callGetAppConfig;

    public DGDispatcherPresenter(@NonNull DGDispatcherContract.View dgDispatcherView) {

        mDGDispatcherView = dgDispatcherView;
        // Registering with the view here means constructing the presenter is enough to connect
        // both sides.
        mDGDispatcherView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Cancels each request field that has been started; requests never issued leave their
        // field null and are skipped.
        if (callGetContextUrl != null) {
            callGetContextUrl.cancel();
        }
        if (callGetAppConfig != null) {
            callGetAppConfig.cancel();
        }
        if (callAuthorizeClient != null) {
            callAuthorizeClient.cancel();
        }
        if (callStartLogin != null) {
            callStartLogin.cancel();
        }
        if (callGetAccountList != null) {
            callGetAccountList.cancel();
        }
        if (callMcLoginStart != null) {
            callMcLoginStart.cancel();
        }
    }

    @Override
    public void getContextUrl(GetContextUrlRequestDto getContextUrlRequestDto) {

        // In auto-login-only mode no dialog is opened, yet hideLoadingDialog still runs on every
        // path below, so hiding happens whether or not a dialog was shown.
        if (!DGLogin.getInstance().getAutoLoginOnly()) {
            mDGDispatcherView.showLoadingDialog();
        }
        // Without a service no request is sent: the view gets the text configured under
        // common.error, with the second argument as fallback, the dialog is closed and the method
        // returns, so no callback will follow.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGDispatcherView.onErrorGetContextUrl(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGDispatcherView.hideLoadingDialog();
            return;
        }
        // Stored before enqueueing so onDestroy can cancel it while the response is still pending.
        callGetContextUrl = DGLogin.getInstance().getDgService().getContextUrl();
        callGetContextUrl.enqueue(new CallBackWrapper<GetContextUrlResponseDto>() {

            @Override
            public void onSuccess(GetContextUrlResponseDto result) {

                // The view gets the result first and the dialog closes afterwards; the failure
                // path below keeps the same order.
                mDGDispatcherView.onGetContextUrl(result);
                mDGDispatcherView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                // Here the dialog closes before sessionLost, the reverse of the success and
                // failure paths, so the view handles the lost session with no dialog open.
                mDGDispatcherView.hideLoadingDialog();
                mDGDispatcherView.sessionLost();
            }

            @Override
            public void onFail(String message) {

                mDGDispatcherView.onErrorGetContextUrl(message);
                mDGDispatcherView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void authorizeClient(AuthorizeRequestDto authorizeRequestDto) {

        if (!DGLogin.getInstance().getAutoLoginOnly()) {
            mDGDispatcherView.showLoadingDialog();
        }
        if (DGLogin.getInstance().getDgService() == null) {
            mDGDispatcherView.onErrorAuthorizeClient(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGDispatcherView.hideLoadingDialog();
            return;
        }
        // The request DTO is passed through unchanged, and the resulting Call replaces any earlier
        // authorize call held in the field.
        callAuthorizeClient = DGLogin.getInstance().getDgService().authorizeClient(authorizeRequestDto);
        callAuthorizeClient.enqueue(new CallBackWrapper<AuthorizeResponseDto>() {

            @Override
            public void onSuccess(AuthorizeResponseDto result) {

                mDGDispatcherView.onAuthorizeClient(result);
                mDGDispatcherView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGDispatcherView.hideLoadingDialog();
                mDGDispatcherView.sessionLost();
            }

            @Override
            public void onFail(String message) {

                mDGDispatcherView.onErrorAuthorizeClient(message);
                mDGDispatcherView.hideLoadingDialog();
            }
        });
    }

    /**
     * Uses the service's authorizeClientResult endpoint but the same callAuthorizeClient field and
     * the same onAuthorizeClient and onErrorAuthorizeClient view methods as authorizeClient, so
     * the view sees no difference between the two, and onDestroy cancels only whichever of them
     * was started last.
     */
    @Override
    public void authorizeClientResult(AuthorizeRequestDto authorizeRequestDto) {

        if (!DGLogin.getInstance().getAutoLoginOnly()) {
            mDGDispatcherView.showLoadingDialog();
        }
        if (DGLogin.getInstance().getDgService() == null) {
            mDGDispatcherView.onErrorAuthorizeClient(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGDispatcherView.hideLoadingDialog();
            return;
        }
        callAuthorizeClient = DGLogin.getInstance().getDgService().authorizeClientResult(authorizeRequestDto);
        callAuthorizeClient.enqueue(new CallBackWrapper<AuthorizeResponseDto>() {

            @Override
            public void onSuccess(AuthorizeResponseDto result) {

                mDGDispatcherView.onAuthorizeClient(result);
                mDGDispatcherView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGDispatcherView.hideLoadingDialog();
                mDGDispatcherView.sessionLost();
            }

            @Override
            public void onFail(String message) {

                mDGDispatcherView.onErrorAuthorizeClient(message);
                mDGDispatcherView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void getAccountList(GetAccountListRequestDto getAccountListRequestDto) {

        if (!DGLogin.getInstance().getAutoLoginOnly()) {
            mDGDispatcherView.showLoadingDialog();
        }
        if (DGLogin.getInstance().getDgService() == null) {
            mDGDispatcherView.onErrorGetAccountList(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGDispatcherView.hideLoadingDialog();
            return;
        }
        // Same pattern as above for the account list; results go to onGetAccountList or
        // onErrorGetAccountList.
        callGetAccountList = DGLogin.getInstance().getDgService().getAccountList(getAccountListRequestDto);
        callGetAccountList.enqueue(new CallBackWrapper<GetAccountListResponseDto>() {

            @Override
            public void onSuccess(GetAccountListResponseDto result) {

                mDGDispatcherView.onGetAccountList(result);
                mDGDispatcherView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGDispatcherView.hideLoadingDialog();
                mDGDispatcherView.sessionLost();
            }

            @Override
            public void onFail(String message) {

                mDGDispatcherView.onErrorGetAccountList(message);
                mDGDispatcherView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void startMcLogin(McLoginStartRequestDto mcLoginStartRequestDto) {

        // Unlike the other requests this one never shows a loading dialog, yet hideLoadingDialog
        // is still called on every path.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGDispatcherView.onErrorMcLogin(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGDispatcherView.hideLoadingDialog();
            return;
        }
        callMcLoginStart = DGLogin.getInstance().getDgService().mcLoginStart(mcLoginStartRequestDto);
        callMcLoginStart.enqueue(new CallBackWrapper<McLoginStartResponseDto>() {

            @Override
            public void onSuccess(McLoginStartResponseDto result) {

                mDGDispatcherView.onStartMcLogin(result);
                mDGDispatcherView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGDispatcherView.hideLoadingDialog();
                mDGDispatcherView.sessionLost();
            }

            @Override
            public void onFail(String message) {

                mDGDispatcherView.onErrorMcLogin(message);
                mDGDispatcherView.hideLoadingDialog();
            }
        });
    }

}
