/*
 * Enumerates the operation screens; each StepperNodeItem is tagged with one of these.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations

enum class OperationsScreenType() {
    ADDRESS,
    INFRASTRUCTURE,
    PREFERENCES,
    CAMPAIGN,
    SUMMARY
}
