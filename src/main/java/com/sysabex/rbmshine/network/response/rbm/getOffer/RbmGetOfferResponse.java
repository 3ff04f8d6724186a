package com.sysabex.rbmshine.network.response.rbm.getOffer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The offers chosen for the customer, best first.
 */
public class RbmGetOfferResponse {
    @SerializedName("results")
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }
}
