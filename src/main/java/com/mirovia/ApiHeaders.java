package com.mirovia;

import com.mirovia.turkiye.MasterPass;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class ApiHeaders {
    public static final HashMap headers;

    static {
        Pair pair = TuplesKt.to("Content-Type", "application/json");
        Pair pair2 = TuplesKt.to("x-channel", "SYS");
        Pair pair3 = TuplesKt.to("x-api-version", "1.0");
        // Reading MasterPass.language here happens once, at class initialisation, so later
        // language changes never reach these headers.
        MasterPass.Companion.getClass();
        String str = MasterPass.language;
        // Falls back to "tr-TR" when no language is set, for both x-language and accept-language.
        if (str == null) {
            str = "tr-TR";
        }
        Pair pair4 = TuplesKt.to("x-language", str);
        String str2 = MasterPass.language;
        if (str2 == null) {
            str2 = "tr-TR";
        }
        Pair pair5 = TuplesKt.to("accept-language", str2);
        Pair pair6 = TuplesKt.to("accept", "application/json");
        headers = MapsKt.hashMapOf(pair, pair2, pair3, pair4, pair5, pair6);
    }
}
