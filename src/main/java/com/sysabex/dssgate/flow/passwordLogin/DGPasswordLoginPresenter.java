/*
 * Drives the password-login screen's two server calls and reports each outcome to the view it was
 * built with: one fetches a captcha image, the other submits the login request. Both captcha and
 * passwordLogin show the loading dialog and then enqueue an asynchronous call on the service held
 * by the DGLogin singleton. Every callback shown here hides the dialog again. Each pending call is
 * kept in a field so that onDestroy can cancel it when the view goes away.
 */
package com.sysabex.dssgate.flow.passwordLogin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DGPasswordLoginPresenter implements DGPasswordLoginContract.Presenter {

    @NonNull
    private final DGPasswordLoginContract.View mDGPasswordLoginView;
    /**
     * Holds only the most recently started captcha call, because starting another replaces it, so
     * onDestroy cancels that one alone.
     */
    private Call<ResponseBody> callCaptcha;
    private Call<PasswordLoginResponseDto> callPasswordLogin;

    /**
     * The presenter registers itself on the view at construction, so the view can call back into
     * it as soon as it exists.
     */
    public DGPasswordLoginPresenter(@NonNull DGPasswordLoginContract.View mDGPasswordLoginView) {
        this.mDGPasswordLoginView = mDGPasswordLoginView;
        mDGPasswordLoginView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Either call may still be null if its request was never started or the service was
        // missing, since the early return comes before the assignment.
        if (callCaptcha != null) {
            callCaptcha.cancel();
        }

        if (callPasswordLogin != null) {
            callPasswordLogin.cancel();
        }
    }

    @Override
    public void captcha() {
        mDGPasswordLoginView.showLoadingDialog();

        // Without a service no request can be made, so the error is reported at once and the
        // dialog opened above is closed again.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGPasswordLoginView.onErrorCaptcha();
            mDGPasswordLoginView.hideLoadingDialog();
            return;
        }

        callCaptcha = DGLogin.getInstance()
                .getDgService()
                .captcha();

        callCaptcha.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // BitmapFactory.decodeStream returns null when the bytes are not a
                        // decodable image, so onCaptcha can receive a null bitmap even on this
                        // success path.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        mDGPasswordLoginView.onCaptcha(bitmap);
                        mDGPasswordLoginView.hideLoadingDialog();
                    } else {
                        mDGPasswordLoginView.onErrorCaptcha();
                        mDGPasswordLoginView.hideLoadingDialog();
                    }
                } else {
                    mDGPasswordLoginView.onErrorCaptcha();
                    mDGPasswordLoginView.hideLoadingDialog();

                }
            }

            // A network failure is reported like the other failure paths; a call cancelled by
            // onDestroy is not, as its view is gone.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    mDGPasswordLoginView.onErrorCaptcha();
                }
                mDGPasswordLoginView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void passwordLogin(PasswordLoginRequestDto passwordLoginRequestDto) {
        mDGPasswordLoginView.showLoadingDialog();

        // This is the same guard as in captcha, but the error carries a message: the text
        // configured under common.error, with an inline default string passed along.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGPasswordLoginView.onErrorPasswordLogin(ConfigUtil.getConfigValueAsString("common.error", "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz."));
            mDGPasswordLoginView.hideLoadingDialog();
            return;
        }

        callPasswordLogin = DGLogin.getInstance()
                .getDgService()
                .passwordLogin(passwordLoginRequestDto);

        // CallBackWrapper reports through three overrides, onSuccess, onSessionLost and onFail,
        // and each of them forwards to the matching view method and closes the dialog.
        callPasswordLogin.enqueue(new CallBackWrapper<PasswordLoginResponseDto>() {
            @Override
            public void onSuccess(PasswordLoginResponseDto data) {
                mDGPasswordLoginView.onPasswordLogin(data);
                mDGPasswordLoginView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                // Here the dialog is hidden before sessionLost runs, which is the reverse of the
                // order in the other two branches.
                mDGPasswordLoginView.hideLoadingDialog();
                mDGPasswordLoginView.sessionLost();
            }

            @Override
            public void onFail(String message) {
                mDGPasswordLoginView.onErrorPasswordLogin(message);
                mDGPasswordLoginView.hideLoadingDialog();
            }
        });

    }
}
