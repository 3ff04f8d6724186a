/*
 * Immutable version information: API, core and core mode strings, plus the documents database
 * description. It is built only through fromJson, which hands the database part to
 * DocReaderDocumentsDatabase.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class DocReaderVersion {

    @Nullable
    public final String api;
    @Nullable
    public final String core;
    @Nullable
    public final String coreMode;
    @Nullable
    public final DocReaderDocumentsDatabase database;

    private DocReaderVersion(@Nullable String api, @Nullable String core, @Nullable String coreMode, @Nullable DocReaderDocumentsDatabase database) {
        this.api = api;
        this.core = core;
        this.coreMode = coreMode;
        this.database = database;
    }

    /**
     * api is a fixed literal and is not read from the JSON. "DocList" is fetched with optString,
     * so a nested object is turned into its JSON text and parsed again by the text overload. When
     * the key is missing, the empty string makes database null.
     */
    @Nullable
    public static DocReaderVersion fromJson(JSONObject data) {
        if (data != null) {
            String coreMode = data.optString("CoreMode");
            String core = data.optString("CoreVersion");
            DocReaderDocumentsDatabase dataBase = DocReaderDocumentsDatabase.fromJson(data.optString("DocList"));
            return new DocReaderVersion("8.3.11882", core, coreMode, dataBase);
        }
        return null;
    }

}
