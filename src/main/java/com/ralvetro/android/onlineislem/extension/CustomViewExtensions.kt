/*
 * View extensions: one styles a banner IndicatorView with fixed colours and sizes, and the other
 * resolves a view's context to its Activity when there is one.
 */
package com.ralvetro.android.onlineislem.extension

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.getActivity
import com.zhpan.indicator.IndicatorView

fun IndicatorView.applyBannerStyle() {
    this.setNormalColor(
        ResourcesCompat.getColor(resources, R.color.c_4d99a6c0, null)
    )
    this.setCheckedColor(
        ResourcesCompat.getColor(resources, R.color.c_ffc900, null)
    )

    // The normal and checked slides use different width resources, and the slider height reuses
    // the normal width resource.
    this.setNormalSlideWidth(resources.getDimension(R.dimen.app_padding_7))
    this.setCheckedSlideWidth(resources.getDimension(R.dimen.app_padding_56))
    this.setSliderHeight(resources.getDimension(R.dimen.app_padding_7))
    this.setSlideMode(3)
    this.setIndicatorStyle(4)

}

/**
 * The activity that this view's context wraps, or the context itself when it wraps none.
 */
fun View.getSafeContext(): Context = context.getActivity() ?: context
