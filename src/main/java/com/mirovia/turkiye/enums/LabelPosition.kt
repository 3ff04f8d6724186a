/*
 * Two positions, START and END, with no associated values.
 */
package com.mirovia.turkiye.enums

enum class LabelPosition {
    START, END
}
