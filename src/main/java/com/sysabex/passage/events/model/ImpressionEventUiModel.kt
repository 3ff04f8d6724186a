/*
 * Event name and button name, both empty by default, so the model can be built without arguments.
 */
package com.sysabex.passage.events.model

data class ImpressionEventUiModel(
    val event: String = "",
    val buttonName: String = ""
)
