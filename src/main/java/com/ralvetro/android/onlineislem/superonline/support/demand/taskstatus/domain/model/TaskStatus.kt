/*
 * Task states, each carrying an order equal to its declaration position.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model

enum class TaskStatus(val order: Int) {
    SOLVED(0),
    INPROGRESS(1),
    INFOWAITED(2),
    ALL(3)
}
