/*
 * Holds one offer as a Parcelable value object: the fields are filled from JSON by Gson (the
 * rbmButtons list through its annotated key), are read through getters, and can be passed between
 * Android components inside a Parcel. writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order. Otherwise the read side shifts every later value and
 * rebuilds a corrupted offer. There are no setters, so an offer's values come only from
 * deserialization or from a Parcel.
 */
package com.sysabex.rbmshine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer implements Parcelable {
    /**
     * Android uses this creator to rebuild an Offer from a Parcel through the protected
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel parcel) {
            return new Offer(parcel);
        }

        @Override
        public Offer[] newArray(int i) {
            return new Offer[i];
        }

    };

    private long offerId;
    private long startTime;
    private long endTime;
    /**
     * Boxed rather than int, so priority and maxUsage can be absent (null); they are parcelled
     * with writeValue/readValue, which keep the null.
     */
    private Integer priority;
    private Integer maxUsage;
    private long updateTime;
    private String code;
    private String description;
    private String imageUrl;
    private String deepLink;
    /**
     * Binds the JSON key "rbmButtons" to this list; if the key is missing, the list stays null.
     */
    @SerializedName("rbmButtons")
    private  List<RbmButton> rbmButtons;

    public Offer() {
    }

    public long getStartTime(){
        return startTime;
    }

    public long getEndTime(){
        return endTime;
    }

    public Integer getPriority(){
        return priority;
    }

    public Integer getMaxUsage(){
        return maxUsage;
    }

    public String getDescription(){
        return description;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public String getDeepLink(){
        return deepLink;
    }

    public List<RbmButton> getRbmButtons(){
        return rbmButtons;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.offerId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // writeValue records a type tag along with the value, so a null Integer is written and
        // read back as null instead of failing as writeInt would.
        dest.writeValue(this.priority);
        dest.writeValue(this.maxUsage);
        dest.writeLong(this.updateTime);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deepLink);
        // The list is written as typed entries and read back with RbmButton.CREATOR, so RbmButton
        // must implement Parcelable for this to round-trip.
        dest.writeTypedList(rbmButtons);
    }

    /**
     * Reads in exactly the write order (long, long, long, Integer, Integer, long, four Strings,
     * list); inserting or reordering a field on only one side breaks every read after it.
     */
    protected Offer(Parcel in) {
        this.offerId = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.priority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxUsage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readLong();
        this.code = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.deepLink = in.readString();
        this.rbmButtons = in.createTypedArrayList(RbmButton.CREATOR);
    }

}
