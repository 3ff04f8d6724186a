package com.ralnevio.documentreader.api.enums;

/**
 * Screen orientation values of Functionality (0 follows the device).
 */
public final class DocReaderOrientation {
    public static final int ALL = 0;
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;
    public static final int LANDSCAPE_LEFT = 3;
    public static final int LANDSCAPE_RIGHT = 4;

    private DocReaderOrientation() {}
}
