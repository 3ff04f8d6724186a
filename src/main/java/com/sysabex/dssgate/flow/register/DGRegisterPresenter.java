/*
 * Sends the registration request for a DGRegisterContract.View. The constructor registers itself
 * with the view. registerUserInfo shows a loading dialog and, if the service exists, enqueues a
 * call. CallBackWrapper then routes the response to success, session-lost or failure, and each
 * path hides the dialog. onDestroy cancels the stored call.
 */
package com.sysabex.dssgate.flow.register;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.service.CallBackWrapper;
import com.sysabex.dssgate.util.ConfigUtil;

import retrofit2.Call;

public class DGRegisterPresenter implements DGRegisterContract.Presenter {
  @NonNull
  private final DGRegisterContract.View mDGRegisterView;
  /**
   * Holds the latest request so onDestroy can cancel it. A second submit overwrites it, so only
   * the newest call can be cancelled.
   */
  private Call<RegisterUserInfoResponseDto> callRegisterUserInfo;

  public DGRegisterPresenter(@NonNull DGRegisterContract.View mDGRegisterView) {
    this.mDGRegisterView = mDGRegisterView;
    mDGRegisterView.setPresenter(this);
  }

  @Override
  public void onDestroy() {
    if (callRegisterUserInfo!=null) callRegisterUserInfo.cancel();
  }


  @Override
  public void registerUserInfo(RegisterUserInfoRequestDto registerUserInfoRequestDto) {
    // The dialog is shown before the service check, so the early-exit branch must also hide it.
    mDGRegisterView.showLoadingDialog();
    if (DGLogin.getInstance().getDgService()==null){
      // With no service, the error uses the "common.error" config text, or the built-in message
      // when that key has no value.
      mDGRegisterView.onErrorRegisterUserInfo(ConfigUtil.getConfigValueAsString("common.error","İşleminizi şu anda gerçekleştiremiyoruz."));
      mDGRegisterView.hideLoadingDialog();
      return;
    }
    callRegisterUserInfo= DGLogin.getInstance().getDgService().registerUserInfo(registerUserInfoRequestDto);
    callRegisterUserInfo.enqueue(new CallBackWrapper<RegisterUserInfoResponseDto>() {
      @Override
      public void onSuccess(RegisterUserInfoResponseDto responseDto) {
        // On success the view starts the next screen before the dialog is hidden. On session loss
        // the dialog is hidden first so sessionLost runs with no dialog showing.
        mDGRegisterView.onRegisterUserInfo(responseDto);
        mDGRegisterView.hideLoadingDialog();
      }

      @Override
      public void onSessionLost() {
        mDGRegisterView.hideLoadingDialog();
        mDGRegisterView.sessionLost();
      }

      @Override
      public void onFail(String message) {
        mDGRegisterView.onErrorRegisterUserInfo(message);
        mDGRegisterView.hideLoadingDialog();
      }

    });

  }
}
