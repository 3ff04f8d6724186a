/*
 * Fetches Lottie animation JSON over HTTP, keeps it in an in-memory LRU cache keyed by URL, and
 * plays it in a LottieAnimationView. loadAndPlayAnimationFromJson first awaits downloadLottieJson,
 * then builds a composition from whatever string the cache now holds for that URL. The download
 * step returns at once on a cache hit. Otherwise it fetches on the IO dispatcher and stores the
 * body on the main dispatcher. Failed fetches go to handleErrorAnimURL instead.
 */
package com.sysabex.cpandroidsdk.utils

import android.animation.ValueAnimator
import android.util.LruCache
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.sysabex.cpandroidsdk.R
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object LottieHelper {

    private const val cacheSize = 6 * 1024 * 1024
    /**
     * sizeOf is not overridden, so each cached string counts as one unit and cacheSize caps the
     * number of URLs kept, not their bytes.
     */
    private val lottieCache = LruCache<String, String>(cacheSize)

    private suspend fun downloadLottieJson(
        lottieUrl: String,
        imgView: ImageView?,
        lottieAnimationView: LottieAnimationView,
        defaultAnim: Int?,
        dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
        dispatcherIO: CoroutineDispatcher = Dispatchers.IO
    ) {
        withContext(dispatcherIO) {
            val lottieString = getDownloadedLottieString(lottieUrl)
            // A cached non-empty string means no network call is made, so a URL is fetched again
            // only after eviction.
            if(!lottieString.isNullOrEmpty())
                return@withContext
            try {
                val url = URL(lottieUrl)
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                val responseString = response.body?.string()
                withContext(dispatcherMain) {
                    // A 200 response whose body contains "<html>" is treated as an error page
                    // rather than animation JSON; a 200 with a null body returns without caching
                    // or showing an error.
                    if (response.code == 200 && responseString?.contains("<html>") != true) {
                        setDownloadedBitmap(lottieUrl, responseString ?: return@withContext)
                    } else {
                        handleErrorAnimURL(imgView, lottieAnimationView, defaultAnim)
                    }
                }
            } catch (e: Exception) {
                withContext(dispatcherMain) {
                    handleErrorAnimURL(imgView, lottieAnimationView, defaultAnim)
                }
                imgView?.visibility = View.VISIBLE
            }
        }
    }

    private fun getDownloadedLottieString(url: String): String? {
        return lottieCache.get(url)
    }

    private fun handleErrorAnimURL(
        imgView: ImageView?,
        lottieAnimationView: LottieAnimationView,
        defaultAnim: Int?
    ) {
        // When an image view is supplied it gets the error icon and the default animation is never
        // played.
        if (imgView != null)
        {
            imgView.setImageDrawable(
                ContextCompat.getDrawable(
                    imgView.context,
                    R.drawable.icon_error_oval
                )
            )
            imgView.visibility = View.VISIBLE
        }
        else
        {
            defaultAnim?.let {
                lottieAnimationView.setAnimation(it)
            }
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView.playAnimation()
        }

    }

    private fun setDownloadedBitmap(lottieUrl: String, lottieAnimString: String) {
        lottieCache.put(lottieUrl, lottieAnimString)
    }

    //region LoadAnimation
    suspend fun loadAndPlayAnimationFromJson(
        lottieAnimationView: LottieAnimationView, url: String,
        chatBackButtonCelly: ImageButton? = null, defaultAnim: Int? = null
    ) {
        downloadLottieJson(url, chatBackButtonCelly, lottieAnimationView, defaultAnim)
        // If the download failed, the cache has no entry for this URL and the composition callback
        // does nothing unless it gets a non-null composition; exceptions from setComposition or
        // playAnimation are swallowed.
        LottieComposition.Factory.fromJsonString(getDownloadedLottieString(url)) {
            if (it != null) {
                try {
                    lottieAnimationView.setComposition(it)
                    lottieAnimationView.playAnimation()
                } catch (error: Exception) {

                }
            }
        }
    }
    //endregion
}
