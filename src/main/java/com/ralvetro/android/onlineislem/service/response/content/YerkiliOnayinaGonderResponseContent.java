/*
 * Carries a success flag and a result message describing the outcome of one request.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;

public class YerkiliOnayinaGonderResponseContent {

    /**
     * The JSON key is "isSuccess". A missing key yields false, so its absence reads as failure.
     */
    @SerializedName("isSuccess")
    private boolean contentSuccess;
    /**
     * May be null even when the flag is true.
     */
    private String resultMessage;

    public boolean isContentSuccess() {
        return contentSuccess;
    }

    public void setContentSuccess(boolean contentSuccess) {
        this.contentSuccess = contentSuccess;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
