/*
 * Lists the tracked actions. Each pairs a readable name, first, with the Adjust event token,
 * second.
 */
package com.ralvetro.android.onlineislem.core

/**
 * AdjustHelper sends only token.second to Adjust. token.first is not read there.
 */
enum class TrackEventType(val token: Pair<String, String>) {
    GETADDITIONALPACKAGE(Pair("Ek Paket Al", "2caekw")),
    UPLOADTL(Pair("TL Yükle", "vhapwt")),
    PAYBILLS(Pair("Fatura Ödeme", "acveow")),
    VIEWREMAININUSAGES(Pair("Kalan Kullanımları Görüntüle", "uotnpq")),
    PREPAIDMAINPACKAGES(
        Pair(
            "Size özel paketler (PREPAID) - Ana paketler (PARENT)",
            "7uhicy"
        )
    ),
    PREPAIDSPECIAL(Pair("Prepaid-Ek Paket-SPECIAL", "k18hi9")),
    PREPAIDADDITION(Pair("Prepaid Yurt Dışı Arama(ADDITION)", "yjm9x6")),
    PREPAIDABROAD(Pair("Prepaid Yurt Dışı Kullanım(ABROAD)", "6rg5ms"))
}
