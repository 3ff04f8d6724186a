/*
 * Pairs a login-result view with its presenter. The view receives its presenter through
 * setMCPresenter. The presenter's mcResult request reports back through the loading, result, error
 * and session-lost callbacks.
 */
package com.sysabex.dssgate.flow.weblogin;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;

public interface WebLoginContract {

    interface View {

        void setMCPresenter(Presenter mWebLoginPresenter);

        void showMCLoadingDialog();

        void hideMCLoadingDialog();

        void onMCResult(McLoginResultResponseDto resultResponseDto);

        void onErrorMcResult(String errorMessage);

        /**
         * Signals that the server reported the session as gone, as opposed to an ordinary failure
         * message.
         */
        void mCSessionLost();

    }

    interface Presenter extends BasePresenter {

        void mcResult(McLoginResultRequestDto mcLoginResultRequest);

    }
}
