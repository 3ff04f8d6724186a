/*
 * Holds nullable authenticity-check switches and writes them into a JSON object under their own
 * names. Liveness is handled specially: attached liveness params can turn the checkLiveness key
 * on. When the resulting object has no keys, toJsonObject returns null instead of an empty object.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

public class AuthenticityParams {
    /**
     * Boxed Boolean rather than boolean, so each switch can be null as well as true or false.
     */
    @Nullable public Boolean checkLetterScreen;

    @Nullable public Boolean checkUVLuminiscence;
    @Nullable public Boolean checkIRB900;
    @Nullable public Boolean checkImagePatterns;
    @Nullable public Boolean checkFibers;

    @Nullable public Boolean checkExtMRZ;
    @Nullable public Boolean useLivenessCheck;
    @Nullable public Boolean checkExtOCR;
    @Nullable public Boolean checkAxial;
    @Nullable public Boolean checkBarcodeFormat;
    @Nullable public Boolean checkIRVisibility;
    @Nullable public Boolean checkIPI;
    @Nullable public Boolean checkPhotoEmbedding;

    @Nullable public Boolean checkPhotoComparison;
    /**
     * Only serialised when useLivenessCheck is not false, as toJsonObject checks.
     */
    @Nullable public LivenessParams livenessParams;

    @Nullable public Boolean checkSecurityText;

    // private constructor
    private AuthenticityParams() {

    }

    @Nullable
    public JSONObject toJsonObject(){
        JSONObject object = new JSONObject();
        // checkLiveness is written from useLivenessCheck first, then overwritten with true when
        // liveness params are present and useLivenessCheck is null or true. For example, null plus
        // params gives checkLiveness true with livenessParams, while false plus params writes
        // false and leaves livenessParams out.
        JsonUtil.safePutObjectValue(object, "checkLiveness", useLivenessCheck);
        if (livenessParams != null && (useLivenessCheck == null || useLivenessCheck)) {
            JsonUtil.safePutObjectValue(object, "livenessParams", livenessParams.toJsonObject());
            JsonUtil.safePutBooleanValue(object, "checkLiveness", true);
        }
        JsonUtil.safePutObjectValue(object, "checkUVLuminiscence", checkUVLuminiscence);
        JsonUtil.safePutObjectValue(object, "checkIRB900", checkIRB900);
        JsonUtil.safePutObjectValue(object, "checkImagePatterns", checkImagePatterns);
        JsonUtil.safePutObjectValue(object, "checkFibers", checkFibers);
        JsonUtil.safePutObjectValue(object, "checkExtMRZ", checkExtMRZ);
        JsonUtil.safePutObjectValue(object, "checkExtOCR", checkExtOCR);
        JsonUtil.safePutObjectValue(object, "checkAxial", checkAxial);
        JsonUtil.safePutObjectValue(object, "checkBarcodeFormat", checkBarcodeFormat);
        JsonUtil.safePutObjectValue(object, "checkIRVisibility", checkIRVisibility);
        JsonUtil.safePutObjectValue(object, "checkIPI", checkIPI);
        JsonUtil.safePutObjectValue(object, "checkPhotoEmbedding", checkPhotoEmbedding);
        JsonUtil.safePutObjectValue(object, "checkPhotoComparison", checkPhotoComparison);
        JsonUtil.safePutObjectValue(object, "checkLetterScreen", checkLetterScreen);
        JsonUtil.safePutObjectValue(object, "checkSecurityText", checkSecurityText);
        // Callers get null instead of an empty object, so an instance with no keys written can be
        // told apart.
        return object.length() > 0 ? object : null;
    }
}
