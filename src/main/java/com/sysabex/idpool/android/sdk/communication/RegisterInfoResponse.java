/*
 * Fills a registration response from one JSON object, reading the count of registered entries and
 * a list of entries the server rejected. Each rejected entry is parsed by its own Info
 * deserializer, and the result stays available through getInvalidInfoList.
 */
package com.sysabex.idpool.android.sdk.communication;

import android.util.JsonReader;

import com.sysabex.idpool.android.sdk.core.info.Info;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegisterInfoResponse extends ApiResponseData {
    private int registeredInfoCount;
    private List<Info> invalidInfoList = new ArrayList<>();

    @Override
    public void deserializeJson(JsonReader stream) throws IOException {
        stream.beginObject();
        while (stream.hasNext()) {
            String name = stream.nextName();
            if (name.equals("registeredInfoCount")) {
                registeredInfoCount = stream.nextInt();
            } else if (name.equals("invalidInfoList")) {
                // Each array element goes to a new Info, which is expected to consume exactly that
                // element. Entries are appended, so calling this twice adds to the list instead of
                // replacing it.
                stream.beginArray();
                while (stream.hasNext()) {
                    Info item = new Info();
                    item.deserializeJson(stream);
                    invalidInfoList.add(item);
                }
                stream.endArray();
            } else {
                // Unknown keys are skipped whole, so extra server fields do not break parsing; an
                // absent count stays 0.
                stream.skipValue();
            }
        }
        stream.endObject();
    }

    public List<Info> getInvalidInfoList() {
        return invalidInfoList;
    }
}
