/*
 * Lists the puzzle tariff option types, each pairing a string type with an integer code, with
 * UNKNOWN as a fallback.
 */
package com.ralvetro.data.model.response.tariff.puzzle

enum class PuzzleTariffOptionTypeEnum(var type: String, var code: Int) {
    INTERNET("internet", 235),
    SOSYAL_MEDYA("sosyalmedya", 656),
    KONUSMA("konusma", 121),
    SMS("sms", 179),
    UNKNOWN("unknown", 999999)
}
