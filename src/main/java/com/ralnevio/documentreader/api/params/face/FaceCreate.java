/*
 * Holds a face entry's name, group list and optional metadata object, and converts it to and from
 * org.json objects. toJson writes the groups as a JSON array, then the name and metadata. It logs
 * any JSONException through the DocumentReader singleton's logger instead of throwing. fromJson
 * rebuilds an instance from the same keys.
 */
package com.ralnevio.documentreader.api.params.face;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceCreate {
    @NonNull
    private List<String> groups;
    @NonNull
    private String name;
    @Nullable
    private JSONObject metadata;

    public FaceCreate(@NonNull String name, @NonNull List<String> groups, @Nullable JSONObject metadata) {
        this.name = name;
        this.metadata = metadata;
        this.groups = groups;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();

        // The field is annotated non-null but is still checked here; when it is null, no groups
        // key is written.
        if (groups != null) {
            final JSONArray jsonArray = new JSONArray();
            for (String group : groups) {
                jsonArray.put(group);
            }
            try {
                obj.put("groups", jsonArray);
            } catch (JSONException e) {
                DocumentReader.Instance().LOG.e(e);
            }
        }
        try {
            obj.put("name", name);
            // Under org.json put semantics a null value removes the key, so a null metadata leaves
            // no metadata entry in the output.
            obj.put("metadata", this.metadata);
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.e(e);
        }

        return obj;
    }

    @Nullable
    public static FaceCreate fromJson(@NonNull JSONObject json) {
        if( json == null ) return null;

        String name = json.optString("name");
        // Arrays.asList gives a fixed-size list backed by the array, so later add or remove calls
        // on groups fail.
        List<String> groups = Arrays.asList(JsonUtil.optStringArray(json, "groups"));
        // Metadata is read from the "metadata" key, or else from "metaData"; a missing key or a
        // non-object value leaves it null.
        JSONObject metaData = json.optJSONObject("metadata");
        if (metaData == null) metaData = json.optJSONObject("metaData");

        return new FaceCreate(name, groups, metaData);
    }
}
