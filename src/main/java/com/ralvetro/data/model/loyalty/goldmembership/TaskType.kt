/*
 * Names the four kinds of task a TaskInformation row can carry.
 */
package com.ralvetro.data.model.loyalty.goldmembership

enum class TaskType {
    TKU,
    UPLOAD_CHANNEL,
    UPLOAD_COST,
    UPLOAD_NUMBER
}
