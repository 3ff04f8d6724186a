/*
 * Sends the registered-email update to the server for the bound view and reports success, a lost
 * session or a failure back to it. The constructor binds itself to the view. updateRegisteredEmail
 * shows a loading indicator, takes the shared DGService from DGLogin, then enqueues and stores the
 * Retrofit call so onDestroy can cancel it.
 */
package com.sysabex.dssgate.flow.updateRegisteredEmail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.UpdateRegisteredEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateRegisteredEmailResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.service.DGService;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class UpdateRegisteredEmailPresenter implements UpdateRegisteredEmailContract.Presenter {

    @NonNull
    private final UpdateRegisteredEmailContract.View mView;
    /**
     * Latest update call; it is null until the first request goes out and is replaced on each
     * submit.
     */
    private Call<UpdateRegisteredEmailResponseDto> updateRegisteredEmailResponseCall;

    public UpdateRegisteredEmailPresenter(@NonNull UpdateRegisteredEmailContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (updateRegisteredEmailResponseCall != null) {
            updateRegisteredEmailResponseCall.cancel();
        }
    }

    @Override
    public void updateRegisteredEmail(UpdateRegisteredEmailRequestDto updateRegisteredEmailRequestDto) {
        mView.showLoadingDialog();
        DGService dgService = DGLogin.getInstance().getDgService();
        // Without a service nothing is sent: the common.error config text, with the built-in
        // fallback as its default, is reported through onErrorUpdateRegisteredEmail, and the
        // indicator is hidden.
        if (dgService == null) {
            mView.onErrorUpdateRegisteredEmail(ConfigUtil.getConfigValueAsString("common.error",
                    "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }
        updateRegisteredEmailResponseCall = dgService.updateRegisteredEmail(updateRegisteredEmailRequestDto);
        // Each callback hides the loading indicator before notifying the view, so the earlier
        // showLoadingDialog is matched by exactly one hide on every outcome.
        updateRegisteredEmailResponseCall.enqueue(new CallBackWrapper<UpdateRegisteredEmailResponseDto>() {
            @Override
            public void onSuccess(@Nullable UpdateRegisteredEmailResponseDto data) {
                mView.hideLoadingDialog();
                mView.onUpdateRegisteredEmail(data);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(@Nullable String message) {
                mView.hideLoadingDialog();
                mView.onErrorUpdateRegisteredEmail(message);
            }
        });
    }
}
