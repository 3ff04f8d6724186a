/*
 * Shows the active account's profile screen and lets the user replace or delete the profile photo,
 * open settings items and log out. populateUI picks a background color and a module-type string
 * from intent extras or the active account, renders the Compose ProfileScreen with callbacks, and
 * observes both view models. A photo option emitted on PhotoOptionViewModel starts the camera,
 * gallery or delete flow. The camera and gallery flows request any missing runtime permission
 * under codes 214, 215, 217 or 218, and onRequestPermissionsResult routes each code to a handler
 * that resumes the pick or shows a denial dialog. A picked image is copied to a temp file,
 * compressed, Base64-encoded, turned into a bitmap and stored under the account's msisdn; that
 * success sets uploadProfilePhotoSuccess, whose observer shows a dialog that closes the screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.customview.RxImageConverters
import com.ralvetro.android.onlineislem.customview.RxImagePickerFragment
import com.ralvetro.android.onlineislem.customview.Sources
import com.ralvetro.android.onlineislem.ui.main.card.profile.component.ProfileScreen
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoFragment
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.base64toBitmap
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.toBitmap
import com.ralvetro.core.model.ProfilePhotoOption
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.login.AppTheme
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Base64
import kotlinx.coroutines.launch
import kotlin.io.createTempFile

/**
 * Hilt entry point. screenName, populateUI, getPageManager and onRequestPermissionsResult override
 * members that the base class declares.
 */
@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {

    /**
     * Assigned in populateUI before anything reads it, and always ends with "_PROFILE", for
     * example "SOL_PROFILE". Reading it before populateUI runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moduleType: String

    /**
     * Both view models are activity-scoped through viewModels(), so they survive configuration
     * changes. This one holds the account, the settings list and the upload, loading and error
     * LiveData; photoOptionViewModel carries the chosen photo action.
     */
    private val viewModel: ProfilePhotoViewModel by viewModels()
    private val photoOptionViewModel: PhotoOptionViewModel by viewModels()

    override val screenName: String? get() = getString(R.string.gtm_screen_name_profilim)

    override fun populateUI(savedInstanceState: Bundle?) {
        viewModel.accountDto.value = AccountUtils.getActiveAccount()

        // Precedence is the intent extra, then a hex string chosen by account type, then a
        // default. For example, with no extra and a SOL account the result is "#469cd3", and with
        // no active account it is "#2855ac".
        val bgColor = intent.getStringExtra("bundle.key.item.background_color") ?: AccountUtils.getActiveAccount()?.accountType?.let { accountType ->
            if (accountType == AccountType.SOL) "#469cd3" else "#2855ac"
        } ?: "#2855ac"

        // Same precedence as bgColor: the extra, then "SOL" or "SYSABEX" from the account type,
        // then "SYSABEX". An extra "SOL" becomes "SOL_PROFILE" on the next line.
        moduleType = intent.getStringExtra("bundle.key.item.active_tab_name") ?: AccountUtils.getActiveAccount()
            ?.let { accountType -> if (accountType.accountType == AccountType.SOL) "SOL" else "SYSABEX" }
                ?: "SYSABEX"
        // The suffix is added to whichever value was chosen, and the suffixed string is what
        // ProfileScreen and getSettingList receive.
        moduleType += "_PROFILE"


        // Produces an ARGB int for ProfileScreen. If Color.parseColor rejects either the theme
        // string or bgColor, the exception is logged and the color falls back to 0, which is fully
        // transparent.
        val backgroundColor = try {
            // For SYSABEX modules a theme primaryColor takes precedence over bgColor; the match
            // ignores case.
            if (moduleType.contains("SYSABEX", true)) {
                // The theme's primaryColor wins whenever it is non-null. bgColor is parsed only
                // when the theme value or its primaryColor is null, and orZero turns a null result
                // from the let chain into 0.
                if (AccountUtils.appTheme.value?.primaryColor != null) {
                    AccountUtils.appTheme.value?.primaryColor?.let { it1 ->
                        AccountUtils.appTheme.value?.let {
                            Color.parseColor(it1)
                        }
                    }.orZero()
                } else {
                    Color.parseColor(bgColor)
                }
            } else {
                Color.parseColor(bgColor)
            }
        } catch (e: Exception) {
            FCrashlytics.logException("myProfileActivity-parse-string-color-to-int", e)
            0
        }

        // The callbacks use two forms of the color: the parsed int for the screen and the raw
        // bgColor string for SubSettingsActivity. logoutAction logs out of both loginHandler and
        // DGLoginCoordinator with no confirmation, while onClickLogout goes through
        // showLogoutPopup.
        setContent {
            ProfileScreen(
                backgroundColor = backgroundColor,
                moduleType = moduleType,
                logoutAction = {
                    loginHandler.logout(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                    DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
                },
                onClickToBackButton = {
                    onBackPressed()
                },
                onClickToEditButton = {
                    ProfilePhotoFragment.newInstance().show(supportFragmentManager, "")
                },
                onClickToItem = {
                    startActivity(SubSettingsActivity.newIntent(this, it,backgroundColor = bgColor))
                },
                onClickLogout = {
                    showLogoutPopup(it)
                })
        }

        // Runs for every option the view model emits. Take and pick first pass through permission
        // checks, delete removes the stored image, and any other value is ignored.
        photoOptionViewModel.photoOption.observe(this) {
            when (it) {
                ProfilePhotoOption.TAKE_PHOTO -> takePhotoFlow()
                ProfilePhotoOption.PICK_PHOTO -> pickPhotoFlow()
                // The msisdn is converted with toString, so a null msisdn becomes the file name
                // "null". pickImageFromSource saves under the same name, which keeps delete and
                // save pointing at one file.
                ProfilePhotoOption.DELETE_PHOTO -> deleteImageFromInternalStorage(AccountUtils.getMsisdn().toString())
                else -> {}
            }
        }

        // The !! throws if a null value is posted. Only true shows the success dialog, and its
        // button finishes the activity; saveToInternalStorage is what posts true.
        viewModel.uploadProfilePhotoSuccess.observe(this) {
            if (it!!) {
                TDialogFactoryCommon.showOneButtonSuccessDialog(this, onPositiveButtonClickListener = { finish() })
            }
        }

        // Every emitted error, whatever its content, shows an error dialog whose button also
        // finishes the activity.
        viewModel.errorInfoLiveData.observe(this) {
            TDialogFactoryCommon.showOneButtonErrorDialog(this, onPositiveButtonClickListener = { finish() })
        }

        // Mirrors the loading flag onto the base class's loading dialog. A null value would throw
        // at the !!.
        viewModel.showLoadingLiveData.observe(this) {
            if (it!!) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Called after all observers are attached, keyed by the suffixed moduleType rather than
        // the raw account type.
        viewModel.getSettingList(accountType = moduleType)
    }

    override fun getPageManager(): PageManager =
        PageManager.NativeSettingsPageManager

    /**
     * Gallery entry point. If read access is missing it asks under code 214, and the result
     * handler then opens the gallery on grant; otherwise the gallery opens at once.
     */
    private fun pickPhotoFlow() {
        // The permission to check depends on the API level: READ_MEDIA_IMAGES on API 33 and above,
        // READ_EXTERNAL_STORAGE below. The same choice is repeated in every request and check in
        // this class.
        if (ContextCompat.checkSelfPermission(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestReadExternalStoragePermission(214)
        } else {
            pickImageFromSource(Sources.GALLERY)
        }
    }

    /**
     * Rx chain: ask the picker fragment for an image from the source, copy the returned uri into a
     * new temp file, then encode and save it on success. Errors are only logged, with no dialog.
     */
    private fun pickImageFromSource(source: Sources) {
        RxImagePickerFragment.with(supportFragmentManager)
            .requestImage(source)
            .flatMap { uri ->
                RxImageConverters.uriToFile(
                    this,
                    uri,
                    createTempFile()
                )
            }
            .subscribe({ file ->
                // Only continue while the screen is still alive
                val owner: Any = this
                // Because owner is this activity, the Fragment branch never matches, so alive
                // means the activity is neither destroyed nor finishing. When it is not alive, the
                // callback continues only if its base context is itself an AppCompatActivity that
                // is neither destroyed nor finishing.
                val isAlive = (owner is AppCompatActivity && !owner.isDestroyed && !owner.isFinishing) ||
                        (owner is Fragment && owner.isAdded && !owner.isRemoving)
                if (!isAlive) {
                    if (owner !is ContextWrapper || owner.baseContext !is AppCompatActivity) return@subscribe
                    if ((owner.baseContext as AppCompatActivity).isDestroyed) return@subscribe
                    if ((owner.baseContext as AppCompatActivity).isFinishing) return@subscribe
                }
                Glide.with(this)
                    .load((file as File).path)
                // If base64toBitmap or toBitmap yields null, the image is dropped without any
                // message. Otherwise it is saved under the msisdn, the same name the delete flow
                // uses.
                encodeToBase64(file.path).base64toBitmap()?.let { bitmap ->
                    bitmap.toBitmap()?.let { saveToInternalStorage(it, AccountUtils.getMsisdn().toString()) }
                }
            }, { error ->
                FCrashlytics.logIt(tag = "Error picking image", error.message.toString())
            })
    }

    /**
     * Compresses the picked file, falling back to the original file if Compressor throws, then
     * reads every byte into memory and Base64-encodes them. From Oreo onward it uses
     * java.util.Base64's basic encoder, which adds no line breaks; below Oreo it uses
     * android.util.Base64 DEFAULT, which wraps lines.
     */
    private fun encodeToBase64(filePath: String): String {
        var file: File? = File(filePath)
        try {
            // The compressed copy is named after the source file with "_temp" appended. On success
            // it replaces file, so the encoded bytes come from the compressed image.
            file = Compressor(this).compressToFile(
                File(filePath),
                File(filePath).name + "_temp"
            )
        } catch (e: Exception) {
            TLogger.e("encodeToBase64${e.message}")
        }
        val bytes: ByteArray? = file?.readBytes()
        return if (AndroidUtils.isAtLeastOreo()) {
            Base64.getEncoder().encodeToString(bytes)
        } else {
            android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
        }
    }

    /**
     * The order of the when branches decides what is asked. All three missing asks for everything
     * under 218; camera missing alone asks under 215; read missing with camera granted asks under
     * 217; with both granted the camera opens directly.
     */
    private fun takePhotoFlow() {
        val hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
        // On API 33 and above this checks READ_MEDIA_IMAGES, the same permission as the read
        // check, so the value then matches hasReadExternalStoragePermission.
        val hasWritePermission = ContextCompat.checkSelfPermission(this, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)
        when {
            // All three must be missing for the joint request. For example, below API 33 with
            // camera and read denied but write granted, the flow falls through to the camera-only
            // request (215), and read access is not asked in that pass.
            hasCameraPermission != PackageManager.PERMISSION_GRANTED && hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED && hasWritePermission != PackageManager.PERMISSION_GRANTED -> requestCameraAndReadExternalStoragePermission()
            hasCameraPermission != PackageManager.PERMISSION_GRANTED -> requestCameraPermission()
            // Reached only when the camera is already granted; once read access is granted, the
            // result handler for 217 opens the camera.
            hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED -> requestReadExternalStoragePermission(
                217
            )
            else -> pickImageFromSource(Sources.CAMERA)
        }
    }

    /**
     * Uses code 218, whose result is handled by handleCameraAndStoragePermissionResult. Below
     * Marshmallow nothing is requested, since permissions there are granted at install.
     */
    private fun requestCameraAndReadExternalStoragePermission() {
        if (AndroidUtils.isAtLeastMarshmallow()) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                218
            )
        }
    }

    /**
     * Code 215 leads to handleCameraPermissionResult, which opens the camera once access is
     * granted.
     */
    private fun requestCameraPermission() {
        if (AndroidUtils.isAtLeastMarshmallow()) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                215
            )
        }
    }

    /**
     * The request code is a parameter so the gallery flow (214) and the camera flow (217) share
     * one request. The code alone tells the result handler which source to open.
     */
    private fun requestReadExternalStoragePermission(requestCode: Int) {
        if (AndroidUtils.isAtLeastMarshmallow()) {
            requestPermissions(
                arrayOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }

    /**
     * ImageStorageManager reports success as a boolean. Only true posts to
     * uploadProfilePhotoSuccess and so triggers the closing success dialog; false does nothing
     * visible.
     */
    private fun saveToInternalStorage(bitmapImage: Bitmap, imageFileName: String) {
        if (ImageStorageManager.saveToInternalStorage(bitmapImage, imageFileName)) {
            viewModel.uploadProfilePhotoSuccess.value = true
        }
    }

    /**
     * deletedProfilePhotoSuccess is set only when the delete succeeds, and nothing in this class
     * observes it.
     */
    private fun deleteImageFromInternalStorage(imageFileName: String) {
        if (ImageStorageManager.deleteImageFromInternalStorage(imageFileName)) {
            viewModel.deletedProfilePhotoSuccess.value = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both flags are read after the user has answered. shouldShowRequestPermissionRationale
        // returns false both for a granted permission and for one denied with "don't ask again",
        // so the handlers use a false flag after a denial to offer the settings screen.
        val showReadExternalRational = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val showCameraRational = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
        // Request codes tie each request to its handler: 214 (gallery) and 217 (camera path
        // missing read access) share the read handler, which opens the gallery or the camera
        // respectively, 215 is camera only and 218 asks for camera and storage together.
        // Changing a code in a request method without changing it here sends the result to super.
        when (requestCode) {
            214,
            217 ->
                handleReadExternalPermissionResult(
                    grantResults,
                    showReadExternalRational,
                    if (requestCode == 217) Sources.CAMERA else Sources.GALLERY
                )

            215 ->
                handleCameraPermissionResult(grantResults, showCameraRational)

            218 ->
                handleCameraAndStoragePermissionResult(
                    grantResults,
                    permissions,
                    showCameraRational,
                    showReadExternalRational
                )

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Success needs exactly one result, and it must be granted. A cancelled request returns an
     * empty array and falls into the dialogs: a rationale gets a one-button error, and anything
     * else gets a two-button dialog whose positive button opens the app's settings.
     */
    private fun handleReadExternalPermissionResult(
        grantResults: IntArray,
        showReadExternalRational: Boolean,
        source: Sources
    ) {
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImageFromSource(source)
        } else if (showReadExternalRational) {
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(this@MyProfileActivity,
                CommonString.generalErrorPopupTitle,
                getCmsValueAsString("android.takephoto.permission.fileaccess.denied.text"),
                CommonString.generalErrorPopupButtonText,)
        } else {
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this@MyProfileActivity,
                title = CommonString.generalErrorPopupTitle,
                description = getCmsValueAsString("android.takephoto.permission.fileaccess.denied.text"),
                positiveButtonText = getCmsValueAsString("android.permission.gotosettings", PageManager.NativeGeneralPageManager),
                onPositiveButtonClickListener = {
                    startActivity(
                        TUtil.getSettingsIntent(
                            this@MyProfileActivity,
                        )
                    )
                }
            )
        }
    }

    /**
     * Same decision as the read handler, but for the camera. On grant the camera always opens, and
     * the settings dialog here also has a negative button.
     */
    private fun handleCameraPermissionResult(
        grantResults: IntArray,
        showCameraRational: Boolean
    ) {
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImageFromSource(Sources.CAMERA)
        } else if (showCameraRational) {
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(this@MyProfileActivity,
                CommonString.generalErrorPopupTitle,
                getCmsValueAsString("android.takephoto.permission.camera.denied.text"),
                CommonString.generalErrorPopupButtonText,)
        } else {
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this@MyProfileActivity,
                title = CommonString.generalErrorPopupTitle,
                description = getCmsValueAsString("android.takephoto.permission.camera.denied.text"),
                positiveButtonText = getCmsValueAsString("android.permission.gotosettings", PageManager.NativeGeneralPageManager),
                onPositiveButtonClickListener = {
                    startActivity(
                        TUtil.getSettingsIntent(
                            this@MyProfileActivity,
                        )
                    )
                },
                negativeButtonText = CommonString.generalErrorPopupButtonText,
            )
        }
    }

    /**
     * Both required permissions start as granted, so one missing from the result arrays counts as
     * granted; the results then overwrite them by name. For example, with permissions [CAMERA,
     * WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE] and results [0, -1, 0], the camera opens,
     * because the write result is never looked at.
     */
    private fun handleCameraAndStoragePermissionResult(grantResults: IntArray, permissions: Array<out String>, showCameraRational: Boolean, showReadExternalRational: Boolean) {
        val perms = HashMap<String, Int>()
        // Initial
        perms[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
        // The key must be the same API-dependent read permission that
        // requestCameraAndReadExternalStoragePermission asks for, or the result arrays would not
        // overwrite it.
        perms[if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
        // Fill with results
        if (grantResults.isNotEmpty()) {
            // Assumes permissions and grantResults have the same length, as the platform delivers
            // them.
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            // Check for CAMERA and image read permissions
            val cameraPermission = perms[Manifest.permission.CAMERA]
            val storagePermission = perms[if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE]
            if (cameraPermission == PackageManager.PERMISSION_GRANTED
                && storagePermission == PackageManager.PERMISSION_GRANTED
            ) {
                pickImageFromSource(Sources.CAMERA)
            } else {
                // Permission Denied
                if (!showReadExternalRational && !showCameraRational) {
                    // The settings dialog is shown only when neither permission would show a
                    // rationale, meaning each one is granted or permanently denied.
                    dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this@MyProfileActivity,
                        title = CommonString.generalErrorPopupTitle,
                        description = getCmsValueAsString("android.takephoto.permission.denied.text", PageManager.NativeDemandPageManager),
                        positiveButtonText = getCmsValueAsString("android.permission.gotosettings", PageManager.NativeGeneralPageManager),
                        onPositiveButtonClickListener = {
                            startActivity(
                                TUtil.getSettingsIntent(
                                    this@MyProfileActivity,
                                )
                            )
                        },
                        negativeButtonText = CommonString.generalErrorPopupButtonText,
                    )
                } else {
                    dialog = TDialogFactoryCommon.showOneButtonErrorDialog(this@MyProfileActivity,
                        CommonString.generalErrorPopupTitle,
                        getCmsValueAsString("android.takephoto.permission.denied.text", PageManager.NativeDemandPageManager),
                        CommonString.generalErrorPopupButtonText,
                    )
                }
            }
        } else {
            // Permission Denied
            if (!showReadExternalRational && !showCameraRational) {
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this@MyProfileActivity,
                    title = CommonString.generalErrorPopupTitle,
                    description = getCmsValueAsString("android.takephoto.permission.denied.text", PageManager.NativeDemandPageManager),
                    positiveButtonText = getCmsValueAsString("android.permission.gotosettings", PageManager.NativeGeneralPageManager),
                    onPositiveButtonClickListener = {
                        startActivity(
                            TUtil.getSettingsIntent(
                                this@MyProfileActivity,
                            )
                        )
                    },
                    negativeButtonText = CommonString.generalErrorPopupButtonText,
                )
            } else {
                // Empty results mean the request was interrupted. The same choice of dialogs
                // follows, but this one-button dialog passes only a description and uses the
                // factory's defaults for the title and button.
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(this@MyProfileActivity,
                    description = getCmsValueAsString("android.takephoto.permission.denied.text", PageManager.NativeDemandPageManager),
                )
            }
        }
    }

    companion object {
        /**
         * Null arguments are stored as null extras, so getStringExtra returns null and populateUI
         * falls back to account-based values.
         */
        fun newIntent(context: Context, backgroundColor: String? = null, activeTabName: String? = null): Intent {
            val i = Intent(context, MyProfileActivity::class.java)
            i.putExtra("bundle.key.item.background_color", backgroundColor)
            i.putExtra("bundle.key.item.active_tab_name", activeTabName)
            return i
        }
    }

    /**
     * Skipping super means no state, including views and fragments, is saved, so a recreated
     * activity rebuilds everything from its intent.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is not saved for this screen
    }

    /**
     * Builds a confirmation dialog from content text. For LOGOUTALL the description comes from a
     * different key, with "%@" replaced by the msisdn, or by "" when there is none. For example,
     * the template "Log out %@?" with msisdn 5551234 reads "Log out 5551234?".
     */
    fun showLogoutPopup(logoutType: String) {
        val title = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager,"logout.warningpopup.title")
        var description = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager,"logout.warningpopup.description")
        if (logoutType == DeepLinkNativeScreenEnum.LOGOUTALL.value) {
            description = cmsHelper
                .getCmsValueAsString(PageManager.MyAccountPageManager, "logoutalldevices.warningpopup.new.description")
                .replace("%@", AccountUtils.getMsisdn() ?: "")
        }
        val submitText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager,"logout.warningpopup.submit.button.text")
        val cancelText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager,"logout.warningpopup.cancel.button.text")
        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            this,
            title = title,
            description = description,
            positiveButtonText = submitText,
            negativeButtonText = cancelText,
            onPositiveButtonClickListener = {
                lifecycleScope.launch {
                    // Runs inside a lifecycleScope coroutine, so the block is cancelled if the
                    // activity is destroyed before it starts.
                    dialog?.dismiss()
                    // The coordinator logout runs first for both logout types, then loginHandler
                    // runs either logoutAll or a single logout, depending on logoutType.
                    DGLoginCoordinator.logout(this@MyProfileActivity, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
                    if (logoutType == DeepLinkNativeScreenEnum.LOGOUTALL.value) {
                        loginHandler.logoutAll(this@MyProfileActivity, NetworkConstants.PASSAGE_LOGOUT_URL)
                    } else {
                        loginHandler.logout(this@MyProfileActivity, NetworkConstants.PASSAGE_LOGOUT_URL)
                    }
                    // Resets the saved toggle to "NONE" after both logout calls have been made.
                    prefs.setLastToggleItem("NONE")
                }
            },
            onNegativeButtonClickListener = {
                dialog?.dismiss()
            }
        )
    }
}
