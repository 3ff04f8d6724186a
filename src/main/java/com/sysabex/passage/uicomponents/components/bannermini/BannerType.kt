/*
 * Defines two constants, IMAGE and DESCRIPTION, naming banner variants.
 */
package com.sysabex.passage.uicomponents.components.bannermini

enum class BannerType {
    IMAGE,
    DESCRIPTION
}
