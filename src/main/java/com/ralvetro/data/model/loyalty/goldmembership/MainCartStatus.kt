/*
 * Names three statuses: tasks not completed, activated, or waiting for activation.
 */
package com.ralvetro.data.model.loyalty.goldmembership

enum class MainCartStatus {
    TASK_NOT_COMPLETED,
    ACTIVATED,
    WAITING_FOR_ACTIVATION,

}
