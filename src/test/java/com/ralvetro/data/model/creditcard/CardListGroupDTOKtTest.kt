/*
 * Feeds product JSON arrays to mapToCardDataList and compares the CardData that each product
 * becomes: the tab link, the image, the name, the TRY price and the TL currency label.
 */
package com.ralvetro.data.model.creditcard

import android.net.Uri
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.model.CardData
import com.sysabex.analytics.insider.InsiderEvents
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The smart recommendation products (as the passage category screen reads them) become cards that
 * open the shop tab they were recommended on; an entry without a link fails the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CardListGroupDTOKtTest {

    @Test
    fun productsOpenTheTabTheyWereRecommendedOnAndAnEntryWithoutALinkFailsTheList() {
        val products = JSONArray("""[{"url":"/p/1","image_url":"i.png","name":"Telefon","price":{"TRY":"9.999"}}]""")

        // Without an argument, the link names the passagecategories tab.
        assertEquals(
            listOf(CardData("tabweb?tab=passagecategories&data=/p/1", "i.png", "Telefon", "9.999", "TL")),
            products.mapToCardDataList()
        )
        assertEquals(
            "tabweb?tab=passagehome&data=/p/1",
            products.mapToCardDataList(InsiderEvents.SmartRecomOnWhere.PASSAGEHOME).single().buttonUrl
        )
        // Adds a product whose fields are all empty, including its url.
        products.put(JSONArray("""[{"url":"","image_url":"","name":"","price":{"TRY":""}}]""").getJSONObject(0))
        assertThrows(Exception::class.java) { products.mapToCardDataList() }
    }

    @Test
    fun aProductLinkWithItsOwnParametersReachesTheTabWhole() {
        val products = JSONArray("""[{"url":"/p/1?color=red&size=M","image_url":"i.png","name":"Telefon","price":{"TRY":"9.999"}}]""")

        // The scheme is added only so that Uri can parse the link's query.
        val link = Uri.parse("tcellhesabim://" + products.mapToCardDataList().single().buttonUrl)
        // The product url's own '?' and '&' come back under data in one piece, so the link must
        // carry them encoded; unencoded, size=M would be read as a separate parameter.
        assertEquals("/p/1?color=red&size=M", link.getQueryParameter("data"))
    }
}
