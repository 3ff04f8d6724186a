package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink

/**
 * One row of the last top-ups list: payment and package name, the number, the date and a button
 * that repeats the top-up.
 */
@Composable
fun LastTopUpsItem(viewIdPrefix: String, uiState: LastTopUpsItemUiState) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().setId(viewIdPrefix)) {
        LastTopUpsItemConstraintContent(this, {}, uiState, viewIdPrefix)()
    }
}

internal val paymentNameConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

internal fun ConstrainScope.packageNameConstraint(paymentName: ConstrainedLayoutReference, spacing: Dp) {
    top.linkTo(paymentName.bottom, spacing)
    start.linkTo(parent.start)
}

internal fun ConstrainScope.phoneNumberConstraint(packageName: ConstrainedLayoutReference, spacing: Dp) {
    top.linkTo(packageName.bottom, spacing)
    start.linkTo(parent.start)
}

/** The separator stands between the number and the date, on their line. */
internal fun ConstrainScope.separatorConstraint(
    dateRef: ConstrainedLayoutReference,
    phoneNumber: ConstrainedLayoutReference,
    spacing: Dp
) {
    start.linkTo(phoneNumber.end, spacing)
    end.linkTo(dateRef.start, spacing)
    top.linkTo(phoneNumber.top)
    bottom.linkTo(phoneNumber.bottom)
}

internal fun ConstrainScope.dateConstraint(
    phoneNumber: ConstrainedLayoutReference,
    spacing: Dp,
    separator: ConstrainedLayoutReference
) {
    start.linkTo(separator.end, spacing)
    top.linkTo(phoneNumber.top)
    bottom.linkTo(phoneNumber.bottom)
}

internal fun ConstrainScope.refreshIconConstraint(dateRef: ConstrainedLayoutReference) {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(dateRef.bottom)
}

/** The white refresh icon sits on a filled circle of the primary colour. */
internal fun DrawScope.refreshIconDrawing(radius: Dp) {
    drawCircle(color = Color.primary, radius = radius.toPx())
}

/** Repeating a top-up opens the row's repeat link. */
internal fun refreshClick(context: Context, uiState: LastTopUpsItemUiState): () -> Unit = {
    context.redirectDeeplink(uiState.repeatButtonUrl)
}
