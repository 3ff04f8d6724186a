/*
 * Defines the MVP pair for registration. The view receives either a response DTO or an error
 * message, and the presenter exposes a single registration call that takes the request DTO.
 */
package com.sysabex.dssgate.flow.register;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;

public interface DGRegisterContract {

  interface View extends BaseView<Presenter> {
    void onRegisterUserInfo(RegisterUserInfoResponseDto registerUserInfoResponseDto);
    void onErrorRegisterUserInfo(String message);
  }

  interface Presenter extends BasePresenter {
    void registerUserInfo(RegisterUserInfoRequestDto registerUserInfoRequestDto);
  }

}
