package com.sysabex.acquisition.sim_card_change

/**
 * This enum class lists the status types for the orders of physical SIM application.
 *
 * Status Values:
 *  - [DOCUMENT_APPROVAL_OK] - Used when the application is approved.
 *  - [DOCUMENT_STATE_OK] - Used when the application's state is approved.
 *  - [DOCUMENT_STATE_FAILED] - Used when the application's state is failed.
 *  - [CREATE_ORDER_SUCCESS] - Used when the order is successfully created.
 *  - [DOCUMENT_APPROVAL_WAITING] - Used when the application is waiting for approval.
 *  - [SEND_COURIER_STEP] - Used when the application is in the courier step.
 *  - [SEND_COURIER_STEP_FAILED] - Used when the application is failed in the courier step.
 *  - [CANCELLED_COURIER_STEP_FAILED] - Used when the application is failed in the courier step and cancelled.
 *  - [COURIER_DELIVERED] - Used when the application's document is delivered by courier.
 */
internal enum class PhysicalApplicationStatus(val type: String) {
    /**
     * Every type string equals the enum name, so name and type give the same value here.
     */
    DOCUMENT_APPROVAL_OK("DOCUMENT_APPROVAL_OK"),
    /**
     * Approval and state are separate steps, each with its own status value.
     */
    DOCUMENT_STATE_OK("DOCUMENT_STATE_OK"),
    DOCUMENT_STATE_FAILED("DOCUMENT_STATE_FAILED"),
    CREATE_ORDER_SUCCESS("CREATE_ORDER_SUCCESS"),
    DOCUMENT_APPROVAL_WAITING("DOCUMENT_APPROVAL_WAITING"),
    SEND_COURIER_STEP("SEND_COURIER_STEP"),
    SEND_COURIER_STEP_FAILED("SEND_COURIER_STEP_FAILED"),
    /**
     * This value has its own string, separate from SEND_COURIER_STEP_FAILED.
     */
    CANCELLED_COURIER_STEP_FAILED("CANCELLED_COURIER_STEP_FAILED"),
    COURIER_DELIVERED("COURIER_DELIVERED")
}
