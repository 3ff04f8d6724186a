/*
 * Flow identifiers for document tickets; the single constant's type string equals its name.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.domain.model

enum class DocumentTicketFlowType(val type: String) {
    OHAL_VCC("OHAL_VCC")
}
