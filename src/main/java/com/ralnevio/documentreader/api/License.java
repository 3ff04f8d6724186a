/*
 * Reads license details from the core's JSON reply into an expiry date, a country filter and an
 * RFID flag. Values that are absent or unreadable leave their fields at their defaults.
 */
package com.ralnevio.documentreader.api;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class License {
    private ArrayList<String> countryFilter;
    private Date expiryDate;

    private boolean isRfidAvailable;

    protected License() { }

    void fromJson(JSONObject json) {
        try {
            // The value is in seconds and is scaled to milliseconds for Date; for example, 1000
            // becomes 1,000,000 ms.
            expiryDate = json.has("expiryDate") ? new Date(json.getLong("expiryDate") * 1000) : null;
            // optString returns an empty string for a missing key, so countryFilter stays null
            // rather than becoming empty. For example, "A, B" becomes ["A", "B"].
            String filter = json.optString("countryFilter");
            if (filter != null && !filter.isEmpty()) {
                countryFilter = new ArrayList<>();
                for (String c : filter.split(",")) {
                    countryFilter.add(c.trim());
                }
            }
            // False unless an "info" object exists and its "rfid" is true. An exception here
            // leaves the fields set above as they were.
            isRfidAvailable = json.has("info") && json.optJSONObject("info").optBoolean("rfid");
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
    }

    public boolean isRfidAvailable() {
        return isRfidAvailable;
    }
}
