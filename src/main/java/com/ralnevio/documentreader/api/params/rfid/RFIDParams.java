/*
 * Holds an optional array of notification codes and serializes it into a JSON object under the
 * paIgnoreNotificationCodes key.
 */
package com.ralnevio.documentreader.api.params.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class RFIDParams {
    @Nullable
    private int[] paIgnoreNotificationCodes;

    @NonNull
    public JSONObject toJsonObject(){
        JSONObject jsonObject = new JSONObject();

        // A null or empty code array still produces an empty JSON array rather than skipping the
        // key.
        JSONArray jsonArray = new JSONArray();
        if( paIgnoreNotificationCodes != null && paIgnoreNotificationCodes.length != 0) {
            for (int code : paIgnoreNotificationCodes) {
                jsonArray.put(code);
            }
        }
        JsonUtil.safePutObjectValue(jsonObject, "paIgnoreNotificationCodes", jsonArray);

        return jsonObject;
    }
}
