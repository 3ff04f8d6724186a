/*
 * Describes one offer result: campaign definition, treatment, detail and delivery-node ids as
 * ints, a campaign request id and a context key as strings, and a nested ChannelParameters. Gson
 * fills the fields from the matching JSON keys. For a Parcel, writeToParcel writes the six scalar
 * fields and then the nested object, and the Parcel constructor reads them back in the same order.
 */
package com.sysabex.rbmshine.network.response.rbm.getOffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Results implements Parcelable {

    @SerializedName("campaignDefinitionId")
    private int campaignDefinitionId;

    @SerializedName("treatmentId")
    private int treatmentId;

    @SerializedName("campaignRequestId")
    private String campaignRequestId;

    @SerializedName("contextKey")
    private String contextKey;

    @SerializedName("detailId")
    private int detailId;

    @SerializedName("deliveryNodeId")
    private int deliveryNodeId;

    @SerializedName("channelParameters")
    private ChannelParameters channelParameters;

    public int getCampaignDefinitionId() {
        return campaignDefinitionId;
    }

    public void setCampaignDefinitionId(int campaignDefinitionId) {
        this.campaignDefinitionId = campaignDefinitionId;
    }

    public int getTreatmentId() {
        return treatmentId;
    }

    public void setTreatmentId(int treatmentId) {
        this.treatmentId = treatmentId;
    }

    public String getCampaignRequestId() {
        return campaignRequestId;
    }

    public void setCampaignRequestId(String campaignRequestId) {
        this.campaignRequestId = campaignRequestId;
    }

    public String getContextKey() {
        return contextKey;
    }

    public void setContextKey(String contextKey) {
        this.contextKey = contextKey;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getDeliveryNodeId() {
        return deliveryNodeId;
    }

    public void setDeliveryNodeId(int deliveryNodeId) {
        this.deliveryNodeId = deliveryNodeId;
    }

    public ChannelParameters getChannelParameters() {
        return channelParameters;
    }

    public void setChannelParameters(ChannelParameters channelParameters) {
        this.channelParameters = channelParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is int, int, String, String, int, int, then the nested object, and the
        // constructor must mirror it exactly, since a mismatch would shift values between fields.
        dest.writeInt(this.campaignDefinitionId);
        dest.writeInt(this.treatmentId);
        dest.writeString(this.campaignRequestId);
        dest.writeString(this.contextKey);
        dest.writeInt(this.detailId);
        dest.writeInt(this.deliveryNodeId);
        // writeParcelable records the class name before the object's data and writes a null marker
        // for a missing object, so a null channelParameters reads back as null.
        dest.writeParcelable(this.channelParameters, flags);
    }

    /**
     * No-arg constructor that Gson can use; the ids start at 0 and the references at null until
     * set.
     */
    public Results() {
    }

    protected Results(Parcel in) {
        this.campaignDefinitionId = in.readInt();
        this.treatmentId = in.readInt();
        this.campaignRequestId = in.readString();
        this.contextKey = in.readString();
        this.detailId = in.readInt();
        this.deliveryNodeId = in.readInt();
        // The ChannelParameters class loader is passed so the recorded class name can be resolved
        // when rebuilding the nested object.
        this.channelParameters = in.readParcelable(ChannelParameters.class.getClassLoader());
    }

    public static final Parcelable.Creator<Results> CREATOR = new Parcelable.Creator<Results>() {
        @Override
        public Results createFromParcel(Parcel source) {
            return new Results(source);
        }

        @Override
        public Results[] newArray(int size) {
            return new Results[size];
        }
    };
}
