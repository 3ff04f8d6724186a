/*
 * Reads a transaction's id, tag and session log folder from JSON, accepting either camel-case or
 * capitalized spellings of the first two keys.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class TransactionInfo {
    @Nullable
    public String transactionId;
    @Nullable
    public String tag;
    @Nullable
    public String sessionLogFolder;

    @Nullable
    public static TransactionInfo fromJsonObject(JSONObject jsonObject) {
        // A null argument throws NullPointerException at the first optString, and the catch turns
        // it into a null result.
        try {
            TransactionInfo result = new TransactionInfo();
            // A blank camel-case value falls back to the capitalized key. If both keys are missing
            // the field becomes the empty string, not null.
            result.transactionId = jsonObject.optString("transactionId", "");
            if (result.transactionId.isBlank()) {
                result.transactionId = jsonObject.optString("TransactionID");
            }

            result.tag = jsonObject.optString("tag", "");
            if (result.tag.isBlank()) {
                result.tag = jsonObject.optString("Tag");

            }

            // sessionLogFolder stays null unless the key is present.
            if (jsonObject.has("sessionLogFolder"))
                result.sessionLogFolder = jsonObject.optString("sessionLogFolder");

            return result;
        } catch (Exception e) {
            //ignored
            return null;
        }
    }
}
