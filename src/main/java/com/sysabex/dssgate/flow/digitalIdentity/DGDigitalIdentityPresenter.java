/*
 * Submits the digital identity save request through the shared service and reports the result to
 * its view. The call is kept so onDestroy can cancel it. Each path closes the loading dialog it
 * opened, including the early exit when no service exists.
 */
package com.sysabex.dssgate.flow.digitalIdentity;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGDigitalIdentityPresenter implements DGDigitalIdentityContract.Presenter {
    @NonNull
    private final DGDigitalIdentityContract.View mView;
    private Call<SaveDigitalIdResponseDto> changePasswordResponseCall;

    /**
     * Registers itself with the view, so the constructor alone connects the pair.
     */
    public DGDigitalIdentityPresenter(@NonNull DGDigitalIdentityContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (changePasswordResponseCall != null) {
            changePasswordResponseCall.cancel();
        }
    }

    @Override
    public void saveDigitalId(SaveDigitalIdRequestDto saveDigitalIdRequestDto) {
        mView.showLoadingDialog();

        // Without a service the view gets the configured common.error text, with a built-in string
        // as the default, and no request is made.
        if (DGLogin.getInstance().getDgService() == null) {
            mView.onErrorSaveDigitalId(ConfigUtil.getConfigValueAsString(
                    "common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));

            mView.hideLoadingDialog();
            return;
        }

        changePasswordResponseCall = DGLogin.getInstance().getDgService().saveDigitalId(saveDigitalIdRequestDto);
        // A lost session is passed to the view's sessionLost rather than treated as an ordinary
        // failure.
        changePasswordResponseCall.enqueue(new CallBackWrapper<SaveDigitalIdResponseDto>() {
            @Override
            public void onSuccess(SaveDigitalIdResponseDto result) {
                mView.hideLoadingDialog();
                mView.onSaveDigitalId(result);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mView.hideLoadingDialog();
                mView.onErrorSaveDigitalId(errorMessage);
            }
        });
    }
}
