package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flags for data groups 17, 18 and 22 to 24, kept apart from the DataGroups hierarchy.
 */
public class DTCDataGroup {
    private boolean mDG17;
    private boolean mDG18;
    private boolean mDG22;
    private boolean mDG23;
    private boolean mDG24;

    /**
     * @return Default readable data groups
     */
    public static DTCDataGroup defaultSettingsInstance() {
        // Unlike a parsed instance, the default turns on all five groups.
        DTCDataGroup dataGroups = new DTCDataGroup();
        dataGroups.setDG17(true);
        dataGroups.setDG18(true);
        dataGroups.setDG22(true);
        dataGroups.setDG23(true);
        dataGroups.setDG24(true);

        return dataGroups;
    }

    protected JSONObject toJsonObject(){
        JSONObject jsonObject = new JSONObject();
        // All keys share one try block, so a failure stops at that key and the later keys are
        // missing; the failure is only logged.
        try {
            jsonObject.put("DG17", isDG17());
            jsonObject.put("DG18", isDG18());
            jsonObject.put("DG22", isDG22());
            jsonObject.put("DG23", isDG23());
            jsonObject.put("DG24", isDG24());
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }

        return jsonObject;
    }

    @Nullable
    public String toJson() {
        JSONObject jsonObject = toJsonObject();

        return jsonObject != null ? jsonObject.toString() : null;
    }

    /**
     * Every key the JSON lacks sets its flag to false; it does not keep the current value. Null
     * input changes nothing.
     */
    protected void updateDGsFromJson(JSONObject jsonObject){
        if (jsonObject == null) return;

        mDG17 = jsonObject.optBoolean("DG17");
        mDG18 = jsonObject.optBoolean("DG18");
        mDG22 = jsonObject.optBoolean("DG22");
        mDG23 = jsonObject.optBoolean("DG23");
        mDG24 = jsonObject.optBoolean("DG24");
    }

    /**
     * @param jsonString json string with data groups
     * @return DTCDataGroup instance created from json or default DataGroups instance if json is mapped incorrectly
     */
    @NonNull
    public static DTCDataGroup fromJson(String jsonString) {
        // Null, empty or unparsable text falls back to the all-true defaults, while a parsed
        // object with no keys gives all false.
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject object = new JSONObject(jsonString);
                // Parsing errors from this call are caught below too, so they also lead to the
                // defaults.
                return fromJson(object);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return defaultSettingsInstance();
    }

    /**
     * @param jsonObject json object with data groups
     * @return DTCDataGroup instance created from json object or default DataGroups instance if json object is null
     */
    public static DTCDataGroup fromJson(JSONObject jsonObject) {
        // A null object gives the defaults; an empty object gives every group false.
        if (jsonObject == null) return defaultSettingsInstance();

        DTCDataGroup dataGroups = new DTCDataGroup();
        dataGroups.updateDGsFromJson(jsonObject);

        return dataGroups;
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
     * @return True if DG22 data group is used
     */
    public boolean isDG22() {
        return mDG22;
    }

    /**
     * @return True if DG23 data group is used
     */
    public boolean isDG23() {
        return mDG23;
    }

    /**
     * @return True if DG24 data group is used
     */
    public boolean isDG24() {
        return mDG24;
    }

    public void setDG17(boolean DG17) {
        mDG17 = DG17;
    }

    public void setDG18(boolean DG18) {
        mDG18 = DG18;
    }

    public void setDG22(boolean DG22) {
        mDG22 = DG22;
    }

    public void setDG23(boolean DG23) {
        mDG23 = DG23;
    }

    public void setDG24(boolean DG24) {
        mDG24 = DG24;
    }
}
