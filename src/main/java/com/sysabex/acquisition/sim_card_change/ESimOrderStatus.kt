package com.sysabex.acquisition.sim_card_change

/**
 * This enum class lists the status types for the orders of eSIM.
 *
 * Status Values:
 *  - [ORDER_STATUS_ACTIVATION_TYPE] - Used when the order is in the eSim Activation waiting status.
 *  - [ORDER_STATUS_GENERATION_TYPE] - Used when the order is in the eSim generation waiting status.
 *  - [E_SIM_GENERATION_OK] - Used when the order is successfully generated.
 *  - [DOCUMENT_APPROVAL_CANCELLED] - Used when the order is cancelled.
 */
internal enum class ESimOrderStatus(val type: String) {
    /**
     * Enum names differ from the wire strings; match on type, not on name.
     */
    ORDER_STATUS_ACTIVATION_TYPE("ESIM_ACTIVATION_WAITING"),
    ORDER_STATUS_GENERATION_TYPE("ESIM_GENERATION_WAITING"),
    E_SIM_GENERATION_OK("ESIM_GENERATION_OK"),
    /**
     * The cancelled value is the plain "CANCELLED" string, not one prefixed with "ESIM_".
     */
    DOCUMENT_APPROVAL_CANCELLED("CANCELLED")
}
