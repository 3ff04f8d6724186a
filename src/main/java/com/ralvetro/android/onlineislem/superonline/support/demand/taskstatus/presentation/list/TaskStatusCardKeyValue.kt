package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

/** One label/value row of a task status card (category, open date, task id, status). */
data class TaskStatusCardKeyValue(
    val key: String,
    val value: String
)
