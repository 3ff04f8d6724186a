/*
 * Returns a new ComponentWithData holding data of any type, keeping the receiver's name, type and
 * layout.
 */
@file:JvmName("ComponentKt")

package com.sysabex.passage.uicomponents.model

fun Component.ComponentWithData<*>.copyWithNewData(newData: Any): Component.ComponentWithData<*> {
    return Component.ComponentWithData(
        type = this.type,
        name = this.name,
        layout = this.layout,
        data = newData
    )
}
