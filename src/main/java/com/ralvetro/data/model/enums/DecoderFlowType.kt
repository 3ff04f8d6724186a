/*
 * Three flow variants: GENERIC, SYNCH_FINISH and ASYNCH_FINISH.
 */
package com.ralvetro.data.model.enums

enum class DecoderFlowType {
    GENERIC,
    SYNCH_FINISH,
    ASYNCH_FINISH
}
