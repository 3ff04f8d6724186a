/*
 * Stores the chip-access password data and serializes it to JSON for the core. The MRZ and the
 * password are optional strings, each set on its own. The password type is a plain int that reads
 * 0 until it is set.
 */
package com.ralnevio.documentreader.api.params.rfid;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

/**
 * How the chip is opened: the password (the MRZ or the card access number) and its kind
 * (eRFID_Password_Type).
 */
public class RfidScenario {
    @Nullable private String mrz;
    @Nullable private String password;
    private int pacePasswordType;

    public void setMrz(@Nullable String mrz) {
        this.mrz = mrz;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }

    public int getPacePasswordType() {
        return pacePasswordType;
    }

    public void setPacePasswordType(int pacePasswordType) {
        this.pacePasswordType = pacePasswordType;
    }

    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        JsonUtil.safePutObjectValue(object, "mrz", mrz);
        JsonUtil.safePutObjectValue(object, "password", password);
        // The int can never be null, so a number is passed here even when no type was set, for
        // example 0.
        JsonUtil.safePutObjectValue(object, "pacePasswordType", pacePasswordType);
        return object;
    }
}
