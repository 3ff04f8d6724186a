/*
 * Turns JSON array text into item objects, returning an empty list instead of throwing when the
 * text is malformed.
 */
package com.sysabex.superonline.superbox5GTransformation.util.extension

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.ItemListDto

fun String.toOfferDtoList(): List<ItemListDto> = runCatching {
    val mapper = jacksonObjectMapper()
    val root = mapper.readTree(this)

    // A JSON object or a scalar root yields no items rather than an error.
    if (!root.isArray) return emptyList()

    // A missing key leaves its field null.
    root.map { node ->
        ItemListDto(
            title = node.get("title")?.asText(),
            description = node.get("description")?.asText(),
            flowKey = node.get("flowKey")?.asText(),
            url = node.get("url")?.asText()
        )
    }
}.getOrDefault(emptyList())
