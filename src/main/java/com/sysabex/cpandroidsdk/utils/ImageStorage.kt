package com.sysabex.cpandroidsdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal object ImageStorage {

    /**
     * The size counts entries, not bytes, so 20 full-size bitmaps are kept whatever their memory
     * use.
     */
    private val lruCache = LruCache<String, Bitmap>(20)

    var drawable: Int? = null

    /**
     * It downloads image from given url
     * @param imageUrl the url which image be downloaded from
     */
    internal fun downloadImage(imageUrl: String): Bitmap? {
        // Bad URLs, network errors and non-image responses all collapse to null with no logging.
        return try {
            val url =
                URL(imageUrl)
            // Blocking network call; callers must run it off the main thread, as
            // provideBackgroundImage does on Dispatchers.IO.
            val response = FirebasePerfOkHttpClient.execute(
                OkHttpClient().newCall(
                    Request.Builder().url(url).build()
                )
            )
            // A body that is not a decodable image gives null rather than an exception.
            BitmapFactory.decodeStream(response.body?.byteStream())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * It caches downloaded image into memory which holds up to 20 images
     * @param url downloaded url
     * @param bitmap downloaded image
     */
    internal fun setDownloadedBitmap(url: String, bitmap: Bitmap) {
        lruCache.put(url, bitmap)
    }

    /**
     * It sets given error image which provided from app itself
     * @param errorImage drawable resource code of customized error image
     * @param view image view where be placed on the image
     */
    private fun setErrorDrawable(view: ImageView, errorImage: Int) {
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.resources,
                errorImage,
                null
            )
        )
    }

    /**
     * It sets given placeholder image which provided from app itself
     * @param placeholder drawable resource code of customized placeholder image
     * @param view image view where be placed on the image
     */
    private fun setPlaceholder(view: ImageView, placeholder: Int) {
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.resources,
                placeholder,
                null
            )
        )
    }

    /**
     * It gets cached image from memory
     * @param url given url for search in cache
     * @return cached bitmap in memory
     */
    fun getDownloadedBitmap(url: String?): Bitmap? {
        if (url == null) return null
        // Returns null on a miss.
        return lruCache[url] ?: return null
    }

    /**
     * It loads image url to url string. If url was downloaded before, it will be given from cache
     * @param url given url for search in cache
     * @param callback functional interface to return if url will be provided or failed
     */
    fun provideBackgroundImage(url: String?, callback: ((Boolean) -> Unit)) {
        if (url == null) {
            callback(false)
            return
        }
        // A new scope per call, so running downloads are not cancelled when the view goes away.
        CoroutineScope(Dispatchers.Main).launch {
            // Cache check and put are not atomic, so two calls for one url can both download it.
            if (getDownloadedBitmap(url) != null) {
                callback(true)
                return@launch
            }
            try {
                withContext(Dispatchers.IO) {
                    downloadImage(url)
                }?.let {
                    setDownloadedBitmap(url, it)
                    // The callback runs on the main thread because the IO work is switched back
                    // before it.
                    callback(true)
                } ?: callback(false)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(false)
            }
        }
    }

    /**
     * It should be used in case of loading image from url.
     *
     * @param url given url for search in cache
     * @param placeholder image placed when the image is on loading state
     * @param errorImage image placed when the image url is failed
     * @param onError callback when operation is failed
     */
    fun View.setImage(
        url: String?,
        errorImage: Int,
        placeholder: Int? = null,
        onError: (() -> Unit)? = null
    ) {
        placeholder?.let {
            // ImageButton is a subclass of ImageView, so both branches do the same; other View
            // types are ignored.
            if (this is ImageButton) setPlaceholder(this, it)
            else if (this is ImageView) setPlaceholder(this, it)
        }
        // A null url is never cached, so it goes to provideBackgroundImage, which reports failure
        // and shows the error image.
        if (getDownloadedBitmap(url) == null) {
            provideBackgroundImage(url) { provided ->
                if (provided) {
                    // Reads the cache again; if the entry has been evicted meanwhile, a null
                    // bitmap clears the view.
                    if (this is ImageButton) this.setImageBitmap(getDownloadedBitmap(url))
                    else if (this is ImageView) this.setImageBitmap(getDownloadedBitmap(url))
                } else {
                    if (this is ImageButton) setErrorDrawable(this, errorImage)
                    else if (this is ImageView) setErrorDrawable(this, errorImage)
                    if (onError != null) onError.invoke()
                }
            }

        } else {
            if (this is ImageButton) this.setImageBitmap(getDownloadedBitmap(url))
            else if (this is ImageView) this.setImageBitmap(getDownloadedBitmap(url))
        }
    }
}
