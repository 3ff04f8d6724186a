/*
 * Pairs the MC login view with its presenter. The presenter sends a result request, and the view
 * gets loading toggles, the response, an error text or a session-loss signal.
 */
package com.sysabex.dssgate.flow.mcLogin;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;

public interface DGMCLoginContract {

    interface View {

        /**
         * The presenter calls this from its own constructor.
         */
        void setMCPresenter(DGMCLoginContract.Presenter presenter);

        void showMCLoadingDialog();

        void hideMCLoadingDialog();

        void mCSessionLost();

        void onMCResult(McLoginResultResponseDto response);

        void onErrorMcResult(String errorMessage);

    }

    interface Presenter extends BasePresenter {
        void mcResult(McLoginResultRequestDto mcLoginResultRequestDto);

    }
}
