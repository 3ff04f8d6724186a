/*
 * Forwards each newly chosen task status to the view model's filterItems, so it can be passed
 * wherever a (TaskStatus) -> Unit callback is expected.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus

private class TaskStatusFilterChangeHandler(private val viewModel: TaskStatusListViewModel) : (TaskStatus) -> Unit {
    override fun invoke(newStatus: TaskStatus) {
        viewModel.filterItems(newStatus)
    }

}
