/*
 * Fetches a component's data on the injected dispatcher and, for layouts whose hasStock flag is
 * set, adds stock information before building the Component. On success, the response's data is
 * turned back into JSON and read as the card DTO that matches the layout. Its product cards become
 * stock request items for a second repository call. A failed data call gives Component.Error. A
 * failed stock call or parse leaves the stock list empty, so mapping still runs without stock.
 */
package com.sysabex.passage.landingpage.domain.usecase

import com.google.gson.Gson
import com.ralvetro.data.network.MSResult
import com.sysabex.passage.landingpage.data.remote.dto.common.ProductCard
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardCategorizedProductsResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardProductResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockItemDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.StockListDto
import com.sysabex.passage.landingpage.domain.mapper.mapResponseToComponent
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class GetComponentDataUseCase @Inject constructor(
    private val repository: LandingPageRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {

    /**
     * Turns the data to JSON and back because its concrete type is unknown here. A response that
     * is not an MSResult, null data, or any exception gives an empty list, so no stock request is
     * sent.
     */
    private fun extractProductStockItems(response: Any, layout: String): List<ProductStockItemDto> {
        return try {
            val gson = Gson()
            val dataMap = (response as? MSResult<*>)?.data ?: return emptyList()
            val json = gson.toJson(dataMap)
            // A layout string that matches no Layout value falls through to else and yields no
            // items.
            when (Layout.values().find { it.value == layout }) {
                Layout.CARD_VERTICAL,
                Layout.CARD_PRODUCT_VERTICAL,
                Layout.CARD_PRODUCT_HORIZONTAL,
                Layout.CARD_PRODUCT_HORIZONTAL_SLIDER -> {
                    val responseData = gson.fromJson(json, CardProductResponseDto::class.java)
                    responseData.items?.mapToProductStockItems() ?: emptyList()
                }
                Layout.CARD_CATEGORIZED_PRODUCTS_GRID -> {
                    val responseData = gson.fromJson(json, CardCategorizedProductsResponseDto::class.java)
                    // Collects product cards from every category into one list; a category with
                    // null productCards adds nothing.
                    responseData.items?.flatMap { it.productCards?.mapToProductStockItems() ?: emptyList() } ?: emptyList()
                }
                else -> emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend operator fun invoke(component: Component, url: String): Component? =
        withContext(dispatcher) {
            repository.getComponentData(component.type, url).fold(
                onSuccess = { response ->
                    var stockInfo = emptyList<StockListDto>()
                    val layoutEnum = Layout.values().find { it.value == component.layout }

                    // Stock info is only requested for layouts that show stock and have product ids
                    if (layoutEnum?.hasStock == true) {
                        val stockItems = extractProductStockItems(response, component.layout)
                        if (stockItems.isNotEmpty()) {
                            val stockRequest = ProductStockRequestDto(stockItems)
                            // stockInfo is set only on success; a failure keeps the empty list.
                            repository.getProductStock(stockRequest).onSuccess { stockResponse ->
                                stockInfo = stockResponse.data?.stockInfo ?: emptyList()
                            }
                        }
                    }
                    mapResponseToComponent(response, component, stockInfo)
                },
                onFailure = { throwable ->
                    Component.Error(component.name, component.type, component.layout, throwable.localizedMessage ?: "")
                }
            )
        }

    /**
     * Keeps a card if at least one id is present. For example, pmId null and psiId set still gives
     * an item with a null pmId. A throw from the conversion reaches the caller's catch and empties
     * the whole list.
     */
    private fun List<ProductCard>.mapToProductStockItems(): List<ProductStockItemDto> {
        return mapNotNull { productCard ->
            val pmId = productCard.pmId?.toLong()
            val psiId = productCard.psiId
            if (pmId != null || psiId != null) {
                ProductStockItemDto(pmId, psiId)
            } else {
                null
            }
        }
    }
}
