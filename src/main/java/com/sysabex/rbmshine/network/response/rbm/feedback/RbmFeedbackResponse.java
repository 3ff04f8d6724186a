/*
 * A Gson model that maps the reply's isSuccess flag onto success.
 */
package com.sysabex.rbmshine.network.response.rbm.feedback;

import com.google.gson.annotations.SerializedName;

public class RbmFeedbackResponse {
    @SerializedName("isSuccess")
    private boolean success;
}
