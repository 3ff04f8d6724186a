/*
 * Sends the e-mail update for the view it is built with and relays the outcome back to it. The
 * constructor registers itself on the view, so the fragment has a presenter before any click.
 * updateEmail shows a loading dialog. It then either reports the "common.error" text at once when
 * DGLogin has no service, or enqueues a Retrofit call whose CallBackWrapper outcome goes to the
 * view. Each of these paths hides the loading dialog. The call is kept so onDestroy can cancel it.
 */
package com.sysabex.dssgate.flow.emailEntry;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateEmailResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGEmailEntryPresenter implements DGEmailEntryContract.Presenter {

    @NonNull
    private final DGEmailEntryContract.View mDGEmailEntryView;
    /**
     * Holds only the latest call; a second updateEmail overwrites it, so onDestroy cancels that
     * one alone.
     */
    private Call<UpdateEmailResponseDto> callUpdateEmail;

    public DGEmailEntryPresenter(@NonNull DGEmailEntryContract.View view) {
        mDGEmailEntryView = view;
        mDGEmailEntryView.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        if (callUpdateEmail != null) {
            callUpdateEmail.cancel();
        }
    }

    @Override
    public void updateEmail(UpdateEmailRequestDto requestDto) {

        mDGEmailEntryView.showLoadingDialog();

        if (DGLogin.getInstance().getDgService() == null) {
            mDGEmailEntryView.onErrorUpdateEmail(ConfigUtil.getConfigValueAsString("common.error",
                    "İşleminizi şu anda gerçekleştiremiyoruz."));
            mDGEmailEntryView.hideLoadingDialog();
        } else {
            callUpdateEmail = DGLogin.getInstance().getDgService().updateEmail(requestDto);
            callUpdateEmail.enqueue(new CallBackWrapper<UpdateEmailResponseDto>() {
                @Override
                public void onSuccess(UpdateEmailResponseDto responseDto) {
                    // The view gets the response before the loading dialog is hidden, so the info
                    // dialog is raised while loading is still showing.
                    mDGEmailEntryView.onUpdateEmail(responseDto);
                    mDGEmailEntryView.hideLoadingDialog();
                }

                @Override
                public void onSessionLost() {
                    // On session loss the loading dialog is hidden first, then the view's
                    // sessionLost takes over.
                    mDGEmailEntryView.hideLoadingDialog();
                    mDGEmailEntryView.sessionLost();
                }

                @Override
                public void onFail(String localizedMessage) {
                    mDGEmailEntryView.onErrorUpdateEmail(localizedMessage);
                    mDGEmailEntryView.hideLoadingDialog();
                }
            });
        }
    }

}
