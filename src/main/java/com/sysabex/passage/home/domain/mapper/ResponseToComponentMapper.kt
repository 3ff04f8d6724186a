/*
 * Converts a raw network response into the UI component for a given layout, or into an error
 * component when no UI model can be built. The public mapper delegates to a private dispatcher,
 * which re-serializes the response payload to JSON and picks a DTO class and conversion function
 * from the component's layout string. Parsing and conversion go through a helper that turns any
 * exception into null, so every failure along the way ends as a Component.Error.
 */
package com.sysabex.passage.home.domain.mapper

import com.google.gson.Gson
import com.ralvetro.data.network.MSResult
import com.sysabex.passage.home.data.remote.dto.layoutresponse.BannerBigResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.BannerMiniResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardCategorizedProductsResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardConditionResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardGridResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardProductResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardRowResponseDto
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardStoryResponseDto
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component

// This is a simple mapper to map the response objects to the UI models
fun mapResponseToComponent(
    response: Any,
    component: Component
): Component {
    // A null result from the dispatcher selects the Error branch, and a non-null one selects
    // ComponentWithData; name, type and layout are copied from the incoming component either way.
    return mapResponseDataToUiModel(response, component.layout)
        ?.let {
            // The data field is filled by a second call with the same response and layout, so the
            // payload is parsed and mapped again here.
            Component.ComponentWithData(
                name = component.name,
                type = component.type,
                layout = component.layout,
                data = mapResponseDataToUiModel(response, component.layout)
            )
        }
        ?: Component.Error(
            name = component.name,
            type = component.type,
            layout = component.layout,
            errorMessage = ""
        )
}

private fun mapResponseDataToUiModel(response: Any, layout: String): Any? {

    val gson = Gson()
    // Only an MSResult with non-null data goes on; anything else returns null. The payload is
    // turned back into a JSON string so Gson can rebuild it as the DTO class that matches the
    // layout.
    val data = (response as? MSResult<*>)?.data?.let { gson.toJson(it) } ?: return null

    // The layout string is matched against each Layout's value, so an unknown string finds no
    // entry and falls through to the else branch.
    return when (Layout.values().find { it.value == layout }) {
        Layout.BANNER_MINI -> fromJsonSafe(data, BannerMiniResponseDto::class.java) {
            it.toBannerMiniUiModel()
        }
        Layout.BANNER_BIG -> fromJsonSafe(data, BannerBigResponseDto::class.java) {
            it.toBannerBigUiModel()
        }
        Layout.CARD_STORY -> fromJsonSafe(data, CardStoryResponseDto::class.java) {
            it.toCardStoryUiModel()
        }
        Layout.CARD_GRID -> fromJsonSafe(data, CardGridResponseDto::class.java) {
            it.toCardGridUiModel()
        }
        Layout.CARD_ROW -> fromJsonSafe(data, CardRowResponseDto::class.java) {
            it.toCardRowUiModel()
        }
        // These three layouts share one DTO and one conversion.
        Layout.CARD_HORIZONTAL,
        Layout.CARD_VERTICAL,
        Layout.BANNER_SECONDARY -> fromJsonSafe(data, CardResponseDto::class.java) {
            it.toCardUiModel()
        }
        Layout.CARD_CATEGORIZED_PRODUCTS -> fromJsonSafe(
            data,
            CardCategorizedProductsResponseDto::class.java
        ) {
            it.toCardCategorizedProductsUiModel()
        }
        // The grid variant uses the same DTO and mapper as CARD_CATEGORIZED_PRODUCTS.
        Layout.CARD_CATEGORIZED_PRODUCTS_GRID ->
            fromJsonSafe(data, CardCategorizedProductsResponseDto::class.java) {
                it.toCardCategorizedProductsUiModel()
            }
        Layout.CARD_BLOG -> fromJsonSafe(data, CardBlogResponseDto::class.java) {
            it.toCardBlogUiModel()
        }
        Layout.CARD_PRODUCT_VERTICAL,
        Layout.CARD_PRODUCT_HORIZONTAL,
        Layout.CARD_PRODUCT_HORIZONTAL_SLIDER -> fromJsonSafe(data, CardProductResponseDto::class.java) {
            it.toCardProductUiModel()
        }
        Layout.CARD_CONDITION -> fromJsonSafe(data, CardConditionResponseDto::class.java) {
            it.toCardConditionUiModel()
        }
        else -> null
    }
}

private fun <T, R> fromJsonSafe(json: String, className: Class<T>, mapper: (T) -> R?): R? {
    // Exceptions from both the Gson parse and the mapper are caught, so a payload of the wrong
    // shape gives null here.
    return try {
        val parsedObject = Gson().fromJson(json, className)
        mapper(parsedObject)
    } catch (e: Exception) {
        null
    }
}
