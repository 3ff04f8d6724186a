/*
 * Renders one balance entry of a home-screen widget into the shared `WidgetProvider.remoteViews`,
 * then pushes that update. `BalanceWidgetUpdater` is called as a function with the sms and voice
 * lists. It first moves the tab underline to `viewId` and redraws the page indicator. It then
 * turns the global `position` into an index inside the group of the active tab, fills the four
 * text views and draws the circle through `provider.setCircleView`. Last, it shows or hides the
 * left and right arrows from `WidgetProvider.usagePosition`. Every change is written into the
 * static `remoteViews` first and only reaches the widget at the final `pushWidgetUpdate`, so any
 * new view change must come before that call.
 */
package com.ralvetro.android.onlineislem.widget

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.balance.BalanceDto

/**
 * The data and package lists are fixed when the object is built, while the sms and voice lists
 * arrive with each call. The indicator total and the arrow bounds therefore mix both sources.
 */
class BalanceWidgetUpdater(
    private val provider: WidgetProvider,
    private val viewId: Int,
    private val position: Int,
    private val dataList: List<BalanceDto>,
    private val packageList: List<BalanceDto>
) : (List<BalanceDto>, List<BalanceDto>) -> Unit {
    /**
     * Implementing the function type lets an instance be handed over as a callback that receives
     * the sms and voice lists. It simply forwards them to `updateViews`.
     */
    override fun invoke(balanceDtoListSms: List<BalanceDto>, balanceDtoListVoice: List<BalanceDto>) {
        updateViews(balanceDtoListSms, balanceDtoListVoice)
    }

    private fun updateViews(balanceDtoListSms: List<BalanceDto>, balanceDtoListVoice: List<BalanceDto>) {
        // When `WidgetProvider.remoteViews` is null, this block is skipped and nothing later
        // writes anything either, because every later write goes through `?.`.
        WidgetProvider.remoteViews?.run {
            setViewVisibility(R.id.mobileMinutesWidgetUnderLine, View.INVISIBLE)
            setViewVisibility(R.id.mobileDataWidgetUnderLine, View.INVISIBLE)
            setViewVisibility(R.id.smsWidgetUnderLine, View.INVISIBLE)
            setViewVisibility(R.id.packagesWidgetUnderLine, View.INVISIBLE)
            // All four underlines are hidden before `viewId` is shown, so at most one of them
            // stays visible after a tab change.
            setViewVisibility(viewId, View.VISIBLE)
            // The indicator count is the sum of all four lists. For example, 2 data, 1 package, 3
            // sms and 1 voice entries give `createIndicator(position, 7)`.
            setImageViewBitmap(
                R.id.imageViewCount,
                provider.createIndicator(position, dataList.size + packageList.size + balanceDtoListSms.size + balanceDtoListVoice.size)
            )
        }

        // The title is read once here, before the `when`, because the placeholder case of each
        // branch uses it.
        val noPackageTitle = provider.getWidgetServiceUtil().getStringOrDefault(
            provider.usagePageManager,
            "widget.android.balance.nopackage"
        )

        // Positions run over data, voice, sms and package entries in that order
        when (viewId) {
            R.id.smsWidgetUnderLine -> {
                // The sms offset skips the data and voice entries. With 2 data and 1 voice entry,
                // position 4 maps to sms index 1. `position` must be at least that offset, or
                // `get` receives a negative index.
                val smsPosition = position - (dataList.size + balanceDtoListVoice.size)
                var balance: String? = null
                // The marker check reads the static `WidgetProvider.smsList`, while the entry
                // shown below comes from `balanceDtoListSms` at the same index. A null static list
                // leaves `balance` null, so the else path runs.
                val balanceDto: BalanceDto? = WidgetProvider.smsList?.balanceDtoList?.get(smsPosition)
                balance = balanceDto?.balance
                // A matching marker shows a placeholder instead of the entry. The circle gets the
                // fixed value 683, the same color for both arguments and the limited style. The
                // title becomes the no-package text and the other three texts are cleared.
                if (balance == "fmss") {
                    provider.setCircleView(683, "#B7BCC5", "#B7BCC5", false)
                    WidgetProvider.remoteViews?.run {
                        setTextViewText(R.id.textViewZoneType, noPackageTitle)
                        setTextViewText(R.id.textViewBalance, "")
                        setTextViewText(R.id.textViewPackageName, "")
                        setTextViewText(R.id.textViewRefreshDate, "")
                    }
                } else {
                    val smsBalance = balanceDtoListSms[smsPosition]
                    // An entry with a percentage is shown as "balance / granted unit". The
                    // percentage also drives the circle.
                    if (smsBalance.balancePercentage != null) {
                        var balanceIndicator: Double = smsBalance.balancePercentage!!.toDouble()
                        val ssbBalance2 = SpannableStringBuilder()
                        ssbBalance2.append(smsBalance.balance)
                        ssbBalance2.append(" / " + smsBalance.grantedBalance + " " + smsBalance.unitType)
                        // The span starts right after the balance text, so only the tail is drawn
                        // at half size. With balance "3", granted "10" and unit "GB", the text is
                        // "3 / 10 GB" and the span covers indices 1 to 9. A null balance starts
                        // the span at 0 and halves the whole text.
                        ssbBalance2.setSpan(
                            RelativeSizeSpan(0.5f), smsBalance.balance?.length ?: 0,
                            ssbBalance2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(R.id.textViewZoneType, smsBalance.balancePackageName)
                            setTextViewText(R.id.textViewBalance, ssbBalance2)
                            setTextViewText(R.id.textViewPackageName, smsBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, smsBalance.refreshDate)
                        }


                        // This must follow the `run` block above. It replaces the balance text
                        // with the unlimited description and forces the indicator to 100 for the
                        // circle.
                        if (smsBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(R.id.textViewBalance, smsBalance.unLimitedDescription)
                            balanceIndicator = 100.0
                        }
                        val color1 = smsBalance.groupColor1
                        val color2 = smsBalance.groupColor2
                        // `toInt` truncates, so a percentage of 42.7 draws the circle at 42.
                        provider.setCircleView(balanceIndicator.toInt(), color1, color2, smsBalance.isUnLimitedPackage)

                    } else {
                        // Without a percentage, the unit is appended directly after the balance
                        // with no separator. For example, "500" and "MB" give "500MB", and the
                        // span from 3 to 5 halves only "MB".
                        val packageBalance = SpannableStringBuilder()
                        packageBalance.append(smsBalance.balance)
                        packageBalance.append(smsBalance.unitType)
                        packageBalance.setSpan(
                            RelativeSizeSpan(0.5f),
                            smsBalance.balance?.length ?: 0,
                            packageBalance.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        WidgetProvider.remoteViews?.run {
                            setTextViewText(R.id.textViewZoneType, smsBalance.balancePackageName)
                            setTextViewText(R.id.textViewBalance, packageBalance)
                            setTextViewText(R.id.textViewPackageName, smsBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, smsBalance.refreshDate)
                        }
                        val balanceIndicator: Double

                        if (smsBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(
                                R.id.textViewBalance,
                                smsBalance.unLimitedDescription
                            )
                            balanceIndicator = 100.0
                        } else {
                            // A limited entry without a percentage draws the circle with the same
                            // fixed 683 that the placeholder case uses.
                            balanceIndicator = 683.0
                        }
                        provider.setCircleView(
                            balanceIndicator.toInt(),
                            smsBalance.groupColor1,
                            smsBalance.groupColor2,
                            smsBalance.isUnLimitedPackage
                        )
                    }
                }
            }

            R.id.packagesWidgetUnderLine -> {
                // The package offset skips data, voice and sms entries. With 2, 1 and 3 of them,
                // position 6 maps to package index 0.
                val packagePosition =
                    position - (dataList.size + balanceDtoListVoice.size + balanceDtoListSms.size)
                // The marker is read from the static `WidgetProvider.packageList`, but the entry
                // shown comes from the constructor's `packageList` at the same index.
                val balance = WidgetProvider.packageList?.balanceDtoList?.get(packagePosition)?.balance

                if (balance == "fmss") {
                    provider.setCircleView(683, "#B7BCC5", "#B7BCC5", false)
                    WidgetProvider.remoteViews?.run {
                        setTextViewText(R.id.textViewZoneType, noPackageTitle)
                        setTextViewText(R.id.textViewBalance, "")
                        setTextViewText(R.id.textViewPackageName, "")
                        setTextViewText(R.id.textViewRefreshDate, "")
                    }
                } else {
                    // `packageList[packagePosition]` throws if the index is outside the
                    // constructor list. Both lists are expected to hold the same entries in the
                    // same order.
                    val packageBalance = packageList[packagePosition]

                    if (packageBalance.balancePercentage != null) {
                        var balanceIndicator: Double = packageBalance.balancePercentage!!.toDouble()
                        val ssbPackageBalance = SpannableStringBuilder()
                        ssbPackageBalance.append(packageBalance.balance)
                        ssbPackageBalance.append(" / " + packageBalance.grantedBalance + " " + packageBalance.unitType)
                        ssbPackageBalance.setSpan(
                            RelativeSizeSpan(0.5f),
                            packageBalance.balance?.length ?: 0,
                            ssbPackageBalance.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(
                                R.id.textViewZoneType,
                                packageBalance.balancePackageName
                            )
                            setTextViewText(R.id.textViewBalance, ssbPackageBalance)
                            setTextViewText(R.id.textViewPackageName, packageBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, packageBalance.refreshDate)
                        }
                        // Like the sms path, this override must come after the texts are set so
                        // that the unlimited description wins.
                        if (packageBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(
                                R.id.textViewBalance,
                                packageBalance.unLimitedDescription
                            )
                            balanceIndicator = 100.0
                        }
                        provider.setCircleView(
                            balanceIndicator.toInt(),
                            packageBalance.groupColor1,
                            packageBalance.groupColor2,
                            packageBalance.isUnLimitedPackage
                        )
                    } else {
                        // The layout here matches the sms case without a percentage: balance
                        // followed directly by the unit, with the unit at half size.
                        val ssbMobileDataBalance = SpannableStringBuilder()
                        ssbMobileDataBalance.append(packageBalance.balance)
                        ssbMobileDataBalance.append(packageBalance.unitType)

                        ssbMobileDataBalance.setSpan(
                            RelativeSizeSpan(0.5f),
                            packageBalance.balance?.length ?: 0,
                            ssbMobileDataBalance.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(
                                R.id.textViewZoneType,
                                packageBalance.balancePackageName
                            )
                            setTextViewText(R.id.textViewBalance, ssbMobileDataBalance)
                            setTextViewText(R.id.textViewPackageName, packageBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, packageBalance.refreshDate)
                        }

                        val balanceIndicator: Double
                        if (packageBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(
                                R.id.textViewBalance,
                                packageBalance.unLimitedDescription
                            )
                            balanceIndicator = 100.0
                        } else {
                            // A limited package without a percentage draws the circle with the
                            // fixed 683.
                            balanceIndicator = 683.0
                        }
                        provider.setCircleView(
                            balanceIndicator.toInt(),
                            packageBalance.groupColor1,
                            packageBalance.groupColor2,
                            packageBalance.isUnLimitedPackage
                        )
                    }
                }
            }

            R.id.mobileMinutesWidgetUnderLine -> {
                // This offset subtracts only the size of the static `WidgetProvider.dataList`,
                // using 0 when it is null, not the constructor's `dataList`. With 2 static data
                // entries, position 3 maps to voice index 1.
                val mobileMinutesPosition =
                    position - (WidgetProvider.dataList?.balanceDtoList?.size ?: 0)
                val balance =
                    WidgetProvider.voiceList?.balanceDtoList?.get(mobileMinutesPosition)?.balance

                if (balance == "fmss") {
                    provider.setCircleView(683, "#B7BCC5", "#B7BCC5", false)
                    WidgetProvider.remoteViews?.run {
                        setTextViewText(R.id.textViewZoneType, noPackageTitle)
                        setTextViewText(R.id.textViewBalance, "")
                        setTextViewText(R.id.textViewPackageName, "")
                        setTextViewText(R.id.textViewRefreshDate, "")
                    }
                } else {
                    // The voice entry is read from the static `voiceList`, not from the
                    // `balanceDtoListVoice` argument. A null list yields a null entry, and then
                    // neither branch below runs, so the texts and circle from the previous render
                    // stay on screen.
                    val mobileMinitesBalance = WidgetProvider.voiceList?.balanceDtoList?.get(mobileMinutesPosition)

                    // Once `balancePercentage` is known to be non-null, the entry itself is
                    // smart-cast to non-null for the rest of this branch.
                    if (mobileMinitesBalance?.balancePercentage != null) {
                        var balanceIndicator: Double = mobileMinitesBalance.balancePercentage!!.toDouble()

                        val ssb2 = SpannableStringBuilder()
                        ssb2.append(mobileMinitesBalance.balance)
                        ssb2.append(" / " + mobileMinitesBalance.grantedBalance + " " + mobileMinitesBalance.unitType)
                        ssb2.setSpan(
                            RelativeSizeSpan(0.5f),
                            mobileMinitesBalance.balance?.length ?: 0,
                            ssb2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(R.id.textViewZoneType, mobileMinitesBalance.balancePackageName)
                            setTextViewText(R.id.textViewBalance, ssb2)
                            setTextViewText(R.id.textViewPackageName, mobileMinitesBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, mobileMinitesBalance.refreshDate)
                        }

                        // Here too, the unlimited check runs after the texts so the description
                        // replaces the "balance / granted unit" text.
                        if (mobileMinitesBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(R.id.textViewBalance, mobileMinitesBalance.unLimitedDescription)
                            balanceIndicator = 100.0
                        }
                        val color1 = mobileMinitesBalance.groupColor1
                        val color2 = mobileMinitesBalance.groupColor2
                        provider.setCircleView(balanceIndicator.toInt(), color1, color2, mobileMinitesBalance.isUnLimitedPackage)
                    } else if (mobileMinitesBalance != null) {
                        val ssbMinutesBalance = SpannableStringBuilder()
                        ssbMinutesBalance.append(mobileMinitesBalance.balance)
                        ssbMinutesBalance.append(mobileMinitesBalance.unitType)
                        ssbMinutesBalance.setSpan(
                            RelativeSizeSpan(0.5f),
                            mobileMinitesBalance.balance?.length ?: 0,
                            ssbMinutesBalance.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(
                                R.id.textViewZoneType,
                                mobileMinitesBalance.balancePackageName
                            )
                            setTextViewText(R.id.textViewBalance, ssbMinutesBalance)
                            setTextViewText(R.id.textViewPackageName, mobileMinitesBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, mobileMinitesBalance.refreshDate)
                        }

                        val balanceIndicator: Double

                        if (mobileMinitesBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(
                                R.id.textViewBalance,
                                mobileMinitesBalance.unLimitedDescription
                            )
                            balanceIndicator = 100.0
                        } else {
                            // A limited minutes entry without a percentage uses the fixed 683,
                            // matching the other groups.
                            balanceIndicator = 683.0
                        }
                        provider.setCircleView(
                            balanceIndicator.toInt(),
                            mobileMinitesBalance.groupColor1,
                            mobileMinitesBalance.groupColor2,
                            mobileMinitesBalance.isUnLimitedPackage
                        )
                    }
                }
            }

            R.id.mobileDataWidgetUnderLine -> {
                // Data entries come first in the ordering, so the global position is already the
                // data index and needs no offset.
                val mobileDataPosition = position
                val balance = WidgetProvider.dataList?.balanceDtoList?.get(mobileDataPosition)?.balance
                if (balance == "fmss") {
                    provider.setCircleView(683, "#B7BCC5", "#B7BCC5", false)
                    WidgetProvider.remoteViews?.run {
                        setTextViewText(R.id.textViewZoneType, noPackageTitle)
                        setTextViewText(R.id.textViewBalance, "")
                        setTextViewText(R.id.textViewPackageName, "")
                        setTextViewText(R.id.textViewRefreshDate, "")
                    }
                } else {
                    // As with voice, the entry is read from the static `WidgetProvider.dataList`.
                    // A null list or null entry leaves the previous render untouched.
                    val mobileDataBalance = WidgetProvider.dataList?.balanceDtoList?.get(mobileDataPosition)
                    if (mobileDataBalance?.balancePercentage != null) {
                        var balanceIndicator: Double = mobileDataBalance.balancePercentage!!.toDouble()

                        val ssb2 = SpannableStringBuilder()
                        ssb2.append(mobileDataBalance.balance)
                        ssb2.append(" / " + mobileDataBalance.grantedBalance + " " + mobileDataBalance.unitType)
                        ssb2.setSpan(
                            RelativeSizeSpan(0.5f),
                            mobileDataBalance.balance?.length ?: 0,
                            ssb2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        WidgetProvider.remoteViews?.run {
                            setTextViewText(R.id.textViewZoneType, mobileDataBalance.balancePackageName)
                            setTextViewText(R.id.textViewBalance, ssb2)
                            setTextViewText(R.id.textViewPackageName, mobileDataBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, mobileDataBalance.refreshDate)
                        }

                        if (mobileDataBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(R.id.textViewBalance, mobileDataBalance.unLimitedDescription)
                            balanceIndicator = 100.0
                        }
                        val color1 = mobileDataBalance.groupColor1
                        val color2 = mobileDataBalance.groupColor2
                        provider.setCircleView(balanceIndicator.toInt(), color1, color2, mobileDataBalance.isUnLimitedPackage)
                    } else if (mobileDataBalance != null) {
                        val ssbMobileDataBalance = SpannableStringBuilder()
                        // A null balance appends nothing here. The span then starts at 0 and
                        // halves the whole text, which is just the unit.
                        ssbMobileDataBalance.append(mobileDataBalance.balance ?: "")
                        ssbMobileDataBalance.append(mobileDataBalance.unitType)

                        ssbMobileDataBalance.setSpan(
                            RelativeSizeSpan(0.5f), mobileDataBalance.balance?.length
                                ?: 0, ssbMobileDataBalance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        WidgetProvider.remoteViews?.run {
                            setTextViewText(R.id.textViewZoneType, mobileDataBalance.balancePackageName)
                            setTextViewText(R.id.textViewBalance, ssbMobileDataBalance)
                            setTextViewText(R.id.textViewPackageName, mobileDataBalance.zoneType)
                            setTextViewText(R.id.textViewRefreshDate, mobileDataBalance.refreshDate)
                        }

                        val balanceIndicator: Double

                        // An unlimited entry shows its description and an indicator of 100.
                        // Otherwise the fixed 683 is used.
                        if (mobileDataBalance.isUnLimitedPackage) {
                            WidgetProvider.remoteViews?.setTextViewText(R.id.textViewBalance, mobileDataBalance.unLimitedDescription)
                            balanceIndicator = 100.0
                        } else {
                            balanceIndicator = 683.0
                        }

                        // Unlike the other groups, this path changes the circle only when
                        // `groupColor1` is set. When it is null, the circle keeps its previous
                        // state.
                        if (mobileDataBalance.groupColor1 != null) {
                            provider.setCircleView(
                                balanceIndicator.toInt(),
                                mobileDataBalance.groupColor1,
                                mobileDataBalance.groupColor2,
                                mobileDataBalance.isUnLimitedPackage
                            )
                        }
                    }
                }
            }
        }

        // The arrows follow the static `WidgetProvider.usagePosition`, not this object's
        // `position`. The left arrow is swapped for a transparent image on the first entry so that
        // nothing appears there.
        if (WidgetProvider.usagePosition == 0) {
            WidgetProvider.remoteViews?.setImageViewResource(
                R.id.leftArrow,
                R.drawable.transparent_drawable
            )
        } else {
            WidgetProvider.remoteViews?.setImageViewResource(R.id.leftArrow, R.drawable.widget_sol)
        }

        // The last index is the four-list total minus one. With 7 entries, the right arrow is
        // hidden at `usagePosition` 6. With no entries, the target is -1, which `usagePosition` 0
        // never matches.
        if (WidgetProvider.usagePosition == dataList.size + packageList.size + balanceDtoListSms.size + balanceDtoListVoice.size - 1)
            WidgetProvider.remoteViews?.setImageViewResource(
                R.id.rightArrow,
                R.drawable.transparent_drawable
            )
        else
            WidgetProvider.remoteViews?.setImageViewResource(R.id.rightArrow, R.drawable.widget_sag)
        // The changes are pushed only when the provider holds a context. Without one, every change
        // made above stays in the shared `remoteViews` and is not sent.
        provider.context?.let {
            provider.pushWidgetUpdate(it)
        }
    }
}
