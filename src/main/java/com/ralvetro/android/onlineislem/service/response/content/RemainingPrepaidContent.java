/*
 * Holds a prepaid balance, read from the JSON key "remainingTL", and a tariff string.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;

public class RemainingPrepaidContent {

    /**
     * As a double, an absent key gives 0.0, which cannot be told apart from a real zero balance.
     */
    @SerializedName("remainingTL")
    private double balanceTL;
    private String tariff;

    public double getBalanceTL() {
        return balanceTL;
    }

    public void setBalanceTL(double balanceTL) {
        this.balanceTL = balanceTL;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }
}
