package com.sysabex.loginsdk.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The login SDK's server calls (Volley, JSON bodies). The server is named by the setting
 * "loginsdk.url"; each call sends the device id and the server session of LoginSdkSession.
 */
public class LoginSdkApi {

    private static RequestQueue queue;

    private LoginSdkApi() {
    }

    static String getBaseUrl() {
        return System.getProperty("loginsdk.url", "https://loginsdk.auth-gate.example/loginsdk/");
    }

    /** App configuration of the app: chain id, texts, regions; also opens a server session. */
    public static void postGetAppConfig(Context context, String appId, String packageName, Response.Listener listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        body.put("appId", appId);
        body.put("packageName", packageName);
        post(context, "getAppConfig.json", body, listener, errorListener);
    }

    /** Ends the login of the given token (or of the session when it is null). */
    public static void postInvalidateToken(Context context, String msisdn, String token, Response.Listener listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        body.put("msisdn", msisdn);
        body.put("token", token);
        body.put("chainId", LoginSdkSession.getInstance().getChainId());
        post(context, "invalidateToken.json", body, listener, errorListener);
    }

    @SuppressWarnings("unchecked")
    private static void post(Context context, String path, Map<String, Object> body, Response.Listener listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
            json.put("deviceId", LoginSdkSession.getInstance().getStoredDeviceId());
            json.put("sessionId", LoginSdkSession.getInstance().getSessionId() == null ? JSONObject.NULL : LoginSdkSession.getInstance().getSessionId());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        LoginSdkLogger.log("--->request :" + path + "--->");
        getQueue(context).add(new JsonObjectRequest(Request.Method.POST, getBaseUrl() + path, json, (Response.Listener<JSONObject>) listener, errorListener));
    }

    private static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
