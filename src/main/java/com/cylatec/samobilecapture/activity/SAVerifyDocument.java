/*
 * Shows a captured document image for review, lets the user rotate it, and saves it to a file
 * whose path is returned to the calling activity. The image to review is read from the public
 * static verifiedBitmap. onCreate reads the capture params and classification item from the
 * intent, resizes the bitmap and displays it, then starts ProcessImageTask to apply OpenCV
 * enhancement and filters off the UI thread. Pressing Done runs SaveDocumentTask, which writes the
 * document file, optionally encrypted, plus a face crop for face-bearing items. finishWithResult
 * then returns an SACaptureDocumentResult or shows an error dialog. Back paths return
 * RESULT_CANCELED.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.chrisbanes.photoview.PhotoView;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.define.SADefineDocument.SADocumentType;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageEnhancing;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFilter;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFormat;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageQuality;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.tip.TipManager;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SACaptureDocumentResult;
import com.cylatec.samobilecapture.utility.SAResultCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import org.opencv.android.OpenCVLoader;

/**********************************************************************************************************************/
/* Verify Document Activity
/**********************************************************************************************************************/
public class SAVerifyDocument extends BaseActivity implements ClickListener.ClickCallback, CameraListener {
	/**********************************************************************************************************************/
	// OpenCV Loaded
	public static boolean openCvLoaded = SAProcessDocument.openCvReady ? true : OpenCVLoader.initDebug();
	/**********************************************************************************************************************/
	// Verified Bitmap
	public static Bitmap verifiedBitmap = null;
	/**********************************************************************************************************************/
	private SAConfig config = null;
	/**
	 * Both configs are built at the start of onCreate, and nearly every method reads
	 * config.isDebuggable(), so neither may be used before onCreate has run.
	 */
	private SAUIConfig uiConfig = null;
	/**********************************************************************************************************************/
	private SACaptureDocumentParams captureParams = null;
	/**
	 * Required together with captureParams; it decides whether a face image is saved and is
	 * returned in the result.
	 */
	private SAClassificationItem classificationItem = null;
	/**********************************************************************************************************************/
	private LinearLayout contentLayout = null;
	/**
	 * Kept as a field because ProcessImageTask anchors its tip bubble to this button once
	 * processing ends.
	 */
	private ImageButton doneButton = null;
	/**
	 * Displays the bitmap, and also supplies a fallback bitmap in ProcessImageTask.onPostExecute
	 * when processing left verifiedBitmap null.
	 */
	private PhotoView photoView = null;
	/**
	 * Host layout for the save indicator, set up in onCreate and passed to IndicatorHelper by
	 * SaveDocumentTask.
	 */
	private LinearLayout indicatorLayout = null;
	/**********************************************************************************************************************/
	private boolean lowInternalStorage = false;
	/**********************************************************************************************************************/
	private String documentPath = null;
	/**
	 * Together with documentPath, reset at the start of each save; finishWithResult treats a
	 * non-empty documentPath as success.
	 */
	private boolean documentEncrypted = false;
	/**********************************************************************************************************************/
	private class ProcessImageTask extends AsyncTask<Void, Void, Void> {
		/**********************************************************************************************************************/
		private AlertDialog progressDialog = null;
		/**********************************************************************************************************************/
		private void showTipBubble(ImageButton button, String message) {
			try {
				// The tip config is rebuilt on each call, so current settings apply every time a
				// tip is shown.
				SATipConfig tipConfig = SATipConfig.createTipConfig(getApplicationContext());
				// A tip appears only when tips are enabled and the duration is positive; a
				// duration of zero shows nothing.
				if (tipConfig.isEnabled() && tipConfig.getDuration() > 0) {
					TipManager.displayMode = 1;

					TipManager.TipBuilder tipBuilder = new TipManager.TipBuilder(1);
					tipBuilder.setAnchor(button, TipManager.TipAlignment.TOP);
					// The tip waits 800 ms after processing finishes, then animates in over 300
					// ms.
					tipBuilder.setShowDelay(800L);
					tipBuilder.setAnimationDuration(300L);
					tipBuilder.setText(message);
					tipBuilder.setShowArrow(true);
					tipBuilder.withOverlay(true);
					tipBuilder.setStyle(TipManager.TipStyle.DEFAULT);

					// The configured duration is in seconds, so 5 becomes 5000 ms for the dismiss
					// behavior.
					int duration = tipConfig.getDuration() * 1000;
					TipManager.TipDismissBehavior dismissBehavior;
					// Tap and outside-touch dismissal are enabled only when the config allows it;
					// otherwise the tip goes away only after the timed duration.
					if (tipConfig.isShouldDismissOnClick()) {
						dismissBehavior = new TipManager.TipDismissBehavior().setOnTap(true, false).setOnOutside(true, false);
					} else {
						dismissBehavior = new TipManager.TipDismissBehavior().setOnTap(false, false).setOnOutside(false, false);
					}
					tipBuilder.setDismissBehavior(dismissBehavior, duration);
					// The tip is attached to this activity, so it appears over the verify screen.
					TipManager.show(SAVerifyDocument.this, tipBuilder.build()).display();
				}
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		}
		/**********************************************************************************************************************/
		@Override
		protected void onPreExecute() {
			try {
				// Hides the content while the image is processed; onPostExecute or
				// showVerifiedImage makes it visible again.
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, false);

				// onCreate turns this flag off, so with params taken from the intent no progress
				// dialog is built here.
				if (captureParams.isShowProgress()) {
					progressDialog = DialogFactory.createProgressDialog(
							config.isDebuggable(), uiConfig, getApplicationContext(),
							getLocalizedString(R.string.sa_loading), getLocalizedString(R.string.sa_please_wait),
							Gravity.CENTER, SAVerifyDocument.this
					);
					// createProgressDialog can return null, so show() is guarded.
					if (progressDialog != null) {
						progressDialog.show();
					}
				} // Show Progress
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		}
		/**********************************************************************************************************************/
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Without OpenCV, enhancement and filtering are skipped and the resized bitmap is
				// shown unchanged.
				if (openCvLoaded) {
					// AutoColor and WhiteBoard are mutually exclusive; at most one enhancement
					// runs.
					if (captureParams.getImageEnhancing() == SAImageEnhancing.AutoColor) {
						verifiedBitmap = BitmapProcessor.applyAutoColor(config.isDebuggable(), verifiedBitmap, 1.0, false);
					} else if (captureParams.getImageEnhancing() == SAImageEnhancing.WhiteBoard) {
						verifiedBitmap = BitmapProcessor.applyWhiteBoard(config.isDebuggable(), verifiedBitmap, false);
					}

					// The grayscale filter runs after enhancement, so it works on the enhanced
					// output, for example WhiteBoard followed by Grayscale.
					if (captureParams.getImageFilter() == SAImageFilter.Grayscale) {
						verifiedBitmap = BitmapProcessor.applyGrayscale(config.isDebuggable(), verifiedBitmap);
					}
				} // Enable Image Processing
			} catch (Exception ex) {
				// On an exception, verifiedBitmap keeps whatever the last completed step assigned
				// to it.
				DebugLogger.logError(config.isDebuggable(), ex);
			}
			return null;
		}
		/**********************************************************************************************************************/
		@Override
		protected void onPostExecute(Void result) {
			try {
				// Visibility is restored first, so the screen comes back even if the rest of this
				// method fails.
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, true);

				if (captureParams.isShowProgress()) {
					if ((progressDialog != null) && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} // Show Progress
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}

			try {
				// If processing left no bitmap, the one already in the photo view, set in
				// onCreate, is reused so there is still something to save.
				if (verifiedBitmap == null) {
					// The cast assumes the view holds a BitmapDrawable; a ClassCastException is
					// caught and logged below.
					BitmapDrawable photoDrawable = (BitmapDrawable)photoView.getDrawable();
					if (photoDrawable != null) {
						verifiedBitmap = photoDrawable.getBitmap();
					}
				}
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
			// With no bitmap at all, neither the image nor the tip is shown.
			if (verifiedBitmap != null) {
				try {
					showVerifiedImage();
					// The warning tip points at the Done button so the user checks the image
					// before saving.
					showTipBubble(doneButton, getLocalizedString(R.string.sa_verify_document_warning));
				} catch (Exception ex) {
					DebugLogger.logError(config.isDebuggable(), ex);
				}
			} // Verified Bitmap
		}
	}
	/**********************************************************************************************************************/
	private class SaveDocumentTask extends AsyncTask<Void, Void, Void> {
		/**********************************************************************************************************************/
		private int indicatorId = 1;
		/**********************************************************************************************************************/
		private void saveBitmapToFile(File file, Bitmap bitmapToSave, Bitmap.CompressFormat compressFormat, int compressionQuality) {
			// Errors are logged and not rethrown; callers judge success only by whether the file
			// exists afterwards.
			FileOutputStream fos = null;
			try {
				// Opening the stream creates or truncates the target file.
				fos = new FileOutputStream(file);
				bitmapToSave.compress(compressFormat, compressionQuality, fos);
			} catch (FileNotFoundException | SecurityException ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} finally {
				// Closing happens in finally so the file handle is released even when compress
				// throws.
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException ex) {
					DebugLogger.logError(config.isDebuggable(), ex);
				} catch (Exception ex) {
					DebugLogger.logError(config.isDebuggable(), ex);
				}
			}
		}
		/**********************************************************************************************************************/
		@Override
		protected void onPreExecute() {
			try {
				// The content is hidden during the save; finishWithResult shows it again.
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, false);

				// onCreate turns the indicator flag off, so this call is skipped for params taken
				// from the intent.
				if (captureParams.isShowIndicator()) {
					IndicatorHelper.startIndicator(config.isDebuggable(), getApplicationContext(),
							indicatorLayout, indicatorId, SAVerifyDocument.this
					);
				}
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		}
		/**********************************************************************************************************************/
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Cleared first so a path from an earlier Done press is not returned if this save
				// fails.
				documentPath = null;
				documentEncrypted = false;

				if (verifiedBitmap != null) {
					String fileName = captureParams.getDocumentFileName();
					// A null or empty file name writes nothing, so documentPath stays null and
					// finishWithResult shows the error dialog.
					if (!TextUtils.isEmpty(fileName)) {
						DebugLogger.log(config.isDebuggable(), "File Name: " + fileName);

						File file = new File(fileName);
						// An existing file is deleted first; otherwise the file.exists() check
						// below could count an old file as a successful save.
						if (file.exists()) {
							boolean fileDeleted = file.delete();
							DebugLogger.log(config.isDebuggable(), "File Deleted: " + fileDeleted);
						}

						// The default is JPEG at quality 25; a requested quality from 1 to 100
						// replaces it, so 80 stays 80, while 0 or 150 falls back to 25.
						Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
						int compressionQuality = 25;
						if ((captureParams.getCompressionQuality() > 0) && (captureParams.getCompressionQuality() <= 100)) {
							compressionQuality = captureParams.getCompressionQuality();
						}

						// PNG is lossless and Bitmap.compress ignores quality for it; 100 is set
						// for consistency.
						if (captureParams.getImageFormat() == SAImageFormat.PNG) {
							compressFormat = Bitmap.CompressFormat.PNG;
							compressionQuality = 100;
						}

						// If SACrypto reports failure, the bitmap is written unencrypted instead
						// and documentEncrypted stays false.
						if (captureParams.isEncryptFile()) {
							SACrypto sacrypto = new SACrypto(getApplicationContext());
							documentEncrypted = sacrypto.encryptFileFromBitmap(fileName, verifiedBitmap, compressFormat, compressionQuality);
							if (!documentEncrypted) {
								saveBitmapToFile(file, verifiedBitmap, compressFormat, compressionQuality);
							}
						} else {
							saveBitmapToFile(file, verifiedBitmap, compressFormat, compressionQuality);
						} // Encrypt File

						// Success is judged only by the file existing after the write.
						if (file.exists()) {
							documentPath = file.getAbsolutePath();
						} // File Exists
					} // File Name Not Empty
				} // Verified Bitmap Available
			} catch (NullPointerException | SecurityException ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}

			// Face Image
			try {
				// The face save has its own try block, so a failure here leaves documentPath as
				// already set.
				if (SACaptureDocument.lastCroppedBitmap != null) {
					// Only the front of new or old identity cards and driving licences, and the
					// passport back, carry a face image.
					if ((classificationItem == SAClassificationItem.NewIdentityCardFront) || (classificationItem == SAClassificationItem.NewDrivingLicenseFront)
							|| (classificationItem == SAClassificationItem.OldIdentityCardFront) || (classificationItem == SAClassificationItem.OldDrivingLicenseFront)
							|| (classificationItem == SAClassificationItem.PassportBack)) {

						String faceFileName = captureParams.getFaceFileName();
						// A null or empty face file name skips the face save.
						if ((faceFileName != null) && (faceFileName.length() > 0)) {
							DebugLogger.log(config.isDebuggable(), "Face File Name: " + faceFileName);

							File faceFile = new File(faceFileName);
							if (faceFile.exists()) {
								boolean faceFileDeleted = faceFile.delete();
								DebugLogger.log(config.isDebuggable(), "Face File Deleted: " + faceFileDeleted);
							}

							Bitmap.CompressFormat faceFormat = Bitmap.CompressFormat.JPEG;
							// Face quality defaults to 50 with the same 1 to 100 rule, so 70 stays
							// 70 and 0 becomes 50.
							int faceCompressionQuality = 50;
							if ((captureParams.getFaceCompressionQuality() > 0) && (captureParams.getFaceCompressionQuality() <= 100)) {
								faceCompressionQuality = captureParams.getFaceCompressionQuality();
							}

							// The face file follows the same image format setting as the document,
							// and PNG again forces quality 100.
							if (captureParams.getImageFormat() == SAImageFormat.PNG) {
								faceFormat = Bitmap.CompressFormat.PNG;
								faceCompressionQuality = 100;
							}

							// The face crop uses the same encryption setting and the same
							// plain-write fallback as the document.
							if (captureParams.isEncryptFile()) {
								SACrypto sacrypto = new SACrypto(getApplicationContext());
								documentEncrypted = sacrypto.encryptFileFromBitmap(faceFileName, SACaptureDocument.lastCroppedBitmap, faceFormat, faceCompressionQuality);
								if (!documentEncrypted) {
									saveBitmapToFile(faceFile, SACaptureDocument.lastCroppedBitmap, faceFormat, faceCompressionQuality);
								}
							} else {
								saveBitmapToFile(faceFile, SACaptureDocument.lastCroppedBitmap, faceFormat, faceCompressionQuality);
							} // Encrypt File
						} // File Name Not Empty
					} // Classification Item With Face
				} // Face Bitmap Available
			} catch (NullPointerException | SecurityException ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
			return null;
		}
		/**********************************************************************************************************************/
		@Override
		protected void onPostExecute(Void result) {
			// Only logs the outcome; the success decision is made in finishWithResult.
			if (!TextUtils.isEmpty(documentPath)) {
				DebugLogger.log(config.isDebuggable(), "Document Path: " + documentPath);
				DebugLogger.log(config.isDebuggable(), "Document Encrypted: " + documentEncrypted);
			}

			// With the indicator shown, finishing is left to onIndicatorStateChanged.
			if (captureParams.isShowIndicator()) {
				IndicatorHelper.completeIndicator(config.isDebuggable(), getApplicationContext(),
						indicatorLayout, indicatorId, SAVerifyDocument.this
				);
			} else {
				// Without an indicator, the activity finishes or shows the error right away.
				finishWithResult();
			}
		}
	}
	/**********************************************************************************************************************/
	private void finishWithResult() {
		// Both tasks hide the content, so it is restored here; the error dialog path needs the
		// screen usable again.
		LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, true);
		try {
			// A non-empty path is the sole success test, and encryption status does not affect it.
			if (!TextUtils.isEmpty(documentPath)) {
				Bundle bundle = new Bundle();

				// The result is stored under the key "SACaptureDocumentResult", which the
				// receiving code must use to read it.
				bundle.putParcelable("SACaptureDocumentResult", new SACaptureDocumentResult(documentPath, documentEncrypted, classificationItem));

				Intent intent = new Intent();
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				// The storage flag measured in onCreate only chooses which error text is shown.
				String message = lowInternalStorage ? getLocalizedString(R.string.sa_save_document_internal_memory_error_message) :
						getLocalizedString(R.string.sa_save_document_error_message);
				String title = getLocalizedString(R.string.sa_save_document_error);

				DebugLogger.log(config.isDebuggable(), "Header: " + title);
				DebugLogger.log(config.isDebuggable(), "Message: " + message);

				// The dialog has a single OK button whose listener only logs, so the activity
				// stays open and the user can press Done again.
				Dialog ad = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), title,
						message, false, getLocalizedString(R.string.sa_ok), null, null, false, true,
						SAVerifyDocument.this, 1, new DialogClickListener() {
							@Override
							public void onClick(int code, DialogButton button) {
								DebugLogger.log(config.isDebuggable(), "Alert Dialog Clicked");
							}
						});
				// createDialog can return null, so show() is guarded.
				if (ad != null) {
					ad.show();
				}
			} // Document Path Empty, Show Error
		} catch (Exception ex) {
			DebugLogger.logError(config.isDebuggable(), ex);
		}
	}
	/**********************************************************************************************************************/
	private void finishWithResultCode(int resultCode) {
		try {
			// The intent carries no extras; the caller receives only the result code.
			Intent intent = new Intent();

			setResult(resultCode, intent);
			finish();
		} catch (Exception ex) {
			DebugLogger.logError(config.isDebuggable(), ex);
		}
	}
	/**********************************************************************************************************************/
	private int computeBitmapSize() {
		// Adjustments are added to the base size. For example, ExtraHigh plus UtilityBill gives
		// base + 600, Low plus IdentityCard gives base - 400, and High plus IdentityCard gives the
		// base itself.
		int bitmapSize = SADefineSize.CAPTURE_DOCUMENT_BITMAP_SIZE();

		SAImageQuality imageQuality = captureParams.getImageQuality();
		if (imageQuality == SAImageQuality.Low) {
			bitmapSize = bitmapSize - 200;
		} else if (imageQuality == SAImageQuality.High) {
			bitmapSize = bitmapSize + 200;
		} else if (imageQuality == SAImageQuality.ExtraHigh) {
			bitmapSize = bitmapSize + 400;
		}

		// The document type adjusts the size again after the quality adjustment.
		SADocumentType documentType = captureParams.getDocumentType();
		if (documentType == SADocumentType.IdentityCard) {
			bitmapSize = bitmapSize - 200;
		} else if (documentType == SADocumentType.UtilityBill) {
			bitmapSize = bitmapSize + 200;
		}

		DebugLogger.log(config.isDebuggable(), "Bitmap Size: " + bitmapSize);

		return bitmapSize;
	}
	/**********************************************************************************************************************/
	private void resizeBitmap() {
		try {
			// Original quality keeps the bitmap at its captured size; every other quality resizes
			// it to computeBitmapSize().
			if (captureParams.getImageQuality() != SAImageQuality.Original) {
				verifiedBitmap = BitmapProcessor.resize(config.isDebuggable(), verifiedBitmap, computeBitmapSize());
			}

			// Dimensions are logged only when a bitmap exists, since the static field may be null.
			if (verifiedBitmap != null) {
				DebugLogger.log(config.isDebuggable(), "Verified Bitmap Size: " + verifiedBitmap.getWidth() +
						" - " + verifiedBitmap.getHeight());
			} // Verified Bitmap Available
		} catch (Exception ex) {
			DebugLogger.logError(config.isDebuggable(), ex);
		}
	}
	/**********************************************************************************************************************/
	private void showVerifiedImage() {
		if (verifiedBitmap != null) {
			try {
				// The fade-in only decorates the display; the catch still sets the bitmap and
				// shows the content, without animation.
				Animation animationFadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
				photoView.setImageBitmap(verifiedBitmap);
				photoView.startAnimation(animationFadeIn);
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, true);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
				photoView.setImageBitmap(verifiedBitmap);
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, true);
			}
		} // Verified Bitmap
	}
	/**********************************************************************************************************************/
	@Override
	public void onIndicatorStateChanged(int indicatorId, DialogMessage indicatorMessage, IndicatorResult result) {
		// Only hide events matter, and the indicator id is ignored.
		if (indicatorMessage == DialogMessage.Hide) {
			// End and Fail both call finishWithResult, which decides success from documentPath
			// itself.
			if ((result == IndicatorResult.End) || (result == IndicatorResult.Fail)) {
				finishWithResult();
			}
		} // Hide Indicator
	}
	/**********************************************************************************************************************/
	@Override
	public void onBackPressed() {
		DebugLogger.log(config.isDebuggable(), "SAVerifyDocument onBackPressed");
		// The system back action behaves like the on-screen back button; super is not called
		// because finishWithResultCode finishes the activity.
		finishWithResultCode(RESULT_CANCELED);
	}
	/**********************************************************************************************************************/
	@Override
	public void onClick(View view) {
		int clickId = view.getId();
		// Every button shares this one handler through ClickListener, and the view id selects the
		// action.
		if (clickId == R.id.saDocumentVerifyBack) {
			finishWithResultCode(RESULT_CANCELED);
		} else if (clickId == R.id.saDocumentVerifyRotateLeft) {
			try {
				// The content is hidden during rotation, and showVerifiedImage makes it visible
				// again with the rotated bitmap.
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, false);
				// Rotation replaces verifiedBitmap, so a later save writes the rotated image; -90
				// turns it the opposite way from the right button.
				verifiedBitmap = BitmapProcessor.rotate(config.isDebuggable(), verifiedBitmap, -90.0f);
				showVerifiedImage();
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		} else if (clickId == R.id.saDocumentVerifyRotateRight) {
			try {
				LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), contentLayout, false);
				verifiedBitmap = BitmapProcessor.rotate(config.isDebuggable(), verifiedBitmap, 90.0f);
				showVerifiedImage();
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		} else if (clickId == R.id.saDocumentVerifyDone) {
			try {
				// A new task is created on each press because an AsyncTask instance can execute
				// only once.
				new SaveDocumentTask().execute();
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			}
		}
	}
	/**********************************************************************************************************************/
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
		// The application context is used to build configs and helpers that do not need the
		// activity itself.
		Context context = getApplicationContext();
		// config must exist before anything else here, since every logging call reads
		// isDebuggable().
		config = SAConfig.createConfig(context);
		uiConfig = SAUIConfig.createUIConfig(context);


		// Window colors and flags are applied before the layout is inflated.
		StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());
		ActivityFlagHelper.applyFlags(config.isDebuggable(), this);
		NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());


       setContentView(R.layout.sa_document_verify);
 
		KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());
 
		// A result code of 2 is sent when the library reports it is not loaded.
		if (!config.isLibraryLoaded()) {
			DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
			finishWithResultCode(2);
		} // Library Not Loaded
 
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
				// Params are read under the key "SACaptureDocumentParams".
				captureParams = extras.getParcelable("SACaptureDocumentParams");
				if (captureParams != null) {
					DebugLogger.log(config.isDebuggable(), captureParams.toString());
					// Progress and indicator are forced off, so ProcessImageTask shows no dialog
					// and SaveDocumentTask finishes directly from onPostExecute.
					captureParams.setShowProgress(false);
					captureParams.setShowIndicator(false);
				}

				// The classification item arrives as a serialized enum under
				// "SAProcessedClassificationItem".
				Serializable itemSerializable = extras.getSerializable("SAProcessedClassificationItem");
				if (itemSerializable != null) {
					classificationItem = (SAClassificationItem)itemSerializable;
					DebugLogger.log(config.isDebuggable(), "Classification Item: " + classificationItem.name());
				}
			} // Extras Available
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
 
		// Both values are required; without either, the screen shows a general error and finishes
		// with SAResultCode.ERROR.
		if ((captureParams != null) && (classificationItem != null)) {
			try {
				contentLayout = (LinearLayout) findViewById(R.id.saDocumentVerifyLayout);
				
				LinearLayout actionBar = (LinearLayout) findViewById(R.id.saDocumentVerifyActionBar);
				actionBar.setBackgroundColor(uiConfig.getActionBarColor());

				TextView TPTITLE = (TextView) findViewById(R.id.saDocumentVerifyActionBarTitle);
				// A font failure is caught on its own, so the title text and size are still set.
				try {
					TPTITLE.setTypeface(uiConfig.getBoldFont());
				} catch (Exception ex) {
					DebugLogger.logError(config.isDebuggable(), ex);
				}
				TPTITLE.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
				TPTITLE.setText(captureParams.getVerifyNavBarTitle());

				RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.saDocumentVerifyMainLayout);
				mainLayout.setBackgroundColor(uiConfig.getLayoutColor());

				LinearLayout tabBar = (LinearLayout) findViewById(R.id.saDocumentVerifyTabBar);
				tabBar.setBackgroundColor(uiConfig.getTabBarColor());
				
				ImageButton backButton = (ImageButton) findViewById(R.id.saDocumentVerifyBack);
				ButtonStyler.applyStyle(config.isDebuggable(), backButton);
				// Each button gets its own ClickListener that routes back to onClick.
				backButton.setOnClickListener(new ClickListener(this));
				 
				ImageButton rotateLeftButton = (ImageButton) findViewById(R.id.saDocumentVerifyRotateLeft);
				ButtonStyler.applyStyle(config.isDebuggable(), rotateLeftButton);
				rotateLeftButton.setOnClickListener(new ClickListener(this));
				
				ImageButton rotateRightButton = (ImageButton) findViewById(R.id.saDocumentVerifyRotateRight);
				ButtonStyler.applyStyle(config.isDebuggable(), rotateRightButton);
				rotateRightButton.setOnClickListener(new ClickListener(this));
				
				// Done is stored in a field so the tip bubble can anchor to it later.
				doneButton = (ImageButton) findViewById(R.id.saDocumentVerifyDone);
				ButtonStyler.applyStyle(config.isDebuggable(), doneButton);
				doneButton.setOnClickListener(new ClickListener(this));
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } // Setup Top Panel
			
			try {
				// The bitmap is resized before it is first displayed, so both the view and
				// ProcessImageTask work on the resized image.
				photoView = (PhotoView) findViewById(R.id.saDocumentVerifyPhotoView);
				resizeBitmap();
				photoView.setImageBitmap(verifiedBitmap);
				// Users can zoom up to four times to inspect details.
				photoView.setMaximumScale(4.0f);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} // Setup Document
			
			try {
				indicatorLayout = (LinearLayout)findViewById(R.id.saIndicatorLayout);
				// The indicator is set up even though it is disabled, so the layout exists if
				// params enable it.
				IndicatorHelper.setupIndicator(config.isDebuggable(), context, indicatorLayout, this);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} // Setup Indicator
			
			try {
				// Storage is checked once, up front, and used only to choose the save error
				// message.
				lowInternalStorage = StorageChecker.hasLowInternalStorage(config.isDebuggable());
				DebugLogger.log(config.isDebuggable(), "Has Low Internal Storage: " + lowInternalStorage);
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} // Check Internal Storage

			try {
				// Processing starts after the views exist, because its callbacks use
				// contentLayout, photoView and doneButton.
				new ProcessImageTask().execute();
			} catch (Exception ex) {
				DebugLogger.logError(config.isDebuggable(), ex);
			} // Process Image Task
		} else {
			DebugLogger.log(config.isDebuggable(), "Empty Params");

			// The dialog margin is twice the tab bar size, rounded; for example, 56 px gives 112
			// px.
			int safeCornerMargin = Math.round((2 * getResources().getDimension(R.dimen.sa_tab_bar_size)));
			ErrorDialogHelper.show(config.isDebuggable(), uiConfig, context, getLocalizedString(R.string.sa_general_error), safeCornerMargin, true, SAVerifyDocument.this);

			// The activity finishes right after the error dialog is requested.
			finishWithResultCode(SAResultCode.ERROR);
		} // Empty Params
    }
	/**********************************************************************************************************************/
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only logs the trim level; no bitmaps are released here.
		DebugLogger.log(config.isDebuggable(), "SAVerifyDocument onTrimMemory");
		DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + level);
	}
	/**********************************************************************************************************************/
}
/**********************************************************************************************************************/
