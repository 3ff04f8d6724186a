/*
 * Volley JSON object request whose constructors pass straight through to JsonObjectRequest and
 * whose only override is getHeaders. getHeaders builds a User-Agent from the http.agent system
 * property, adds a mobile marker when the property lacks one, and stores the result in a map
 * shared by every instance before returning that map.
 */
package com.sysabex.tbug.network.request;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomJsonObjectRequest extends JsonObjectRequest{

    public CustomJsonObjectRequest(int method, String url, String requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    public CustomJsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public CustomJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public CustomJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    /**
     * Static, so all instances share one map, and each getHeaders call overwrites the same
     * User-Agent entry and returns the map itself.
     */
    static Map<String,String> headers=new HashMap<>();

    @Override
    public Map<String, String> getHeaders() {
        StringBuilder userAgent = new StringBuilder();
        // A missing http.agent property is appended as the text "null", because StringBuilder
        // appends a null String that way.
        userAgent.append(System.getProperty("http.agent"));
        // The check ignores case, so an agent containing "Mobile" is left as is, while one without
        // it gets " Mobile " added.
        if(!userAgent.toString().toLowerCase().contains("mobile")){
            userAgent.append(" Mobile ");
        }
        // This text is appended on both branches, so the header always ends with "); ".
        userAgent.append("); ");

        headers.put("User-Agent",userAgent.toString());

        return headers;
    }
}
