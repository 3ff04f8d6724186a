/*
 * Pairs each internet product type with a code string and an event name; some codes differ from
 * the constant name because they contain spaces or mixed case.
 */
package com.sysabex.superonline.core.model

enum class InternetProductType(
    val code: String,
    val eventName: String
) {
    FIBER("FIBER", "Tell_FiberInternetMultiProduct"),
    ADSL("ADSL", "Tell_AdslDataMultiProduct"),
    VODAFONE_FIBER("Vodafone FIBER", "Tell_VFiberInternetMultiProduct"),
    PROMOTION("PROMOTION", "dakika"),
    KABLO_INTERNET("Kablo Internet", "Tell_TurksatInternetMultiProduct"),
    SUPERBOX("Superbox", "Tell_WTTXBundleProduct"),
    TTFIBER("TTFIBER", "Tell_TTFiberDataMultiProduct");
}
