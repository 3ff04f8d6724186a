/*
 * Declares the server's HTTP endpoints as a Retrofit interface: each method returns an unexecuted
 * Call that the caller runs with execute or enqueue, and each @Body argument is serialized by
 * whatever converter the Retrofit instance was built with. The endpoints cover login by password,
 * mobile connect and client authorization, password change and reset, registration, account
 * listing and removal, user detail updates and digital id storage. Because every path begins with
 * a slash, Retrofit resolves it against the host root of the base URL, so any path segment in the
 * base URL is dropped.
 */
package com.sysabex.dssgate.service;

import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.request.GetAccountListRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.request.LogoutRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginStartRequestDto;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.request.UpdateMsisdnRequestDto;
import com.sysabex.dssgate.client.dto.request.UpdateRegisteredEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.LogoutResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginStartResponseDto;
import com.sysabex.dssgate.client.dto.response.McVerifyResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;
import com.sysabex.dssgate.client.dto.response.UpdateEmailResponseDto;
import com.sysabex.dssgate.client.dto.response.UpdateMsisdnResponseDto;
import com.sysabex.dssgate.client.dto.response.UpdateRegisteredEmailResponseDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DGService {

    /**
     * A Retrofit Call can run only once; clone it to retry a request.
     */
    @POST("/password/changePassword.json")
    Call<ChangePasswordResponseDto> changePassword(final @Body ChangePasswordRequestDto body);

    /**
     * A GET with no body; this and captcha are the only endpoints here that take no argument.
     */
    @GET("/config/getContextUrl.json")
    Call<GetContextUrlResponseDto> getContextUrl();

    /**
     * Answers with the same GetLoginTypeResponseDto as getLoginTypeForAccount, so one handler can
     * read both.
     */
    @POST("/login/getLoginType.json")
    Call<GetLoginTypeResponseDto> getLoginType(final @Body GetLoginTypeRequestDto body);

    /**
     * Joins getAppConfig and startLogin: the answer holds the app config, the context urls and
     * the flow type of the first screen.
     */
    @POST("/login/authorizeClient.json")
    Call<AuthorizeResponseDto> authorizeClient(final @Body AuthorizeRequestDto body);

    /**
     * Same request as authorizeClient, sent when a web or operator login has finished.
     */
    @POST("/login/authorizeClientResult.json")
    Call<AuthorizeResponseDto> authorizeClientResult(final @Body AuthorizeRequestDto body);

    /**
     * One of three endpoints under /mobileConnect, each with its own request and response DTO
     * pair.
     */
    @POST("/mobileConnect/mcStart.json")
    Call<McLoginStartResponseDto> mcLoginStart(final @Body McLoginStartRequestDto body);

    @POST("/mobileConnect/mcVerifyResult.json")
    Call<McVerifyResultResponseDto> mcVerifyResult(final @Body McVerifyResultRequestDto body);

    /**
     * Starts a password reset, separate from changePassword, which has its own request and
     * response types.
     */
    @POST("/password/startResetPassword.json")
    Call<PasswordResetStartResponseDto> startResetPassword(final @Body PasswordResetStartRequestDto body);

    @POST("/mobileConnect/mcResult.json")
    Call<McLoginResultResponseDto> mcResult(final @Body McLoginResultRequestDto body);

    @POST("/login/passwordLogin.json")
    Call<PasswordLoginResponseDto> passwordLogin(final @Body PasswordLoginRequestDto body);

    /**
     * Returns the raw ResponseBody with no converter applied, so the caller reads the bytes itself
     * and must close the body to release the connection.
     */
    @GET("/login/captcha.json")
    Call<ResponseBody> captcha();

    /**
     * Posts a new user's details under /register, the only endpoint with that prefix.
     */
    @POST("/register/registerUserInfo.json")
    Call<RegisterUserInfoResponseDto> registerUserInfo(final @Body RegisterUserInfoRequestDto body);

    /**
     * Account listing and removal both sit under /account.
     */
    @POST("/account/getAccountList.json")
    Call<GetAccountListResponseDto> getAccountList(final @Body GetAccountListRequestDto body);

    /**
     * User detail updates under /user each send only their own request DTO.
     */
    @POST("/user/updateMsisdn.json")
    Call<UpdateMsisdnResponseDto> updateMsisdn(final @Body UpdateMsisdnRequestDto body);

    @POST("/account/removeAccount.json")
    Call<RemoveAccountResponseDto> removeAccount(final @Body RemoveAccountRequestDto body);

    @POST("/user/updateEmail.json")
    Call<UpdateEmailResponseDto> updateEmail(final @Body UpdateEmailRequestDto body);

    /**
     * Logout also sits under /user, beside the msisdn and email updates.
     */
    @POST("/user/logout.json")
    Call<LogoutResponseDto> logout(final @Body LogoutRequestDto body);

    /**
     * Takes an account-specific request but answers with the same response type as getLoginType.
     */
    @POST("/login/getLoginTypeForAccount.json")
    Call<GetLoginTypeResponseDto> getLoginTypeForAccount(final @Body GetLoginTypeForAccountRequestDto body);

    /**
     * Sits under /login like passwordLogin but has its own request and response DTOs.
     */
    @POST("/login/autoLoginForAccount.json")
    Call<AutoLoginForAccountResponseDto> autoLoginForAccount(final @Body AutoLoginForAccountRequestDto body);

    /**
     * Both /digitalId endpoints post one request DTO and get a matching response DTO.
     */
    @POST("/digitalId/updateRegisteredEmail.json")
    Call<UpdateRegisteredEmailResponseDto> updateRegisteredEmail(final @Body UpdateRegisteredEmailRequestDto body);

    @POST("/digitalId/saveDigitalId.json")
    Call<SaveDigitalIdResponseDto> saveDigitalId(final @Body SaveDigitalIdRequestDto body);

}
