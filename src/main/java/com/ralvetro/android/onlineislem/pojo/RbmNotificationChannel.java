/*
 * Posts a one-key JSON body carrying messageID, plus an empty list, to the RBM notification
 * channel endpoint through ServiceClient.send.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RbmNotificationChannel {

    public static void postRbmNotificationChannel(String messageID, JsonServiceCallback jsonServiceCallback){

        JSONObject jselect = new JSONObject();
        try {
            // On a fresh object accumulate acts like put, so a null messageID drops the key and
            // the body sent is {}.
            jselect.accumulate("messageID", messageID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceClient.send(ServiceEndpoints.RBM_NOTIFICATION_CHANNEL, jselect.toString(), new ArrayList(),jsonServiceCallback);

    }

}
