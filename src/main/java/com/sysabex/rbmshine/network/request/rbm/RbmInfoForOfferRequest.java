/*
 * Plain mutable holder for an info-for-offer request: detail and delivery-node ids as ints, a
 * campaign request id and a feedback flag, read and set through accessors with no validation; a
 * new instance holds zeros, null and false.
 */
package com.sysabex.rbmshine.network.request.rbm;

public class RbmInfoForOfferRequest {

    private int detailId;
    private String campaignRequestId;

    private int deliveryNodeId;
    private boolean feedBack;

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getCampaignRequestId() {
        return campaignRequestId;
    }

    public void setCampaignRequestId(String campaignRequestId) {
        this.campaignRequestId = campaignRequestId;
    }

    public int getDeliveryNodeId() {
        return deliveryNodeId;
    }

    public void setDeliveryNodeId(int deliveryNodeId) {
        this.deliveryNodeId = deliveryNodeId;
    }

    public boolean isFeedBack() {
        return feedBack;
    }

    public void setFeedBack(boolean feedBack) {
        this.feedBack = feedBack;
    }
}
