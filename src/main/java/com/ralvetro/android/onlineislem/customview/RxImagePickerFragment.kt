/*
 * Turns one activity result into an Rx stream, with a single instance per fragment manager found
 * by its tag. requestImage installs a fresh subject, then starts the picker at once if the
 * fragment is added, or leaves the source for onCreate to start. onActivityResult feeds that
 * subject. The camera path keeps the target file's uri in cameraUri between start and the result,
 * because that branch reads its uri from there and not from the returned intent.
 */
package com.ralvetro.android.onlineislem.customview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * A headless fragment that asks the camera or the gallery for one image and hands its uri to the
 * caller: `RxImagePickerFragment.with(supportFragmentManager).requestImage(Sources.GALLERY)`.
 * The observable emits once when the user picks or shoots a photo and completes; a cancelled pick
 * completes without a value.
 */
class RxImagePickerFragment : Fragment() {

    /**
     * Replaced on each request, so a result reaches only the observable of the latest caller.
     */
    private var subject: PublishSubject<Uri> = PublishSubject.create()
    /**
     * Holds a source requested before the fragment was added; onCreate starts it once and clears
     * it.
     */
    private var pendingSource: Sources? = null
    /**
     * The uri handed to the camera as its output; it is read back when REQUEST_CAMERA returns OK.
     */
    private var cameraUri: Uri? = null

    fun requestImage(source: Sources): Observable<Uri> {
        subject = PublishSubject.create()
        if (isAdded) start(source) else pendingSource = source
        // take(1) ends the caller's stream after the first uri.
        return subject.take(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its subject and cameraUri, across configuration changes, so a
        // result that arrives after a rotation still reaches the subscriber.
        retainInstance = true
        pendingSource?.let {
            pendingSource = null
            start(it)
        }
    }

    private fun start(source: Sources) {
        val intent = when (source) {
            Sources.GALLERY -> Intent(Intent.ACTION_PICK).setType("image/*")
            Sources.CAMERA -> {
                val context = requireContext()
                // Each camera request makes a new temp file in the cache dir. The FileProvider
                // authority is the package name plus ".provider", and a provider must be declared
                // under that authority for the call to succeed.
                val file = File.createTempFile("demand_", ".jpg", context.cacheDir)
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                cameraUri = uri
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, if (source == Sources.CAMERA) REQUEST_CAMERA else REQUEST_GALLERY)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, a cancel included, completes the stream with no value.
        if (resultCode != Activity.RESULT_OK) {
            subject.onComplete()
            return
        }
        // An unknown request code returns without touching the subject, so the caller's stream
        // stays open.
        val uri = when (requestCode) {
            REQUEST_CAMERA -> cameraUri
            REQUEST_GALLERY -> data?.data
            else -> return
        }
        // A null uri, such as gallery data with no uri, still completes the stream, but with no
        // value.
        uri?.let { subject.onNext(it) }
        subject.onComplete()
    }

    companion object {
        private const val TAG = "RxImagePickerFragment"
        /**
         * The two codes tell onActivityResult which branch supplies the uri.
         */
        private const val REQUEST_CAMERA = 4301
        private const val REQUEST_GALLERY = 4302

        /** The picker fragment of [fragmentManager], added (without a view) the first time. */
        @JvmStatic
        fun with(fragmentManager: FragmentManager): RxImagePickerFragment {
            (fragmentManager.findFragmentByTag(TAG) as? RxImagePickerFragment)?.let { return it }
            val fragment = RxImagePickerFragment()
            // commitNow adds the fragment synchronously, so the next call to with finds it by tag
            // instead of adding a second one.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            return fragment
        }
    }
}
