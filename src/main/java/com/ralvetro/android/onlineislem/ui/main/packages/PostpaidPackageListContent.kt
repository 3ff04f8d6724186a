/*
 * Picks the rectangle package cards for one postpaid card group and shows them as a
 * popular-package list, or shows a reload or empty-state screen when there are none. The group's
 * headerKey does three jobs: it selects which UIState.GroupList collection to search, findCardList
 * uses it to match the group by key, and it decides where a card click goes. Credit-card add-ons
 * open billing info, and every other group goes through onPopularPackageCardClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ReloadScreenWithLoadingContent
import com.ralvetro.android.onlineislem.ui.main.packages.component.popularPackageCard.PopularPackageCardList
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

/**
 * The screen is drawn by calling an instance of this class as a composable function. Its callbacks
 * carry the navigation and reload actions out to the caller.
 */
class PostpaidPackageListContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val uiState: UIState,
    private val viewModel: SysabexPackageViewModel,
    private val onClickToReloadPostpaidAdditionalPackages: () -> Unit,
    private val navigateToBillingInfo: (RectanglePackageCardDTO) -> Unit,
    private val context: BaseActivity,
    private val cllBckAdditionalPckgOfferId: (String) -> Unit,
    private val redirectFromCard: (String?) -> Unit,
    private val navigateToPaymentActivityForHybrid: (RectanglePackageCardDTO) -> Unit,
    private val navigateToPaymentActivityForPostpaid: (RectanglePackageCardDTO, String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // For the four listed header keys, uiState must be a UIState.GroupList or the cast throws.
        // For example, "CORPORATE_ADDON_WITH_CREDIT_CARD" searches
        // additionalPackagesPayableWithCreditCard for a group with that same key. Any other key
        // uses the group's own cards directly.
        var cardList: List<RectanglePackageCardDTO>? = when (cardListGroupDTO.headerKey) {
            "CORPORATE_ADDON_DATA_USER" -> {
                findCardList((uiState as UIState.GroupList).popularProducts)
            }

            "CORPORATE_ADDON_WITHOUT_CREDIT_CARD" -> {
                findCardList((uiState as UIState.GroupList).additionalPackagesPayableWithBill)
            }

            "CORPORATE_ADDON_WITH_CREDIT_CARD" -> {
                findCardList((uiState as UIState.GroupList).additionalPackagesPayableWithCreditCard)
            }

            "SUPERBOX_ADDITIONAL_PACKAGE",
            "INDIVIDUAL_ADDON_PACKAGE",
                -> {
                findCardList((uiState as UIState.GroupList).postpaidAdditionalPackages)
            }

            else -> {
                cardListGroupDTO.cardList?.filterIsInstance<RectanglePackageCardDTO>()
            }
        }

        // Fall back to the group's own cards when no matching group provided any
        if (cardList == null || cardList.isEmpty()) {
            cardList = cardListGroupDTO.cardList?.filterIsInstance<RectanglePackageCardDTO>()
        }

        // A list that is null or empty even after the fallback shows the empty state.
        if (cardList == null || cardList.isEmpty()) {
            // The model is read once here for the texts. The chat-bot click reads it again when
            // the button is pressed.
            val packagesModel = viewModel.packagesModelState.value
            // A service error offers a retry through onClickToReloadPostpaidAdditionalPackages.
            // Without an error, the no-package message's button opens the chat-bot deeplink
            // instead.
            if (packagesModel.isPostpaidAdditionalPackageServiceError) {
                ReloadScreenWithLoadingContent(
                    isLoading = viewModel.shouldCheckPostpaidAdditionalPackagesReload.value,
                    description = packagesModel.postpaidServiceErrorDescription,
                    buttonText = packagesModel.postpaidServiceErrorButtonText,
                    onClickToContentReloadButton = onClickToReloadPostpaidAdditionalPackages,
                    content = AdditionalPackageLoadingEffect
                )
            } else {
                ReloadScreenWithLoadingContent(
                    isLoading = viewModel.shouldCheckPostpaidAdditionalPackagesReload.value,
                    description = packagesModel.postpaidNoPackageAvailableDescription,
                    buttonText = packagesModel.postpaidNoPackageAvailableButtonText,
                    onClickToContentReloadButton = { context.redirectDeeplink((viewModel.packagesModelState.value).redirectPostpaidPackagesToChatBotButtonUrl) },
                    content = AdditionalPackageLoadingEffect
                )
            }
        } else {
            // cardList is non-null and non-empty in this branch, because both cases were handled
            // above.
            PopularPackageCardList(
                rectanglePackageCardList = cardList!!,
                onItemClick = { card ->
                    when (cardListGroupDTO.headerKey) {
                        "CORPORATE_ADDON_WITH_CREDIT_CARD" -> {
                            // Only credit-card add-ons skip the shared click handler and open the
                            // billing info screen with the tapped card.
                            navigateToBillingInfo(card)
                        }

                        else -> {
                            onPopularPackageCardClick(
                                rectanglePackageCardDTO = card,
                                context = context,
                                cardListGroupDTO = cardListGroupDTO,
                                cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                                redirectFromCard = redirectFromCard,
                                navigateToPaymentActivityForHybrid = navigateToPaymentActivityForHybrid,
                                navigateToPaymentActivityForPostpaid = navigateToPaymentActivityForPostpaid
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Returns the rectangle cards of the first group whose headerKey equals this group's key, and
     * drops any other card types. It returns null when groups is null, when no group matches, or
     * when the match has no cardList.
     */
    private fun findCardList(groups: List<CardListGroupDTO>?): List<RectanglePackageCardDTO>? {
        return groups?.find { it.headerKey == cardListGroupDTO.headerKey }?.cardList?.filterIsInstance<RectanglePackageCardDTO>()
    }
}
