/*
 * Models a UI component as a sealed hierarchy that is either loaded with typed data, still
 * loading, or failed with a message. All three cases share name, type and layout.
 */
package com.sysabex.passage.uicomponents.model

sealed class Component(
    open val name: String,
    open val type: String,
    open val layout: String
) {
    data class ComponentWithData<T>(
        override val name: String,
        override val type: String,
        override val layout: String,
        val data: T
    ) : Component(name, type, layout)

    /**
     * Every field defaults to an empty string, so a placeholder needs no arguments.
     */
    data class Loading(
        override val name: String = "",
        override val type: String = "",
        override val layout: String = ""
    ) : Component(name, type, layout)

    data class Error(
        override val name: String,
        override val type: String,
        override val layout: String,
        val errorMessage: String
    ) : Component(name, type, layout)
}
