/*
 * Declares the view and presenter pair for saving a digital identity: the presenter takes a save
 * request and answers through the view with either the response or an error message.
 */
package com.sysabex.dssgate.flow.digitalIdentity;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;

public interface DGDigitalIdentityContract {
    interface View extends BaseView<Presenter> {
        void onSaveDigitalId(SaveDigitalIdResponseDto saveDigitalIdResponseDto);

        void onErrorSaveDigitalId(String errorMessage);
    }

    interface Presenter extends BasePresenter {
        void saveDigitalId(SaveDigitalIdRequestDto saveDigitalIdRequestDto);
    }
}
