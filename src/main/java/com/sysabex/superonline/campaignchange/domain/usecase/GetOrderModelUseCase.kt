/*
 * Exposes the send-order response as a flow of SendOrderModel values carrying its permission and
 * auto-payment fields. Emissions from GetSendOrderUseCase are narrowed to successful states, and
 * their data is copied field by field into the model.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.domain.model.SendOrderModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetOrderModelUseCase @Inject constructor(
    private val getSendOrder: GetSendOrderUseCase
) {
    operator fun invoke(): Flow<SendOrderModel> =
        getSendOrder().mapNotNull { (it as? ResponseState.Success)?.data }
            .map {
                SendOrderModel(
                    permissionPhoneNumber = it.permissionPhoneNumber,
                    showPermission = it.showPermission,
                    showAutoPayment = it.showAutoPayment,
                    permissionContent = it.permissionContent,
                    permissionContentId = it.permissionContentId,
                    permissionContentDate = it.permissionContentDate
                )
            }
}
