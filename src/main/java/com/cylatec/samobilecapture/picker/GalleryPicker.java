/*
 * A one-shot fragment runs a pick from start to finish. show only creates it and stores the
 * options. setListener records the receiver and, when that receiver is a FragmentActivity, adds
 * the fragment without a view under TAG, which leads to onCreate and the chooser dialog. The
 * chosen item starts the camera or the gallery for a result, and onActivityResult decodes the
 * picture with PickerBuilder on a worker thread and posts the outcome back to the main thread.
 * Cancel, error, non-OK and delivered outcomes all end in close, which removes the fragment; only
 * deliver calls the listener.
 */
package com.cylatec.samobilecapture.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Asks whether to take a new photo or choose one from the gallery, then gives the picture (loaded
 * by PickerBuilder) to the listener. It is shown on the listener's screen once the listener is set;
 * the camera writes into a cache file shared through the library's file provider
 * (authority: the app's package name + ".samobilecapture.fileprovider").
 */
public class GalleryPicker extends Fragment {
    /**
     * Request codes tell the two launched activities apart in onActivityResult; any code other
     * than CAMERA_REQUEST is handled as a gallery result.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;
    private static final String TAG = "SAGalleryPicker";

    private PickerOptions options;
    private PickResultListener listener;
    /**
     * Content URI of the cache file handed to the camera; for CAMERA_REQUEST the picture is read
     * back from here rather than from the result intent.
     */
    private Uri cameraUri;

    public static GalleryPicker show(PickerOptions options) {
        GalleryPicker picker = new GalleryPicker();
        picker.options = options;
        return picker;
    }

    /**
     * Without a FragmentActivity listener the fragment is not added, so nothing is shown until the
     * caller adds the returned fragment itself.
     */
    public GalleryPicker setListener(PickResultListener listener) {
        this.listener = listener;
        if (listener instanceof FragmentActivity)
            ((FragmentActivity) listener).getSupportFragmentManager().beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // options is set only by show, so an instance made any other way, such as one the fragment
        // manager recreates, has none and removes itself without showing anything.
        if (options == null) {
            close();
            return;
        }
        new AlertDialog.Builder(requireActivity())
                .setTitle(options.title)
                .setItems(new CharSequence[]{options.cameraLabel, options.galleryLabel}, (dialog, which) -> {
                    // Items follow the array above: index 0 is the camera label, anything else the
                    // gallery.
                    if (which == 0) takePhoto();
                    else choosePhoto();
                })
                .setNegativeButton(options.cancelLabel, (dialog, which) -> close())
                .setOnCancelListener(dialog -> close())
                .show();
    }

    private void takePhoto() {
        try {
            // The same cache file name is used for every capture, so each photo overwrites the
            // previous one.
            File file = new File(requireContext().getCacheDir(), "sa_picker.jpg");
            // The authority has to match a FileProvider declared for the app; if getUriForFile
            // fails, the exception is caught below and delivered as an error result.
            cameraUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".samobilecapture.fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (Exception e) {
            deliver(new PickResult(null, e));
        }
    }

    private void choosePhoto() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), GALLERY_REQUEST);
        } catch (Exception e) {
            deliver(new PickResult(null, e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed activity closes the picker without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            close();
            return;
        }
        // A gallery result without data gives a null uri, which is passed to build as is; whatever
        // build throws comes back as the result's error.
        final Uri uri = requestCode == CAMERA_REQUEST ? cameraUri : data == null ? null : data.getData();
        final ProgressDialog progress = ProgressDialog.show(requireActivity(), options.loadingTitle, null, true);
        final PickerBuilder builder = PickerBuilder.with(requireContext().getApplicationContext()).setOptions(options)
                .setSource(requestCode == CAMERA_REQUEST ? PickerSource.CAMERA : PickerSource.GALLERY).setUri(uri);
        // Decoding runs off the main thread while the indeterminate progress dialog shows; any
        // exception from build becomes an error result instead of escaping the thread.
        new Thread(() -> {
            PickResult result;
            try {
                Bitmap bitmap = builder.build();
                result = new PickResult(bitmap, null);
            } catch (Exception e) {
                result = new PickResult(null, e);
            }
            final PickResult picked = result;
            // Dismissing the dialog and calling the listener have to happen on the main thread,
            // hence the post to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                progress.dismiss();
                deliver(picked);
            });
        }).start();
    }

    /**
     * The listener, if set, sees the result before the removal of the fragment is requested.
     */
    private void deliver(PickResult result) {
        if (listener != null) listener.onPickResult(result);
        close();
    }

    /**
     * isAdded keeps close from removing a fragment that was never added, for example one whose
     * listener was not a FragmentActivity; commitAllowingStateLoss lets the removal go through
     * even after the activity's state has been saved.
     */
    private void close() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
