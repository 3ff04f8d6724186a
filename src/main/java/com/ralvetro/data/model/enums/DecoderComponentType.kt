/*
 * Seven component kinds, from CONTROL_LIST and inputs to IMAGE.
 */
package com.ralvetro.data.model.enums

enum class DecoderComponentType {
    CONTROL_LIST,
    RADIO_BUTTON,
    CHECK_BOX,
    TEXT_BOX,
    TEXT_AREA,
    INFORMATION_TEXT,
    IMAGE
}
