/*
 * Marks or unmarks one product as a favorite inside a list of screen components and returns a new
 * list. invoke walks every component but only changes those whose type equals the passed layout
 * string. For those, the component's layout value is resolved to a Layout entry, which picks the
 * path. Plain product-card layouts go to signSingleProductAsFavoriteInProductCards, which updates
 * the item at the given index. Categorized layouts first find the selected category; then
 * updateFavoriteStatusInCategory, with findCategoryKeyByOrder, updates that index in the selected
 * category only.
 */
package com.sysabex.passage.landingpage.domain.usecase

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
    @Named("DefaultDispatcher") private val dispatcher: CoroutineDispatcher,
) {
    /**
     * index is a position within a product list, not within componentList. isFavorite is written
     * to that item as given, so the same call can both mark and unmark.
     */
    suspend operator fun invoke(
        componentList: List<Component>,
        index: Int,
        isFavorite: Boolean,
        layout: String,
    ): List<Component> =
        withContext(dispatcher) {
            componentList.map {
                var component = it
                // The layout argument is compared with the component's type, not its layout; the
                // component's layout field is what selects the branch below.
                if (layout == it.type) {
                    component =
                        when (
                            Layout.values().firstOrNull { layout -> layout.value == it.layout }
                        ) {
                            Layout.CARD_PRODUCT_HORIZONTAL,
                            Layout.CARD_PRODUCT_HORIZONTAL_SLIDER,
                            Layout.CARD_PRODUCT_VERTICAL,
                                ->
                                signSingleProductAsFavoriteInProductCards(it, index, isFavorite)

                            Layout.CARD_CATEGORIZED_PRODUCTS,
                            Layout.CARD_CATEGORIZED_PRODUCTS_GRID,
                                -> {
                                // The safe casts mean a categorized component without this data
                                // model is returned unchanged rather than failing.
                                val categorized =
                                    (component as? Component.ComponentWithData<*>)?.data
                                        as? CardCategorizedProductsUiModel
                                if (categorized != null) {
                                    val selectedItemOrder = categorized.selectedItemOrder
                                    // selectedItemOrder is an Int while keys hold itemOrder as a
                                    // string, so each key is parsed. With selectedItemOrder 2, a
                                    // key whose itemOrder is "2" matches, and a key whose
                                    // itemOrder does not parse is skipped.
                                    val selectedCategoryKey =
                                        categorized.cardCategorizedProductsMap.keys.firstOrNull {
                                            it.itemOrder.toIntOrNull() == selectedItemOrder
                                        }
                                    // Only the matched key's itemOrder string is passed on, and
                                    // the callee looks the key up again by that string.
                                    updateFavoriteStatusInCategory(
                                        component,
                                        index,
                                        isFavorite,
                                        selectedCategoryKey?.itemOrder.orEmpty()
                                    )
                                } else {
                                    component
                                }
                            }

                            else -> it
                        }
                }
                component
            }
        }

    private fun signSingleProductAsFavoriteInProductCards(
        component: Component,
        index: Int,
        isFavorite: Boolean,
    ): Component.ComponentWithData<*> {
        // These casts are unchecked, unlike the categorized path. A product-card layout must
        // therefore carry ComponentWithData holding a CardProductUiModel, or a ClassCastException
        // is thrown.
        val componentTarget = component as Component.ComponentWithData<*>
        val data = componentTarget.data as CardProductUiModel
        // Every item keeps its position. With index 1 and three items, only the second item
        // changes; an index outside the list changes nothing. A null productItems stays null.
        val newProductList =
            data.productItems?.mapIndexed { i, item ->
                if (i == index) {
                    item.copy(isFavorite = isFavorite)
                } else {
                    item
                }
            }
        return componentTarget.copyWithNewData(
            newData =
                data.copy(
                    productItems = newProductList,
                ),
        )
    }

    /**
     * Keys are compared by exact string equality on itemOrder. The first matching key in the map's
     * key order wins, and null means no category matched.
     */
    private fun findCategoryKeyByOrder(
        cardCategorizedProductsMap: Map<CardCategoryItem, CardProductUiModel?>,
        activeCategoryKey: String
    ): CardCategoryItem? {
        return cardCategorizedProductsMap.keys
            .firstOrNull { it.itemOrder == activeCategoryKey }
    }

    private fun updateFavoriteStatusInCategory(
        component: Component,
        index: Int,
        isFavorite: Boolean,
        activeCategoryKey: String,
    ): Component {
        // Each early return hands back the original component, so a missing data model, category
        // key or product for that key leaves the component untouched.
        val componentTarget =
            component as? Component.ComponentWithData<*>
                ?: return component
        val categorized = componentTarget.data as? CardCategorizedProductsUiModel ?: return component
        val activeKey =
            findCategoryKeyByOrder(
                cardCategorizedProductsMap = categorized.cardCategorizedProductsMap,
                activeCategoryKey = activeCategoryKey
            ) ?: return component

        // The edits go into a mutable copy of the map, so the map held by categorized is not
        // modified and other categories keep their entries.
        val categoryMap = categorized.cardCategorizedProductsMap.toMutableMap()
        val product = categoryMap[activeKey]?.copy() ?: return component
        val updatedProducts =
            product.productItems?.mapIndexed { i, item ->
                if (i == index) {
                    item.copy(isFavorite = isFavorite)
                } else {
                    item
                }
            }
        // The new value is stored under the same key, so the category stays in the map and only
        // its product list changes.
        categoryMap[activeKey] = product.copy(productItems = updatedProducts)
        return componentTarget.copyWithNewData(categorized.copy(cardCategorizedProductsMap = categoryMap))
    }
}
