/*
 * Opens the device camera once to save a photo to a URI given by the caller, then passes the
 * camera's result back and closes itself. The opened flag survives recreation through the saved
 * state, so a rebuilt instance does not start the camera a second time; the result comes back
 * through onActivityResult, matched by the request code.
 */
package com.ralvetro.android.onlineislem.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.util.Logger;

public class TempActivity extends BaseActivity {
	/**
	 * The URI travels as a Parcelable extra under bundle.key.item, the same key onCreate reads
	 * back.
	 */
	public static Intent newIntent(Context context, Uri uri) {
		Intent intent = new Intent(context, TempActivity.class);
		intent.putExtra("bundle.key.item", uri);
		return intent;
	}

	private Uri imageUri;

	private boolean opened;
	private int captureRequestCode = 215;

	@Override
	protected void setupViews() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// After recreation the saved flag is true, so the camera is not started again while its
		// result is still pending.
		if (savedInstanceState != null) {
			opened = savedInstanceState.getBoolean("opened", false);
		}

		Logger.log("=------- TempActivity populateUI   --------= isOpened: " + opened);

		if (!opened) {
			imageUri = getIntent().getParcelableExtra("bundle.key.item");

			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// Ensure that there's a camera activity to handle the intent
			if (cameraIntent.resolveActivity(getPackageManager()) != null) {
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				cameraIntent.putExtra("return-data", true);

				Logger.log("=------- TempActivity startActivityForResult --------= ");
				opened = true;
				startActivityForResult(cameraIntent, captureRequestCode);
			}
			else {
				// With no app able to handle the capture, the activity closes at once without
				// setting a result.
				finish();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stored as true whenever state is saved, whatever the current value, so any restored
		// instance treats the camera as already opened.
		outState.putBoolean("opened", true);
		Logger.log("=------- TempActivity onSaveInstanceState   --------= : ");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		opened = savedInstanceState.getBoolean("opened", false);

		Logger.log("=------- TempActivity onRestoreInstanceState   --------= isOpened: " + opened);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		if (requestCode == captureRequestCode) {
			// The camera's result code and data intent are handed unchanged to whatever started
			// this activity.
			setResult(resultCode, intent);

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
				}
			}, 50);
			finish();
		}
	}

}
