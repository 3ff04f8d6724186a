package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

/** One note of a task's detail; a missing description in the response becomes an empty string. */
data class NoteListModel(
    val description: String
)
