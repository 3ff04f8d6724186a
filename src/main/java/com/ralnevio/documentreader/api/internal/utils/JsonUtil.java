/*
 * Writes values into org.json objects and reads optional ones back. The put helpers skip null or
 * empty inputs and log JSON failures through the DocumentReader logger instead of throwing. The
 * opt helpers return null for absent or empty keys, so callers can tell a missing value apart from
 * a default.
 */
package com.ralnevio.documentreader.api.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static void safePutKeyValue(@NonNull JSONObject j, @NonNull String key, @NonNull String value) {
        // The null checks run despite the annotations; a null argument writes nothing.
        if (j != null && key != null && value != null) {
            try {
                // A value starting with "{" is stored as a nested object; if it does not parse,
                // the exception is logged at debug level and the key is left unset rather than
                // stored as text.
                if (value.startsWith("{"))
                    j.put(key, new JSONObject(value));
                else
                    j.put(key, value);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }
    }

    public static void safePutIntegerArrayValue(@NonNull JSONObject j, @NonNull String key, @Nullable int[] value) {
        // An empty array omits the key entirely, which optIntArray later reads back as null.
        if (j != null && value != null && value.length > 0) {
                JSONArray array = new JSONArray();
                for (int idx : value) {
                    array.put(idx);
                }
                try {
                    j.put(key, array);
                } catch (JSONException e) {
                    DocumentReader.Instance().LOG.e(e);
                }
        }
    }

    public static void safePutObjectArrayValue(@NonNull JSONObject j, @NonNull String key, Object[] value) {
        if (j != null && value != null && value.length > 0) {
                JSONArray array = new JSONArray();
                for (Object obj : value) {
                    array.put(obj);
                }
                try {
                    j.put(key, array);
                } catch (JSONException e) {
                    DocumentReader.Instance().LOG.e(e);
                }
        }
    }

    public static void safePutObjectValue(@NonNull JSONObject j, @NonNull String key, Object value) {
        if (j != null && value != null) {
            try {
                j.put(key, value);
            } catch (JSONException e) {
                DocumentReader.Instance().LOG.e(e);
            }
        }
    }

    public static void safePutBooleanValue(@NonNull JSONObject j, @NonNull String key, boolean value) {
        if (j != null ) {
            // False is never written, so readers must treat an absent key as false.
            if (value) {
                try {
                    j.put(key, true);
                } catch (JSONException e) {
                    DocumentReader.Instance().LOG.e(e);
                }
            }
        }
    }

    /**
     * Returns null both for a missing key and for an empty array; elements optInt cannot read as
     * numbers become 0.
     */
    public static int[] optIntArray(@NonNull JSONObject json, @NonNull String key) {
        JSONArray array = json.optJSONArray(key);
        int[] arr = null;
        if (array != null && array.length() > 0) {
            arr = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                arr[i] = array.optInt(i);
            }
        }
        return arr;
    }

    /**
     * Like optIntArray, null covers both a missing key and an empty array.
     */
    public static String[] optStringArray(@NonNull JSONObject json, @NonNull String key) {
        JSONArray array = json.optJSONArray(key);
        String[] arr = null;
        if (array != null && array.length() > 0) {
            arr = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                arr[i] = array.optString(i);
            }
        }
        return arr;
    }

    public static String optString(@NonNull JSONObject json, String key) {
        // The has check makes an absent key return null instead of optString's empty-string
        // default.
        if(json.has(key)) {
            return json.optString(key);
        }
        return null;
    }

    public static Integer optInteger(@NonNull JSONObject json, @NonNull String key) {
        // A present key whose value optInt cannot convert yields 0, not null.
        if(json.has(key)) {
            return json.optInt(key);
        }
        return null;
    }
}
