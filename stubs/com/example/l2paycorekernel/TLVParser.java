// Stand-in for the contactless EMV kernel's TLV parser (native kernel not in the project).
// Parses BER-TLV as EMV uses it: multi-byte tags, short and long lengths, and the data objects
// inside constructed tags, keyed by the tag in upper-case hex (e.g. "5A", "5F24").
package com.example.l2paycorekernel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TLVParser {
    private TLVParser() {}

    public static Map<String, byte[]> parseTLV(byte[] data) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        parse(data, 0, data.length, out);
        return out;
    }

    private static void parse(byte[] d, int from, int to, Map<String, byte[]> out) {
        int i = from;
        while (i < to) {
            // 0x00 and 0xFF are padding between data objects
            if (d[i] == 0x00 || d[i] == (byte) 0xFF) { i++; continue; }
            int tagStart = i;
            boolean constructed = (d[i] & 0x20) != 0;
            if ((d[i++] & 0x1F) == 0x1F) {
                while (i < to && (d[i] & 0x80) != 0) i++;
                i++;
            }
            if (i >= to) throw new IllegalArgumentException("TLV ends inside a tag");
            StringBuilder tag = new StringBuilder();
            for (int t = tagStart; t < i; t++) tag.append(String.format("%02X", d[t]));
            int len = d[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n; k++) len = (len << 8) | (d[i++] & 0xFF);
            }
            if (i + len > to) throw new IllegalArgumentException("TLV value of " + tag + " runs past the data");
            byte[] value = new byte[len];
            System.arraycopy(d, i, value, 0, len);
            out.put(tag.toString(), value);
            if (constructed) parse(d, i, i + len, out);
            i += len;
        }
    }
}
