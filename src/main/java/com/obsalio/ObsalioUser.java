package com.obsalio;

import com.google.gson.annotations.SerializedName;

import com.obsalio.internal.Optional;

/**
 * Profile attributes of the app's user; an app subclass adds its own attributes as Optional
 * fields named for the wire with @SerializedName.
 */
public class ObsalioUser {
    @SerializedName("xid")
    private Optional<String> userId;
    @SerializedName("em")
    private Optional<String> email;
    @SerializedName("ms")
    private Optional<String> msisdn;

    public void setUserId(String userId) {
        this.userId = Optional.fromNullable(userId);
    }

    public void setEmail(String email) {
        this.email = Optional.fromNullable(email);
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = Optional.fromNullable(msisdn);
    }
}
