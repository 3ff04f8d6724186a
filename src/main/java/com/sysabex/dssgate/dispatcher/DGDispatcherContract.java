/*
 * Defines the two sides of the dispatcher screen. The presenter issues the requests, and the view
 * receives each outcome through two callbacks: one with the typed response on success and one with
 * a message string on failure.
 */
package com.sysabex.dssgate.dispatcher;

import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.BaseView;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetAccountListRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginStartRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginStartResponseDto;

/**
 * Ties the dispatcher screen to its presenter: each request has a success and an error callback.
 */
public interface DGDispatcherContract {

    interface View extends BaseView<Presenter> {

        void onGetContextUrl(GetContextUrlResponseDto response);

        void onErrorGetContextUrl(String message);

        /**
         * The response joins the app config, the context urls and the start-login result, so the
         * view gets all of them in this one callback.
         */
        void onAuthorizeClient(AuthorizeResponseDto response);

        void onErrorAuthorizeClient(String message);

        void onGetAccountList(GetAccountListResponseDto response);

        void onErrorGetAccountList(String message);

        /**
         * Success callback of startMcLogin; its response holds the url to open.
         */
        void onStartMcLogin(McLoginStartResponseDto response);

        void onErrorMcLogin(String message);
    }

    interface Presenter extends BasePresenter {

        void getContextUrl(GetContextUrlRequestDto getContextUrlRequestDto);

        void authorizeClient(AuthorizeRequestDto authorizeRequestDto);

        /**
         * Takes the same request type as authorizeClient, and the view has no separate callback
         * pair for it, only onAuthorizeClient and onErrorAuthorizeClient.
         */
        void authorizeClientResult(AuthorizeRequestDto authorizeRequestDto);

        void getAccountList(GetAccountListRequestDto getAccountListRequestDto);

        void startMcLogin(McLoginStartRequestDto mcLoginStartRequestDto);
    }
}
