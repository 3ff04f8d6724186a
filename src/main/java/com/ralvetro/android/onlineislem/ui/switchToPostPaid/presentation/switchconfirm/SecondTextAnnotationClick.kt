/*
 * Handles a tap on the second annotated text using tagAnnotation4 and tagAnnotation5. Each tag
 * with an annotation at the tapped offset sends its first match to onClickAnnotation, and an
 * offset covered by neither tag does nothing.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import androidx.compose.ui.text.AnnotatedString
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

internal class SecondTextAnnotationClick(
    private val annotatedText2: AnnotatedString,
    private val state: SwitchConfirmUiState,
    private val navigate: (Route) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(clickOffset: Int) {
        annotatedText2.getStringAnnotations(state.tagAnnotation4, clickOffset, clickOffset)
            .firstOrNull()
            ?.let { stringAnnotation -> onClickAnnotation(navigate, stringAnnotation) }

        annotatedText2.getStringAnnotations(state.tagAnnotation5, clickOffset, clickOffset)
            .firstOrNull()
            ?.let { stringAnnotation -> onClickAnnotation(navigate, stringAnnotation) }
    }
}
