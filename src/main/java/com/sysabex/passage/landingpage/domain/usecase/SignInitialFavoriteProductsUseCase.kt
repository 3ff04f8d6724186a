/*
 * Applies a set of favorite device ids to every product shown in a list of screen components and
 * returns a new list. invoke resolves each component's layout value to a Layout entry. Plain
 * product-card layouts go to signProductListAsFavoriteInProductCards, categorized layouts go to
 * signProductListAsFavoriteInCardCategorizedProducts, and any other layout, or none, is returned
 * unchanged. Both helpers set each item's favorite flag from whether its favoriteDeviceId is in
 * the set, so items not in the set become not favorite.
 */
package com.sysabex.passage.landingpage.domain.usecase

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
    @Named("DefaultDispatcher") private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Unlike SignFavoriteProductUseCase, no type filter is applied here; every component is
     * checked by its layout alone.
     */
    suspend operator fun invoke(
        componentList: List<Component>,
        favoriteProducts: Set<Long>,
    ): List<Component> =
        withContext(dispatcher) {
            componentList.map {
                var component = it
                component =
                    when (
                        Layout.values().firstOrNull { layout -> layout.value == it.layout }
                    ) {
                        Layout.CARD_PRODUCT_HORIZONTAL,
                        Layout.CARD_PRODUCT_HORIZONTAL_SLIDER,
                        Layout.CARD_PRODUCT_VERTICAL,
                            ->
                            signProductListAsFavoriteInProductCards(it, favoriteProducts)
                        Layout.CARD_CATEGORIZED_PRODUCTS,
                        Layout.CARD_CATEGORIZED_PRODUCTS_GRID,
                            ->
                            signProductListAsFavoriteInCardCategorizedProducts(it, favoriteProducts)

                        else -> it
                    }
                component
            }
        }

    private fun signProductListAsFavoriteInProductCards(
        component: Component,
        favoriteSet: Set<Long>,
    ): Component {
        // Components without data, or with data of another model, are returned as they are.
        if (component !is Component.ComponentWithData<*>) {
            return component
        }
        val data = component.data as? CardProductUiModel ?: return component
        val newProductList =
            data.productItems?.map {
                // The flag is recomputed for every item. With a set holding 10 and 20, an item
                // with id 20 becomes favorite, and one with id 30 becomes not favorite even if it
                // was a favorite before.
                it.copy(isFavorite = favoriteSet.contains(it.favoriteDeviceId))
            }
        return component.copyWithNewData(
            newData =
                data.copy(
                    productItems = newProductList,
                ),
        )
    }

    private fun signProductListAsFavoriteInCardCategorizedProducts(
        component: Component,
        favoriteSet: Set<Long>,
    ): Component {
        // Same guards as the product-card helper: a component without data, or with a different
        // model, is returned untouched.
        if (component !is Component.ComponentWithData<*>) {
            return component
        }
        val data = component.data as? CardCategorizedProductsUiModel ?: return component
        val newCategorizedProducts =
            data.cardCategorizedProductsMap.mapValues { (_, product) ->
                val newProductList =
                    product?.productItems?.map {
                        it.copy(isFavorite = favoriteSet.contains(it.favoriteDeviceId))
                    }
                product?.copy(productItems = newProductList)
            }
        return component.copyWithNewData(
            newData =
                data.copy(
                    cardCategorizedProductsMap = newCategorizedProducts,
                ),
        )
    }
}
