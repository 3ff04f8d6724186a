/*
 * Defines the demand flow's navigation routes as a closed set of objects. Each object carries a
 * route pattern whose braced segments are path or query placeholders for navigation arguments.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand

sealed class SolDemandScreens(val route: String) {
    data object TaskStatusList : SolDemandScreens("task/status/list?taskId={taskId}")

    data object TaskStatusDetail : SolDemandScreens("task/status/detail/{taskId}/{taskStatus}/{taskCategory}?technicalTeamTaskId={technicalTeamTaskId}&btkId={btkId}&bossOrderId={bossOrderId}")

    /**
     * SolDemandViewModel matches routes by substring, so this pattern's text also decides which
     * screen gets the close icon.
     */
    data object TaskStatusDetailAttachmentFile : SolDemandScreens("task/status/detail/attachment?documentName={documentName}")

    data object TechnicalCrewTracking : SolDemandScreens("technicalCrew/tracking?KEY_CRM_TASK_ID={KEY_CRM_TASK_ID}&KEY_TECHNICAL_TEAM_TASK_ID={KEY_TECHNICAL_TEAM_TASK_ID}&taskCategory={taskCategory}")

    data object TechnicalCrewRating : SolDemandScreens("technicalCrew/rating?KEY_CRM_TASK_ID={KEY_CRM_TASK_ID}&KEY_TECHNICAL_TEAM_TASK_ID={KEY_TECHNICAL_TEAM_TASK_ID}")
}
