package com.ralnevio.documentreader.api.results;

/**
 * A notice the core sends while it reads the chip. The high half of code is the kind of notice;
 * for 0x30000 (a data group is being read) the low half names the group. value carries the
 * progress in percent.
 */
public class DocumentReaderNotification {
    public int code;
    public int value;

    public int getNotificationCode() {
        int kind = code & 0xFFFF0000;
        return kind == 0x30000 ? kind : code;
    }

    public int getDataFileType() {
        return (code & 0xFFFF0000) == 0x30000 ? code & 0xFFFF : 0;
    }

    public int getProgress() {
        return value;
    }
}
