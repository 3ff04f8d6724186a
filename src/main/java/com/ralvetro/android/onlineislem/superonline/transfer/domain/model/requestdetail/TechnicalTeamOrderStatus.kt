/*
 * Technical team order states, held as a nullable field by TechnicalTeamInfoModel.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

enum class TechnicalTeamOrderStatus {
    ADDRESS,
    ONTHEWAY,
    SCHEDULED,
    COMPLETED,
    CANCEL_ON_INSTALLATION
}
