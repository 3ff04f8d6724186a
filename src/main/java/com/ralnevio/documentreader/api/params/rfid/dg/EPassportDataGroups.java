package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EPassportDataGroups object can be obtained by {@code EPassportDataGroups.defaultSettingsInstance()}, {@code EPassportDataGroups.fromJson()} methods.
 */
public class EPassportDataGroups extends DataGroups {
    /**
     * Groups 15 and 16 extend the base flags 1 to 14.
     */
    private boolean mDG15;
    private boolean mDG16;

    public static EPassportDataGroups defaultSettingsInstance() {
        // Groups 3, 4, 6, 8 to 10 and 16 stay false in the default instance.
        EPassportDataGroups dataGroups = new EPassportDataGroups();

        dataGroups.setDG1(true);
        dataGroups.setDG2(true);
        dataGroups.setDG5(true);
        dataGroups.setDG7(true);
        dataGroups.setDG11(true);
        dataGroups.setDG12(true);
        dataGroups.setDG13(true);
        dataGroups.setDG14(true);
        // DG16 has no setter here, so it can only be turned on by parsing JSON.
        dataGroups.setDG15(true);

        return dataGroups;
    }

    @Override
    protected JSONObject toJsonObject(){
        // If the base object is null it is replaced with an empty one, so the output then has only
        // DG15 and DG16.
        JSONObject jsonObject = super.toJsonObject();
        if (jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put("DG15", isDG15());
            jsonObject.put("DG16", isDG16());
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return jsonObject;
    }

    @Override
    @Nullable
    public String toJson() {
        JSONObject jsonObject = toJsonObject();

        return jsonObject != null ? jsonObject.toString() : null;
    }

    @Override
    protected void updateDGsFromJson(JSONObject jsonObject){
        // The null check comes before super so that an object missing from input keeps every flag
        // as it was.
        if (jsonObject == null) return;
        super.updateDGsFromJson(jsonObject);
        // Missing keys become false, so parsed input never falls back to the default of DG15 being
        // on.
        mDG15 = jsonObject.optBoolean("DG15");
        mDG16 = jsonObject.optBoolean("DG16");
    }

    /**
     * @param jsonString json string with data groups
     * @return EPassportDataGroups instance created from json or default DataGroups instance if json is mapped incorrectly
     */
    @NonNull
    public static EPassportDataGroups fromJson(String jsonString) {
        // Only null, empty or unparsable text uses the defaults; valid JSON is used as given, even
        // when it has no keys.
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                return fromJson(jsonObject);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return defaultSettingsInstance();
    }

    /**
     * @param jsonObject json object with data groups
     * @return EPassportDataGroups instance created from json object or default DataGroups instance if json object is null
     */
    public static EPassportDataGroups fromJson(JSONObject jsonObject) {
        // A null object gives the defaults; otherwise each group comes from its key, with missing
        // keys read as false.
        if (jsonObject == null) return defaultSettingsInstance();

        EPassportDataGroups dataGroups = new EPassportDataGroups();
        dataGroups.updateDGsFromJson(jsonObject);

        return dataGroups;
    }

    /**
     * @return True if DG15 data group is used
     */
    public boolean isDG15() {
        return mDG15;
    }

    /**
     * @return True if DG16 data group is used
     */
    public boolean isDG16() {
        return mDG16;
    }

    public void setDG15(boolean DG15) {
        mDG15 = DG15;
    }
}
