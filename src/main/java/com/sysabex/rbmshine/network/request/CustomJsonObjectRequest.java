/*
 * Volley JSON object request that keeps every JsonObjectRequest constructor unchanged and
 * overrides only getHeaders. Each call to getHeaders builds a User-Agent from the http.agent
 * system property, adds a mobile marker when the property lacks one, appends an SDK tag, and
 * returns the result in a map.
 */
package com.sysabex.rbmshine.network.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends <b>JsonObjectRequest</b><br>
 * Makes a headers modification for each request
 */
public class CustomJsonObjectRequest extends JsonObjectRequest {

    /**
     * Static, so every instance shares one map. Each getHeaders call overwrites the User-Agent
     * entry and returns this same map object, so all requests see the latest value.
     */
    static Map<String, String> headers = new HashMap<String, String>();

    public CustomJsonObjectRequest(int method, String url, String requestBody, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    public CustomJsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public CustomJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public CustomJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        StringBuilder userAgent = new StringBuilder();
        // If http.agent is unset, System.getProperty returns null and StringBuilder.append writes
        // the text "null".
        userAgent.append(System.getProperty("http.agent"));
        String userAgentString = userAgent.toString();

        // The check ignores case, so an agent that already contains Mobile is left alone.
        // Otherwise " Mobile " is added, for example "Dalvik/2.1.0" becomes "Dalvik/2.1.0 Mobile
        // ".
        if(!userAgentString.toLowerCase().contains("mobile"))
            userAgent.append(" Mobile ");

        // The SDK tag ends with an empty pair of parentheses followed by "; ".
        userAgent.append(" ;Sdk=RbmShine (")
                .append("); ");
        headers.put("User-Agent", userAgent.toString());
        return headers;
    }
}
