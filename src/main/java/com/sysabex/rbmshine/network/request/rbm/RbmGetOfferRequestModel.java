/*
 * Request model carrying a customer id and a map of named parameters that can be passed between
 * Android components as a Parcelable. writeToParcel writes the id and then a Bundle holding the
 * map under the key "map". The Parcel constructor reads them back in that order, so both sides
 * must change together.
 */
package com.sysabex.rbmshine.network.request.rbm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class RbmGetOfferRequestModel implements Parcelable {

    private String customerId;
    private HashMap<String, Object> namedParameters;

    public static final Parcelable.Creator<RbmGetOfferRequestModel> CREATOR = new Parcelable.Creator<RbmGetOfferRequestModel>() {
        @Override
        public RbmGetOfferRequestModel createFromParcel(Parcel in) {
            return new RbmGetOfferRequestModel(in);
        }

        @Override
        public RbmGetOfferRequestModel[] newArray(int size) {
            return new RbmGetOfferRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        Bundle bundle = new Bundle();
        // The map goes in as a Serializable, so every value put into namedParameters must be
        // Serializable by the time the Bundle is written.
        bundle.putSerializable("map", this.namedParameters);
        dest.writeBundle(bundle);
    }

    public RbmGetOfferRequestModel() {
    }

    protected RbmGetOfferRequestModel(Parcel in) {
        this.customerId = in.readString();
        Bundle bundle = in.readBundle();
        // A null map written under "map" comes back as null here.
        this.namedParameters = (HashMap<String, Object>) bundle.getSerializable("map");
    }

    public HashMap<String, Object> getNamedParameters() {
        return namedParameters;
    }

    public void setNamedParameters(HashMap<String, Object> namedParameters) {
        this.namedParameters = namedParameters;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
