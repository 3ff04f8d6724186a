/*
 * Lists activation types, each with an integer value: E_DEVLET 0, NFC 1.
 */
package com.sysabex.ms_digital_subscription.models

enum class MsActivationType(val value: Int) {
    E_DEVLET(0),
    NFC(1),
}
