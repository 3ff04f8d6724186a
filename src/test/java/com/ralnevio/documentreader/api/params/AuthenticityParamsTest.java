/*
 * Checks that toJsonObject writes the checkLetterScreen flag as a boolean under a key of the same
 * name.
 */
package com.ralnevio.documentreader.api.params;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AuthenticityParamsTest {

    @Test
    public void letterScreenFlagIsWrittenUnderItsKey() throws Exception {
        // ReflectionHelpers can call a constructor whatever its visibility, so the test needs no
        // public one.
        AuthenticityParams params = ReflectionHelpers.callConstructor(AuthenticityParams.class);
        params.checkLetterScreen = true;
        JSONObject json = params.toJsonObject();
        assertTrue(json.getBoolean("checkLetterScreen"));
    }
}
