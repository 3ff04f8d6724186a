/*
 * Holds user profile attributes as Optional fields, each serialized under a short wire name. Every
 * setter wraps its argument with Optional.fromNullable, so a null argument stores the shared
 * absent Optional instead of leaving the field null, while a field that was never set stays null.
 * Only name, country and language have getters.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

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
    @SerializedName("nm")
    private Optional<String> name;
    @SerializedName("db")
    private Optional<Date> dateOfBirth;
    @SerializedName("cn")
    private Optional<String> country;
    @SerializedName("ln")
    private Optional<String> language;

    public void setUserId(String userId) {
        this.userId = Optional.fromNullable(userId);
    }

    public void setEmail(String email) {
        this.email = Optional.fromNullable(email);
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = Optional.fromNullable(msisdn);
    }

    /**
     * Returns null in two cases: when the field was never set, or when it holds an absent
     * Optional, whose get() yields null.
     */
    public String getName() {
        return name == null ? null : name.get();
    }

    public void setName(String name) {
        this.name = Optional.fromNullable(name);
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = Optional.fromNullable(dateOfBirth);
    }

    public String getCountry() {
        return country == null ? null : country.get();
    }

    public void setCountry(String country) {
        this.country = Optional.fromNullable(country);
    }

    public String getLanguage() {
        return language == null ? null : language.get();
    }

    public void setLanguage(String language) {
        this.language = Optional.fromNullable(language);
    }
}
