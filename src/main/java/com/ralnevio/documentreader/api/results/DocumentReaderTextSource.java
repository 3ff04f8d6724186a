package com.ralnevio.documentreader.api.results;

/**
 * One source the text was read from (MRZ, visual zone, barcode, chip ...).
 */
public class DocumentReaderTextSource {
    public int sourceType;
    public String source;
    public int validityStatus;
}
