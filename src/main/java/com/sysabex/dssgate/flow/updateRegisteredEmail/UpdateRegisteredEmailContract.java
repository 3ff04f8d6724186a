/*
 * Defines the two-way contract for updating the registered email: the view submits a request DTO
 * to the presenter, and the presenter answers with either the server response or an error message.
 */
package com.sysabex.dssgate.flow.updateRegisteredEmail;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.UpdateRegisteredEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateRegisteredEmailResponseDto;

public interface UpdateRegisteredEmailContract {

    interface Presenter extends BasePresenter {
        void updateRegisteredEmail(UpdateRegisteredEmailRequestDto updateRegisteredEmailRequestDto);
    }

    interface View extends BaseView<Presenter> {
        void onUpdateRegisteredEmail(UpdateRegisteredEmailResponseDto updateRegisteredEmailResponseDto);

        void onErrorUpdateRegisteredEmail(String message);
    }
}
