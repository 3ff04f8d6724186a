/*
 * Carries the result of a roaming lookup: an abroad flag, an Offer and a RoamingImage, each held
 * in a plain field with getters and setters.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.ralvetro.android.onlineislem.pojo.Offer;
import com.ralvetro.android.onlineislem.pojo.RoamingImage;

public class LocationBasedRoamingResponseContent {

    /**
     * Stays false when the key is absent, so a missing value reads as not abroad.
     */
    private boolean abroad;
    private Offer offer;
    private RoamingImage image;

    public boolean isAbroad() {
        return abroad;
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public RoamingImage getImage() {
        return image;
    }

    public void setImage(RoamingImage image) {
        this.image = image;
    }
}
