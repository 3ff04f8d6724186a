/*
 * Handles a tap on the first annotated text. For the tapped offset, it looks up annotations under
 * tagAnnotation1, 2 and 3 in turn and hands the first match of each tag to onClickAnnotation with
 * navigate. The checks are independent, so an offset covered by several tags gives one call per
 * matching tag.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import androidx.compose.ui.text.AnnotatedString
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

internal class FirstTextAnnotationClick(
    private val annotatedText1: AnnotatedString,
    private val state: SwitchConfirmUiState,
    private val navigate: (Route) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(clickOffset: Int) {
        annotatedText1.getStringAnnotations(state.tagAnnotation1, clickOffset, clickOffset)
            .firstOrNull()
            ?.let { stringAnnotation -> onClickAnnotation(navigate, stringAnnotation) }

        annotatedText1.getStringAnnotations(state.tagAnnotation2, clickOffset, clickOffset)
            .firstOrNull()
            ?.let { stringAnnotation -> onClickAnnotation(navigate, stringAnnotation) }

        annotatedText1.getStringAnnotations(state.tagAnnotation3, clickOffset, clickOffset)
            .firstOrNull()
            ?.let { stringAnnotation -> onClickAnnotation(navigate, stringAnnotation) }
    }
}
