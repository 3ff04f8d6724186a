package com.sysabex.acquisition.sim_card_change

/**
 * This enum class lists the status types used when updating an order's status.
 *
 * Status Values:
 *  - [CANCELLED] - Used when the order is cancelled.
 *  - [DOCUMENT_STATE_OK] - Used when the order is approved.
 *  - [SEND_COURIER_STEP] - Used when the order is in the courier step.
 *  - [EDEVLET_IMZA_WAITING] - Used when the order is waiting for e-government signature.
 *  - [DOCUMENT_APPROVAL_WAITING] - Used when the order is waiting for approval.
 *
 */
enum class UpdateStatusType {
    /**
     * This enum has no string field, so the wire value is the entry name; renaming an entry
     * changes what is sent.
     */
    CANCELLED,
    DOCUMENT_STATE_OK,
    SEND_COURIER_STEP,
    /**
     * Waiting for the e-government signature.
     */
    EDEVLET_IMZA_WAITING,
    DOCUMENT_APPROVAL_WAITING
}
