package com.sysabex.digitalgate.service;

import com.sysabex.digitalgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.digitalgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetAccountListRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetAppConfigRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.digitalgate.client.dto.request.LogoutRequestDto;
import com.sysabex.digitalgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.digitalgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.digitalgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.digitalgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.digitalgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.digitalgate.client.dto.request.SendOTPForRegisterUserInfoRequestDto;
import com.sysabex.digitalgate.client.dto.request.SendPasswordResetEmailRequestDto;
import com.sysabex.digitalgate.client.dto.request.StartLoginRequestDto;
import com.sysabex.digitalgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.digitalgate.client.dto.request.UpdateMsisdnRequestDto;
import com.sysabex.digitalgate.client.dto.request.UpdateMsisdnSendOtpRequestDto;
import com.sysabex.digitalgate.client.dto.request.UpdateMsisdnVerifyOtpRequestDto;
import com.sysabex.digitalgate.client.dto.request.UpdateRegisteredEmailRequestDto;
import com.sysabex.digitalgate.client.dto.request.VerifyOTPForRegisterUserInfoRequestDto;
import com.sysabex.digitalgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.digitalgate.client.dto.response.ChangePasswordResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.digitalgate.client.dto.response.LogoutResponseDto;
import com.sysabex.digitalgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.digitalgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.digitalgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.digitalgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.digitalgate.client.dto.response.SaveDigitalIdResponseDto;
import com.sysabex.digitalgate.client.dto.response.SendOTPForRegisterUserInfoResponseDto;
import com.sysabex.digitalgate.client.dto.response.SendPasswordResetEmailResponseDto;
import com.sysabex.digitalgate.client.dto.response.StartLoginResponseDto;
import com.sysabex.digitalgate.client.dto.response.UpdateEmailResponseDto;
import com.sysabex.digitalgate.client.dto.response.UpdateMsisdnResponseDto;
import com.sysabex.digitalgate.client.dto.response.UpdateMsisdnSendOtpResponseDto;
import com.sysabex.digitalgate.client.dto.response.UpdateMsisdnVerifyOtpResponseDto;
import com.sysabex.digitalgate.client.dto.response.UpdateRegisteredEmailResponseDto;
import com.sysabex.digitalgate.client.dto.response.VerifyOTPForRegisterUserInfoResponseDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit API for the gate backend. Each path starts with a slash, so Retrofit resolves it
 * against the host root and drops any path segment in the base URL. Each method returns an
 * unexecuted Call, and the caller must enqueue or execute it.
 */
public interface DGService {

    @POST("/password/changePassword.json")
    Call<ChangePasswordResponseDto> changePassword(final @Body ChangePasswordRequestDto body);

    /**
     * Takes no body, which is why this uses GET. The result likely feeds the context URL used by
     * later calls.
     */
    @GET("/config/getContextUrl.json")
    Call<GetContextUrlResponseDto> getContextUrl();

    @POST("/login/getLoginType.json")
    Call<GetLoginTypeResponseDto> getLoginType(final @Body GetLoginTypeRequestDto body);

    @POST("/config/getAppConfig.json")
    Call<GetAppConfigResponseDto> getAppConfig(final @Body GetAppConfigRequestDto body);

    @POST("/mobileConnect/mcResult.json")
    Call<McLoginResultResponseDto> mcResult(final @Body McLoginResultRequestDto body);

    @POST("/login/passwordLogin.json")
    Call<PasswordLoginResponseDto> passwordLogin(final @Body PasswordLoginRequestDto body);

    /**
     * Returns the raw response body rather than a DTO, because the payload is read directly, such
     * as image bytes. The caller must close the body.
     */
    @GET("/login/captcha.json")
    Call<ResponseBody> captcha();

    /**
     * First step of registration. Its result is presumably needed by verifyOTPForRegisterUserInfo.
     */
    @POST("/register/sendOTPForRegisterUserInfo.json")
    Call<SendOTPForRegisterUserInfoResponseDto> sendOTPForRegisterUserInfo(final @Body SendOTPForRegisterUserInfoRequestDto body);

    @POST("/register/verifyOTPForRegisterUserInfo.json")
    Call<VerifyOTPForRegisterUserInfoResponseDto> verifyOTPForRegisterUserInfo(final @Body VerifyOTPForRegisterUserInfoRequestDto body);

    @POST("/register/registerUserInfo.json")
    Call<RegisterUserInfoResponseDto> registerUserInfo(final @Body RegisterUserInfoRequestDto body);

    @POST("/account/getAccountList.json")
    Call<GetAccountListResponseDto> getAccountList(final @Body GetAccountListRequestDto body);

    /**
     * The three msisdn calls form a sequence: send OTP, verify OTP, then update.
     */
    @POST("/user/updateMsisdnSendOtp.json")
    Call<UpdateMsisdnSendOtpResponseDto> updateMsisdnSendOtp(final @Body UpdateMsisdnSendOtpRequestDto body);

    @POST("/user/updateMsisdnVerifyOtp.json")
    Call<UpdateMsisdnVerifyOtpResponseDto> updateMsisdnVerifyOtp(final @Body UpdateMsisdnVerifyOtpRequestDto body);

    @POST("/user/updateMsisdn.json")
    Call<UpdateMsisdnResponseDto> updateMsisdn(final @Body UpdateMsisdnRequestDto body);

    @POST("/account/removeAccount.json")
    Call<RemoveAccountResponseDto> removeAccount(final @Body RemoveAccountRequestDto body);

    @POST("/user/updateEmail.json")
    Call<UpdateEmailResponseDto> updateEmail(final @Body UpdateEmailRequestDto body);

    @POST("/user/logout.json")
    Call<LogoutResponseDto> logout(final @Body LogoutRequestDto body);

    @POST("/login/startLogin.json")
    Call<StartLoginResponseDto> startLogin(final @Body StartLoginRequestDto body);

    /**
     * Shares GetLoginTypeResponseDto with getLoginType, so changing that DTO affects both
     * endpoints.
     */
    @POST("/login/getLoginTypeForAccount.json")
    Call<GetLoginTypeResponseDto> getLoginTypeForAccount(final @Body GetLoginTypeForAccountRequestDto body);

    @POST("/login/autoLoginForAccount.json")
    Call<AutoLoginForAccountResponseDto> autoLoginForAccount(final @Body AutoLoginForAccountRequestDto body);

    @POST("/password/sendPasswordResetEmail.json")
    Call<SendPasswordResetEmailResponseDto> sendPasswordResetEmail(final @Body SendPasswordResetEmailRequestDto body);

    @POST("/digitalId/updateRegisteredEmail.json")
    Call<UpdateRegisteredEmailResponseDto> updateRegisteredEmail(final @Body UpdateRegisteredEmailRequestDto body);

    @POST("/digitalId/saveDigitalId.json")
    Call<SaveDigitalIdResponseDto> saveDigitalId(final @Body SaveDigitalIdRequestDto body);

}
