/*
 * Converts a TaskDetailResponseDTO into a TaskDetailModel. A null note or document list becomes an
 * empty list, and null fields become empty strings.
 */
@file:JvmName("TaskDetailModelKt")

package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO

fun TaskDetailResponseDTO.toTaskDetailModel() : TaskDetailModel {
    // A null element still maps to a note with an empty description, so [null, "x"] gives two
    // notes: "" and "x".
    val noteList = this.noteList?.map {
        NoteListModel(
            description = it?.description.orEmpty()
        )
    }.orEmpty()
    val documentList = this.documentList?.map {
        DocumentListModel(
            documentName = it?.documentName.orEmpty(),
            documentUrl = it?.documentUrl.orEmpty()
        )
    }.orEmpty()
    return TaskDetailModel(
        noteList = noteList,
        documentList = documentList
    )
}
