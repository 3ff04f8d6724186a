/*
 * Sends the MC login result request and passes the response, an error text or a session-loss
 * signal to the MC login view. Each request shows the loading dialog first and hides it on every
 * outcome. When DGLogin has no service, the error is reported at once with no network call. The
 * pending call is kept so onDestroy can cancel it.
 */
package com.sysabex.dssgate.flow.mcLogin;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGMCLoginPresenter implements DGMCLoginContract.Presenter {
    @NonNull
    private final DGMCLoginContract.View mDGMcLoginView;

    /**
     * Only the latest request is kept; each mcResult call replaces it.
     */
    private Call<McLoginResultResponseDto> callMcResult;

    public DGMCLoginPresenter(@NonNull DGMCLoginContract.View mDGMcLoginView) {
        this.mDGMcLoginView = mDGMcLoginView;
        // The view holds this presenter as soon as it is constructed.
        mDGMcLoginView.setMCPresenter(this);

    }

    @Override
    public void onDestroy() {
        if (callMcResult != null)
            callMcResult.cancel();
    }

    @Override
    public void mcResult(McLoginResultRequestDto mcLoginResultRequestDto) {
        mDGMcLoginView.showMCLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            // The message comes from ConfigUtil under the key common.error, with a built-in text
            // passed as the second argument.
            mDGMcLoginView.onErrorMcResult(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mDGMcLoginView.hideMCLoadingDialog();
            return;
        }

        callMcResult = DGLogin.getInstance().getDgService().mcResult(mcLoginResultRequestDto);
        // CallBackWrapper sorts the outcome into success, session lost or failure with a message.
        callMcResult.enqueue(new CallBackWrapper<McLoginResultResponseDto>() {
            @Override
            public void onSuccess(McLoginResultResponseDto infoResponseDto) {

                mDGMcLoginView.onMCResult(infoResponseDto);
                mDGMcLoginView.hideMCLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                // The dialog is closed before the session-loss signal; the other branches notify
                // first.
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
