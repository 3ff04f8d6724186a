/*
 * Groups a task's notes and documents as lists that are never null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

data class TaskDetailModel(
    val noteList: List<NoteListModel>,
    val documentList: List<DocumentListModel>
)
