/*
 * Maps an icon side to a fixed index: LEFT is 0 and RIGHT is 2.
 */
package com.mirovia.turkiye.view

internal enum class IconLocation(val idx: Int) {
    LEFT(0), RIGHT(2)
}
