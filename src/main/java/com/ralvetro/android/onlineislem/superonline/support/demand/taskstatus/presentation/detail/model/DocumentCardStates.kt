/*
 * Enumerates four document card states, from locally loaded to empty data.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model

enum class DocumentCardStates {
    LOADED_LOCAL,
    LOADED_SERVICE,
    DESCRIPTION,
    EMPTY_DATA
}
