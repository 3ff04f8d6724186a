/*
 * Enumerates two activation types, each tagged with integer 0 or 1.
 */
package com.sysabex.acquisition.digital_subscription.model

enum class ActivationType(val value: Int) {
    E_DEVLET(0),
    NFC(1);
}
