/*
 * Sets the favorite flag of one product, picked by its position, in each component whose type
 * matches the given layout, and returns the rebuilt list, computed on the injected dispatcher.
 * Plain product cards get a direct index update. Categorized cards first resolve their selected
 * category, then update the products under that category's key.
 */
package com.sysabex.passage.home.domain.usecase

import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.copyWithNewData
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategoryItem
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SignFavoriteProductUseCase @Inject constructor(
    @Named("DefaultDispatcher") private val dispatcher: CoroutineDispatcher
) {
    /**
     * Each component is either rebuilt or passed on as is, so the result keeps the input's size
     * and order; index counts within one component's product list, not across the list.
     */
    suspend operator fun invoke(
        componentList: List<Component>,
        index: Int,
        isFavorite: Boolean,
        layout: String
    ): List<Component> =
        withContext(dispatcher) {
            componentList.map { component ->
                // Only components whose type matches the given layout are updated.
                if (layout == component.type) {
                    // A layout string that matches no Layout value gives null, which falls to the
                    // else branch and leaves the component unchanged.
                    when (Layout.values().find { it.value == component.layout }) {
                        Layout.CARD_PRODUCT_HORIZONTAL_SLIDER,
                        Layout.CARD_PRODUCT_HORIZONTAL,
                        Layout.CARD_PRODUCT_VERTICAL -> signSingleProductAsFavoriteInProductCards(
                            component,
                            index,
                            isFavorite
                        )

                        Layout.CARD_CATEGORIZED_PRODUCTS -> {
                            // A component without categorized data leaves the map lambda early
                            // through the labelled return, unchanged.
                            val categorizedProducts =
                                (component as? Component.ComponentWithData<*>)?.data as? CardCategorizedProductsUiModel
                                    ?: return@map component

                            // selectedItemOrder is an Int while keys hold strings, so each key is
                            // parsed for the comparison and the matching key's own string is
                            // passed on; for example, 2 with keys "1" and "2" yields "2".
                            val selectedCategory =
                                categorizedProducts.cardCategorizedProductsMap.keys.find { categoryItem ->
                                    categoryItem.itemOrder.toIntOrNull() == categorizedProducts.selectedItemOrder
                                }?.itemOrder.orEmpty()

                            updateFavoriteStatusInCategory(
                                component,
                                index,
                                isFavorite,
                                selectedCategory
                            )
                        }

                        else -> component
                    }
                } else {
                    component
                }
            }
        }

    /**
     * Only the item at position gets the new flag, e.g. position 1 over a, b, c gives a, b', c; an
     * out-of-range position changes no item, yet a new component is still built. The casts are
     * unchecked, so the data must be CardProductUiModel.
     */
    private fun signSingleProductAsFavoriteInProductCards(
        component: Component,
        position: Int,
        isFavorite: Boolean
    ): Component.ComponentWithData<*> {
        val componentWithData = component as Component.ComponentWithData<*>
        val cardProductUiModel = componentWithData.data as CardProductUiModel
        val cardItems = cardProductUiModel.productItems?.mapIndexed { index, item ->
            if (index == position) item.copy(isFavorite = isFavorite) else item
        }
        val updatedProductUiModel = cardProductUiModel.copy(productItems = cardItems)

        return componentWithData.copyWithNewData(
            updatedProductUiModel
        )
    }

    /**
     * Exact string match; the first matching key in iteration order wins.
     */
    private fun findCategoryKeyByOrder(
        map: Map<CardCategoryItem, CardProductUiModel?>,
        order: String
    ): CardCategoryItem? {
        return map.keys.find { it.itemOrder == order }
    }

    /**
     * Returns the input component unchanged when it lacks categorized data or no key carries the
     * order.
     */
    private fun updateFavoriteStatusInCategory(
        component: Component,
        position: Int,
        isFavorite: Boolean,
        order: String
    ): Component {
        val componentWithData = component as? Component.ComponentWithData<*> ?: return component
        val categorizedProducts =
            componentWithData.data as? CardCategorizedProductsUiModel ?: return component
        val selectedCategoryKey = findCategoryKeyByOrder(
            categorizedProducts.cardCategorizedProductsMap,
            order
        ) ?: return component
        // The mutable copy leaves the model's own map as it was; the change goes into a new model.
        val updatedMap = categorizedProducts.cardCategorizedProductsMap.toMutableMap()
        // Stays the original component when the selected key maps to null, since the let block
        // then never runs.
        var updatedComponent = component
        updatedMap[selectedCategoryKey]?.copy()?.let {
            val updatedProductItems = it.productItems?.mapIndexed { index,
                                                                    item ->
                if (index == position) item.copy(isFavorite = isFavorite) else item
            }
            updatedMap[selectedCategoryKey] = it.copy(productItems = updatedProductItems)
            updatedComponent = componentWithData.copyWithNewData(
                categorizedProducts.copy(cardCategorizedProductsMap = updatedMap)
            )
        }

        return updatedComponent
    }
}
