/*
 * Runs the widget's backend calls through the service held by the DGLogin singleton and forwards
 * each outcome to the bound view. Each public method first checks that the service exists, and
 * reports the configured common error if it does not. It then enqueues a Retrofit call whose
 * CallBackWrapper routes success, lost session and failure to the matching view method. The
 * constructor binds itself to the view, so the view can call back into it at once, and onDestroy
 * cancels any outstanding context-URL and authorize calls.
 */
package com.sysabex.dssgate.widget;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.StartLoginResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGWidgetPresenter implements DGWidgetContract.Presenter {

    @NonNull
    private final DGWidgetContract.View mDGWidgetView;

    private Call<GetAppConfigResponseDto> callGetAppConfig;
    private Call<GetContextUrlResponseDto> callGetContextUrl;
    /**
     * Shared by authorizeClient and authorizeClientResult. A newer request replaces the reference,
     * so onDestroy cancels only the latest one.
     */
    private Call<AuthorizeResponseDto> callAuthorizeClient;
    private Call<StartLoginResponseDto> callStartLogin;

    public DGWidgetPresenter(@NonNull DGWidgetContract.View DGWidgetView) {
        mDGWidgetView = DGWidgetView;
        // Registers this presenter with the view before any request is made, because the view's
        // init calls straight back into the presenter.
        mDGWidgetView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // These are null until the matching request has been issued, so destroying before any
        // request cancels nothing.
        if (callGetContextUrl != null) {
            callGetContextUrl.cancel();
        }
        if (callAuthorizeClient != null) {
            callAuthorizeClient.cancel();
        }
    }

    @Override
    public void getContextUrl(GetContextUrlRequestDto requestDto) {
        if (DGLogin.getInstance().getDgService() == null) {
            // With no service, the error reaches the view synchronously, with the built-in text
            // passed as the fallback for the common.error key.
            mDGWidgetView.onErrorGetContextUrl(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            return;
        }
        // The request argument is not sent on; this service call takes no parameters.
        callGetContextUrl = DGLogin.getInstance().getDgService().getContextUrl();
        callGetContextUrl.enqueue(new CallBackWrapper<GetContextUrlResponseDto>() {
            @Override
            public void onSuccess(GetContextUrlResponseDto response) {
                mDGWidgetView.onGetContextUrl(response);
            }

            @Override
            public void onSessionLost() {
                mDGWidgetView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mDGWidgetView.onErrorGetContextUrl(errorMessage);
            }
        });
    }

    @Override
    public void authorizeClientResult(AuthorizeRequestDto requestDto) {
        // The dialog is shown only when DGLogin is not in auto-login-only mode. Every exit path
        // below hides it again.
        if (!DGLogin.getInstance().getAutoLoginOnly())
            mDGWidgetView.showLoadingDialog();
        if (DGLogin.getInstance().getDgService() == null) {
            mDGWidgetView.onErrorAuthorizeClient(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mDGWidgetView.hideLoadingDialog();
            return;
        }
        callAuthorizeClient = DGLogin.getInstance().getDgService().authorizeClientResult(requestDto);
        callAuthorizeClient.enqueue(new CallBackWrapper<AuthorizeResponseDto>() {
            @Override
            public void onSuccess(AuthorizeResponseDto response) {
                mDGWidgetView.onAuthorizeClient(response);
                mDGWidgetView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGWidgetView.hideLoadingDialog();
                mDGWidgetView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mDGWidgetView.onErrorAuthorizeClient(errorMessage);
                mDGWidgetView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void authorizeClient(AuthorizeRequestDto requestDto) {
        if (DGLogin.getInstance().getDgService() == null) {
            mDGWidgetView.onErrorAuthorizeClient(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            return;
        }
        // Unlike authorizeClientResult, this path never shows the dialog, yet it still hides it on
        // every outcome.
        callAuthorizeClient = DGLogin.getInstance().getDgService().authorizeClient(requestDto);
        callAuthorizeClient.enqueue(new CallBackWrapper<AuthorizeResponseDto>() {
            @Override
            public void onSuccess(AuthorizeResponseDto response) {
                mDGWidgetView.onAuthorizeClient(response);
                mDGWidgetView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGWidgetView.hideLoadingDialog();
                mDGWidgetView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mDGWidgetView.onErrorAuthorizeClient(errorMessage);
                mDGWidgetView.hideLoadingDialog();
            }
        });
    }

}
