/*
 * Adapts Retrofit's callback into three outcomes: onResponse checks the HTTP status and then the
 * result code inside the BaseResponseDto body, and routes to onSuccess, onSessionLost or onFail,
 * while onFailure covers transport errors. Each failure message starts with the localized common
 * error text, or the built-in default when the config has no entry, followed by a detail in
 * brackets.
 */
package com.sysabex.dssgate.service;

import android.text.TextUtils;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.base.ResultStatusDto;
import com.sysabex.dssgate.util.ConfigUtil;
import com.sysabex.dssgate.util.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Generic service callback wrapper.
 *
 */
public abstract class CallBackWrapper<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            T BODY = response.body();
            // The body is cast without a check, so T must be a BaseResponseDto subtype or this
            // throws ClassCastException inside the callback.
            BaseResponseDto baseResponseDto = ((BaseResponseDto) BODY);
            if (baseResponseDto == null) {
                onFail(ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(NULL)");
            } else {
                ResultStatusDto resultStatus = baseResponseDto.getResultStatus();
                // Result code 0 goes to onSuccess and -100 to onSessionLost; any other code fails
                // with the server's message, or, when that is empty, with the common error plus
                // the HTTP status, e.g. code 7 with no message on HTTP 200 yields "<common error>
                // (200)".
                switch (resultStatus.getResultCode()) {
                    case UrlConstants.RESPONSE_CODE_SUCCESS:
                        onSuccess(BODY);
                        break;
                    case UrlConstants.RESPONSE_CODE_SESSION_LOST:
                        onSessionLost();
                        break;
                    default:
                        String resultMessage = resultStatus.getResultMessage();
                        onFail(TextUtils.isEmpty(resultMessage) ? ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(" + response.code() + ")" : resultMessage);
                        break;
                }
            }
        } else {
            // Every non-2xx response ends in onFail with the HTTP status in brackets, e.g. 404
            // gives "<common error> (404)"; a null response gives "(null)".
            if (response == null || response.code() > 499) {
                if (response == null) {
                    onFail(ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(null)");
                } else {
                    onFail(ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(" + response.code() + ")");
                }
            } else {
                onFail(ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(" + response.code() + ")");
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call is silent here; other transport errors fail with the "(Network Error)"
        // detail.
        if (!call.isCanceled()) {
            onFail(ConfigUtil.getConfigValueAsString(Constants.CONFIG_KEY_COMMON_ERROR, Constants.NO_KEY_COMMON_ERROR) + " " + "(Network Error)");
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(String errorMessage);

    public abstract void onSessionLost();
}
