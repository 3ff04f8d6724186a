/*
 * Renders one recurring-order entry as a bordered white card. A text column shows the title,
 * MSISDN, package name and renewal date, then a divider, then either the payment card details or
 * an error line. A delete button sits in the top-end corner and an optional card-type logo in the
 * bottom-end corner. The composable keeps no state of its own: everything comes from its
 * parameters, and its only output is the onDeleteClick callback. Each child that carries an id
 * gets viewId plus a fixed suffix, so a viewId of "order-0" gives "order-0-title",
 * "order-0-msisdn" and so on.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * @Restricted This composable for internal use only.
 *
 * A card component that displays a recurring order item with details like title, MSISDN, package name, renewal date, and credit card information.
 *
 * @param title Card title.
 * @param msisdn MSISDN value to be displayed.
 * @param packageName Package name
 * @param renewDateLabel Renewal date title.
 * @param renewDate Renewal date.
 * @param creditCardName Credit card name.
 * @param creditCardNumber Credit card number, shown in groups of four digits.
 * @param creditCardInfoErrorText Text shown when neither card name nor card number is available.
 * @param cardTypeLogoResId Resource ID of the credit card type logo (optional).
 * @param viewId Id set on the card; the ids of its child elements are derived from it.
 * @param onDeleteClick Callback to be triggered when delete button is clicked.
 */
@Composable
internal fun RecurringOrderItem(
    title: String = "",
    msisdn: String = "",
    packageName: String = "",
    renewDateLabel: String = "",
    renewDate: String = "",
    creditCardName: String = "",
    creditCardNumber: String = "",
    creditCardInfoErrorText: String = "",
    @DrawableRes cardTypeLogoResId: Int? = null,
    viewId: String,
    onDeleteClick: () -> Unit = {},
) {
    // Padding comes before border in the modifier chain, so m1 acts as an outer margin and the
    // border outlines only the area inside it. Moving border ahead of padding would draw the
    // border around the margin instead.
    Card(
        modifier = Modifier
            .setId(viewId)
            .padding(dimens.spacing.m1)
            .fillMaxWidth()
            .border(
                width = dimens.size.xxxs,
                color = Color.grey400,
                shape = RoundedCornerShape(dimens.radius.xs),
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // The Box stacks its children in the order they are declared. The text column goes first,
        // then the delete button and the logo, which are aligned to corners and drawn on top of
        // it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // This m1 inner padding matches the logo's m1 padding further down, so the logo lines
            // up with the column's content inset.
            Column(
                modifier = Modifier.padding(dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each Text builds its own TextStyle on the greyCliff family. Only size, letter
                // spacing, line height and colour differ between the lines.
                Text(
                    modifier = Modifier
                        .setId(viewId + "-title")
                        .padding(bottom = dimens.spacing.xxs),
                    text = title,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    ),
                    color = Color.grey500
                )

                Text(
                    modifier = Modifier
                        .setId(viewId + "-msisdn")
                        .padding(bottom = dimens.spacing.xxs),
                    text = msisdn,
                    color = Color.blackApp,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                        lineHeight = dimens.fontSize.l2,
                    )
                )

                // The explicit fontWeight argument is merged over the style, so this text renders
                // Bold even though the style says SemiBold.
                Text(
                    modifier = Modifier
                        .setId(viewId + "-package-name")
                        .padding(top = dimens.spacing.xxs, bottom = dimens.spacing.xs),
                    text = packageName,
                    color = Color.primary,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                    ),
                )

                // The renewal icon, label and date sit on one line, vertically centred on one
                // another.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Size comes before padding, so the icon's total box stays at dimens.size.m.
                    // The end padding shrinks the glyph drawn inside that box rather than widening
                    // the row.
                    Icon(
                        modifier = Modifier
                            .setId(viewId + "-renew-date-icon")
                            .size(dimens.size.m)
                            .padding(end = dimens.spacing.xxs),
                        painter = painterResource(R.drawable.ic_calendar),
                        tint = Color.blackApp,
                        contentDescription = stringResource(R.string.content_description_renew_date)
                    )

                    Text(
                        modifier = Modifier
                            .setId(viewId + "-renew-date-label")
                            .padding(end = dimens.spacing.xxs),
                        text = renewDateLabel,
                        color = Color.blackApp,
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2,
                        ),
                    )

                    // This is the last element in the row, so unlike the label it needs no end
                    // padding.
                    Text(
                        modifier = Modifier.setId(viewId + "-renew-date"),
                        text = renewDate,
                        color = Color.blackApp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2,
                        ),
                    )
                }

                // The divider is drawn whichever payment branch follows it.
                HorizontalDivider(modifier = Modifier.padding(vertical = dimens.spacing.m1), color = Color.grey400)

                // Either field on its own selects the details branch. With a number but no name,
                // an empty name Text still takes its place above the number. The error row appears
                // only when both fields are empty.
                if (creditCardName.isNotEmpty() || creditCardNumber.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .setId(viewId + "-card-name")
                            .padding(bottom = dimens.spacing.xxs),
                        text = creditCardName,
                        color = Color.grey500,
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        ),
                    )

                    // chunked splits by characters, not digits, so masking characters are grouped
                    // too. For example, "1234567812345678" becomes "1234 5678 1234 5678" and
                    // "1234********5678" becomes "1234 **** **** 5678". A length that is not a
                    // multiple of four leaves a short last group ("12345" becomes "1234 5"), and
                    // an empty number gives an empty string.
                    val formattedCardNumber = creditCardNumber.chunked(4).joinToString(" ")

                    // As with the package name, the explicit Bold weight overrides the style's
                    // SemiBold for the card number.
                    Text(
                        text = formattedCardNumber,
                        color = Color.blackApp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            fontSize = dimens.fontSize.l1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxs,
                            lineHeight = dimens.fontSize.xl,
                        ),
                    )
                } else {
                    // The error row shows an icon and the caller-supplied creditCardInfoErrorText,
                    // both in the error colour. If that text is empty, only the icon is left.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // Here setId is applied last, after size and padding, and the icon uses
                        // dimens.size.m2 rather than the renewal icon's dimens.size.m.
                        Icon(
                            modifier = Modifier
                                .size(dimens.size.m2)
                                .padding(end = dimens.spacing.xxs)
                                .setId(viewId + "-card-error-icon"),
                            painter = painterResource(R.drawable.icons_info_error_filled),
                            tint = Color.error,
                            contentDescription = stringResource(R.string.content_description_card_info_not_found)
                        )

                        Text(
                            text = creditCardInfoErrorText,
                            color = Color.error,
                            style = TextStyle(
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xl,
                            )
                        )
                    }
                }
            }

            // Because it is declared after the column, the button is drawn above the column and
            // receives touches in the top-end corner. onDeleteClick is passed straight through,
            // and with the default empty lambda a tap does nothing.
            IconButton(
                modifier = Modifier
                    .setId(viewId + "-delete-button")
                    .align(Alignment.TopEnd)
                    .padding(dimens.spacing.xxs),
                onClick = onDeleteClick
            ) {
                // The trash icon is tinted with the primary colour, and its content description
                // comes from a string resource.
                Icon(
                    modifier = Modifier.setId(viewId + "-delete-icon"),
                    painter = painterResource(R.drawable.ic_trash),
                    tint = Color.primary,
                    contentDescription = stringResource(R.string.content_description_cancel_instruction)
                )
            }

            // The logo appears only when a resource id is supplied. With null, the bottom-end
            // corner stays empty and the rest of the layout is unchanged.
            cardTypeLogoResId?.let {
                // Padding before size keeps the logo at dimens.size.l while insetting it m1 from
                // the card's bottom and end edges. As the last child in the Box, it is drawn above
                // everything else.
                Image(
                    modifier = Modifier
                        .setId(viewId + "-card-type-icon")
                        .align(Alignment.BottomEnd)
                        .padding(dimens.spacing.m1)
                        .size(dimens.size.l),
                    painter = painterResource(it),
                    contentDescription = stringResource(R.string.content_description_cancel_instruction),
                )
            }
        }
    }
}
