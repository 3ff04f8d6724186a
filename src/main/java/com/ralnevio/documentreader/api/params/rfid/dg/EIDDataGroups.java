package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EIDDataGroups object can be obtained by {@code EIDDataGroups.defaultSettingsInstance()}, {@code EIDDataGroups.fromJson()} methods.
 */
public class EIDDataGroups extends DataGroups {
    /**
     * Extra groups 15 to 21 are stored here, apart from the base flags 1 to 14.
     */
    private boolean mDG15;
    private boolean mDG16;
    /**
     * These DG17 and DG18 fields are separate from those in DTCDataGroup; the two classes share no
     * state.
     */
    private boolean mDG17;
    private boolean mDG18;
    private boolean mDG19;
    private boolean mDG20;
    private boolean mDG21;

    /**
     * @return Default readable data groups
     */
    public static EIDDataGroups defaultSettingsInstance() {
        // Groups 13 to 16 are set to false explicitly, and all others are true.
        EIDDataGroups dataGroups = new EIDDataGroups();
        dataGroups.setDG1(true);
        dataGroups.setDG2(true);
        dataGroups.setDG3(true);
        dataGroups.setDG4(true);
        dataGroups.setDG5(true);
        dataGroups.setDG6(true);
        dataGroups.setDG7(true);
        dataGroups.setDG8(true);
        dataGroups.setDG9(true);
        dataGroups.setDG10(true);
        dataGroups.setDG11(true);
        dataGroups.setDG12(true);
        dataGroups.setDG13(false);
        dataGroups.setDG14(false);
        dataGroups.setDG15(false);
        dataGroups.setDG16(false);
        dataGroups.setDG17(true);
        dataGroups.setDG18(true);
        dataGroups.setDG19(true);
        dataGroups.setDG20(true);
        dataGroups.setDG21(true);

        return dataGroups;
    }

    @Override
    protected JSONObject toJsonObject(){
        // The base object can be null after a failed put, so this starts over with an empty
        // object. In that case groups 1 to 14 are missing from the output, not set to false.
        JSONObject jsonObject = super.toJsonObject();
        if (jsonObject == null) jsonObject = new JSONObject();
        // A failure partway through leaves the later keys, up to DG21, missing; it is only logged.
        try {
            jsonObject.put("DG15", isDG15());
            jsonObject.put("DG16", isDG16());
            jsonObject.put("DG17", isDG17());
            jsonObject.put("DG18", isDG18());
            jsonObject.put("DG19", isDG19());
            jsonObject.put("DG20", isDG20());
            jsonObject.put("DG21", isDG21());
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return jsonObject;
    }

    @Override
    @Nullable
    public String toJson() {
        // After the null fallback above this is never null, but the base class contract is kept.
        JSONObject jsonObject = toJsonObject();

        return jsonObject != null ? jsonObject.toString() : null;
    }

    @Override
    protected void updateDGsFromJson(JSONObject jsonObject){
        // The null check runs before super because the fields below read from jsonObject directly.
        if (jsonObject == null) return;
        // The base flags are read first, then groups 15 to 21; missing keys in either range become
        // false.
        super.updateDGsFromJson(jsonObject);
        mDG15 = jsonObject.optBoolean("DG15");
        mDG16 = jsonObject.optBoolean("DG16");
        mDG17 = jsonObject.optBoolean("DG17");
        mDG18 = jsonObject.optBoolean("DG18");
        mDG19 = jsonObject.optBoolean("DG19");
        mDG20 = jsonObject.optBoolean("DG20");
        mDG21 = jsonObject.optBoolean("DG21");
    }

    /**
     * @param jsonString json string with data groups
     * @return EIDDataGroups instance created from json or default DataGroups instance if json is mapped incorrectly
     */
    @NonNull
    public static EIDDataGroups fromJson(String jsonString) {
        // Text that is blank or cannot be parsed falls back to the defaults, with groups 13 to 16
        // false.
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
     * @return EIDDataGroups instance created from json object or default DataGroups instance if json object is null
     */
    @NonNull
    public static EIDDataGroups fromJson(JSONObject jsonObject) {
        // Null gives the defaults; a non-null object with no keys gives every group, 1 to 21,
        // false.
        if (jsonObject == null) return defaultSettingsInstance();

        EIDDataGroups dataGroups = new EIDDataGroups();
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

    /**
     * @return True if DG17 data group is used
     */
    public boolean isDG17() {
        return mDG17;
    }

    /**
     * @return True if DG18 data group is used
     */
    public boolean isDG18() {
        return mDG18;
    }

    /**
     * @return True if DG19 data group is used
     */
    public boolean isDG19() {
        return mDG19;
    }

    /**
     * @return True if DG20 data group is used
     */
    public boolean isDG20() {
        return mDG20;
    }

    /**
     * @return True if DG21 data group is used
     */
    public boolean isDG21() {
        return mDG21;
    }

    public void setDG15(boolean DG15) {
        mDG15 = DG15;
    }

    public void setDG16(boolean DG16) {
        mDG16 = DG16;
    }

    public void setDG17(boolean DG17) {
        mDG17 = DG17;
    }

    public void setDG18(boolean DG18) {
        mDG18 = DG18;
    }

    public void setDG19(boolean DG19) {
        mDG19 = DG19;
    }

    public void setDG20(boolean DG20) {
        mDG20 = DG20;
    }

    public void setDG21(boolean DG21) {
        mDG21 = DG21;
    }
}
