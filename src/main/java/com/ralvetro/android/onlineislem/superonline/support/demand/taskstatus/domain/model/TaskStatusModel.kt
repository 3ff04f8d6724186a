/*
 * Holds one task for the status list. Its enum fields are null when the source text matched no
 * constant.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusCardKeyValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class TaskStatusModel(
    val taskId: String,
    val taskCategory: String,
    val taskOpenDate: String,
    val taskStatus: TaskStatus?,
    val technicalTeamTaskId: String?,
    val technicalTeamStatus: TechnicalTeamStatus?,
    val btkId:String,
    val taskStatusLabel:String?,
    val bossOrderId: String?,
    val titleInfoList: ImmutableList<TaskStatusCardKeyValue> = persistentListOf()
)
