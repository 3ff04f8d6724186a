/*
 * Drives the change-password screen: it asks the shared service for a captcha image and submits
 * password changes, reporting each outcome back to the view it was built with. Both requests run
 * asynchronously and are kept in fields so onDestroy can cancel whichever is still pending. Every
 * path, including the early exit when no service is available, pairs showLoadingDialog with a
 * hideLoadingDialog call.
 */
package com.sysabex.dssgate.flow.changePassword;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DGChangePasswordPresenter implements DGChangePasswordContract.Presenter {
    @NonNull
    private final DGChangePasswordContract.View mView;
    private Call<ChangePasswordResponseDto> changePasswordResponseCall;
    private Call<ResponseBody> captchaCall;

    /**
     * Registers itself with the view at construction, so creating the presenter is all that is
     * needed to wire the two together.
     */
    public DGChangePasswordPresenter(@NonNull DGChangePasswordContract.View changePasswordView) {
        mView = changePasswordView;
        mView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a screen destroyed before either request was ever started.
        if (changePasswordResponseCall != null) {
            changePasswordResponseCall.cancel();
        }

        if (captchaCall != null) {
            captchaCall.cancel();
        }
    }


    @Override
    public void changePassword(ChangePasswordRequestDto changePasswordRequestDto) {
        mView.showLoadingDialog();

        // Without a service no request can be made, so the view gets the configured common.error
        // text, with a built-in string passed as the default, and the loading dialog is closed
        // again.
        if (DGLogin.getInstance().getDgService() == null) {
            mView.onErrorChangePassword(ConfigUtil.getConfigValueAsString(
                    "common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));

            mView.hideLoadingDialog();
            return;
        }

        // Replaces any earlier call reference, so onDestroy cancels only the most recent change
        // request.
        changePasswordResponseCall = DGLogin.getInstance().getDgService().changePassword(changePasswordRequestDto);
        changePasswordResponseCall.enqueue(new CallBackWrapper<ChangePasswordResponseDto>() {
            @Override
            public void onSuccess(ChangePasswordResponseDto response) {
                mView.hideLoadingDialog();
                mView.onChangePassword(response);
            }

            @Override
            public void onSessionLost() {
                mView.hideLoadingDialog();
                mView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mView.hideLoadingDialog();
                mView.onErrorChangePassword(errorMessage);
            }
        });
    }

    @Override
    public void getCaptcha() {
        mView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            mView.onCaptchaError();

            mView.hideLoadingDialog();
            return;
        }

        captchaCall = DGLogin.getInstance().getDgService().captcha();
        captchaCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for every HTTP reply, so non-2xx codes and empty
                // bodies are routed to onCaptchaError here, while onFailure handles transport
                // errors.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // BitmapFactory returns null when the bytes cannot be decoded, and in that
                        // case the view receives a null bitmap rather than an error.
                        Bitmap captchaBitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        mView.onGetCaptcha(captchaBitmap);
                        mView.hideLoadingDialog();
                    } else {
                        mView.hideLoadingDialog();
                        mView.onCaptchaError();
                    }
                } else {
                    mView.hideLoadingDialog();
                    mView.onCaptchaError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDialog();
                mView.onCaptchaError();
            }
        });
    }
}
