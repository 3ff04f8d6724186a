/*
 * Declares the two sides of the login page: the presenter fetches the login type or a captcha
 * image, and the view receives each result or its error through a matching callback.
 */
package com.sysabex.dssgate.flow.loginPage;

import android.graphics.Bitmap;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;

public interface DGLoginPageContract {

    interface View extends BaseView<Presenter> {
        void onGetLoginType(GetLoginTypeResponseDto getLoginTypeResponseDto);
        void onErrorGetLoginType(String message);
        void onCaptcha(Bitmap bitmap);
        void onErrorCaptcha();
    }

    interface Presenter extends BasePresenter {
        void getLoginType(GetLoginTypeRequestDto getLoginTypeRequestDto);
        void captcha();
    }
}
