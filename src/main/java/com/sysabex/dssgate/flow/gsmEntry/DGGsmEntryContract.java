/*
 * Links the phone number entry screen to its presenter: the view sends an UpdateMsisdnRequestDto
 * through updateMsisdn, and results return as onUpdateMsisdn or onErrorUpdateMsisdn with a
 * message.
 */
package com.sysabex.dssgate.flow.gsmEntry;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.UpdateMsisdnRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateMsisdnResponseDto;

public interface DGGsmEntryContract {

    interface View extends BaseView<Presenter> {

        void onUpdateMsisdn(UpdateMsisdnResponseDto responseDto);

        void onErrorUpdateMsisdn(String localizedMessage);
    }

    interface Presenter extends BasePresenter {

        void updateMsisdn(UpdateMsisdnRequestDto requestDto);

    }
}
