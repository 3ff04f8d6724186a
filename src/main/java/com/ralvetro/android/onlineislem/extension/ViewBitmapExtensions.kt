package com.ralvetro.android.onlineislem.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** What the view shows now, drawn into a bitmap of its laid-out size (the signature pad's drawing). */
fun View.getViewBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
