package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * Kart Satırı Bileşeni Öğesi
 *
 * Tekil kart satırı öğesini temsil eder.
 *
 * @property id Kart tanımlayıcısı
 * @property link Kart bağlantısı
 * @property text Kart metni
 * @property brandImage Marka resmi
 * @property selectPromotionEvent Promosyon seçim etkinliği
 * @property viewPromotionEvent Promosyon görüntüleme etkinliği
 */
data class CardRowItem(
    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("link")
    val link: String? = null,

    @JsonProperty("text")
    val text: String? = null,

    @JsonProperty("brandImage")
    val brandImage: ImageModel? = null,

    @JsonProperty("selectPromotionEvent")
    val selectPromotionEvent: PromotionEvent? = null,

    @JsonProperty("viewPromotionEvent")
    val viewPromotionEvent: PromotionEvent? = null
)
