/*
 * Adds three optional attributes to ObsalioUser, each field tagged with a short key through c_2.
 * Each setter accepts null and stores the value wrapped by Optional.fromNullable.
 */
package com.ralvetro.android.onlineislem.model.obsalio;

import androidx.annotation.Nullable;

import com.obsalio.ObsalioUser;
import com.obsalio.internal.Optional;

import f.a.g.z.c_2;

public class HesabimObsalioUser extends ObsalioUser {
    /**
     * Stays null until setPaymentType runs, unlike a wrapped empty value.
     */
    @c_2("pcc")
    private Optional<String> paymentType;

    @c_2("pce") // nprd deger alanı
    private Optional<String> nPRD;

    @c_2("pcj")
    private Optional<Boolean> hasSolAccount;

    public void setPaymentType(@Nullable String paymentType) {
        this.paymentType =  Optional.fromNullable(paymentType);
    }

    public void setNPRD(@Nullable String NPRD) {
        this.nPRD =  Optional.fromNullable(NPRD);
    }

    public void setHasSolAccount(@Nullable Boolean hasSolAccount) {
        this.hasSolAccount = Optional.fromNullable(hasSolAccount);
    }

}
