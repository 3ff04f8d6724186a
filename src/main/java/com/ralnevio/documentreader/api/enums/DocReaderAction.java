package com.ralnevio.documentreader.api.enums;

/**
 * Actions reported to IDocumentReaderCompletion, as the reader's code sends them: 0 on success,
 * 3 when the user closes or skips a screen, 4 on error, 6 on a timeout.
 */
public final class DocReaderAction {
    public static final int COMPLETE = 0;
    public static final int PROCESS = 1;
    public static final int CANCEL = 3;
    public static final int ERROR = 4;
    public static final int TIMEOUT = 6;

    private DocReaderAction() {}
}
