package com.ralnevio.documentreader.api.results;

/**
 * Result of comparing one field's values from two sources.
 */
public class DocumentReaderComparison {
    public int sourceTypeLeft;
    public int sourceTypeRight;
    public int status;
}
