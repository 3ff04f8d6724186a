/*
 * Assigns each support action a fixed three-letter code, exposed through a mutable value property.
 */
package com.ralvetro.data.model.enums

enum class SupportEventType(var value: String) {
    NETWORK_CONNECTION_CONTROL("brc"),
    SUPPORT_CHATBOT("hom"),
    NEW_DEMAND("ktb"),
    NEAREST_STORE("mpb"),
    SOL_FIBER_SEARCH("fwq"),
    SOL_APPEAL("qqy"),
    SUPPORT_QR("dwf"),
    SIGHT_CALL("ltm"),
    SOL_REQUESTS("onm")
}
