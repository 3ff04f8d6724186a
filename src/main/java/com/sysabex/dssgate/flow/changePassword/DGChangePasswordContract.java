/*
 * Pairs the password-change view with its presenter. The presenter sends password changes and
 * captcha requests. The view receives either the change response or an error message, and either a
 * captcha bitmap or a captcha failure.
 */
package com.sysabex.dssgate.flow.changePassword;

import android.graphics.Bitmap;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;

public interface DGChangePasswordContract {

    interface View extends BaseView<Presenter> {

        void onChangePassword(ChangePasswordResponseDto dto);

        void onErrorChangePassword(String error);

        void onGetCaptcha(Bitmap bitmap);

        void onCaptchaError();

    }

    interface Presenter extends BasePresenter {

        void changePassword(ChangePasswordRequestDto requestDto);

        void getCaptcha();

    }

}
