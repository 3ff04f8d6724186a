package com.ralvetro.core.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

inline fun <T1 : Any, T2 : Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any> ifNotNull(
    value1: T1?,
    value2: T2?,
    value3: T3?,
    bothNotNull: (T1, T2, T3) -> Unit
) {
    if (value1 != null && value2 != null && value3 != null) {
        bothNotNull(value1, value2, value3)
    }
}

/**
 * Receiver form of [ifNotNull]: runs [bothNotNull] with the receiver and [value2] when the latter is
 * not null (a null receiver is skipped by the caller's safe call).
 */
@JvmName("ifNotNullWith")
inline fun <T1 : Any, T2 : Any> T1.ifNotNull(value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    ifNotNull(this, value2, bothNotNull)
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

/**
 * Rounds to the nearest pixel using the system display density. At density 2.75, 10 becomes 28.
 */
fun Int.toDp() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Pixels to dp with the context's display density: at density 2.0, 50 px are 25 dp. */
fun Int.pxToDp(context: Context): Float = this / context.resources.displayMetrics.density

fun ImageView.loadFromURL(url: String?, requestOptions: BaseRequestOptions<*> = RequestOptions()) {
    if (url != null) {
        val context: Context? = context
        // Only load when the hosting activity or fragment is still alive
        if ((context is AppCompatActivity && !context.isDestroyed && !context.isFinishing)
            || (context is Fragment && context.isAdded && !context.isRemoving)
            || (context is ContextWrapper
                    && context.baseContext is AppCompatActivity
                    && !(context.baseContext as AppCompatActivity).isDestroyed
                    && !(context.baseContext as AppCompatActivity).isFinishing)
        ) {
            // Glide ties the request to the activity lifecycle, so the liveness checks above must
            // stay before it.
            Glide.with(context!!)
                .load(url).apply(requestOptions)
                .into(this)
        }
    }
}
