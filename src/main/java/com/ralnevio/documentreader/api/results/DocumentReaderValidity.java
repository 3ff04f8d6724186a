package com.ralnevio.documentreader.api.results;

/**
 * Validity of one field's value from one source.
 */
public class DocumentReaderValidity {
    public int sourceType;
    public int status;
}
