package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

/**
 * Data groups 1 to 14 with their own defaults; no extra groups are added.
 */
public class EDLDataGroups extends DataGroups {
    /**
     * @return Default readable data groups
     */
    public static EDLDataGroups defaultSettingsInstance() {
        // Groups 7 to 10 stay false in the default instance.
        EDLDataGroups dataGroups = new EDLDataGroups();
        dataGroups.setDG1(true);
        dataGroups.setDG2(true);
        dataGroups.setDG3(true);
        dataGroups.setDG4(true);
        dataGroups.setDG5(true);
        dataGroups.setDG6(true);
        dataGroups.setDG11(true);
        dataGroups.setDG12(true);
        dataGroups.setDG13(true);
        dataGroups.setDG14(true);

        return dataGroups;
    }

    @Override
    protected void updateDGsFromJson(JSONObject jsonObject) {
        // Repeats the base class null check; the result is the same without it.
        if (jsonObject == null) return;
        super.updateDGsFromJson(jsonObject);
    }

    /**
     * @param jsonString json string with data groups
     * @return EDLDataGroups instance created from json or default DataGroups instance if json is mapped incorrectly
     */
    @NonNull
    public static EDLDataGroups fromJson(String jsonString) {
        // Null, empty or unparsable text returns the defaults, but a valid object with missing
        // keys turns those groups off.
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
     * @return EDLDataGroups instance created from json object or default DataGroups instance if json object is null
     */
    @NonNull
    public static EDLDataGroups fromJson(JSONObject jsonObject) {
        // A null object gives the defaults; any non-null object is read key by key, and missing
        // keys become false.
        if (jsonObject == null) return defaultSettingsInstance();

        EDLDataGroups dataGroups = new EDLDataGroups();
        dataGroups.updateDGsFromJson(jsonObject);

        return dataGroups;
    }
}
