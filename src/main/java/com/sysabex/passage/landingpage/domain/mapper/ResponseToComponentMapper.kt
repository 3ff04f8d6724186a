/*
 * Turns a component's network response into a UI-ready Component. mapResponseToComponent hands the
 * response, the component's layout string and the stock list to mapResponseDataToUiModel. That
 * function turns the MSResult data back into JSON with Gson, picks a DTO class and mapper by
 * layout, and parses and maps it through fromJsonSafe. A null result at any stage, from a
 * non-MSResult response, an unknown layout, or a parse or mapping failure, turns the component
 * into Component.Error.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.google.gson.Gson
import com.ralvetro.data.network.MSResult
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.BannerBigResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.BannerMiniResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardCategorizedProductsResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardConditionResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardGridResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardProductResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardRowResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardStoryResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CouponCodeResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.HeroBannerResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.StockListDto
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component

/**
 * Keeps the incoming name, type and layout. Only the data, or its absence, decides between
 * ComponentWithData and Error, and Error always carries an empty message.
 */
fun mapResponseToComponent(
    response: Any,
    component: Component,
    stockInfoList: List<StockListDto>
): Component {
    // The mapping is called once for this null check and again to fill data, so a successful
    // component is parsed and mapped twice.
    return if (mapResponseDataToUiModel(
            response,
            component.layout,
            stockInfoList
        ) != null
    ) Component.ComponentWithData(
        name = component.name,
        type = component.type,
        layout = component.layout,
        data = mapResponseDataToUiModel(response, component.layout, stockInfoList)
    ) else Component.Error(name = component.name, type = component.type, layout = component.layout, errorMessage = "")
}

/**
 * Only an MSResult with non-null data gets past the first step; any other response type gives
 * null. The layout string must equal some Layout.value exactly, or find returns null and the else
 * branch yields null. For example, an unrecognised value of "BANNER" leads to a Component.Error.
 */
private fun mapResponseDataToUiModel(response: Any, layout: String, stockInfoList: List<StockListDto>): Any? =
    Gson()
        .run { (response as? MSResult<*>)?.data?.let { toJson(it) } }
        ?.let { data ->
            when (Layout.values().find { it.value == layout }) {
                Layout.BANNER_MINI -> fromJsonSafe(
                    data,
                    BannerMiniResponseDto::class.java
                ) { it.toBannerMiniUiModel() }
                Layout.BANNER_BIG -> fromJsonSafe(
                    data,
                    BannerBigResponseDto::class.java
                ) { it.toBannerBigUiModel() }
                Layout.CARD_STORY -> fromJsonSafe(
                    data,
                    CardStoryResponseDto::class.java
                ) { it.toCardStoryUiModel() }
                Layout.CARD_GRID -> fromJsonSafe(
                    data,
                    CardGridResponseDto::class.java
                ) { it.toCardGridUiModel() }
                Layout.CARD_ROW -> fromJsonSafe(
                    data,
                    CardRowResponseDto::class.java
                ) { it.toCardRowUiModel() }
                // These three layouts share one DTO and mapper, so they must send the same JSON
                // shape.
                Layout.CARD_HORIZONTAL, Layout.CARD_VERTICAL, Layout.BANNER_SECONDARY -> fromJsonSafe(
                    data,
                    CardResponseDto::class.java
                ) { it.toCardUiModel() }
                // Both categorized-products layouts parse the same DTO. Only the grid variant
                // passes true and the stock list to the mapper.
                Layout.CARD_CATEGORIZED_PRODUCTS -> fromJsonSafe(
                    data,
                    CardCategorizedProductsResponseDto::class.java
                ) { it.toCardCategorizedProductsUiModel() }
                Layout.CARD_CATEGORIZED_PRODUCTS_GRID -> fromJsonSafe(
                    data,
                    CardCategorizedProductsResponseDto::class.java
                ) { it.toCardCategorizedProductsUiModel(true, stockInfoList) }
                Layout.CARD_BLOG -> fromJsonSafe(
                    data,
                    CardBlogResponseDto::class.java
                ) { it.toCardBlogUiModel() }
                // The three product layouts map the same way, each joined with stockInfoList.
                Layout.CARD_PRODUCT_VERTICAL -> fromJsonSafe(
                    data,
                    CardProductResponseDto::class.java
                ) { it.toCardProductUiModel(stockInfoList) }
                Layout.CARD_PRODUCT_HORIZONTAL -> fromJsonSafe(
                    data,
                    CardProductResponseDto::class.java
                ) { it.toCardProductUiModel(stockInfoList) }
                Layout.CARD_PRODUCT_HORIZONTAL_SLIDER -> fromJsonSafe(
                    data,
                    CardProductResponseDto::class.java
                ) { it.toCardProductUiModel(stockInfoList) }
                Layout.COUPON -> fromJsonSafe(
                    data,
                    CouponCodeResponseDto::class.java
                ) { it.toCouponCodeUiModel() }
                Layout.HERO_BANNER -> fromJsonSafe(
                    data,
                    HeroBannerResponseDto::class.java
                ) { it.toHeroBannerUiModel() }
                Layout.CARD_CONDITION -> fromJsonSafe(
                    data,
                    CardConditionResponseDto::class.java
                ) { it.toCardConditionUiModel() }
                else -> null
            }
        }

// Returns null when parsing or mapping fails.
private fun <T> fromJsonSafe(json: String, className: Class<T>, mapper: (T) -> Any?): Any? {
    // Catching Exception covers both Gson parse errors and anything the mapper throws. Either way
    // the caller sees null.
    return try {
        // A mapper that returns null also ends up as Component.Error upstream, just like a thrown
        // failure.
        mapper.invoke(Gson().fromJson(json, className))
    } catch (_: Exception) {
        null
    }
}
