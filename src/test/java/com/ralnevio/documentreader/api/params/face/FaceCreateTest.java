/*
 * Round-trips a FaceCreate through toJson, fromJson and toJson again, checking that a nested
 * metadata object keeps its key and value.
 */
package com.ralnevio.documentreader.api.params.face;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FaceCreateTest {

    @Test
    public void metadataSurvivesJsonRoundTrip() throws Exception {
        FaceCreate face = new FaceCreate("Ann", Collections.singletonList("g1"), new JSONObject().put("k", "v"));
        // Serialising twice means that a loss in either toJson or fromJson fails the assertion.
        JSONObject again = FaceCreate.fromJson(face.toJson()).toJson();
        assertEquals("v", again.getJSONObject("metadata").getString("k"));
    }
}
