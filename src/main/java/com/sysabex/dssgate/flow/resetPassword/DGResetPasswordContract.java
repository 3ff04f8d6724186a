/*
 * Declares the two sides of the reset-password screen: the view asks the presenter to start a
 * reset or send an MC verify request, and the presenter answers through the view's result or error
 * callbacks.
 */
package com.sysabex.dssgate.flow.resetPassword;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.response.McVerifyResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;

public interface DGResetPasswordContract {
    interface Presenter extends BasePresenter {

        void sendPasswordResetLink(PasswordResetStartRequestDto requestDto);

        void sendMCVerifyRequest(McVerifyResultRequestDto requestDto);

    }

    interface View extends BaseView<Presenter> {

        void onSendPasswordResetLinkPassword(PasswordResetStartResponseDto response);

        void onMCVerify(McVerifyResultResponseDto mcVerifyResultResponseDto);

        /**
         * Takes text ready for display, which the fragment shows in an error dialog.
         */
        void onError(String localizedErrorMessage);
    }

}
