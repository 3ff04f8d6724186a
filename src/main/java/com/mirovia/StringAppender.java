package com.mirovia;

public abstract class StringAppender {
    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part.
     */
    public static String appendAndGet(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
