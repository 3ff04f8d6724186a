package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * Hikaye Kartı Bileşeni Öğesi
 *
 * Tekil hikaye kartı öğesini temsil eder.
 *
 * @property link Hikaye bağlantısı
 * @property text Hikaye metni
 * @property storyImage Hikaye resmi
 * @property selectPromotionEvent Promosyon seçim etkinliği
 * @property viewPromotionEvent Promosyon görüntüleme etkinliği
 * @property loginRequired Giriş gerekli mi bilgisi
 */
data class CardStoryItem(
    @JsonProperty("link")
    val link: String? = null,

    @JsonProperty("text")
    val text: String? = null,

    @JsonProperty("storyImage")
    val storyImage: ImageModel? = null,

    @JsonProperty("selectPromotionEvent")
    val selectPromotionEvent: PromotionEvent? = null,

    @JsonProperty("viewPromotionEvent")
    val viewPromotionEvent: PromotionEvent? = null,

    @JsonProperty("loginRequired")
    val loginRequired: Boolean? = null
)
