/*
 * Converts the "Text" object of a document reader JSON response into a DocumentReaderTextResult
 * tree: result, then fields, then each field's comparisons, validities and values, then each
 * value's symbols and RFID origin. The availableSourceList is read twice. Once it becomes
 * DocumentReaderTextSource objects. Once it becomes a map from source name to containerType. That
 * map is passed down so comparisons and validities, which name their sources only by string, get a
 * numeric source type. Absent keys fall back to org.json opt defaults or to the explicit defaults
 * given. Each list helper appends only non-null parsed items to the list its parent object owns.
 */
package com.ralnevio.documentreader.api.internal.parser;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocumentReaderComparison;
import com.ralnevio.documentreader.api.results.DocumentReaderRfidOrigin;
import com.ralnevio.documentreader.api.results.DocumentReaderSymbol;
import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.DocumentReaderTextSource;
import com.ralnevio.documentreader.api.results.DocumentReaderValidity;
import com.ralnevio.documentreader.api.results.DocumentReaderValue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class DocReaderTextParser {
    /**
     * Returns null when the input is null, lacks "Text", or "Text" is not a JSON object. Otherwise
     * a result is returned, even if its source and field lists stay empty.
     */
    static DocumentReaderTextResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has("Text"))
            return null;
        JSONObject jsonText = jsonObject.optJSONObject("Text");
        if (jsonText == null) return null;
        final DocumentReaderTextResult textResult = new DocumentReaderTextResult();

        // Top-level statuses default to 2 when absent, unlike a field's own status, which defaults
        // to 0.
        textResult.status = jsonText.optInt("status", 2);
        textResult.comparisonStatus = jsonText.optInt("comparisonStatus", 2);
        textResult.validityStatus = jsonText.optInt("validityStatus", 2);

        parseDocumentReaderTextSources(textResult, jsonText.optJSONArray("availableSourceList"));
        // The name-to-type map must exist before fields are parsed, because comparisons and
        // validities resolve their source names through it.
        Map<String, Integer> types = getMapSourceContainerType(jsonText.optJSONArray("availableSourceList"));
        parseDocumentReaderTextFields(textResult, jsonText.optJSONArray("fieldList"), types);

        return textResult;
    }

    /**
     * A later entry with the same "source" string overwrites an earlier one. For example,
     * [{source:"MRZ",containerType:3},{source:"MRZ",containerType:5}] yields {"MRZ":5}. A missing
     * containerType is stored as 0.
     */
    static Map<String, Integer> getMapSourceContainerType(JSONArray jsonArray) {
        Map<String, Integer> map = new HashMap<>();
        if (jsonArray == null) return map;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            map.put(jsonObject.optString("source"), jsonObject.optInt("containerType"));
        }
        return map;
    }

    static void parseDocumentReaderTextSources(DocumentReaderTextResult result, JSONArray sourceList) {
        if (sourceList == null)
            return;

        // Source order in the result matches the JSON order; entries that are not objects are
        // skipped.
        for (int index = 0; index < sourceList.length(); index++) {
            JSONObject jsonObject = sourceList.optJSONObject(index);
            if (jsonObject != null) {
                DocumentReaderTextSource source = parseDocumentReaderTextSource(jsonObject);
                if (source != null)
                    result.availableSourceList.add(source);
            }
        }
    }

    static void parseDocumentReaderTextFields(DocumentReaderTextResult result, JSONArray fieldList, Map<String, Integer> mapSourceContainerType) {
        if (fieldList == null)
            return;

        // Fields keep JSON order; a non-object entry reaches parseDocumentReaderTextField as null
        // and is dropped there.
        for (int index = 0; index < fieldList.length(); index++) {
            DocumentReaderTextField field = parseDocumentReaderTextField(fieldList.optJSONObject(index), mapSourceContainerType);
            if (field != null)
                result.fields.add(field);
        }
    }

    /**
     * Unlike comparisons and validities, a source carries its own containerType, so no map lookup
     * is needed; absent ints become 0.
     */
    static DocumentReaderTextSource parseDocumentReaderTextSource(JSONObject json) {
        if (json == null) return null;
        DocumentReaderTextSource source = new DocumentReaderTextSource();
        source.sourceType = json.optInt("containerType");
        source.source = json.optString("source");
        source.validityStatus = json.optInt("validityStatus");
        return source;
    }

    @Nullable
    static DocumentReaderTextField parseDocumentReaderTextField(JSONObject fieldJson, Map<String, Integer> mapSourceContainerType) {
        // Field status defaults to 0 while comparisonStatus and validityStatus default to 2,
        // matching the top-level defaults only for those two.
        if (fieldJson == null) return null;
        DocumentReaderTextField field = new DocumentReaderTextField();
        field.fieldType = fieldJson.optInt("fieldType");
        field.lcid = fieldJson.optInt("lcid", 0);
        field.status = fieldJson.optInt("status", 0);
        field.comparisonStatus = fieldJson.optInt("comparisonStatus", 2);
        field.validityStatus = fieldJson.optInt("validityStatus", 2);
        // "^" acts as a line separator in the raw text, so "JOHN^SMITH" becomes "JOHN\nSMITH"; a
        // missing value yields an empty string rather than null.
        field.value = fieldJson.optString("value").replace("^", "\n");

        // The map is needed only for comparisons and validities; values take their source type
        // from their own JSON.
        parseDocumentReaderComparisons(field, fieldJson.optJSONArray("comparisonList"), mapSourceContainerType);
        parseDocumentReaderValidities(field, fieldJson.optJSONArray("validityList"), mapSourceContainerType);
        parseDocumentReaderValues(field, fieldJson.optJSONArray("valueList"));

        return field;
    }

    static void parseDocumentReaderComparisons(DocumentReaderTextField field, JSONArray comparisonList, Map<String, Integer> mapSourceContainerType) {
        if (comparisonList == null) return;
        for (int index = 0; index < comparisonList.length(); index++) {
            JSONObject comparisonJson = comparisonList.optJSONObject(index);
            if (comparisonJson != null) {
                DocumentReaderComparison comparison = parseDocumentReaderComparison(comparisonJson, mapSourceContainerType);
                if (comparison != null)
                    field.comparisonList.add(comparison);
            }
        }
    }

    /**
     * Returns null only when the map or JSON is null. A comparison is still returned when neither
     * source name is in the map; its source types then keep their initial values.
     */
    @Nullable
    static DocumentReaderComparison parseDocumentReaderComparison(JSONObject json, Map<String, Integer> mapSourceContainerType) {
        if (mapSourceContainerType == null || json == null)
            return null;

        DocumentReaderComparison comparison = new DocumentReaderComparison();

        String sourceRight = json.optString("sourceRight");
        String sourceLeft = json.optString("sourceLeft");

        comparison.status = json.optInt("status");

        // With map {"MRZ":3}, sourceLeft "MRZ" and sourceRight "BARCODE" give sourceTypeLeft 3 and
        // leave sourceTypeRight untouched.
        Integer typeRight = mapSourceContainerType.get(sourceRight);
        Integer typeLeft = mapSourceContainerType.get(sourceLeft);

        if (typeRight != null)
            comparison.sourceTypeRight = typeRight;
        if (typeLeft != null)
            comparison.sourceTypeLeft = typeLeft;

        return comparison;
    }

    static void parseDocumentReaderValidities(DocumentReaderTextField field, JSONArray validityList, Map<String, Integer> mapSourceContainerType) {
        if (validityList == null) return;
        for (int index = 0; index < validityList.length(); index++) {
            JSONObject validityJson = validityList.optJSONObject(index);
            if (validityJson != null) {
                DocumentReaderValidity validity = parseDocumentReaderValidity(validityJson, mapSourceContainerType);
                if (validity != null)
                    field.validityList.add(validity);
            }
        }
    }

    /**
     * Same pattern as comparisons, with one source: an unknown name leaves sourceType at its
     * initial value, while status still defaults to 0.
     */
    @Nullable
    static DocumentReaderValidity parseDocumentReaderValidity(JSONObject json, Map<String, Integer> mapSourceContainerType) {
        if (mapSourceContainerType == null || json == null)
            return null;

        DocumentReaderValidity validity = new DocumentReaderValidity();

        String source = json.optString("source");
        validity.status = json.optInt("status");

        Integer sourceType = mapSourceContainerType.get(source);
        if (sourceType != null)
            validity.sourceType = sourceType;

        return validity;
    }

    static void parseDocumentReaderValues(DocumentReaderTextField field, JSONArray valueList) {
        if (valueList == null) return;
        for (int index = 0; index < valueList.length(); index++) {
            JSONObject valueJson = valueList.optJSONObject(index);
            if (valueJson != null) {
                // The field is passed so each value is constructed with a reference to its parent
                // field.
                DocumentReaderValue value = parseDocumentReaderValue(valueJson, field);
                if (value != null)
                    field.values.add(value);
            }
        }
    }

    /**
     * Both exits return the populated value; the early one only skips symbol parsing when
     * "originalSymbols" is absent or not an array.
     */
    @Nullable
    static DocumentReaderValue parseDocumentReaderValue(JSONObject json, DocumentReaderTextField parentField) {
        if (json == null) return null;

        DocumentReaderValue value = new DocumentReaderValue(parentField);

        value.originalValue = json.optString("originalValue");
        // Read from the value's own containerType, not from the source map used by comparisons and
        // validities.
        value.sourceType = json.optInt("containerType");
        // Applies the same "^" to "\n" conversion as the field-level value, while originalValue is
        // kept unconverted.
        value.value = json.optString("value").replace("^", "\n");
        value.pageIndex = json.optInt("pageIndex");
        value.probability = json.optInt("probability");
        // rfidOrigin stays null when the key is missing or not an object.
        value.rfidOrigin = parseRfidOrigin(json.optJSONObject("rfidOrigin"));
        value.boundRect = RectParser.parseRect(json.optJSONObject("fieldRect"));

        JSONArray symbolsArray = json.optJSONArray("originalSymbols");
        if (symbolsArray == null) return value;

        for (int index = 0; index < symbolsArray.length(); index++) {
            JSONObject symbolJson = symbolsArray.optJSONObject(index);
            if (symbolJson != null) {
                DocumentReaderSymbol symbol = parseDocumentReaderSymbol(symbolJson);
                if (symbol != null)
                    value.originalSymbols.add(symbol);
            }
        }
        return value;
    }

    /**
     * Symbol code and probability default to 0 when missing; the rect JSON is handed to RectParser
     * as is, possibly null.
     */
    @Nullable
    static DocumentReaderSymbol parseDocumentReaderSymbol(JSONObject json) {
        if (json == null) return null;

        DocumentReaderSymbol symbol = new DocumentReaderSymbol();
        symbol.code = json.optInt("code");
        symbol.probability = json.optInt("probability");
        symbol.rect = RectParser.parseRect(json.optJSONObject("rect"));

        return symbol;
    }

    /**
     * Returns null for a missing object; otherwise all four RFID location ints default to 0.
     */
    @Nullable
    static DocumentReaderRfidOrigin parseRfidOrigin(JSONObject json) {
        if (json == null) return null;
        final DocumentReaderRfidOrigin rfidOrigin = new DocumentReaderRfidOrigin();
        rfidOrigin.dg = json.optInt("dg");
        rfidOrigin.dgTag = json.optInt("dgTag");
        rfidOrigin.entryView = json.optInt("entryView");
        rfidOrigin.tagEntry = json.optInt("tagEntry");
        return rfidOrigin;
    }

}
