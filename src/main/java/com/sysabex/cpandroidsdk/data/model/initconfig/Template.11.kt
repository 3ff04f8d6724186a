package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Template has no JsonClass annotation, unlike its nested classes, so it gets no generated Moshi
 * adapter of its own. Immutable tells Compose that instances do not change after they are built.
 */
@Immutable
data class Template(
    @Json(name = "header") val header: Header? = null,
) {
    
    /**
     * Every field defaults to null, so a missing JSON key leaves that section null and does not
     * fail parsing.
     */
    @JsonClass(generateAdapter = true)
    data class SettingsStatus(
        // Common Sections
        @Json(name = "header") val header: Header? = null,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "list") val list: List? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "color") val color: String? = null,
            @Json(name = "font") val font: Font? = null,
        ) {
            /**
             * Moshi reads size as Int, so a fractional value such as 14.5 fails parsing rather
             * than being rounded.
             */
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null,
            )
        }
        
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Text? = null,
        )
        
        /**
         * Inside SettingsStatus, this class shadows kotlin.collections.List, so a plain List here
         * means this type.
         */
        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color_1") val backgroundColor1: GradientColor? = null,
            @Json(name = "background_color_2") val backgroundColor2: GradientColor? = null,
            @Json(name = "title") val title: ListText? = null,
            @Json(name = "status") val status: ListText? = null,
            @Json(name = "border_color") val borderColor: String? = null,
        ) {
            /**
             * ListText is used by both title and status.
             */
            @JsonClass(generateAdapter = true)
            data class ListText(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null,
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null,
                )
            }
        }
    }
    
    @JsonClass(generateAdapter = true)
    data class SettingsSwitch(
        // Common Sections
        @Json(name = "header") val header: Header? = null,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "list") val list: List? = null,
        
        // Unique Section
        @Json(name = "button") val button: Button? = null,
    )
    
}
