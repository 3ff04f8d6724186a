/*
 * Send type, not name: the constant's string differs from its Kotlin name.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.domain.model

enum class VccDocumentType(val type: String) {
    VCC_SIM_CARD_CHANGE_IDENTITY("OHAL_VCC_SIMCARD_CHANGE_IDENTITY")

}
