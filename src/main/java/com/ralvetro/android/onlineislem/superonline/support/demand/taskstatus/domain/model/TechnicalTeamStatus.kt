/*
 * Technical team states, matched by exact name in toTaskStatusModel.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

enum class TechnicalTeamStatus {
    ADDRESS,
    ONTHEWAY,
    SCHEDULED,
    COMPLETED
}
