/*
 * Feeds hand-built core result JSON to DocReaderResultsJsonParser and checks the map it returns.
 * The map holds "action", "docReaderResults" with a DocumentReaderResults, and on failure "error"
 * with a DocumentReaderException. A full reply has a ContainerList whose items carry result_type,
 * light and page_idx plus one payload key: here text fields, graphic fields with base64 PNG
 * images, and a document candidate. Unfinished processing gives action 1 with results, while a
 * missing, failed or non-JSON reply gives action 4. A last test parses a photo-ident result whose
 * image list is null.
 */
package com.ralnevio.documentreader.api.internal.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderPhotoIdentResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DocReaderResultsJsonParserTest {

    /**
     * Wraps a payload as one container list item, with light 6 and page 0 on every item. The key
     * names the payload, paired here as 36 with Text, 1 with DocGraphicsInfo and 9 with
     * OneCandidate.
     */
    private static JSONObject item(int resultType, String key, Object payload) throws Exception {
        return new JSONObject().put("result_type", resultType).put("light", 6).put("page_idx", 0).put(key, payload);
    }

    /**
     * Makes a PNG 4 pixels high and width pixels wide, base64-encoded without line breaks. The
     * width is how the tests tell images apart after decoding.
     */
    private static String png(int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void coreResultsBecomeDocumentReaderResults() throws Exception {
        // The MRZ source has containerType 3, and field type 7 also holds a value from container
        // 3, which getValue(3) reads back.
        JSONObject text = new JSONObject()
                .put("availableSourceList", new JSONArray().put(new JSONObject().put("source", "MRZ").put("containerType", 3)))
                .put("fieldList", new JSONArray()
                        .put(new JSONObject().put("fieldType", 7).put("value", "12345678901")
                                .put("valueList", new JSONArray().put(new JSONObject().put("containerType", 3).put("value", "12345678901"))))
                        .put(new JSONObject().put("fieldType", 51).put("value", "I<TUR^123"))
                        .put(new JSONObject().put("fieldType", 129).put("lcid", 0).put("value", "AHMET"))
                        .put(new JSONObject().put("fieldType", 129).put("lcid", 1055).put("value", "MEHMET")));
        // One graphic field of type 207 holds two images: width 8 on page 0 and width 6 on page 1.
        JSONObject graphics = new JSONObject().put("fieldList", new JSONArray()
                .put(new JSONObject().put("fieldType", 207).put("valueList", new JSONArray()
                        .put(new JSONObject().put("value", png(8)).put("containerType", 1).put("pageIndex", 0))
                        .put(new JSONObject().put("value", png(6)).put("containerType", 1).put("pageIndex", 1)))));
        JSONObject candidate = new JSONObject().put("ID", 1234).put("DocumentName", "Identity Card")
                .put("FDSIDList", new JSONObject().put("dFormat", 0).put("ICAOCode", "TUR"));
        JSONObject core = new JSONObject()
                .put("ChipPage", 1)
                .put("TransactionInfo", new JSONObject().put("TransactionID", "t-1"))
                .put("ContainerList", new JSONObject().put("List", new JSONArray()
                        .put(item(36, "Text", text))
                        .put(item(1, "DocGraphicsInfo", graphics))
                        .put(item(9, "OneCandidate", candidate))));

        // parseCoreResults takes the raw string and reports every outcome in the returned map, so
        // these tests never catch an exception.
        Map<String, Object> parsed = DocReaderResultsJsonParser.parseCoreResults(core.toString());

        // A complete reply gives action 0 and no error key.
        assertEquals(0, parsed.get("action"));
        assertFalse(parsed.containsKey("error"));
        DocumentReaderResults results = (DocumentReaderResults) parsed.get("docReaderResults");
        assertEquals(1, results.chipPage);
        assertEquals("t-1", results.transactionInfo.transactionId);
        assertEquals("12345678901", results.getTextFieldValueByType(7));
        // The '^' in the stored value comes back as a newline.
        assertEquals("I<TUR\n123", results.getTextFieldValueByType(51));
        assertEquals("MEHMET", results.getTextFieldValueByType(129, 1055));
        // A type that is not in the field list gives null.
        assertNull(results.getTextFieldValueByType(8));
        DocumentReaderTextField tckn = results.getTextFieldByType(7);
        assertEquals(3, tckn.getValue(3).sourceType);
        // Without further arguments the width-8 image from page 0 comes back; the call with
        // arguments 1, 1 returns the width-6 image from page 1.
        assertEquals(8, results.getGraphicFieldImageByType(207).getWidth());
        assertEquals(6, results.getGraphicFieldImageByType(207, 1, 1).getWidth());
        assertNull(results.getGraphicFieldImageByType(201));
        // The candidate's ID becomes documentID of the first documentType entry.
        assertEquals(1234, results.documentType.get(0).documentID);
    }

    @Test
    public void unfinishedProcessingReportsProcess() throws Exception {
        // ProcessingFinished 0 gives action 1, and the results object is still present.
        Map<String, Object> parsed = DocReaderResultsJsonParser.parseCoreResults(new JSONObject().put("ProcessingFinished", 0).toString());
        assertEquals(1, parsed.get("action"));
        assertNotNull(parsed.get("docReaderResults"));
    }

    @Test
    public void missingOrFailedCoreReplyIsAnError() throws Exception {
        // A null reply gives action 4 and no results.
        Map<String, Object> empty = DocReaderResultsJsonParser.parseCoreResults(null);
        assertEquals(4, empty.get("action"));
        assertNull(empty.get("docReaderResults"));

        // The error object's code 26 becomes the exception's error code, with action 4.
        Map<String, Object> failed = DocReaderResultsJsonParser.parseCoreResults(
                new JSONObject().put("error", new JSONObject().put("code", 26).put("message", "busy")).toString());
        assertEquals(4, failed.get("action"));
        assertEquals(26, ((DocumentReaderException) failed.get("error")).getErrorCode());

        assertEquals(4, DocReaderResultsJsonParser.parseCoreResults("not json").get("action"));
        // An empty object gives null from parseStartBackendProcessing.
        assertNull(DocReaderResultsJsonParser.parseStartBackendProcessing("{}"));
    }

    @Test
    public void photoIdentWithNullResultImagesStillParses() throws Exception {
        // A JSON null ResultImages parses to an empty list, not to null.
        DocumentReaderPhotoIdentResult result = DocumentReaderPhotoIdentResult.fromJson(
                new JSONObject().put("Result", 1).put("ResultImages", JSONObject.NULL));
        assertEquals(1, result.result);
        assertTrue(result.resultImages.isEmpty());
    }
}
