/*
 * Builds a fixed, ordered catalog of card-style UI previews by wrapping a display title and a
 * composable content lambda in a PreviewData for each entry. Each lambda is read from a property
 * of the same singleton object, so entries share those instances rather than creating new
 * composables. The catalog is a top-level read-only val, initialized once on first access to this
 * file's top-level members, and every caller sees the same entries in the same order. Nothing here
 * renders anything: whatever reads cardComponents decides how each entry's content is laid out and
 * displayed.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * listOf keeps the 48 entries in declaration order and returns a read-only List. Titles are not
 * unique: "BillSettingsItemToggleableWithSwitch" and "DemandCardWithButtons" each appear twice
 * with different content lambdas, so code that must tell entries apart should use list position or
 * the PreviewData instance, not the title. "SmallCardRow" is the only entry built with positional
 * arguments. Its white-background Modifier and Color.Black fill PreviewData's second and third
 * parameters, which every other entry leaves at their defaults by naming only content. A new entry
 * appears at the position where it is inserted in this list.
 */
val cardComponents = listOf(
    PreviewData("FullBannerItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_1),
    PreviewData("CardWithTopGradientLine", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_3),
    PreviewData("Demand Card", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_4),
    PreviewData("BottomActionCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_6),
    PreviewData("AgreementCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_7),
    PreviewData("Shopping Cards", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_8),
    PreviewData("ContentReloadScreen", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_9),
    PreviewData("CreditCardPaymentCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_10),
    PreviewData("SmallCardRow", Modifier.background(Color.White), Color.Black, `ComposableSingletons$CardContainersComponentsKt`.lambda_11),
    PreviewData("BillSettingsRowCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_12),
    PreviewData("BillSettingsItemToggleableWithSwitch", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_13),
    PreviewData("BillSettingsItemToggleableWithSwitch", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_14),
    PreviewData("BillSettingsSelectionCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_15),
    PreviewData("BillSettingsSelectionForEInvoiceCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_16),
    PreviewData("ToolTip", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_17),
    PreviewData("UnlinkedMasterpassCardExistInfoCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_18),
    PreviewData("EmptyPaymentTypeCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_19),
    PreviewData("FilledPaymentTypeCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_20),
    PreviewData("DemandCardWithButtons", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_21),
    PreviewData("DemandCardWithButtons", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_22),
    PreviewData("ReloadScreenWithLoadingContent", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_24),
    PreviewData("SelectableOptionCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_25),
    PreviewData("SelectableOptionCardFooterVisible", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_26),
    PreviewData("InformationCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_27),
    PreviewData("CampaignExpandableCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_30),
    PreviewData("QuickTransactionCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_31),
    PreviewData("QuickTransactionCard - Long Title", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_32),
    PreviewData("OtherPackageCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_33),
    PreviewData("OtherPackageCard - Long Title", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_34),
    PreviewData("AddressCard - Selected", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_35),
    PreviewData("AddressCard - Not Selected", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_36),
    PreviewData("GradientCardHeader - Red to Blue", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_37),
    PreviewData("GradientCardHeader - Primary Colors", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_38),
    PreviewData("HorizontalCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_39),
    PreviewData("VerticalCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_40),
    PreviewData("CreditCardsInfoLogoAndTextBar", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_41),
    PreviewData("SavedCreditCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_42),
    PreviewData("AgreementTitleAndContent", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_43),
    PreviewData("SettingsSelectionCardItemSelected", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_44),
    PreviewData("SettingsSelectionCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_45),
    PreviewData("SettingsSelectionCardItemDisabled", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_46),
    PreviewData("CardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_47),
    PreviewData("ExploreCardItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_48),
    PreviewData("RecurringOrderItem", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_50),
    PreviewData("BillSettingsDeliverySelectionCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_51),
    PreviewData("BillSettingsDeliverySelectionCardSelected", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_52),
    PreviewData("InformationCardWithIcon", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_53),
    PreviewData("CampaignCard", content = `ComposableSingletons$CardContainersComponentsKt`.lambda_54)
)
