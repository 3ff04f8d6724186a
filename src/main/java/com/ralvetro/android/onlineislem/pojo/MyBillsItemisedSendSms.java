/*
 * Joins two independent events, an itemised-view click and a completed bill request, and sends one
 * bills-seen SMS request only after both have been reported, in either order.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.content.Context;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.helper.AppUtils;

/**
 * Sends the bills-seen SMS request once the itemised view was clicked and the bill request completed.
 * Kept as a singleton so both flags survive across the asynchronous calls.
 **/
public class MyBillsItemisedSendSms {

    private boolean requestCompleted;
    private boolean itemisedClicked;
    private static MyBillsItemisedSendSms instance;
    /**
     * Static and overwritten by every getInstance call, so the ServiceCallback always gets the
     * context of the most recent caller.
     */
    private static Context context;

    public static MyBillsItemisedSendSms getInstance(Context context) {
        MyBillsItemisedSendSms.context = context;
        if (instance == null) {
            return instance = new MyBillsItemisedSendSms();
        } else {
            return instance;
        }

    }

    public void setItemisedClickedTrue() {
        itemisedClicked = true;
        sendBillsSeenSMS();
    }

    public void setRequestCompletedTrue() {
        requestCompleted = true;
        sendBillsSeenSMS();
    }

    /**
     * Example: setRequestCompletedTrue alone does nothing; a later setItemisedClickedTrue finds
     * both flags true and sends. Calling either setter twice before the other still sends only
     * once.
     */
    public void sendBillsSeenSMS() {
        if (requestCompleted && itemisedClicked) {
            HesabimFaturalarItemised.getSmsGonder(new ServiceCallback(context) {

                @Override
               public  void onSuccess(String response) {
                    AppUtils.logInfo(">> sms success");

                }

                @Override
                public void onFailure(String errorCode, String responseMessage, String errorDescription) {
                    AppUtils.logInfo(">> sms failure");
                }
            });
          // Both flags are cleared right after the request is started, without waiting for its
          // result, so the next SMS needs both events again; success and failure are only logged.
          requestCompleted=false;
          itemisedClicked=false;
        }
    }

}
