/*
 * Covers RegulaBleService creation without the device API, and the BLEWrapper defaults when no
 * device manager or callback is given.
 */
package com.ralnevio.common.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegulaBleServiceTest {

    @Test
    public void serviceNeedsTheBtDeviceApi() {
        // Creating the service throws a NullPointerException whose message begins "BTDevice API is
        // absent.", so the service needs that API as early as create.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildService(RegulaBleService.class).create());
        assertTrue(e.getMessage().startsWith("BTDevice API is absent."));
    }

    @Test
    public void wrapperWithoutDeviceManagerAnswersAsDisconnected() {
        // Built with only a context, the wrapper reports that it is not connected and gives
        // connection state 0.
        BLEWrapper wrapper = new BLEWrapper(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        assertEquals(false, wrapper.isConnected());
        assertEquals(0, wrapper.getConnectionState());
    }

    @Test
    public void wrapperMadeWithoutCallbackStillNotifiesLaterCallbacks() {
        // A null constructor callback does not stop callbacks added later from getting events; the
        // one-element array lets the anonymous class count calls.
        BLEWrapper wrapper = new BLEWrapper(androidx.test.core.app.ApplicationProvider.getApplicationContext(), null);
        final int[] searching = {0};
        wrapper.addCallback(new BleWrapperCallback() {
            @Override public void onDeviceSearching() { searching[0]++; }
        });
        wrapper.onDeviceSearching();
        assertEquals(1, searching[0]);
    }
}
