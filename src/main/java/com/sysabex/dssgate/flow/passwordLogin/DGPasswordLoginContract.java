/*
 * Declares the two sides of the password login screen. The Presenter takes login and captcha
 * requests, and the View receives a captcha bitmap, a login response or the matching error.
 */
package com.sysabex.dssgate.flow.passwordLogin;

import android.graphics.Bitmap;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;

public interface DGPasswordLoginContract {

    interface View extends BaseView<Presenter> {

        void onCaptcha(Bitmap bitmap);

        void onErrorCaptcha();

        void onPasswordLogin(PasswordLoginResponseDto data);

        void onErrorPasswordLogin(String message);
    }

    interface Presenter extends BasePresenter {

        void passwordLogin(PasswordLoginRequestDto data);

        void captcha();

    }
}
