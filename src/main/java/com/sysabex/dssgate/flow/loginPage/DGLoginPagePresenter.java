/*
 * Fetches a captcha image and the login type from the DG service and hands each result, or an
 * error, to the login page view. Both requests show the loading dialog first and hide it on every
 * outcome. When DGLogin has no service, each request reports its error at once and makes no
 * network call. The pending calls are kept in fields so onDestroy can cancel them. The constructor
 * registers this presenter with the view, so the view holds it before any request starts.
 */
package com.sysabex.dssgate.flow.loginPage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DGLoginPagePresenter implements DGLoginPageContract.Presenter {
    @NonNull
    private final DGLoginPageContract.View mDGLoginPageView;

    /**
     * Holds only the most recent login type call; each getLoginType overwrites it, so onDestroy
     * cancels just that one.
     */
    private Call<GetLoginTypeResponseDto> callGetLoginType;
    private Call<ResponseBody> callCaptcha;

    public DGLoginPagePresenter(@NonNull DGLoginPageContract.View mDGLoginPageView) {
        this.mDGLoginPageView = mDGLoginPageView;
        // Registering here means the view can call captcha or getLoginType as soon as this
        // constructor returns.
        mDGLoginPageView.setPresenter(this);
    }


    @Override
    public void onDestroy() {
        // Both fields stay null until their request has been made once, hence the checks.
        if (callCaptcha != null)
            callCaptcha.cancel();
        if (callGetLoginType != null)
            callGetLoginType.cancel();
    }

    @Override
    public void captcha() {
        mDGLoginPageView.showLoadingDialog();

        // Without a service there is nothing to enqueue, so the failure is reported and the dialog
        // closed right away.
        if (DGLogin.getInstance().getDgService() == null) {
            mDGLoginPageView.onErrorCaptcha();
            mDGLoginPageView.hideLoadingDialog();
           return;
        }

        callCaptcha = DGLogin.getInstance().getDgService().captcha();
        callCaptcha.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A non-2xx response and a 2xx response with no body both end in onErrorCaptcha.
                if(response.isSuccessful()){
                    if (response.body() != null) {
                        // BitmapFactory.decodeStream returns null when the bytes are not a
                        // decodable image, and that null reaches onCaptcha as it is.
                        Bitmap bitmap =  BitmapFactory.decodeStream(response.body().byteStream());

                        mDGLoginPageView.onCaptcha(bitmap);
                        mDGLoginPageView.hideLoadingDialog();

                    } else {
                        mDGLoginPageView.onErrorCaptcha();
                        mDGLoginPageView.hideLoadingDialog();

                    }
                } else{
                    mDGLoginPageView.onErrorCaptcha();
                    mDGLoginPageView.hideLoadingDialog();

                }
            }

            // A transport failure is reported like the other failure paths; a call cancelled by
            // onDestroy is not, as its view is gone.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    mDGLoginPageView.onErrorCaptcha();
                }
                // The dialog is hidden even for a cancelled call.
                mDGLoginPageView.hideLoadingDialog();
            }
        });
    }


    @Override
    public void getLoginType(GetLoginTypeRequestDto getLoginTypeRequestDto) {
        mDGLoginPageView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            // The message comes from ConfigUtil under the key common.error, with a built-in text
            // passed as the second argument.
            mDGLoginPageView.onErrorGetLoginType(ConfigUtil.getConfigValueAsString("common.error", "İşleminizi şu anda gerçekleştiremiyoruz."));
            mDGLoginPageView.hideLoadingDialog();
            return;
        }

        callGetLoginType = DGLogin.getInstance().getDgService().getLoginType(getLoginTypeRequestDto);
        // CallBackWrapper sorts the outcome into success, session lost or failure with a message,
        // and each branch closes the dialog.
        callGetLoginType.enqueue(new CallBackWrapper<GetLoginTypeResponseDto>() {
            @Override
            public void onSuccess(GetLoginTypeResponseDto infoResponseDto) {
                mDGLoginPageView.onGetLoginType(infoResponseDto);
                mDGLoginPageView.hideLoadingDialog();
            }

            @Override
            public void onSessionLost() {
                // Here the dialog is closed before the view is told, whereas the other branches
                // notify first and then close it.
                mDGLoginPageView.hideLoadingDialog();
                mDGLoginPageView.sessionLost();
            }

            @Override
            public void onFail(String errorMessage) {
                mDGLoginPageView.onErrorGetLoginType(errorMessage);
                mDGLoginPageView.hideLoadingDialog();
            }
        });
    }

}
