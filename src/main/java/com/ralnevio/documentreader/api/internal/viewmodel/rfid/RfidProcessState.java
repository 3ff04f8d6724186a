/*
 * Holds an action code of the RFID reading process, returned boxed.
 */
package com.ralnevio.documentreader.api.internal.viewmodel.rfid;

/**
 * rfid reading process state
 */
public class RfidProcessState {
    private int action;

    public Integer getAction() {
        return action;
    }
}
