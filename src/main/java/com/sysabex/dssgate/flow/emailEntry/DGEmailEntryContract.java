/*
 * Links the e-mail entry screen to its presenter: the view passes a request to updateEmail, and
 * the presenter answers through onUpdateEmail on success or onErrorUpdateEmail with a message.
 */
package com.sysabex.dssgate.flow.emailEntry;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateEmailResponseDto;

public interface DGEmailEntryContract {

    interface View extends BaseView<Presenter> {

        void onUpdateEmail(UpdateEmailResponseDto responseDto);

        void onErrorUpdateEmail(String localizedMessage);
    }

    interface Presenter extends BasePresenter {

        void updateEmail(UpdateEmailRequestDto requestDto);

    }
}
