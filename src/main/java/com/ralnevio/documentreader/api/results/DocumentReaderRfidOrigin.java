package com.ralnevio.documentreader.api.results;

/**
 * Where on the chip a value was read.
 */
public class DocumentReaderRfidOrigin {
    public int dg;
    public int dgTag;
    public int entryView;
    public int tagEntry;
}
