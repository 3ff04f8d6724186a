/*
 * Enum that pairs each support action with the same code string its event class returns.
 */
package com.sysabex.analytics.obsalio.model

enum class SupportEventType(var value: String) {
    NETWORK_CONNECTION_CONTROL("brc"), SUPPORT_CHATBOT("hom"), NEW_DEMAND("ktb"), NEAREST_STORE("mpb"),
    SOL_FIBER_SEARCH("fwq"), SOL_APPEAL("qyy"), SUPPORT_QR("dwf"), SIGHT_CALL("ltm"), SOL_REQUESTS("onm");
}
