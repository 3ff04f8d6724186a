package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.helper.DebugLogger;

import java.text.Normalizer;

/**
 * Turkish letters to their plain Latin forms (Ç→C, Ğ→G, İ/I→I, ı→i, Ö→O, Ş→S, Ü→U), and any other
 * accent dropped, as OCR reads names without them.
 */
final class Transliterator {
    private static final String FROM = "ÇĞİıÖŞÜçğöşü";
    private static final String TO = "CGIiOSUcgosu";

    private Transliterator() {
    }

    static String toAscii(boolean debuggable, String text) {
        if (text == null) return null;
        try {
            StringBuilder out = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                int index = FROM.indexOf(c);
                out.append(index >= 0 ? TO.charAt(index) : c);
            }
            return Normalizer.normalize(out, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return text;
        }
    }
}
