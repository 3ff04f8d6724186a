/*
 * Static entry points of the SDK, each reading or writing the LoginSdkSession singleton. Logout
 * chains two Volley requests: the app-config reply puts a session id, and on success a chain id,
 * into the session, and only then is the stored token invalidated and the caller's callback told
 * the outcome. The device id lookup prefers a stored id and otherwise computes one. The listener
 * setter hands the SDK listener to the session.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.pojo.LoginSdkSession;
import com.sysabex.loginsdk.service.callback.LoginResult;
import com.sysabex.loginsdk.service.callback.ResultCallback;
import com.sysabex.loginsdk.service.response.GetAppConfigResponse;
import com.sysabex.loginsdk.service.response.InvalidateTokenResponse;

import org.json.JSONObject;

/**
 * This is the central class from where SDK public methods can be called.
 *
 */
public class LoginSdk {

    /**
     * Language Locale enumerator.
     */
    public enum Language {

        TR,EN,UK,RU
    }
    public enum LoginType {
        TcellLoginTypeNonLogin,
        TcellLoginTypeServiceLogin,
        TcellLoginTypeRememberMe,
        TcellLoginTypeLightLoginRememberMe,
        TcellLoginTypeLightLogin,
    }
    /**
     * Stores the device id, msisdn and password in the session before the first request is sent.
     * The callback may be null, and every callback use below is guarded.
     */
    public static void performLogout(final String msisdn, String password, final Context context, final ResultCallback<LoginResult> callback) {
        CommonFunctions.storeDeviceId(context);
        LoginSdkSession.getInstance().setMsisdn(msisdn);
        LoginSdkSession.getInstance().setPassword(password);

        // The request is sent with the host app's package name. The listener is raw-typed, so the
        // reply is cast to JSONObject.
        LoginSdkApi.postGetAppConfig(context, msisdn, context.getPackageName(), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONObject jResponse = (JSONObject) response;
                handleAppConfig(jResponse);
            }

            public void handleAppConfig(JSONObject response) {

                Gson gson = new GsonBuilder().create();
                String responseStr = response.toString();
                LoginSdkLogger.log("<---response :" + "postGetAppConfig" + "<---");
                com.sysabex.loginsdk.service.response.GetAppConfigResponse getAppConfigRes = gson.fromJson(responseStr, GetAppConfigResponse.class);

                // The session id is stored whatever the code is, but the chain id only when the
                // code is "0", so a non-zero code leaves the previous chain id in place. The token
                // invalidation below is sent in either case.
                String sessionId = getAppConfigRes.getSessionId();
                LoginSdkSession.getInstance().setSessionId(sessionId);
                if ("0".equals(getAppConfigRes.getCode())) {

                    LoginSdkSession.getInstance().setChainId(getAppConfigRes.getChainId());

                }

                // call invalidate token
                LoginSdkApi.postInvalidateToken(context, null, LoginSdkSession.getInstance().getToken(), new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject jResponse = (JSONObject) response;
                        handleInvalidateToken(jResponse);
                    }

                    public void handleInvalidateToken(JSONObject response) {

                        Gson gson = new GsonBuilder().create();
                        String responseStr = response.toString();
                        LoginSdkLogger.log("<---response :" + "postInvalidateToken" + responseStr + "<---");

                        com.sysabex.loginsdk.service.response.InvalidateTokenResponse invalidateTokenResponse = gson.fromJson(responseStr, InvalidateTokenResponse.class);

                        // A null code is treated as a failure.
                        if ("0".equalsIgnoreCase(invalidateTokenResponse.getCode())) {
                            Log.i("LoginSDKMainActivity ", "logout success");
                            CommonFunctions.clearSession();
                            // The result carries the server code, which is always "0" on this
                            // path.
                            if (callback != null) {
                                callback.onSuccess(new LoginResult(invalidateTokenResponse.getCode()));
                            }
                        } else {
                            if (callback != null) {
                                // Any other code gives a generic message, and the server code is
                                // not passed on to the caller.
                                callback.onFailure(new Exception("invalidateToken got error"));
                            }
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a transport failure the Volley error's cause is wrapped, and that
                        // cause can be null when the error has none.
                        Log.i("LoginSDKMainActivity ", "logout failed");
                        CommonFunctions.clearSession();
                        if (callback != null) {
                            callback.onFailure(new Exception(error.getCause()));
                        }


                    }
                });

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed app-config request ends the chain here, so the token is never
                // invalidated.
                Log.i("LoginSDKMainActivity ", "logout failed");
                CommonFunctions.clearSession();
                if (callback != null) {
                    callback.onFailure(new Exception(error.getCause()));
                }


            }
        });
    }

    public static String getSessionOrDeviceId(Context context) {
        String response;
        // A non-empty stored id wins. Otherwise an id is derived through
        // CommonFunctions.getDeviceId and returned without being saved, so each such call computes
        // it again.
        if (!TextUtils.isEmpty(LoginSdkSession.getInstance().getStoredDeviceId())) {
            response = LoginSdkSession.getInstance().getStoredDeviceId();
        } else {
            response = CommonFunctions.getDeviceId(context);
        }
        return response;
    }

    /**
     * Only forwards the listener to the session singleton.
     */
    public static void setListener(SdkListener listener) {
        LoginSdkSession.getInstance().setSdkListener(listener);
    }

}
