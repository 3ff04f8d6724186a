/*
 * Receives SDK actions as JSON data tagged with their callback type.
 */
package com.pelteno.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType callbackType);
}
