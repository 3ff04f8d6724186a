/*
 * Applies a set of favorite ids to all product-card and categorized-product components in a list
 * and returns the rebuilt list, computed on the injected dispatcher. invoke resolves each
 * component's Layout and hands it to one of two helpers. Both helpers set every product's flag by
 * whether its favoriteDeviceId is in the set. Other layouts, including unknown ones, pass through
 * unchanged.
 */
package com.sysabex.passage.home.domain.usecase

import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.copyWithNewData
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SignInitialFavoriteProductsUseCase @Inject constructor(
    @Named("DefaultDispatcher") private val dispatcher: CoroutineDispatcher
) {
    /**
     * No type filter is applied, and every flag is overwritten: products absent from the set
     * become not favorite, so an empty set clears all flags.
     */
    suspend operator fun invoke(
        componentList: List<Component>,
        favoriteProducts: Set<Long>
    ): List<Component> {
        return withContext(dispatcher) {
            componentList.map { component ->
                when (Layout.values().find { it.value == component.layout }) {
                    Layout.CARD_PRODUCT_HORIZONTAL_SLIDER,
                    Layout.CARD_PRODUCT_HORIZONTAL,
                    Layout.CARD_PRODUCT_VERTICAL -> signProductListAsFavoriteInProductCards(
                        component,
                        favoriteProducts
                    )

                    Layout.CARD_CATEGORIZED_PRODUCTS -> signProductListAsFavoriteInCardCategorizedProducts(
                        component,
                        favoriteProducts
                    )

                    else -> component
                }
            }
        }
    }

    private fun signProductListAsFavoriteInProductCards(
        component: Component,
        favoriteSet: Set<Long>
    ): Component {
        // Components without CardProductUiModel data are returned unchanged.
        val componentWithData = component as? Component.ComponentWithData<*> ?: return component
        val cardProductUiModel = componentWithData.data as? CardProductUiModel ?: return component
        // Example: with favorites {42}, items with ids 42 and 7 become true and false; a null
        // product list stays null.
        val cardItems = cardProductUiModel.productItems?.map {
            it.copy(isFavorite = favoriteSet.contains(it.favoriteDeviceId))
        }
        val updatedProductUiModel = cardProductUiModel.copy(productItems = cardItems)

        return componentWithData.copyWithNewData(
            updatedProductUiModel
        )
    }

    private fun signProductListAsFavoriteInCardCategorizedProducts(
        component: Component,
        favoriteSet: Set<Long>
    ): Component {
        val componentWithData = component as? Component.ComponentWithData<*> ?: return component
        val cardCategorizedProductsUiModel = componentWithData.data as? CardCategorizedProductsUiModel ?: return component
        // Every category is updated, not only the selected one; keys are kept, and a category
        // whose model is null stays null.
        val cardItems = cardCategorizedProductsUiModel.cardCategorizedProductsMap
            .mapValues { (_, cardProductUiModel) ->
                cardProductUiModel?.copy(
                    productItems = cardProductUiModel.productItems?.map {
                        it.copy(isFavorite = favoriteSet.contains(it.favoriteDeviceId)) }
                )
        }
        val updatedProductUiModel = cardCategorizedProductsUiModel.copy(cardCategorizedProductsMap = cardItems)

        return componentWithData.copyWithNewData(
            updatedProductUiModel
        )
    }
}
