package com.ralvetro.android.onlineislem.core.ui.compose.layout

// Every step shares the default (null) content type.
class StepContentTypeFunction(private val items: List<SuccessStepUiModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index, although the result itself is discarded.
        items[index]
        return null
    }
}
