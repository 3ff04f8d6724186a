/*
 * Declares the paired view and presenter roles of the widget login flow. The presenter issues the
 * context-URL and authorize requests, and the view receives each outcome through one success
 * callback and one error callback per request.
 */
package com.sysabex.dssgate.widget;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;

public interface DGWidgetContract {

    interface View extends BaseView<Presenter> {
        void onGetContextUrl(GetContextUrlResponseDto dto);
        void onErrorGetContextUrl(String message);
        void onAuthorizeClient(AuthorizeResponseDto dto);
        void onErrorAuthorizeClient(String message);
    }

    interface Presenter extends BasePresenter {
        void getContextUrl(GetContextUrlRequestDto request);
        /**
         * Takes the same request type as authorizeClient; in the presenter implementation, only
         * this method may show the loading dialog.
         */
        void authorizeClientResult(AuthorizeRequestDto request);
        void authorizeClient(AuthorizeRequestDto request);
    }

}
