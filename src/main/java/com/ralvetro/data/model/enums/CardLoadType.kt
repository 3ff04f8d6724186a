/*
 * Card load levels; LIGHT is marked as Jackson's unknown-value default.
 */
package com.ralvetro.data.model.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CardLoadType {
    FULL,
    CLOSED,
    @JsonEnumDefaultValue
    LIGHT
}
