/*
 * Immutable description of a documents database: id, version, export date, description, country
 * and document counts, and an optional size. It can be built from JSON text or from a JSONObject.
 * The text overload parses the string and passes the object to the second overload, which maps the
 * keys onto fields.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

public class DocReaderDocumentsDatabase {

    @NonNull
    public final String databaseID;
    @NonNull
    public final String version;
    @NonNull
    public final String date;
    @NonNull
    public final String databaseDescription;
    @NonNull
    public final int countriesNumber;
    public final int documentsNumber;
    /**
     * Boxed so that null means the "size" key was absent, which keeps it apart from a real size of
     * 0.
     */
    @Nullable
    public final Long size;

    private DocReaderDocumentsDatabase(@NonNull String databaseID, @NonNull String version, @NonNull String date, @NonNull String databaseDescription, int countriesNumber, int documentsNumber, @Nullable Long size) {
        this.databaseID = databaseID;
        this.version = version;
        this.date = date;
        this.databaseDescription = databaseDescription;
        this.countriesNumber = countriesNumber;
        this.documentsNumber = documentsNumber;
        this.size = size;
    }


    /**
     * Returns null for null or empty text. It also returns null for text that is not a JSON
     * object, and logs the parse exception in that case.
     */
    public static DocReaderDocumentsDatabase fromJson(String data) {
        if (data == null || data.isEmpty()) return null;
        try {
            return fromJson(new JSONObject(data));
        } catch (
                Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return null;
    }

    /**
     * The JSON keys differ from the field names: "id" fills databaseID, "export_date" fills date
     * and "description" fills databaseDescription. Missing strings become empty and missing counts
     * become 0.
     */
    public static DocReaderDocumentsDatabase fromJson(JSONObject data) {
        if (data == null)
            return null;
        int countriesNumber = data.optInt("countriesNumber");
        int documentsNumber = data.optInt("documentsNumber");

        String description = data.optString("description");
        String date = data.optString("export_date");
        String version = data.optString("version");
        String databaseID = data.optString("id");
        Long size = null;
        if (data.has("size")) {
            size = data.optLong("size");
        }
        return new DocReaderDocumentsDatabase(databaseID, version, date, description, countriesNumber, documentsNumber, size);
    }
}
