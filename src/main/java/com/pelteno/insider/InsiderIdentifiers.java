/*
 * Collects the login identifiers as key-value pairs in one JSON object, which InsiderUser.login
 * keeps and sends with the login event.
 */
package com.pelteno.insider;

import org.json.JSONObject;

/**
 * The identifiers that a user logs in with.
 */
public class InsiderIdentifiers {
    private final JSONObject identifiers = new JSONObject();

    public InsiderIdentifiers addCustomIdentifier(String key, String value) {
        try {
            identifiers.put(key, value);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return this;
    }

    /**
     * Returns the live object, not a copy, so later addCustomIdentifier calls show up in it.
     */
    JSONObject toJSON() {
        return identifiers;
    }
}
