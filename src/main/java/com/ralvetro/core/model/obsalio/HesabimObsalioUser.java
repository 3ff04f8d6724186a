/*
 * Extends ObsalioUser with four user attributes, each held as an Optional and serialized by Gson
 * under its short key. Each setter accepts null and wraps it with Optional.fromNullable.
 */
package com.ralvetro.core.model.obsalio;

import androidx.annotation.Nullable;

import com.obsalio.ObsalioUser;
import com.obsalio.internal.Optional;

import com.google.gson.annotations.SerializedName;

public class HesabimObsalioUser extends ObsalioUser {

    /**
     * A field whose setter is never called stays null rather than holding an empty Optional.
     */
    @SerializedName("pcj")
    private Optional<Boolean> hasSolAccount;

    @SerializedName("pce")
    private Optional<String> nPRD;

    @SerializedName("pcc")
    private Optional<String> paymentType;

    @SerializedName("tr")
    private Optional<Integer> solCustomerNo;

    public void setHasSolAccount(@Nullable Boolean bool) {
        this.hasSolAccount = Optional.fromNullable(bool);
    }

    public void setNPRD(@Nullable String str) {
        this.nPRD = Optional.fromNullable(str);
    }

    public void setPaymentType(@Nullable String str) {
        this.paymentType = Optional.fromNullable(str);
    }

    public void setSolCustomerNo(@Nullable Integer num) {
        this.solCustomerNo = Optional.fromNullable(num);
    }
}
