/*
 * Turns a JSON array of recommended products into CardData items, linking each to an in-app web
 * tab. Each object first fills a DeviceCardDTO, which is then copied into CardData with nulls
 * turned into empty strings.
 */
@file:JvmName("CardListGroupDTOKt")

package com.ralvetro.data.model.creditcard

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.model.CardData
import com.ralvetro.data.R
import com.ralvetro.data.model.card.DeviceCardDTO
import com.sysabex.analytics.insider.InsiderEvents
import android.net.Uri
import org.json.JSONArray

fun JSONArray.mapToCardDataList(smartRecomOnWhere: InsiderEvents.SmartRecomOnWhere = InsiderEvents.SmartRecomOnWhere.PASSAGECATEGORIES): List<CardData> {
    val cards = mutableListOf<DeviceCardDTO>()
    for (i in 0 until length()) {
        val jsonObject = getJSONObject(i)
        val card = DeviceCardDTO()
        val url = jsonObject.get("url").toString()
        // A missing key makes get throw JSONException and an empty url throws here; either way one
        // bad item aborts the whole list.
        if (url.isEmpty()) throw Exception("url isEmpty true")
        // The url is encoded (all but "/" and ":") before it is placed into the query string,
        // and only the tab name depends on smartRecomOnWhere.
        val encodedUrl = Uri.encode(url, "/:")
        card.buttonUrl = if (smartRecomOnWhere == InsiderEvents.SmartRecomOnWhere.PASSAGECATEGORIES) "tabweb?tab=passagecategories&data=$encodedUrl" else "tabweb?tab=passagehome&data=$encodedUrl"
        card.imageUrl = jsonObject.get("image_url").toString()
        card.title = jsonObject.get("name").toString()
        card.currency = getCurrency()
        // The price is taken only from the "TRY" key of the nested price object.
        card.discountedPrice = jsonObject.getJSONObject("price").getString("TRY")
        cards.add(card)
    }

    return cards.map {
        CardData(
            it.buttonUrl.orEmpty(),
            it.imageUrl.orEmpty(),
            it.title.orEmpty(),
            it.discountedPrice.orEmpty(),
            it.currency.orEmpty()
        )
    }
}

/**
 * Reads the label through the application instance, so it needs CoreLibApplication to be
 * initialised.
 */
private fun getCurrency(): String =
    CoreLibApplication.instance.applicationContext.getString(R.string.tl)
