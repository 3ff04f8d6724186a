/*
 * Request bean with the same five fields as FeedbackRequest: detail, context, campaign request and
 * delivery node ids as longs, plus a boolean status. Each field is reached through a plain getter
 * and setter. The longs default to 0 and status to false until set, and no field is checked or
 * derived.
 */
package com.sysabex.rbmshine.network.request;

public class InfoForOfferRequest {
    private long   detailId;
    private long contextKey;
    private long campaignRequestId;
    private long   deliveryNodeId;
    private boolean status;
    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public long getContextKey() {
        return contextKey;
    }

    public void setContextKey(long contextKey) {
        this.contextKey = contextKey;
    }

    public long getCampaignRequestId() {
        return campaignRequestId;
    }

    public void setCampaignRequestId(long campaignRequestId) {
        this.campaignRequestId = campaignRequestId;
    }

    public long getDeliveryNodeId() {
        return deliveryNodeId;
    }

    public void setDeliveryNodeId(long deliveryNodeId) {
        this.deliveryNodeId = deliveryNodeId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
