/*
 * Declares the two halves of the active sessions screen: the account requests a presenter accepts,
 * and the callbacks through which it answers the view, with one success and one error method for
 * each request.
 */
package com.sysabex.dssgate.flow.activeSessions;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;

public interface DGActiveSessionsContract {

    interface Presenter extends BasePresenter {

        /**
         * The fragment calls this for an account that does not require login, sending only its id.
         */
        void autoLoginForAccount(AutoLoginForAccountRequestDto autoLoginRequestDto);

        /**
         * Used instead when the account requires login; the flow type in the answer decides the
         * next screen.
         */
        void getLoginTypeForAccount(GetLoginTypeForAccountRequestDto getLoginTypeRequestDto);

        /**
         * Sent after the user confirms removal in the fragment's dialog.
         */
        void removeAccount(RemoveAccountRequestDto removeAccountRequestDto);
    }

    interface View extends BaseView<Presenter> {

        void onAutoLoginResponse(AutoLoginForAccountResponseDto autoLoginResponseDto);

        void onErrorAutoLoginForAccount(String message);

        void onGetLoginTypeForAccountResponse(GetLoginTypeResponseDto getLoginTypeForAccountResponseDto);

        void onErrorGetLoginTypeForAccount(String message);

        void onRemoveAccountResponse(RemoveAccountResponseDto removeAccountResponseDto);

        void onErrorRemoveAccount(String message);
    }
}
