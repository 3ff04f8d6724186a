/*
 * Draws a fixed-size, clickable gold membership task card whose look depends on the task's status
 * flag. When status is true, the card is flat grey with a green check icon and grey text, has no
 * arrow and ignores clicks. When status is false, its gradient comes from a CMS property chosen by
 * the task type, its icon comes from a drawable chosen by the same type, and its text is white.
 * Both TaskType extension getters are @Composable, so they are read inside the card's composition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.data.model.loyalty.goldmembership.TaskInformation
import com.ralvetro.data.model.loyalty.goldmembership.TaskType
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * The default size is 136 by 160 dp; a click hands the same TaskInformation instance back to the
 * caller, and viewId is applied to the card through setId.
 */
@Composable
fun GoldMembershipTaskCard(
    taskInformation: TaskInformation,
    cardWidth: Dp = 136.dp,
    cardHeight: Dp = 160.dp,
    viewId: String,
    onClickCard: (TaskInformation) -> Unit,
) {
    val cardElevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp
    )
    val cardShape = RoundedCornerShape(dimens.radius.xs)

    Card(
        modifier = Modifier
            .height(cardHeight)
            .width(cardWidth)
            .clickable(enabled = !taskInformation.status, onClick = { onClickCard(taskInformation) })
            .setId(viewId),
        shape = cardShape,
        elevation = cardElevation
    ) {
        // Two identical grey stops make the linear gradient a solid grey fill. With status false,
        // type must be non-null or the !! throws a NullPointerException, and the colors are read
        // from the CMS on every recomposition, since nothing is remembered.
        val colorList = if (taskInformation.status) listOf(Color.grey400, Color.grey400) else taskInformation.type!!.colorList
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(colorList)
                )
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.s2
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            // As with the colors, a null type throws here only when status is false; cards with
            // status true never read type.
            val icon = if (taskInformation.status) R.drawable.ic_check_green else taskInformation.type?.icon!!
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(dimens.spacing.xl)
                    .background(
                        color = if (taskInformation.status) Color.White else Color.White.copy(alpha = 0.12f),
                        shape = CircleShape
                    )
                    .padding(dimens.spacing.xxs)
            )
            // A null description renders as empty text, so the layout keeps its three slots.
            Text(
                text = taskInformation.description ?: "",
                modifier = Modifier,
                color = if (taskInformation.status) Color.grey500 else Color.White,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = taskInformation.quantity ?: "",
                    modifier = Modifier,
                    color = if (taskInformation.status) Color.grey500 else Color.White,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxs,
                    lineHeight = dimens.fontSize.xl

                )
                // The arrow is shown under the same condition that enables clicking, so only
                // clickable cards carry it.
                if (!taskInformation.status) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = stringResource(R.string.content_description_arrow_right),
                        modifier = Modifier.wrapContentSize(),
                        colorFilter = ColorFilter.tint(color = Color.White)
                    )
                }
            }
        }
    }
}

/**
 * Because this when is an expression with no else branch, adding a TaskType value will not compile
 * until it is given a drawable here.
 */
val TaskType.icon: Int
    @Composable
    get() = when (this) {
        TaskType.UPLOAD_NUMBER -> R.drawable.ic_upload_number
        TaskType.TKU -> R.drawable.ic_tku
        TaskType.UPLOAD_COST -> R.drawable.ic_upload_cost
        TaskType.UPLOAD_CHANNEL -> R.drawable.ic_upload_channel
    }

/**
 * Each task type maps to its own CMS key, and the stored value is read as a comma-separated list;
 * for example, a value holding three entries splits into three strings before
 * toGradientBrushColorList converts them, with Color.c_273A7D passed as its argument.
 */
val TaskType.colorList: List<Color>
    @Composable
    get() {
        val cmsTaskType = when (this) {
            TaskType.UPLOAD_NUMBER -> "goldmembership.task.card.colorlist.UPLOAD_NUMBER"
            TaskType.TKU -> "goldmembership.task.card.colorlist.TKU"
            TaskType.UPLOAD_COST -> "goldmembership.task.card.colorlist.UPLOAD_COST"
            TaskType.UPLOAD_CHANNEL -> "goldmembership.task.card.colorlist.UPLOAD_CHANNEL"
        }
        // The lookup goes through the HesabimApplication.instance singleton and the
        // NativeSysabexRedesignPageManager page, and the trailing !! throws if the conversion
        // returns null.
        return HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(
            pm = PageManager.NativeSysabexRedesignPageManager,
            key = cmsTaskType
        ).split(",").toGradientBrushColorList(Color.c_273A7D)!!
    }
