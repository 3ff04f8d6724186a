/*
 * Sends a login-result request through the shared service and forwards the outcome to its view.
 * The constructor registers the presenter with the view. mcResult shows a loading dialog, starts
 * an asynchronous call and keeps it so onDestroy can cancel it. Each outcome, whether success,
 * failure or lost session, hides the dialog and calls the matching view method.
 */
package com.sysabex.dssgate.flow.weblogin;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class WebLoginPresenter implements WebLoginContract.Presenter {

    @NonNull
    private final WebLoginContract.View mDGMcLoginView;

    /**
     * Holds the latest call only; a second mcResult replaces it, and after that onDestroy cancels
     * just the newer one.
     */
    private Call<McLoginResultResponseDto> callMcResult;

    public WebLoginPresenter(@NonNull WebLoginContract.View mDGMcLoginView) {
        this.mDGMcLoginView = mDGMcLoginView;
        // Registration happens in the constructor, so the view holds this presenter as soon as it
        // exists.
        this.mDGMcLoginView.setMCPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (this.callMcResult != null) {
            this.callMcResult.cancel();
        }
    }

    @Override
    public void mcResult(McLoginResultRequestDto requestDto) {
        mDGMcLoginView.showMCLoadingDialog();
        // Without a service, the view gets the configured "common.error" text, or the built-in
        // fallback, and the dialog is hidden at once.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGMcLoginView.onErrorMcResult(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGMcLoginView.hideMCLoadingDialog();
            return;
        }
        callMcResult = DGLogin.getInstance().getDgService().mcResult(requestDto);
        callMcResult.enqueue(new CallBackWrapper<McLoginResultResponseDto>() {

            @Override
            public void onSuccess(McLoginResultResponseDto resultResponseDto) {
                // The result is delivered before the dialog is hidden; onSessionLost hides the
                // dialog first.
                mDGMcLoginView.onMCResult(resultResponseDto);
                mDGMcLoginView.hideMCLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                mDGMcLoginView.hideMCLoadingDialog();
                mDGMcLoginView.mCSessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mDGMcLoginView.onErrorMcResult(errorMessage);
                mDGMcLoginView.hideMCLoadingDialog();
            }
        });
    }


}
