/*
 * Gson exclusion strategy that hides fields listed in the app config's private profile info list
 * when objects are serialized. Fields are matched by their @SerializedName value rather than their
 * Java field name. Classes are never excluded.
 */
package com.obsalio;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.SerializedName;

class PrivateInfoExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {

        // Skip fields whose serialized name is listed as private profile info in the app config
        if(Obsalio.getObsalioComponent().stateManager().getAppConfig() != null
                && Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList() != null
                && Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList().size() != 0) {
            // With a null config, a null list or an empty list, no field is skipped and every
            // field is serialized.
            return Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList().contains(f.getAnnotation(SerializedName.class).value());
        }

        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
