/*
 * Plain request bean for offer feedback with four long identifiers (detail id, context key,
 * campaign request id, delivery node id) and a boolean status. Each field has a getter and setter.
 * These are the same identifiers and status that RequestHelper copies from an offer result into
 * its feedback model before posting.
 */
package com.sysabex.rbmshine.network.request;

public class FeedbackRequest {
    private long detailId;

    private long contextKey;

    private long campaignRequestId;

    private long deliveryNodeId;

    /**
     * Defaults to false until setStatus is called.
     */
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
