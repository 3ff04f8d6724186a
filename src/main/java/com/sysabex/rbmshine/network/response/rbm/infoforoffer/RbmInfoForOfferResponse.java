/*
 * A Gson model holding only the reply's isSuccess flag, stored as success.
 */
package com.sysabex.rbmshine.network.response.rbm.infoforoffer;

import com.google.gson.annotations.SerializedName;

public class RbmInfoForOfferResponse {
    @SerializedName("isSuccess")
    private boolean success;
}
