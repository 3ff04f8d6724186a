/*
 * Two-value enum naming which face of an identity card the scan is on.
 */
package com.sysabex.transferapplication.domain.model.nfc.scan

enum class IdentityCardSide {
    FRONT,
    BACK
}
