package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatusModel

private class TaskStatusCardsContentType(
    private val items: List<TaskStatusModel>
) : Function1<Int, Any?> {
    // Cards share no content type, so this always gives null.
    override fun invoke(i: Int): Any? {
        // The lookup is kept only for its bounds check: an index outside items throws
        // IndexOutOfBoundsException.
        items[i]
        return null
    }
}
