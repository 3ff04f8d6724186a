/*
 * Fills a third-party video card and makes it interactive. bind acts only on the
 * "third_party_video" type and parses videoUrl into a URL. It then calls setupWebView and
 * convertEmbedToYoutubeUrl in that order, passing that URL to both. setupWebView fills the title,
 * description and host texts and loads an embed form of the link into a WebView with JavaScript
 * enabled. convertEmbedToYoutubeUrl pulls a video id out with a regex, shows host plus id as a
 * link title, and hands the match to openYoutubeUrl for the click handler.
 */
package com.sysabex.cpandroidsdk.contents.video.thirdparty

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.databinding.ChatThirdPartyVideoLayoutBinding
import com.sysabex.cpandroidsdk.utils.customviews.video.CustomWebChromeClient
import java.net.MalformedURLException
import java.net.URL

class ThirdPartyVideoContentViewHolder(private val binding: ChatThirdPartyVideoLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun convertEmbedToYoutubeUrl(
        thirdPartyVideoData: ThirdPartyVideoContent,
        url: URL
    ) {
        // Group 1 holds the video id
        val pattern = Regex(".*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*")
        val matchResult = thirdPartyVideoData.videoData.videoUrl?.let { pattern.matchEntire(it) }
        matchResult?.let {
            binding.thirdPartyVideoUrlTitle.text = url.host + "/" + it.groupValues[1]
        }
        openYoutubeUrl(matchResult)
    }

    private fun convertYouTubeUrlToEmbed(url: String): String {
        var videoId: String? = null
        if(url.startsWith("https://www.youtube.com/embed/")) {
            return if(!url.contains("fs=")) {
                "$url?fs=0&rel=0"
            } else {
                url
            }
        } else if (url.contains("youtu.be")) {
            videoId = url.substringAfterLast("/")
        } else if (url.contains("www.youtube.com") || url.contains("youtube.com")) {
            videoId = url.substringAfter("v=").substringBefore("&")
        }
        return if(videoId != null) {
            "https://www.youtube.com/embed/$videoId?fs=0"
        } else {
            ""
        }
    }

    /**
     * The id is read from the captured match only when the title is clicked. It first tries the
     * vnd.youtube: scheme. If no activity handles that, startActivity throws
     * ActivityNotFoundException and the https watch page is opened instead.
     */
    private fun openYoutubeUrl(matchResult: MatchResult?) {
        binding.thirdPartyVideoUrlTitle.setOnClickListener {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("vnd.youtube:${matchResult?.groupValues?.get(1)}")
                )
                binding.root.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=${matchResult?.groupValues?.get(1)}")
                )
                binding.root.context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    fun bind(thirdPartyVideoData: ThirdPartyVideoContent) {
        // Any other videoType leaves every view untouched.
        if (thirdPartyVideoData.videoData.videoType == "third_party_video") {
            // URL throws MalformedURLException on a null or malformed videoUrl, so bind skips
            // such data.
            val url = try {
                URL(thirdPartyVideoData.videoData.videoUrl)
            } catch (e: MalformedURLException) {
                return
            }
            setupWebView(thirdPartyVideoData, url)
            convertEmbedToYoutubeUrl(thirdPartyVideoData, url)
        }
    }

    private fun setupWebView(
        thirdPartyVideoData: ThirdPartyVideoContent,
        url: URL
    ) {
        with(binding) {
            thirdPartyVideoTitle.text = thirdPartyVideoData.videoData.title
            thirdPartyVideoDescription.text = thirdPartyVideoData.videoData.description
            thirdPartyVideoSiteTitle.text = url.host
            // JavaScript is enabled and wide viewport with overview mode is set before the chrome
            // client is attached and the URL loaded.
            with(webView) {
                settings.javaScriptEnabled = true
                with(settings) {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
                val customWebChromeClient = CustomWebChromeClient(binding.frameLayout, this)
                webChromeClient = customWebChromeClient
                thirdPartyVideoData.videoData.videoUrl?.let {
                    val youTubeUrl = convertYouTubeUrlToEmbed(it)
                    loadUrl(youTubeUrl)
                }


            }
        }

    }
}
