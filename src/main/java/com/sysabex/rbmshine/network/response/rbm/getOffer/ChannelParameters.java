/*
 * Holds the fifteen channel parameters of one offer as strings: an ALWAYS_GO value, three button
 * action and text pairs, an image URL, message text, three offer URLs, the offer name, its
 * priority and a TTL. Gson fills each field from the JSON key of the same name. The Parcel path
 * writes and reads all fifteen in one fixed order, so the object survives being passed between
 * Android components.
 */
package com.sysabex.rbmshine.network.response.rbm.getOffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String with no parsing or checks, so a key missing from the JSON leaves its
 * field null, and values such as OFFER_PRIORITY or TTL reach callers as text.
 */
public class ChannelParameters implements Parcelable {
    /**
     * Gets or Sets ALWAYS_GO
     */
    @SerializedName("ALWAYS_GO")
    private String ALWAYS_GO;
    /**
     * Gets or Sets BUTTON_1_ACTION
     */
    @SerializedName("BUTTON_1_ACTION")
    private String BUTTON_1_ACTION;
    /**
     * Gets or Sets BUTTON_1_TEXT
     */
    @SerializedName("BUTTON_1_TEXT")
    private String BUTTON_1_TEXT;
    /**
     * Gets or Sets BUTTON_2_ACTION
     */
    @SerializedName("BUTTON_2_ACTION")
    private String BUTTON_2_ACTION;
    /**
     * Gets or Sets BUTTON_2_TEXT
     */
    @SerializedName("BUTTON_2_TEXT")
    private String BUTTON_2_TEXT;
    /**
     * Gets or Sets BUTTON_3_ACTION
     */
    @SerializedName("BUTTON_3_ACTION")
    private String BUTTON_3_ACTION;
    /**
     * Gets or Sets BUTTON_3_TEXT
     */
    @SerializedName("BUTTON_3_TEXT")
    private String BUTTON_3_TEXT;
    /**
     * Gets or Sets IMAGE_URL
     */
    @SerializedName("IMAGE_URL")
    private String IMAGE_URL;
    /**
     * Gets or Sets MESSAGE_TEXT
     */
    @SerializedName("MESSAGE_TEXT")
    private String MESSAGE_TEXT;
    /**
     * Gets or Sets OFFER_1_URL
     */
    @SerializedName("OFFER_1_URL")
    private String OFFER_1_URL;
    /**
     * Gets or Sets OFFER_2_URL
     */
    @SerializedName("OFFER_2_URL")
    private String OFFER_2_URL;
    /**
     * Gets or Sets OFFER_3_URL
     */
    @SerializedName("OFFER_3_URL")
    private String OFFER_3_URL;
    /**
     * Gets or Sets OFFER_NAME
     */
    @SerializedName("OFFER_NAME")
    private String OFFER_NAME;
    /**
     * Gets or Sets OFFER_PRIORITY
     */
    @SerializedName("OFFER_PRIORITY")
    private String OFFER_PRIORITY;
    /**
     * Gets or Sets TTL
     */
    @SerializedName("TTL")
    private String TTL;

    /**
     * Gets or Sets ALWAYS_GO
     */
    public String getALWAYS_GO() {
        return ALWAYS_GO;
    }

    /**
     * Gson assigns the fields directly rather than calling setters like this one, so logic added
     * to a setter would not run while a response is parsed.
     */
    public void setALWAYS_GO(String ALWAYS_GO) {
        this.ALWAYS_GO = ALWAYS_GO;
    }

    /**
     * Gets or Sets BUTTON_1_ACTION
     */
    public String getBUTTON_1_ACTION() {
        return BUTTON_1_ACTION;
    }

    public void setBUTTON_1_ACTION(String BUTTON_1_ACTION) {
        this.BUTTON_1_ACTION = BUTTON_1_ACTION;
    }

    /**
     * Gets or Sets BUTTON_1_TEXT
     */
    public String getBUTTON_1_TEXT() {
        return BUTTON_1_TEXT;
    }

    public void setBUTTON_1_TEXT(String BUTTON_1_TEXT) {
        this.BUTTON_1_TEXT = BUTTON_1_TEXT;
    }

    /**
     * Gets or Sets BUTTON_2_ACTION
     */
    public String getBUTTON_2_ACTION() {
        return BUTTON_2_ACTION;
    }

    public void setBUTTON_2_ACTION(String BUTTON_2_ACTION) {
        this.BUTTON_2_ACTION = BUTTON_2_ACTION;
    }

    /**
     * Gets or Sets BUTTON_2_TEXT
     */
    public String getBUTTON_2_TEXT() {
        return BUTTON_2_TEXT;
    }

    public void setBUTTON_2_TEXT(String BUTTON_2_TEXT) {
        this.BUTTON_2_TEXT = BUTTON_2_TEXT;
    }

    /**
     * Gets or Sets IMAGE_URL
     */
    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    /**
     * Gets or Sets MESSAGE_TEXT
     */
    public String getMESSAGE_TEXT() {
        return MESSAGE_TEXT;
    }

    public void setMESSAGE_TEXT(String MESSAGE_TEXT) {
        this.MESSAGE_TEXT = MESSAGE_TEXT;
    }

    /**
     * Gets or Sets OFFER_1_URL
     */
    public String getOFFER_1_URL() {
        return OFFER_1_URL;
    }

    public void setOFFER_1_URL(String OFFER_1_URL) {
        this.OFFER_1_URL = OFFER_1_URL;
    }

    /**
     * Gets or Sets OFFER_2_URL
     */
    public String getOFFER_2_URL() {
        return OFFER_2_URL;
    }

    public void setOFFER_2_URL(String OFFER_2_URL) {
        this.OFFER_2_URL = OFFER_2_URL;
    }

    /**
     * Gets or Sets OFFER_3_URL
     */
    public String getOFFER_3_URL() {
        return OFFER_3_URL;
    }

    public void setOFFER_3_URL(String OFFER_3_URL) {
        this.OFFER_3_URL = OFFER_3_URL;
    }

    /**
     * Gets or Sets OFFER_NAME
     */
    public String getOFFER_NAME() {
        return OFFER_NAME;
    }

    public void setOFFER_NAME(String OFFER_NAME) {
        this.OFFER_NAME = OFFER_NAME;
    }

    /**
     * Gets or Sets OFFER_PRIORITY
     */
    public String getOFFER_PRIORITY() {
        // The priority comes back as text, so callers that rank offers must parse it first,
        // because as strings "10" sorts before "9".
        return OFFER_PRIORITY;
    }

    public void setOFFER_PRIORITY(String OFFER_PRIORITY) {
        this.OFFER_PRIORITY = OFFER_PRIORITY;
    }

    /**
     * Gets or Sets TTL
     */
    public String getTTL() {
        // TTL is also returned as raw text and is not interpreted anywhere in this class.
        return TTL;
    }

    public void setTTL(String TTL) {
        this.TTL = TTL;
    }

    /**
     * Gets or Sets BUTTON_3_ACTION
     */
    public String getBUTTON_3_ACTION() {
        return BUTTON_3_ACTION;
    }

    /**
     * The button 3 accessors sit after TTL in the source, but the Parcel order places the button 3
     * fields right after the button 2 pair; only the write and read sequences have to agree.
     */
    public void setBUTTON_3_ACTION(String BUTTON_3_ACTION) {
        this.BUTTON_3_ACTION = BUTTON_3_ACTION;
    }

    /**
     * Gets or Sets BUTTON_3_TEXT
     */
    public String getBUTTON_3_TEXT() {
        return BUTTON_3_TEXT;
    }

    public void setBUTTON_3_TEXT(String BUTTON_3_TEXT) {
        this.BUTTON_3_TEXT = BUTTON_3_TEXT;
    }

    /**
     * Gson can construct instances through this no-arg constructor before assigning fields, and
     * every field then starts as null.
     */
    public ChannelParameters() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fifteen writes must match the fifteen reads in the Parcel constructor one for one.
        // Because every value is a String, swapping two lines on one side would not fail but
        // would, for example, move BUTTON_1_TEXT into BUTTON_1_ACTION. writeString also records
        // null, so unset fields read back as null rather than empty.
        dest.writeString(this.ALWAYS_GO);
        dest.writeString(this.BUTTON_1_ACTION);
        dest.writeString(this.BUTTON_1_TEXT);
        dest.writeString(this.BUTTON_2_ACTION);
        dest.writeString(this.BUTTON_2_TEXT);
        dest.writeString(this.BUTTON_3_ACTION);
        dest.writeString(this.BUTTON_3_TEXT);
        dest.writeString(this.IMAGE_URL);
        dest.writeString(this.MESSAGE_TEXT);
        dest.writeString(this.OFFER_1_URL);
        dest.writeString(this.OFFER_2_URL);
        dest.writeString(this.OFFER_3_URL);
        dest.writeString(this.OFFER_NAME);
        dest.writeString(this.OFFER_PRIORITY);
        dest.writeString(this.TTL);
    }

    protected ChannelParameters(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, so adding a field means adding one read
        // here and one write there at the same position.
        this.ALWAYS_GO = in.readString();
        this.BUTTON_1_ACTION = in.readString();
        this.BUTTON_1_TEXT = in.readString();
        this.BUTTON_2_ACTION = in.readString();
        this.BUTTON_2_TEXT = in.readString();
        this.BUTTON_3_ACTION = in.readString();
        this.BUTTON_3_TEXT = in.readString();
        this.IMAGE_URL = in.readString();
        this.MESSAGE_TEXT = in.readString();
        this.OFFER_1_URL = in.readString();
        this.OFFER_2_URL = in.readString();
        this.OFFER_3_URL = in.readString();
        this.OFFER_NAME = in.readString();
        this.OFFER_PRIORITY = in.readString();
        this.TTL = in.readString();
    }

    /**
     * Android requires this static CREATOR for Parcelable types, and Results relies on it when it
     * reads its nested channel parameters with readParcelable.
     */
    public static final Parcelable.Creator<ChannelParameters> CREATOR = new Parcelable.Creator<ChannelParameters>() {
        @Override
        public ChannelParameters createFromParcel(Parcel source) {
            return new ChannelParameters(source);
        }

        @Override
        public ChannelParameters[] newArray(int size) {
            // Allocates an array of the requested size with every entry null.
            return new ChannelParameters[size];
        }
    };
}
