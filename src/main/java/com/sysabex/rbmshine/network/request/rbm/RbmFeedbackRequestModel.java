/*
 * Mutable holder for the values of a feedback request: ids of a delivered item, a context key, a
 * status flag and string named parameters. Every field is set and read through plain accessors,
 * with no validation or serialization of its own, and an unset instance holds zeros, false and
 * nulls.
 */
package com.sysabex.rbmshine.network.request.rbm;

import java.util.HashMap;

public class RbmFeedbackRequestModel {

    private long detailId;
    private String contextKey;
    private String campaignRequestId;

    private int deliveryNodeId;
    private boolean status;
    private HashMap<String, String> namedParameters;

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public String getContextKey() {
        return contextKey;
    }

    public void setContextKey(String contextKey) {
        this.contextKey = contextKey;
    }

    public String getCampaignRequestId() {
        return campaignRequestId;
    }

    public void setCampaignRequestId(String campaignRequestId) {
        this.campaignRequestId = campaignRequestId;
    }

    /**
     * deliveryNodeId is stored as an int and returned widened to long, while its setter accepts
     * only an int.
     */
    public long getDeliveryNodeId() {
        return deliveryNodeId;
    }

    public void setDeliveryNodeId(int deliveryNodeId) {
        this.deliveryNodeId = deliveryNodeId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public HashMap<String, String> getNamedParameters() {
        return namedParameters;
    }

    public void setNamedParameters(HashMap<String, String> namedParameters) {
        this.namedParameters = namedParameters;
    }
}
