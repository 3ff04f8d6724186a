/*
 * Maps each SIM card kind to an integer type code, with EMPTY as 0.
 */
package com.ralvetro.data.model.digitalsubscription

enum class SimCardType(var type: Int) {
    EMPTY(0), E_SIM(100445), P_SIM(100812)
}
