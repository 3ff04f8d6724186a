/*
 * Enumerates exactly two card origins, SAVED and NEW, with no data or behaviour.
 */
package com.sysabex.payment.data.model

enum class CardSource {
    SAVED,
    NEW
}
