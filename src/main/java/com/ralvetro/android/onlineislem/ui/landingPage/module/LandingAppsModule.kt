/*
 * Lays out landing-page modules as cards on a fixed grid and reports their impressions and
 * scrolling to analytics. The elements list becomes a map of SingleCell keyed by upper-cased
 * title. The rows of cells then set each card's top-left pixel offset and its column and row span,
 * where a key repeated in the grid means the card spans those slots. Those spans and a shared cell
 * size, worked out from the screen width in pixels, give each card's size and the whole box's
 * size, and these are converted to dp only where they are used. Impression events go out for every
 * mapped card on the first composition of the box, and tapping a card passes its action link to
 * onClickTheCard.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.module

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import kotlin.collections.groupingBy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun LandingAppsModule(
    modifier: Modifier = Modifier,
    isHorizontal: Boolean,
    imageUrlPostfix: String,
    cells: List<List<String>>,
    elements: List<Pair<String, Pair<String, String>>>,
    onScrollForGAEvent: () -> Unit = {},
    onClickTheCard: (String) -> Unit
) {
    val context = LocalContext.current
    // This is read once from the system display metrics, in pixels, not from the composable's own
    // constraints, so every size below stays in pixels until toDp is applied.
    val screenWidth = remember { Resources.getSystem().displayMetrics.widthPixels }
    // For example, a 1080 px wide screen at density 3 gives margin 36 and padding 48, so cellSize
    // is (1080 - 108 - 96) / 4 = 219 px.
    val margin = 12.toPx()
    val padding = 16.toPx()
    // Four cells fit across the screen width, separated by margins and framed by side paddings
    val cellSize = (screenWidth - (3 * margin) - (2 * padding)) / 4
    // The key is the upper-cased title, so keys in cells match whatever their case, and a later
    // element with the same title replaces the earlier one.
    val linkedMap = HashMap<String, SingleCell>()
    // Remembered so that impression events are sent only on the first composition of the box
    // content, not on every recomposition.
    val isGAEventSent = remember {
        mutableStateOf(false)
    }
    elements.forEach {
        linkedMap[it.first.uppercase()] =
            SingleCell(
                title = it.first.uppercase(),
                imageUrl = it.second.first,
                imageActionLink = it.second.second
            )
    }

    // The widest row sets the layout width, and so the horizontal scroll extent.
    var maxColumns = 0

    cells.forEachIndexed { rowIndex, row ->
        if (row.size > maxColumns) {
            maxColumns = row.size
        }
        row.forEachIndexed { columnIndex, key ->
            if (linkedMap[key.uppercase()]?.offset?.x == -1f) {
                // x includes the side padding but y does not. For column 2, row 1 with cellSize
                // 219, margin 36 and padding 48: x = 438 + 72 + 48 = 558 and y = 219 + 36 = 255.
                linkedMap[key.uppercase()]?.offset =
                    CellPos((columnIndex * cellSize) + (columnIndex * margin) + padding, (rowIndex * cellSize) + (rowIndex * margin))
            }
        }
        // For each distinct key in the row, totalCount adds that row's slots, while columnCount is
        // overwritten with this row's count. A key that fills two slots in each of two rows ends
        // with totalCount 4 and columnCount 2, which is read later as 2 columns by 2 rows.
        row.groupingBy { it.uppercase() }.eachCount().keys.forEach {
            linkedMap[it]?.let { singleCell ->
                singleCell.size.totalCount += row.groupingBy { key -> key.uppercase() }.eachCount()[it].orZero()
                singleCell.size.columnCount = row.groupingBy { key -> key.uppercase() }.eachCount()[it].orZero()
            }
        }
    }

    // Height counts only rows and margins, while width also adds padding on both sides to match
    // the x offsets.
    val layoutHeight = ((cells.size * cellSize) + ((cells.size - 1) * margin)).toDp()
    val layoutWidth = ((maxColumns * cellSize) + ((maxColumns - 1) * margin) + (2 * padding)).toDp()
    val scrollState = rememberScrollState()

    // The effect joins composition while a scroll runs. When scrolling stops, the next
    // recomposition drops this branch and onDispose calls onScrollForGAEvent. So it fires once per
    // scroll, and also if the module leaves composition mid-scroll.
    if (scrollState.isScrollInProgress) {
        DisposableEffect(Unit) {
            onDispose {
                onScrollForGAEvent.invoke()
            }
        }
    }

    // The scroll modifier comes before size, so a box wider than the screen can scroll sideways
    // when isHorizontal is set.
    Box(
        modifier =
            modifier
                .checkHorizontalOrVerticalScrollState(isHorizontal, scrollState)
                .padding(
                    vertical = getDimens().spacing.l
                )
                .size(
                    width = layoutWidth,
                    height = layoutHeight
                )
    ) {
        // Every mapped cell gets an impression event, even one that no row places, because the
        // totalCount check comes after it; the screen name reflects the login state at that
        // moment.
        linkedMap.values.forEachIndexed { index, singleCell ->
            if (!isGAEventSent.value) {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_ekosistem_module_impression,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_module_name) to singleCell.title,
                        context.getString(R.string.ga_event_parameter_name_screen_name) to
                            if (AccountUtils.isLoggedIn()) {
                                context.getString(R.string.gtm_screen_name_login_landing_page)
                            } else {
                                context.getString(R.string.gtm_screen_name_non_login_landing_page)
                            }
                    )
                )
            }
            // A positive totalCount means the key appeared in some row, so columnCount was last
            // set to a nonzero count and the division below has a nonzero divisor.
            if (singleCell.size.totalCount > 0) {
                // Integer division gives the row span: with totalCount 4 and columnCount 2 it is
                // 2, so the height is 2 * 219 + 36 = 474 px.
                val heightCount = singleCell.size.totalCount / singleCell.size.columnCount
                val singleCellHeight = ((heightCount * cellSize) + ((heightCount - 1) * margin)).toDp()
                val singleCellWidth =
                    ((singleCell.size.columnCount * cellSize) + ((singleCell.size.columnCount - 1) * margin)).toDp()
                // The map is a HashMap, so its iteration order need not match elements; the cell's
                // own title is checked instead.
                if (singleCell.title.isNotEmpty()) {
                    // Offset and size are pixel values converted to dp here, and a tap hands the
                    // cell's action link to onClickTheCard.
                    Card(
                        modifier =
                            Modifier
                                .offset(
                                    singleCell.offset.x.toDp(),
                                    singleCell.offset.y.toDp()
                                )
                                .size(singleCellWidth, singleCellHeight)
                                .tClickable(isRippleEffectEnable = false) {
                                    onClickTheCard(singleCell.imageActionLink)
                                },
                        shape = RoundedCornerShape(getDimens().radius.m1),
                        elevation = CardDefaults.cardElevation(
                            2.dp
                        )
                    ) {
                        // The image address is imageUrl, then _nonlogin for the SYSABEX card when
                        // logged out, then columns x rows, then the postfix, so a 2 by 2 card
                        // yields imageUrl + "2x2" + imageUrlPostfix. Loading shows an empty box,
                        // and success draws the bitmap only when one is present.
                        GlideImage(
                            imageModel = { singleCell.imageUrl + (if (!AccountUtils.isLoggedIn() && singleCell.title == "SYSABEX") "_nonlogin" else "") + singleCell.size.columnCount + "x" + (singleCell.size.totalCount / singleCell.size.columnCount) + imageUrlPostfix },
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .background(Color.White),
                            loading = {
                                Box(modifier = Modifier.fillMaxSize())
                            },
                            success = { image, _ ->
                                image.imageBitmap?.let { imagePainter ->
                                    Image(
                                        bitmap = imagePainter,
                                        contentDescription = LandingAppsModuleItems.findTheTalkBackName(singleCell.title),
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
        // This is set after the loop, so the impression events above go out on the first pass
        // only.
        isGAEventSent.value = true
    }
}

/**
 * Only the horizontal case adds scrolling; otherwise the modifier is returned unchanged and the
 * scroll state goes unused.
 */
private fun Modifier.checkHorizontalOrVerticalScrollState(
    isHorizontal: Boolean,
    scroll: ScrollState
): Modifier =
    if (isHorizontal) {
        horizontalScroll(scroll)
    } else {
        this
    }

/**
 * Both conversions use the system display density, not the composition's LocalDensity: toDp
 * divides pixels by it and toPx multiplies by it, so 219 px at density 3 is 73 dp.
 */
fun Float.toDp(): Dp = Dp(this / Resources.getSystem().displayMetrics.density)
fun Int.toPx(): Float = (this * Resources.getSystem().displayMetrics.density)

// Shimmer placeholder shown while a Glide image is loading
internal val PlaceholderState: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
  Spacer(
    Modifier
      .fillMaxSize()
      .background(brush = shimmerBrush())
  )
}
