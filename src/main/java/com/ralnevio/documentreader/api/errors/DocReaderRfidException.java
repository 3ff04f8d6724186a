package com.ralnevio.documentreader.api.errors;

/**
 * Chip reading failure carrying the chip's result code (an eRFID_ErrorCodes value).
 */
public class DocReaderRfidException extends DocumentReaderException {
    public DocReaderRfidException(int errorCode) {
        super(errorCode);
    }
}
