/*
 * Runs a JSON action object in a given Android context.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.JsonObject;

interface ActionPerformer {
    void performAction(Context context, JsonObject action);
}
