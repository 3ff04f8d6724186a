/*
 * Drives the reset-password screen's two server requests, starting a password reset and checking a
 * verification result, and relays their outcomes to the bound view. The constructor registers
 * itself with the view. Each send method shows a loading indicator, takes the shared DGService
 * from the DGLogin singleton, then enqueues and stores a Retrofit call. Every callback hides the
 * indicator before reporting success, a lost session or a failure. onDestroy cancels whichever
 * stored calls exist, so late responses are not delivered after teardown.
 */
package com.sysabex.dssgate.flow.resetPassword;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.response.McVerifyResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.service.DGService;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGResetPasswordPresenter implements DGResetPasswordContract.Presenter {

    @NonNull
    private final DGResetPasswordContract.View mView;
    /**
     * Kept so onDestroy can cancel it; each sendPasswordResetLink overwrites it, so only the
     * latest reset call is reachable here, and it stays null until the first request.
     */
    private Call<PasswordResetStartResponseDto> startResetPasswordResponseDtoCall;
    /**
     * Same role for the verification request made by sendMCVerifyRequest.
     */
    private Call<McVerifyResultResponseDto> mcVerifyResultResponseDtoCall;

    /**
     * Wiring happens here: the view receives this presenter through setPresenter, so constructing
     * the presenter is enough to connect the pair.
     */
    public DGResetPasswordPresenter(@NonNull DGResetPasswordContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Either field may still be null if its request was never sent or the service was missing,
        // hence the checks.
        if (startResetPasswordResponseDtoCall != null) {
            startResetPasswordResponseDtoCall.cancel();
        }
        if (mcVerifyResultResponseDtoCall != null) {
            mcVerifyResultResponseDtoCall.cancel();
        }
    }

    @Override
    public void sendPasswordResetLink(PasswordResetStartRequestDto passwordResetStartRequestDto) {
        mView.showLoadingDialog();
        DGService dgService = DGLogin.getInstance().getDgService();
        // With no service the request is not sent; the common.error config text, with the built-in
        // fallback passed as its default, goes to the view, and the indicator shown above is
        // hidden again.
        if (dgService == null) {
            mView.onError(ConfigUtil.getConfigValueAsString("common.error",
                    "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }
        startResetPasswordResponseDtoCall = dgService.startResetPassword(passwordResetStartRequestDto);
        // The response arrives asynchronously; each of the three overridden paths hides the
        // loading indicator first, so the indicator is dismissed whichever way the call ends.
        startResetPasswordResponseDtoCall.enqueue(new CallBackWrapper<PasswordResetStartResponseDto>() {
            @Override
            public void onSuccess(@Nullable PasswordResetStartResponseDto data) {
                mView.hideLoadingDialog();
                mView.onSendPasswordResetLinkPassword(data);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(@Nullable String message) {
                mView.hideLoadingDialog();
                mView.onError(message);
            }
        });
    }

    @Override
    public void sendMCVerifyRequest(McVerifyResultRequestDto mcVerifyResultRequestDto) {
        mView.showLoadingDialog();
        DGService dgService = DGLogin.getInstance().getDgService();
        // Mirrors the guard in sendPasswordResetLink and reports through the same generic onError.
        if (dgService == null) {
            mView.onError(ConfigUtil.getConfigValueAsString("common.error",
                    "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mView.hideLoadingDialog();
            return;
        }
        mcVerifyResultResponseDtoCall = dgService.mcVerifyResult(mcVerifyResultRequestDto);
        mcVerifyResultResponseDtoCall.enqueue(new CallBackWrapper<McVerifyResultResponseDto>() {
            @Override
            public void onSuccess(@Nullable McVerifyResultResponseDto data) {
                mView.hideLoadingDialog();
                mView.onMCVerify(data);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(@Nullable String message) {
                mView.hideLoadingDialog();
                mView.onError(message);
            }
        });
    }
}
