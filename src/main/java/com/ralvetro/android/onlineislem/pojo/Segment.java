/*
 * Holds one profile entry of names, two int ids, a description and a corporate flag, and makes it
 * passable between Android components as a Parcelable. The private Parcel constructor must read
 * the six fields in the same order writeToParcel writes them. That order puts profileValueId right
 * after profileId, unlike the field declarations. CREATOR is how Android reaches the constructor.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {

    private String profileName;

    private int profileId;

    private String profileValueName;

    private String profileDescription;

    private boolean corporate;

    private int profileValueId;

    public Segment() {
    }

    /**
     * Order matters, not names: swapping the two readInt calls would exchange profileId and
     * profileValueId without any error.
     */
    private Segment(Parcel in) {
        profileName = in.readString();
        profileId = in.readInt();
        profileValueId = in.readInt();
        profileValueName = in.readString();
        profileDescription = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only writes 1 or 0.
        corporate = in.readByte() != 0;
    }

    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getProfileValueName() {
        return profileValueName;
    }

    public void setProfileValueName(String profileValueName) {
        this.profileValueName = profileValueName;
    }

    public String getProfileDescription() {
        return profileDescription;
    }

    public void setProfileDescription(String profileDescription) {
        this.profileDescription = profileDescription;
    }

    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public int getProfileValueId() {
        return profileValueId;
    }

    public void setProfileValueId(int profileValueId) {
        this.profileValueId = profileValueId;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument i is ignored; keep this write order in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(profileName);
        parcel.writeInt(profileId);
        parcel.writeInt(profileValueId);
        parcel.writeString(profileValueName);
        parcel.writeString(profileDescription);
        parcel.writeByte((byte) (corporate ? 1 : 0));
    }
}
