package com.ralnevio.common.http;

import androidx.annotation.Nullable;

import com.ralnevio.core.RequestResponse;

import java.nio.charset.StandardCharsets;

/**
 * The app-side form of a request from the native core and of the reply to it.
 */
public class RequestResponseData {
    public int command;
    @Nullable public byte[] buffer;
    @Nullable public byte[] json;

    /** The JSON body as text ("" when there is none). */
    public String getJson() {
        return json == null ? "" : new String(json, StandardCharsets.UTF_8);
    }

    /** Takes the fields of the core's request object. */
    public void setRequestResponse(Object request) {
        if (request instanceof RequestResponse) {
            RequestResponse r = (RequestResponse) request;
            command = r.command;
            buffer = r.buffer;
            json = r.json;
        }
    }

    /** The reply in the core's form. */
    public Object getRequestResponse() {
        RequestResponse r = new RequestResponse();
        r.command = command;
        r.buffer = buffer;
        r.json = json;
        return r;
    }
}
