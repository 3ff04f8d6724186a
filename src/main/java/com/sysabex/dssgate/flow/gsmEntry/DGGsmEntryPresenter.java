/*
 * Sends the phone number update for the view it is built with and relays the result. The
 * constructor calls setPresenter on the view, so the fragment can use it as soon as it exists.
 * updateMsisdn shows a loading dialog. It then either reports the "common.error" text immediately
 * when DGLogin has no service, or enqueues a Retrofit call whose CallBackWrapper outcome is
 * forwarded to the view. Each path hides the loading dialog. The call is stored so onDestroy can
 * cancel it.
 */
package com.sysabex.dssgate.flow.gsmEntry;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.UpdateMsisdnRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateMsisdnResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGGsmEntryPresenter implements DGGsmEntryContract.Presenter {

    @NonNull
    private final DGGsmEntryContract.View mDGGsmEntryView;
    /**
     * Only the most recent call is kept; a repeated updateMsisdn overwrites it, so onDestroy
     * cancels that one alone.
     */
    private Call<UpdateMsisdnResponseDto> callUpdateMsisdn;

    public DGGsmEntryPresenter(@NonNull DGGsmEntryContract.View view) {
        mDGGsmEntryView = view;
        mDGGsmEntryView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (callUpdateMsisdn != null) {
            callUpdateMsisdn.cancel();
        }
    }

    @Override
    public void updateMsisdn(UpdateMsisdnRequestDto requestDto) {

        mDGGsmEntryView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            // The config key and a literal message are passed together, and the result reaches the
            // view through the same error callback as a failed call.
            mDGGsmEntryView.onErrorUpdateMsisdn(ConfigUtil.getConfigValueAsString("common.error",
                    "İşleminizi şu anda gerçekleştiremiyoruz."));
            mDGGsmEntryView.hideLoadingDialog();
        } else {
            callUpdateMsisdn = DGLogin.getInstance().getDgService().updateMsisdn(requestDto);
            callUpdateMsisdn.enqueue(new CallBackWrapper<UpdateMsisdnResponseDto>() {
                @Override
                public void onSuccess(UpdateMsisdnResponseDto responseDto) {
                    // The view starts the login screen before the loading dialog is hidden.
                    mDGGsmEntryView.onUpdateMsisdn(responseDto);
                    mDGGsmEntryView.hideLoadingDialog();
                }

                @Override
                public void onSessionLost() {
                    // On session loss the loading dialog is hidden first, then the view's
                    // sessionLost handles the rest.
                    mDGGsmEntryView.hideLoadingDialog();
                    mDGGsmEntryView.sessionLost();
                }

                @Override
                public void onFail(String localizedMessage) {
                    mDGGsmEntryView.onErrorUpdateMsisdn(localizedMessage);
                    mDGGsmEntryView.hideLoadingDialog();
                }
            });
        }
    }

}
