/*
 * Chooses what the postpaid package area shows. It can be the small package card list, a reload
 * screen for a service error, or a reload screen when no packages are available. Superbox users
 * with a 5G demand get a demand reload screen with its own GA4 events instead. All reload screens
 * share the same loading flag and MainPackageLoadingEffect content, and differ only in their texts
 * and reload callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ReloadScreenWithLoadingContent
import com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard.SmallPackageCardList
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.BaseActivity

@Composable
internal fun SysabexPackageViewModel.SysabexPackageCardsContent(
    cardListGroupDTO: CardListGroupDTO,
    onClickToReloadPostpaidMainPackages: () -> Unit,
    packagesUiState: PackagesModel,
    context: BaseActivity,
    onAdditionalPackageOfferClick: (String) -> Unit,
    redirectFromCard: (String?) -> Unit
) {
    // Derived from the card group before any branching; a null or empty result falls through to
    // the error or no-package screens.
    val squarePackageCardDTOS = getPackageCardListForIndividualPostpaidUsers(cardListGroupDTO)
    // Superbox users with a 5G demand get the demand screen instead of the package list
    if ((AccountUtils.isUserHaveSuperBox && packagesModelState.value.isDemandFor5G).not()) {
        if (squarePackageCardDTOS.isNullOrEmpty()
                .not()
        ) {
            // The view event is sent only when a non-empty list is actually shown.
            GaPackageViewEffect()
            // The isNullOrEmpty check above ensures a non-null, non-empty value before this cast.
            SmallPackageCardList(
                squarePackageCardDTOS as List<SquarePackageCardDTO>,
                packagesUiState.superBox5GIconUrl,
                packagesUiState.superBoxBaseBenefitIconUrl,
                onItemClick = SmallPackageCardClick(
                    context,
                    cardListGroupDTO,
                    onAdditionalPackageOfferClick,
                    redirectFromCard
                )
            )
        } else if (packagesModelState.value.isPostpaidMainPackageServiceError) {
            // When the list is empty, the service-error message takes priority over the no-package
            // message.
            ReloadScreenWithLoadingContent(
                isLoading = shouldCheckPostpaidMainPackagesReload.value,
                description = packagesModelState.value.postpaidServiceErrorDescription,
                buttonText = packagesModelState.value.postpaidServiceErrorButtonText,
                onClickToContentReloadButton = onClickToReloadPostpaidMainPackages,
                content = MainPackageLoadingEffect
            )
        } else {
            // Reached when the list is empty and no service error is flagged.
            ReloadScreenWithLoadingContent(
                isLoading = shouldCheckPostpaidMainPackagesReload.value,
                description = packagesModelState.value.postpaidNoPackageAvailableDescription,
                buttonText = packagesModelState.value.postpaidNoPackageAvailableButtonText,
                onClickToContentReloadButton = onClickToReloadPostpaidMainPackages,
                content = MainPackageLoadingEffect
            )
        }
    } else {
        // Unlike GaPackageViewEffect, this event is sent directly during composition rather than
        // inside a LaunchedEffect.
        sendGA4EventForCustomPackage(R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec)
        // Reload clicks here go through ReloadGaClick, which sends a GA4 event before reloading.
        ReloadScreenWithLoadingContent(
            isLoading = shouldCheckPostpaidMainPackagesReload.value,
            description = packagesUiState.superBoxDemandErrorMessage,
            buttonText = packagesUiState.superBoxDemandErrorButtonText,
            onClickToContentReloadButton = ReloadGaClick(
                onClickToReloadPostpaidMainPackages
            ),
            content = MainPackageLoadingEffect
        )
    }
}
