package com.ralnevio.documentreader.api;

/**
 * State shared by the reader's threads during a chip session.
 */
class SharedObject {
    /** Whether the phone has an NFC adapter; set at initialization. */
    static volatile boolean isNativeNfcAvailable;
    /** Set when the chip stopped answering during the session. */
    static volatile boolean rfidSessionWasInvalidated;
    /** Set when the chip's password management ended the session; its code replaces rfidResult. */
    static volatile RfidSessionCancelled rfidSessionCancelled;

    static class RfidSessionCancelled {
        int code;
        boolean rfidSessionWasCancelled;
        int pacePasswordType;
    }
}
