/*
 * Draws a grouped bar chart that compares two amounts per invoice item: one 70dp column per item,
 * each with two gradient bars, a title box, and a difference tooltip when selected.
 * InvoiceComparisonChart holds the selected index and one shared maximum amount, and passes both
 * to every ComparisonCategoryGroup. Each group scales its two ComparisonPeriodBar heights against
 * that maximum, so bars are comparable across columns. Tapping a bar pair selects that column and
 * reports its index through onItemClick; tapping elsewhere on the card resets the selection and
 * reports -1. A dashed baseline is laid over the row at the bars' bottom edge.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_03438C
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_288AFB
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_78B6FD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceItemComparisonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.DashedBaseLine

import kotlinx.collections.immutable.ImmutableList

/**
 * Shared by each title box and by the baseline's bottom padding, so changing it moves both
 * together and keeps the line at the bars' bottom edge.
 */
private val TitleBoxHeight = 46.dp

@Composable
fun InvoiceComparisonChart(
    items: ImmutableList<InvoiceItemComparisonUiModel>,
    modifier: Modifier = Modifier,
    onItemClick: (Int) -> Unit = {},
) {
    // -1 means no group is selected; any other value is an index into items.
    var selectedGroupIndex by remember { mutableIntStateOf(-1) }

    // Largest of both amounts across all items, recomputed only when items change; for example,
    // items (50, 200) and (120, 80) give 200.
    val maxAmountValue = remember(items) {
        val max = items.maxOfOrNull { maxOf(it.firstItemAmount, it.secondItemAmount) } ?: 0.0
        // An empty list yields 0.0, and any non-positive maximum is replaced by 1.0, so the
        // bar-height division below never divides by zero.
        if (max > 0) max else 1.0
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Remembered per onItemClick so the card's click handler keeps the same instance across
    // recompositions unless the callback changes.
    val onClearSelection = remember(onItemClick) {
        {
            selectedGroupIndex = -1
            onItemClick(-1)
        }
    }

    // The card is clickable without indication, so a tap that no inner clickable consumes clears
    // the selection; this includes taps on titles and the tooltip slot.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClearSelection
            ),
        shape = RoundedCornerShape(dimens.spacing.m1),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.spacing.xxxs)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.spacing.s2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Stacks the dashed baseline on top of the bar row instead of placing it below it.
            Box(
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.xxs),
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs, alignment = Alignment.Start),
                    verticalAlignment = Alignment.Bottom
                ) {
                    items.forEachIndexed { index, item ->
                        val isSelected = selectedGroupIndex == index
                        // Lets unselected groups grey out their titles while some other group is
                        // selected.
                        val isAnySelected = selectedGroupIndex != -1
                        // Remembered per index and onItemClick so each group keeps a stable select
                        // callback.
                        val onGroupClick = remember(index, onItemClick) {
                            {
                                selectedGroupIndex = index
                                onItemClick(index)
                            }
                        }
                        ComparisonCategoryGroup(
                            title = item.description,
                            firstAmount = item.firstItemAmount,
                            secondAmount = item.secondItemAmount,
                            amountDiff = item.itemAmountDiff,
                            maxAmount = maxAmountValue,
                            isSelected = isSelected,
                            isAnySelected = isAnySelected,
                            onSelect = onGroupClick
                        )
                    }
                }

                // Matches the row's content width: 70dp per column plus one xxs gap between
                // neighbours, so 3 items give 210dp plus 2 gaps.
                val baselineWidth = 70.dp * items.size + dimens.spacing.xxs * (items.size - 1)
                // The start padding mirrors the row's horizontal padding. The bottom padding skips
                // the title box and the s2 spacer, so the line sits where the bars start.
                DashedBaseLine(
                    modifier = Modifier
                        .width(baselineWidth)
                        .align(Alignment.BottomStart)
                        .padding(start = dimens.spacing.xxs, bottom = dimens.spacing.s2 + TitleBoxHeight),
                )
            }
        }
    }
}

/**
 * One column: a fixed tooltip slot, the two bars, and the title box. It reports taps on the bars
 * through onSelect.
 */
@Composable
private fun ComparisonCategoryGroup(
    title: String,
    firstAmount: Double,
    secondAmount: Double,
    amountDiff: Double,
    maxAmount: Double,
    isSelected: Boolean,
    isAnySelected: Boolean,
    onSelect: () -> Unit,
) {
    Column(
        modifier = Modifier.width(70.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 48dp even when empty, so selected and unselected columns reserve the same space
        // and their bars stay bottom-aligned.
        Box(
            modifier = Modifier.height(48.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            if (isSelected) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Surface(
                        color = Color.C_FF034EA2,
                        shape = RoundedCornerShape(dimens.spacing.xs),
                    ) {
                        // Formats the difference to two decimals using the default locale,
                        // followed by the tl string resource; 12.5 shows as "12.50" and then that
                        // text.
                        Text(
                            text = "${"%.2f".format(amountDiff)} ${stringResource(R.string.tl)}",
                            fontSize = dimens.fontSize.xs,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = dimens.spacing.xxs)
                        )
                    }
                    // Padded by xs so the arrow sits near the tooltip's start edge, pointing down
                    // toward the bars.
                    TooltipArrow(
                        color = Color.C_FF034EA2,
                        modifier = Modifier.padding(start = dimens.spacing.xs)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(dimens.spacing.xs))

        val interactionSource = remember { MutableInteractionSource() }
        // Only this bar row selects the group; its clickable consumes the tap, so the card's
        // clear-selection click does not fire.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSelect
            ),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
            verticalAlignment = Alignment.Bottom
        ) {
            // First Item Bar
            ComparisonPeriodBar(
                height = (firstAmount / maxAmount * 160).toFloat().dp.coerceAtLeast(dimens.spacing.xxs),
                colors = listOf(Color.C_78B6FD, Color.C_288AFB)
            )
            // Second Item Bar
            ComparisonPeriodBar(
                height = (secondAmount / maxAmount * 160).toFloat().dp.coerceAtLeast(dimens.spacing.xxs),
                colors = listOf(Color.C_288AFB, Color.C_03438C)
            )
        }

        Spacer(modifier = Modifier.height(dimens.spacing.s2))

        Box(
            modifier = Modifier
                .width(dimens.size.xxxl)
                .height(TitleBoxHeight)
                .clip(RoundedCornerShape(dimens.spacing.xs))
                .background(Color.grey300),
            contentAlignment = Alignment.Center
        ) {
            // Bold only when selected. The title turns grey500 only while another group is
            // selected; otherwise it uses the blue.
            Text(
                title,
                fontSize = dimens.fontSize.xs,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                color = if (!isSelected && isAnySelected) Color.grey500 else Color.C_FF034EA2,
                modifier = Modifier.padding(horizontal = dimens.spacing.xxxs),
                textAlign = TextAlign.Center,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                lineHeight = dimens.fontSize.s1
            )
        }
    }
}

/**
 * A single bar of fixed m1 width with only its top corners rounded, at a quarter of m1, filled top
 * to bottom with the given colors as a gradient.
 */
@Composable
private fun ComparisonPeriodBar(
    height: Dp,
    colors: List<Color>
) {
    Box(
        modifier = Modifier
            .width(dimens.spacing.m1)
            .height(height)
            .clip(RoundedCornerShape(topStart = dimens.spacing.m1 / 4, topEnd = dimens.spacing.m1 / 4))
            .background(Brush.verticalGradient(colors))
    )
}

@Composable
private fun TooltipArrow(color: Color, modifier: Modifier = Modifier) {
    // The draw block is remembered per color, so Canvas gets the same lambda across
    // recompositions.
    val onDraw = remember<DrawScope.() -> Unit>(color) {
        {
            // A triangle from the top-left corner to the bottom centre to the top-right corner,
            // filling the 12×6dp canvas as a downward-pointing arrow.
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width / 2, size.height)
                lineTo(size.width, 0f)
                close()
            }
            drawPath(path, color)
        }
    }
    Canvas(
        modifier = modifier.width(12.dp).height(6.dp),
        onDraw = onDraw
    )
}
