/*
 * Pairs each SIM choice with an Int code, where -1 means none selected.
 */
package com.sysabex.acquisition.sim_card_change

enum class SimCardType(val value: Int) {
    NONE_SELECTED(-1),
    ESIM(0),
    PHYSICAL(1)
}
