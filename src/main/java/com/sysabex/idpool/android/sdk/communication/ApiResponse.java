/*
 * Reads a JSON object reply in one JsonReader pass into a status string and a data payload. The
 * payload is always parsed as RegisterInfoResponse and then cast to T.
 */
package com.sysabex.idpool.android.sdk.communication;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Envelope of a server reply: a status and, where the call succeeded, its data.
 */
public class ApiResponse<T extends ApiResponseData> implements JsonDeserializer {
    private String status;
    private T data;

    @Override
    @SuppressWarnings("unchecked")
    public void deserializeJson(JsonReader stream) throws IOException {
        stream.beginObject();
        while (stream.hasNext()) {
            String name = stream.nextName();
            // A null value is consumed for any key, so the matching field keeps its previous
            // value, which is null at first.
            if (stream.peek() == JsonToken.NULL) {
                stream.nextNull();
            } else if (name.equals("status")) {
                // A boolean status is stored as "true" or "false"; any other token is read with
                // nextString.
                status = stream.peek() == JsonToken.BOOLEAN ? String.valueOf(stream.nextBoolean()) : stream.nextString();
            } else if (name.equals("data")) {
                // Register-info is the one call that this client makes.
                RegisterInfoResponse response = new RegisterInfoResponse();
                response.deserializeJson(stream);
                data = (T) response;
            } else {
                // Unknown keys are skipped together with any nested content.
                stream.skipValue();
            }
        }
        stream.endObject();
    }

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
