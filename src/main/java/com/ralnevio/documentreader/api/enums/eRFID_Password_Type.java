package com.ralnevio.documentreader.api.enums;

/**
 * Kind of password used to open the chip (PACE/BAC).
 */
public final class eRFID_Password_Type {
    public static final int PPT_UNKNOWN = 0;
    public static final int PPT_MRZ = 1;
    public static final int PPT_CAN = 2;

    private eRFID_Password_Type() {}
}
