package com.ralnevio.documentreader.api.completions.rfid;

/**
 * Optional requests made during chip reading; handed on with the reading, nothing is called on it.
 */
public interface IRfidReaderRequest {
}
