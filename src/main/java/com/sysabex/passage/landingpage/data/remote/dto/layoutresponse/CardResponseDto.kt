package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo

/**
 * Kart Bileşeni Yanıtı
 *
 * @property sectionId Bileşen bölümü tanımlayıcısı
 * @property componentInfo Bileşen meta verileri
 * @property items Kart öğelerinin listesi veya null
 */
data class CardResponseDto(
    @JsonProperty("sectionId")
    val sectionId: String? = null,

    @JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,

    @JsonProperty("items")
    val items: List<CardItem>? = null
)
