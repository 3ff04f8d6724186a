package com.sysabex.preview.ui.card

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * This is the read-only list of card previews, built once when the file is first used, and each
 * entry pairs a display title with the composable lambda that draws it. Titles are not unique:
 * "BillSettingsItemToggleableWithSwitch" and "DemandCardWithButtons" each appear twice with
 * different content, so anything that finds or keys entries by title alone will only reach the
 * first of each pair; an entry's position in the list is what tells them apart. Keep new entries
 * in the order they should be listed, since the list holds no other sort key. "SmallCardRow" is
 * the only entry that passes its second and third arguments by position, a white background
 * modifier and Color.Black, while every other entry names only content and takes PreviewData's
 * defaults for the rest. If PreviewData's parameter order changes, this one line must change with
 * it.
 */
val CardComponents = listOf(
    PreviewData("FullBannerItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_1$components_preview_release`()),
    PreviewData("CardWithTopGradientLine", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_3$components_preview_release`()),
    PreviewData("Demand Card", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_4$components_preview_release`()),
    PreviewData("BottomActionCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_6$components_preview_release`()),
    PreviewData("AgreementCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_7$components_preview_release`()),
    PreviewData("Shopping Cards", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_8$components_preview_release`()),
    PreviewData("ContentReloadScreen", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_9$components_preview_release`()),
    PreviewData("CreditCardPaymentCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_10$components_preview_release`()),
    PreviewData("SmallCardRow", Modifier.background(Color.White), Color.Black, `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_11$components_preview_release`()),
    PreviewData("BillSettingsRowCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_12$components_preview_release`()),
    PreviewData("BillSettingsItemToggleableWithSwitch", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_13$components_preview_release`()),
    PreviewData("BillSettingsItemToggleableWithSwitch", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_14$components_preview_release`()),
    PreviewData("BillSettingsSelectionCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_15$components_preview_release`()),
    PreviewData("BillSettingsSelectionForEInvoiceCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_16$components_preview_release`()),
    PreviewData("ToolTip", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_17$components_preview_release`()),
    PreviewData("UnlinkedMasterpassCardExistInfoCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_18$components_preview_release`()),
    PreviewData("EmptyPaymentTypeCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_19$components_preview_release`()),
    PreviewData("FilledPaymentTypeCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_20$components_preview_release`()),
    PreviewData("DemandCardWithButtons", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_21$components_preview_release`()),
    PreviewData("DemandCardWithButtons", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_22$components_preview_release`()),
    PreviewData("ReloadScreenWithLoadingContent", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_24$components_preview_release`()),
    PreviewData("SelectableOptionCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_25$components_preview_release`()),
    PreviewData("SelectableOptionCardFooterVisible", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_26$components_preview_release`()),
    PreviewData("InformationCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_27$components_preview_release`()),
    PreviewData("CampaignExpandableCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_30$components_preview_release`()),
    PreviewData("QuickTransactionCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_31$components_preview_release`()),
    PreviewData("QuickTransactionCard - Long Title", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_32$components_preview_release`()),
    PreviewData("OtherPackageCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_33$components_preview_release`()),
    PreviewData("OtherPackageCard - Long Title", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_34$components_preview_release`()),
    PreviewData("AddressCard - Selected", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_35$components_preview_release`()),
    PreviewData("AddressCard - Not Selected", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_36$components_preview_release`()),
    PreviewData("GradientCardHeader - Red to Blue", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_37$components_preview_release`()),
    PreviewData("GradientCardHeader - Primary Colors", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_38$components_preview_release`()),
    PreviewData("HorizontalCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_39$components_preview_release`()),
    PreviewData("VerticalCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_40$components_preview_release`()),
    PreviewData("CreditCardsInfoLogoAndTextBar", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_41$components_preview_release`()),
    PreviewData("SavedCreditCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_42$components_preview_release`()),
    PreviewData("AgreementTitleAndContent", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_43$components_preview_release`()),
    PreviewData("SettingsSelectionCardItemSelected", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_44$components_preview_release`()),
    PreviewData("SettingsSelectionCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_45$components_preview_release`()),
    PreviewData("SettingsSelectionCardItemDisabled", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_46$components_preview_release`()),
    PreviewData("CardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_47$components_preview_release`()),
    PreviewData("ExploreCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_48$components_preview_release`()),
    PreviewData("RecurringOrderItem", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_50$components_preview_release`()),
    PreviewData("BillSettingsDeliverySelectionCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_51$components_preview_release`()),
    PreviewData("BillSettingsDeliverySelectionCardSelected", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_52$components_preview_release`()),
    PreviewData("InformationCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_53$components_preview_release`()),
    PreviewData("CampaignCard", content = `ComposableSingletons$CardContainersComponentsKt`.INSTANCE.`getLambda_54$components_preview_release`())
)
