package com.sysabex.analytics.obsalio

import android.content.Context
import com.obsalio.Obsalio
import com.obsalio.ObsalioEvent
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.model.ActiveGiftEvent
import com.sysabex.analytics.obsalio.model.ApplicationsOnClientEvent
import com.sysabex.analytics.obsalio.model.BalanceViewEvent
import com.sysabex.analytics.obsalio.model.BillPaymentEvent
import com.sysabex.analytics.obsalio.model.Click20thYearCardEvent
import com.sysabex.analytics.obsalio.model.ClickBirthDateCardEvent
import com.sysabex.analytics.obsalio.model.ClickCurrentInvoiceEvent
import com.sysabex.analytics.obsalio.model.ClickOperationForAnotherLineEvent
import com.sysabex.analytics.obsalio.model.ComputerToInternetUploadEvent
import com.sysabex.analytics.obsalio.model.GetDynamicCardEvent
import com.sysabex.analytics.obsalio.model.GetOffersViewEvent
import com.sysabex.analytics.obsalio.model.HesabimObsalioUserEvent
import com.sysabex.analytics.obsalio.model.HomeToPhoneTransferEvent
import com.sysabex.analytics.obsalio.model.ItemAddedToCartEvent
import com.sysabex.analytics.obsalio.model.LoginEvent
import com.sysabex.analytics.obsalio.model.LowBatteryEvent
import com.sysabex.analytics.obsalio.model.MainPackageAllButtonClickEvent
import com.sysabex.analytics.obsalio.model.MobileToInternetUploadEvent
import com.sysabex.analytics.obsalio.model.NearestStoreEvent
import com.sysabex.analytics.obsalio.model.NetworkConnectionControlEvent
import com.sysabex.analytics.obsalio.model.NewDemandEvent
import com.sysabex.analytics.obsalio.model.NewLinePotentialEvent
import com.sysabex.analytics.obsalio.model.PasajPurchasedProductEvent
import com.sysabex.analytics.obsalio.model.PostpaidPackageDetailBuyNowClickEvent
import com.sysabex.analytics.obsalio.model.PostpaidPackageSummaryCompleteClickEvent
import com.sysabex.analytics.obsalio.model.PrepaidPlanTopUpEvent
import com.sysabex.analytics.obsalio.model.RenewPackageButtonEvent
import com.sysabex.analytics.obsalio.model.ShakeItActivationEvent
import com.sysabex.analytics.obsalio.model.ShakeWinEvent
import com.sysabex.analytics.obsalio.model.SightCallEvent
import com.sysabex.analytics.obsalio.model.SolAppealEvent
import com.sysabex.analytics.obsalio.model.SolFiberSearchEvent
import com.sysabex.analytics.obsalio.model.SolRequestsEvent
import com.sysabex.analytics.obsalio.model.SolSegmentedBannerClickEvent
import com.sysabex.analytics.obsalio.model.SupportChatbotEvent
import com.sysabex.analytics.obsalio.model.SupportEventType
import com.sysabex.analytics.obsalio.model.SupportQrEvent
import com.sysabex.analytics.obsalio.model.TopUpTLEvent
import com.sysabex.analytics.obsalio.model.TopupPaymentNotCompletedEvent
import com.sysabex.analytics.obsalio.model.UnfinishedBusinessEvent
import com.sysabex.analytics.obsalio.model.UnfinishedPrePaymentEvent
import com.sysabex.analytics.obsalio.model.UsageTopupOfferEvent
import com.sysabex.analytics.obsalio.model.ViewAllPostpaidPackagesEvent
import com.sysabex.analytics.obsalio.model.ViewPackagesEvent
import com.sysabex.analytics.util.BatteryLevelHelper

/**
 * Sends the app's events and user updates to Obsalio while the content server has it switched on.
 */
object ObsalioHelper {
    private const val TAG = "ObsalioHelper"
    private var obsalioActive = false

    /**
     * The top-up kinds that have their own payment-success event.
     */
    enum class ProductType { TL, NAR, HOME_TO_MOBILE, MOBILE_INTERNET, PC_INTERNET }

    fun setObsalioActive(isActive: Boolean) {
        obsalioActive = isActive
    }

    fun isObsalioActive() = obsalioActive

    private fun send(event: ObsalioEvent) {
        if (!obsalioActive) return
        TLogger.d(TAG, event.javaClass.simpleName)
        Obsalio.sendEvent(event)
    }

    internal fun updateUser(userEvent: HesabimObsalioUserEvent) {
        if (obsalioActive) Obsalio.updateUser(userEvent)
    }

    fun sendLoginEvent(userId: String?) = send(LoginEvent(userId))

    /**
     * Reports the battery's 10-point band once the level is at or below the threshold.
     */
    fun sendLowBatteryEvent(context: Context) {
        val level = BatteryLevelHelper(context).getBatteryLevel()
        if (level < 0 || level > LowBatteryEvent.BATTERY_THRESHOLD) return
        send(LowBatteryEvent().apply {
            when {
                level > 50 -> sixtyToFifty = LowBatteryEvent.STATUS
                level > 40 -> fiftyToForty = LowBatteryEvent.STATUS
                level > 30 -> fortyToThirty = LowBatteryEvent.STATUS
                level > 20 -> thirtyToTwenty = LowBatteryEvent.STATUS
                level > 10 -> twentyToTen = LowBatteryEvent.STATUS
                else -> tenToZero = LowBatteryEvent.STATUS
            }
        })
    }

    fun sendApplicationsOnClientEvent(appCode: String) = send(ApplicationsOnClientEvent().apply { setAppValue(appCode) })

    fun sendSupportEvent(eventType: SupportEventType?) {
        send(
            when (eventType ?: return) {
                SupportEventType.NETWORK_CONNECTION_CONTROL -> NetworkConnectionControlEvent()
                SupportEventType.SUPPORT_CHATBOT -> SupportChatbotEvent()
                SupportEventType.NEW_DEMAND -> NewDemandEvent()
                SupportEventType.NEAREST_STORE -> NearestStoreEvent()
                SupportEventType.SOL_FIBER_SEARCH -> SolFiberSearchEvent()
                SupportEventType.SOL_APPEAL -> SolAppealEvent()
                SupportEventType.SUPPORT_QR -> SupportQrEvent()
                SupportEventType.SIGHT_CALL -> SightCallEvent()
                SupportEventType.SOL_REQUESTS -> SolRequestsEvent()
            }
        )
    }

    /**
     * The settings list has two Obsalio items: the fiber search and the transactions for another
     * line.
     */
    fun sendSettingsEvent(isSolFiberSearch: Boolean) =
        send(if (isSolFiberSearch) SolFiberSearchEvent() else ClickOperationForAnotherLineEvent())

    fun sendTopupPaymentSuccessEvent(productType: ProductType) {
        send(
            when (productType) {
                ProductType.TL -> TopUpTLEvent()
                ProductType.NAR -> PrepaidPlanTopUpEvent()
                ProductType.HOME_TO_MOBILE -> HomeToPhoneTransferEvent()
                ProductType.MOBILE_INTERNET -> MobileToInternetUploadEvent()
                ProductType.PC_INTERNET -> ComputerToInternetUploadEvent()
            }
        )
    }

    fun sendSolSegmentedBannerClickEvent(offerId: String, customerNo: String) =
        send(SolSegmentedBannerClickEvent(offerId, customerNo))

    fun sendPasajPurchasedProductEvent(productName: String, productPrice: Double, productId: String, saleId: String) =
        send(PasajPurchasedProductEvent().also {
            it.productName = productName
            it.productPrice = productPrice
            it.productId = productId
            it.saleId = saleId
        })

    fun sendItemAddedToCartEvent(productCategoryId: List<String>, productPrice: Double, productName: String, productId: String) =
        send(ItemAddedToCartEvent().also {
            it.productCategoryId = productCategoryId.toMutableList()
            it.productPrice = productPrice
            it.productName = productName
            it.productId = productId
        })

    /**
     * The event code comes from the content server.
     */
    fun sendDynamicEvent(eventCode: String) = send(GetDynamicCardEvent(eventCode))

    fun sendViewPackagesEvent() = send(ViewPackagesEvent())
    fun sendPostpaidPaketDetayHemenAlEvent() = send(PostpaidPackageDetailBuyNowClickEvent())
    fun sendPostpaidPaketOzetIslemiTamamlaEvent() = send(PostpaidPackageSummaryCompleteClickEvent())
    fun sendPostpaidPaketlerTumu() = send(ViewAllPostpaidPackagesEvent())
    fun sendClickOperationForAnotherLineEvent() = send(ClickOperationForAnotherLineEvent())
    fun sendUnFinishedBusinessEvent() = send(UnfinishedBusinessEvent())
    fun sendUnFinishedPrePaymentEvent() = send(UnfinishedPrePaymentEvent())
    fun sendNarPackagePaymentNotCompletedEvent() = send(TopupPaymentNotCompletedEvent())
    fun sendPayBillSuccessEvent() = send(BillPaymentEvent())
    fun sendNewLinePotentialEvent() = send(NewLinePotentialEvent())
    fun sendMainPackageAllButtonClickEvent() = send(MainPackageAllButtonClickEvent())
    fun sendGetOffersViewEvent() = send(GetOffersViewEvent())
    fun sendBalanceActionEvent() = send(BalanceViewEvent())
    fun sendUsageOfferIndividualEvent() = send(UsageTopupOfferEvent())
    fun sendShakeWinEvent() = send(ShakeWinEvent())
    fun sendShakeItActivationEvent() = send(ShakeItActivationEvent())
    fun sendPaketiniYenileButtonEvent() = send(RenewPackageButtonEvent())
    fun sendClickCurrentInvoiceEvent() = send(ClickCurrentInvoiceEvent())
    fun sendBirthDateCardClickEvent() = send(ClickBirthDateCardEvent())
    fun send20thYearCardClickEvent() = send(Click20thYearCardEvent())
    fun sendActiveGiftEvent() = send(ActiveGiftEvent())
}
