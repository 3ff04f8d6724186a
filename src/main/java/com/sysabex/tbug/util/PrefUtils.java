/*
 * Stores the last assignee and reporter as Gson JSON in the private preferences file "tbug_prefs",
 * one key for each person. The getters parse the JSON back into a JiraPerson.
 */
package com.sysabex.tbug.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sysabex.tbug.network.model.jira.JiraPerson;

/**
 * Remembers the last chosen assignee and reporter, so the next form starts with them.
 */
public final class PrefUtils {
    private static final String PREFS = "tbug_prefs";
    private static final String KEY_ASSIGNEE = "assignee_user";
    private static final String KEY_REPORTER = "reporter_user";

    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setAssigneeUser(Context context, JiraPerson person) {
        // apply() commits to memory at once and writes to disk in the background. All three
        // JiraPerson fields are serialised.
        prefs(context).edit().putString(KEY_ASSIGNEE, new Gson().toJson(person)).apply();
    }

    public static JiraPerson getAssigneeUser(Context context) {
        // Before anything is stored the string is null, for which Gson returns null, so callers
        // get null.
        return new Gson().fromJson(prefs(context).getString(KEY_ASSIGNEE, null), JiraPerson.class);
    }

    public static void setReporterUser(Context context, JiraPerson person) {
        prefs(context).edit().putString(KEY_REPORTER, new Gson().toJson(person)).apply();
    }

    public static JiraPerson getReporterUser(Context context) {
        return new Gson().fromJson(prefs(context).getString(KEY_REPORTER, null), JiraPerson.class);
    }
}
