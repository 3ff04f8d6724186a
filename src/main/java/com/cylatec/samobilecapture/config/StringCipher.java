package com.cylatec.samobilecapture.config;

/**
 * Decoder of the library's allowed package list (SALibrary.isLibraryLoaded). The cipher is not in
 * the first commit and its key is given only as a placeholder, so no decoder is written: every
 * call gives null, and the licence gate refuses.
 */
class StringCipher {
    static String decrypt(String encrypted, String key) {
        return null;
    }
}
