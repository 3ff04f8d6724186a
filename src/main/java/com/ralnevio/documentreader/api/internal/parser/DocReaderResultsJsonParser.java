/*
 * Parsing runs in two stages. parseError first rejects an empty reply, unreadable JSON or an
 * "error" object, and only when none is found does parseCoreResults read the containers into one
 * DocumentReaderResults. Callers get a map rather than a typed object, with action 4 on any error,
 * 0 when processing finished and 1 when the core wants more frames.
 */
package com.ralnevio.documentreader.api.internal.parser;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderBarcodeResult;
import com.ralnevio.documentreader.api.results.DocumentReaderDocumentType;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicResult;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.ElementPosition;
import com.ralnevio.documentreader.api.results.ImageQualityGroup;
import com.ralnevio.documentreader.api.results.TransactionInfo;
import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the core's JSON replies into an action, an error and DocumentReaderResults.
 * <p>
 * A reply is an object: "ProcessingFinished" (1 when done, the default; 0 while more frames are
 * needed), an optional "error" {"code","message"}, "ChipPage", "RFIDResult", "TransactionInfo" and
 * "ContainerList": {"List": [...]} whose items each hold result_type, light, page_idx and one
 * payload: "Text", "DocGraphicsInfo", "DocumentPosition", "OneCandidate", "DocBarCodeInfo",
 * "AuthenticityCheckList", "ImageQualityCheckList" or "RFIDSessionData".
 */
public final class DocReaderResultsJsonParser {
    private DocReaderResultsJsonParser() {}

    /**
     * Keys: "action" (always), "error" (DocumentReaderException, on failure) and
     * "docReaderResults" (on success). An empty or unreadable reply is an error.
     */
    public static Map<String, Object> parseCoreResults(@Nullable String coreResponse) {
        // An error found by parseError ends parsing here, so a reply carrying an "error" object
        // yields no results even if it also holds containers.
        Map<String, Object> map = parseCoreResponse(coreResponse);
        if (map.containsKey("error")) return map;
        // Any exception thrown while reading the results replaces the action 0 already in the map
        // with 4 and adds that exception as the error.
        try {
            JSONObject json = new JSONObject(coreResponse);
            map.put("docReaderResults", parseResults(json));
            // Example: "ProcessingFinished":0 gives action 1, meaning more frames are needed; a
            // missing key defaults to 1 and gives action 0.
            map.put("action", json.optInt("ProcessingFinished", 1) == 1 ? 0 : 1);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.e(e);
            map.put("action", 4);
            map.put("error", new DocumentReaderException(e));
        }
        return map;
    }

    /** Keys "action" and, on failure, "error"; no results are read. */
    public static Map<String, Object> parseCoreResponse(@Nullable String coreResponse) {
        Map<String, Object> map = new HashMap<>();
        // A null error means the reply parsed and held no "error" object.
        DocumentReaderException error = parseError(coreResponse);
        if (error != null) {
            map.put("action", 4);
            map.put("error", error);
        } else {
            map.put("action", 0);
        }
        return map;
    }

    /** Null when the backend session was created. */
    @Nullable
    public static DocumentReaderException parseStartBackendProcessing(@Nullable String coreResponse) {
        return parseError(coreResponse);
    }

    @Nullable
    private static DocumentReaderException parseError(@Nullable String coreResponse) {
        // Null and empty replies both become code 500 with a fixed message.
        if (coreResponse == null || coreResponse.isEmpty())
            return new DocumentReaderException(500, "Core response is empty");
        try {
            // A reply that parses but has no "error" object counts as success; optJSONObject also
            // gives null when "error" is not an object.
            JSONObject error = new JSONObject(coreResponse).optJSONObject("error");
            if (error == null) return null;
            // A missing code defaults to 500, and a missing message becomes the empty string that
            // optString returns.
            return new DocumentReaderException(error.optInt("code", 500), error.optString("message"));
        } catch (Exception e) {
            // Text that is not a JSON object becomes an error wrapping the parse exception.
            return new DocumentReaderException(e);
        }
    }

    static DocumentReaderResults parseResults(JSONObject json) {
        DocumentReaderResults results = new DocumentReaderResults();
        // optInt gives 0 when a key is absent, so a missing ChipPage or RFIDResult reads as 0.
        results.chipPage = json.optInt("ChipPage");
        results.rfidResult = json.optInt("RFIDResult");
        // Assigned only when non-null, so a reply without TransactionInfo keeps the field's
        // starting value.
        TransactionInfo transactionInfo = TransactionInfo.fromJsonObject(json.optJSONObject("TransactionInfo"));
        if (transactionInfo != null)
            results.transactionInfo = transactionInfo;

        JSONObject containers = json.optJSONObject("ContainerList");
        JSONArray list = containers != null ? containers.optJSONArray("List") : null;
        // Without ContainerList or its List, only the top-level fields above are returned.
        if (list == null) return results;

        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // Non-object entries and items that DocReaderResultItem rejects are skipped; its
            // result is used only as this filter.
            if (item == null || DocReaderResultItem.fromJson(item) == null) continue;
            // Only the first key that matches in this order is read, so an item holding two
            // payloads adds just one. Text, graphics, barcode, authenticity and chip session data
            // are single fields that a later item overwrites, while positions, document types and
            // image quality accumulate.
            if (item.has("Text")) {
                results.textResult = DocReaderTextParser.fromJson(item);
            } else if (item.has("DocGraphicsInfo")) {
                results.graphicResult = DocumentReaderGraphicResult.fromJson(item.optJSONObject("DocGraphicsInfo"));
            } else if (item.has("DocumentPosition")) {
                JSONObject positionJson = item.optJSONObject("DocumentPosition");
                // The item's page_idx is copied into the payload before parsing; for example, item
                // page_idx 1 with a position lacking one gives a position on page 1.
                ElementPosition position = positionJson != null ? ElementPosition.fromJson(putPage(positionJson, item)) : null;
                if (position != null) results.documentPosition.add(position);
            } else if (item.has("OneCandidate")) {
                JSONObject candidate = item.optJSONObject("OneCandidate");
                if (candidate != null) candidate = putPage(candidate, item);
                DocumentReaderDocumentType type = DocumentReaderDocumentType.fromJson(candidate);
                if (type != null) {
                    // Created on the first candidate only, so documentType stays null when the
                    // reply has none.
                    if (results.documentType == null) results.documentType = new ArrayList<>();
                    results.documentType.add(type);
                }
            } else if (item.has("DocBarCodeInfo")) {
                results.barcodeResult = DocumentReaderBarcodeResult.fromJson(item.optJSONObject("DocBarCodeInfo"));
            } else if (item.has("AuthenticityCheckList")) {
                results.authenticityResult = DocumentReaderAuthenticityResult.fromJson(item.optJSONObject("AuthenticityCheckList"));
            } else if (item.has("ImageQualityCheckList")) {
                ImageQualityGroup group = ImageQualityGroup.fromJson(item.optJSONObject("ImageQualityCheckList"));
                if (group != null) results.imageQuality.add(group);
            } else if (item.has("RFIDSessionData")) {
                results.rfidSessionData = RFIDSessionData.fromJson(item.optJSONObject("RFIDSessionData"));
            }
        }
        return results;
    }

    private static JSONObject putPage(JSONObject candidate, JSONObject item) {
        try {
            // Changes the payload in place and keeps a page_idx it already has; when the item has
            // none either, 0 is written.
            if (!candidate.has("page_idx")) candidate.put("page_idx", item.optInt("page_idx"));
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return candidate;
    }
}
