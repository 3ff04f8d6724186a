/*
 * Maps a TaskStatusDTO to a TaskStatusModel, turning null IDs, category and date into empty
 * strings.
 */
@file:JvmName("TaskStatusModelKt")

package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusDTO

fun TaskStatusDTO.toTaskStatusModel() : TaskStatusModel {
    return TaskStatusModel(
        taskId = this.taskId.orEmpty(),
        taskCategory = this.taskCategory.orEmpty(),
        taskOpenDate = this.taskOpenDate.orEmpty(),
        taskStatus = this.taskStatus?.let{status ->
            TaskStatus.entries.firstOrNull {
                // The match is exact and case-sensitive. "INPROGRESS" gives INPROGRESS, while
                // "InProgress", an unknown value or null gives null.
                it.name == status
            }
        },
        technicalTeamTaskId = this.technicalTeamTaskId,
        technicalTeamStatus = this.technicalTeamStatus?.let {status ->
            TechnicalTeamStatus.entries.firstOrNull {
                it.name == status
            }
        },
        btkId = this.btkId.orEmpty(),
        taskStatusLabel = null,
        bossOrderId = this.bossOrderId
    )
}
