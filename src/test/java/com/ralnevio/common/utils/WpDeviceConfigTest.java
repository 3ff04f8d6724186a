/*
 * Checks that WpDeviceConfig.getFocus returns 4.0 when the build model is "WP19 Pro".
 */
package com.ralnevio.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class WpDeviceConfigTest {

    @Test
    public void wp19ProGetsItsOwnFocus() {
        // Robolectric resets the shadowed model after the test.
        ShadowBuild.setModel("WP19 Pro");

        assertEquals(4.0f, WpDeviceConfig.getFocus(), 0f);
    }
}
