/*
 * Reads an optional video type from the fragment arguments, sets the close button to navigate
 * through the activity, and starts a bundled raw video in the layout's VideoView as soon as the
 * view is set up. createArguments writes the bundle that setupView reads back under the same key.
 * Playback is paused in onPause only below API 24, and stopPlayback is requested in onDestroy
 * before the superclass call.
 */
package com.ralvetro.android.onlineislem.ui.smileWin


import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.model.PageManagerType
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.sysabex.hesabim.client.dto.response.SmileWinActivateResponseDTO

class SmileWinSuccessFragment : BaseFragment() {

    /**
     * Stays MEDIUM unless the arguments hold a value under BUNDLE_VIDEOTYPE.
     */
    private var videoType: SmileWinActivateResponseDTO.SmileWinVideoType = SmileWinActivateResponseDTO.SmileWinVideoType.MEDIUM

    override fun getLayoutResId(): Int = R.layout.fragment_smilewin_result

    override fun getPageManagerType(): PageManagerType = PageManagerType.NativeSmileWinPageManager

    override fun setupView(rootView: View) {
        if (arguments?.containsKey(BUNDLE_VIDEOTYPE) == true) {
            val bundle = arguments?.getSerializable(BUNDLE_VIDEOTYPE)
            // The cast throws if something other than a SmileWinVideoType was stored under the
            // key.
            videoType = bundle as SmileWinActivateResponseDTO.SmileWinVideoType
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose)
                .setOnClickListener(SmileWinCloseClickListener(this))

        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video comes from the app's own resources.
        val uri = Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.smile_win_green)
        val videoView = requireView().findViewById<VideoView>(R.id.videoView)
        videoView.setVideoPath(uri.toString())
        videoView.requestFocus()
        videoView.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if(Build.VERSION.SDK_INT < 24){
            view?.findViewById<VideoView>(R.id.videoView)?.pause()
        }
    }

    override fun onDestroy() {
        stopVideo()
        super.onDestroy()
    }

    private fun stopVideo(){
        view?.findViewById<VideoView>(R.id.videoView)?.stopPlayback()
    }

    class SmileWinCloseClickListener(private val fragment: SmileWinSuccessFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.baseActivity.navigatePageByAction(Constant.SmileWinActions.CLOSE_SMILE_WIN)
        }
    }

    companion object {
        const val BUNDLE_VIDEOTYPE = "bundle.key.videotype"

        /**
         * A null video type leaves the key out entirely, so the fragment keeps its MEDIUM default.
         */
        fun createArguments(videoType: SmileWinActivateResponseDTO.SmileWinVideoType?): Bundle {
            val bundle = Bundle()
            videoType?.let { bundle.putSerializable(BUNDLE_VIDEOTYPE, it) }
            return bundle
        }
    }
}
