/*
 * Base screen for support demands: it gets a photo from the camera or the gallery, compresses it,
 * Base64-encodes it and appends it as a DocumentDTO to an observable list. takePhotoFlow and
 * pickPhotoFlow check runtime permissions first. When a permission is missing they request it
 * under a request code, and onRequestPermissionsResult routes that code either back into
 * pickImageFromSource or to a denial dialog. The picked URI is copied into a temp file, and
 * onImagePicked encodes it, appends it, updates the size state, marks the upload view model and
 * calls the docSizeChanged hook. demandDocName and demandDocDesc are lateinit and read on every
 * pick, so they must be assigned before an image can arrive.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ralvetro.android.onlineislem.customview.RxImageConverters
import com.ralvetro.android.onlineislem.customview.RxImagePickerFragment
import com.ralvetro.android.onlineislem.customview.Sources
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.request.demand.OrderType
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.BaseActivityDefaultLayout
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

import id.zelory.compressor.Compressor

import java.io.File
import java.util.Base64

import kotlin.io.createTempFile

open class BaseDemandActivity: BaseActivityDefaultLayout() {
    protected lateinit var selectedMsisdn: String
    protected var demandDialog: Dialog? = null
    protected lateinit var demandCategory: CategoryDTO
    protected lateinit var demandDesc: String
    protected var orderType: OrderType? = null
    protected var orderId: String? = null
    protected var ocrResult: OcrResultDTO? = null

    /**
     * Read on every pick and passed to the upload view model. Only this class and its subclasses
     * can set it, and it must be set before a pick or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var demandDocName: String
        protected set
    protected lateinit var demandDocDesc: String
    /**
     * A Compose snapshot list, so composables reading it recompose when onImagePicked appends to
     * it.
     */
    val documentsList: SnapshotStateList<DocumentDTO> = mutableStateListOf()
    /**
     * Kept equal to documentsList.size by onImagePicked, which writes it right after each append
     * so observers of the int see the new count.
     */
    var documentListSizeState: MutableIntState = mutableIntStateOf(0)
        private set

    /**
     * Each request code must stay distinct because onRequestPermissionsResult tells the flows
     * apart by code alone. The two read-storage codes exist so a granted read permission resumes
     * the right source, camera or gallery.
     */
    private val REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_GALLERY = 214
    private val REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_CAMERA = 217
    private val REQUEST_CODE_PERMISSION_CAMERA = 215
    private val REQUEST_CODE_PERMISSION_CAMERA_AND_READ_EXTERNAL_EXTORAGE = 218

    /**
     * Keys for the denial texts, resolved through getCmsValueAsString when a dialog is built.
     */
    private val CMS_KEY_PERMISSION_GENERAL = "android.takephoto.permission.denied.text"
    private val CMS_KEY_PERMISSION_CAMERA = "android.takephoto.permission.camera.denied.text"
    private val CMS_KEY_PERMISSION_FILE_ACCESS = "android.takephoto.permission.fileaccess.denied.text"

    private val CMS_KEY_PERMISSION_GO_SETTINGS = "android.permission.gotosettings"

    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_TITLE = "support.complaint.tcell.openticket.document.fail.title"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_DESCRIPTION = "support.complaint.tcell.openticket.document.fail.description"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_TITLE = "support.complaint.tcell.openticket.explanation.fail.title"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_DESCRIPTION = "support.complaint.tcell.openticket.explanation.fail.description"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_SUCCESS_BUTTON_TITLE = "support.complaint.tcell.openticket.success.button"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_TITLE = "support.complaint.tcell.description.warning.title"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_DESCRIPTION = "support.complaint.tcell.description.warning.description"
    protected val CMS_KEY_SUPPORT_NEW_COMPLAINT_SELECT_GSM_WARNING_DESCRIPTION = "support.complaint.tcell.selectgsm.warning.description"
    protected val CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_COMBOBOX_WARNING_TITLE = "support.complaint.additional.combobox.warning.title"
    protected val CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_COMBOBOX_WARNING_DESCRIPTION = "support.complaint.additional.combobox.warning.description"
    protected val CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_ECOM_ORDER_WARNING_TITLE = "support.complaint.additional.ecom.order.warning.title"
    protected val CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_ECOM_ORDER_WARNING_DESCRIPTION = "support.complaint.additional.ecom.order.warning.description"
    protected val CMS_KEY_SUPPORT_LINE_NOT_SELECTED_WARNING_TITLE = "demand.line.not.selected.popup.title"
    protected val CMS_KEY_SUPPORT_LINE_NOT_SELECTED_WARNING_DESCRIPTION = "demand.line.not.selected.popup.description"

    /**
     * Left empty so subclasses build their own UI.
     */
    override fun populateUI(savedInstanceState: Bundle?) {}

    /** Checks camera and storage permissions, then lets the user take a photo with the camera. */
    protected fun takePhotoFlow() {
        val cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        // Use version-appropriate permission for reading external storage
        val readPermissionForAndroid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val readExternalStorageResult = ContextCompat.checkSelfPermission(this, readPermissionForAndroid)
        
        // Use version-appropriate permission for writing external storage
        val writePermissionForAndroid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        val writeExternalStorageResult = ContextCompat.checkSelfPermission(this, writePermissionForAndroid)
        
        // The combined request is chosen only when all three checks fail. For example, with camera
        // denied, read granted and write denied, the second branch runs and only the camera is
        // requested. The write result is not consulted in any later branch.
        if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED && readExternalStorageResult != PackageManager.PERMISSION_GRANTED && writeExternalStorageResult != PackageManager.PERMISSION_GRANTED) { // ask both permissions if neither is granted
            requestCameraAndReadExternalStoragePermission()
        } else if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) { // ask camera permission if not granted
            requestCameraPermission()
        } else if (readExternalStorageResult != PackageManager.PERMISSION_GRANTED) { // ask read_external permission if not granted
            // The FOR_CAMERA code makes a granted read permission open the camera, not the
            // gallery.
            requestReadExternalStoragePermission(REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_CAMERA)
        } else { // else pick photo using camera
            pickImageFromSource(Sources.CAMERA)
        }
    }

    /** Checks the storage permission, then lets the user pick a photo from the gallery. */
    protected fun pickPhotoFlow() {
        // Use version-appropriate permission for reading external storage
        val permissionForAndroid = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
        
        val readExternalStorageResult = ContextCompat.checkSelfPermission(this,
            permissionForAndroid)
        // Gallery picking needs only the read permission, and it is requested under the GALLERY
        // code so the result reopens the gallery.
        if (readExternalStorageResult != PackageManager.PERMISSION_GRANTED) { // ask read_external permission if not granted
            requestReadExternalStoragePermission(REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_GALLERY)
        } else { // else pick photo from gallery
            pickImageFromSource(Sources.GALLERY)
        }
    }

    private fun requestCameraAndReadExternalStoragePermission() {
        // requestPermissions exists only from API 23. Before that, permissions are granted at
        // install, so the checks in the flows already pass and these request methods are not
        // reached.
        if (AndroidUtils.isAtLeastMarshmallow()) {
            val readPermissionForAndroid = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // All three permissions share one request code, and the system returns their results
            // in this order in the permissions and grantResults arrays.
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA, 
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 
                readPermissionForAndroid),
                REQUEST_CODE_PERMISSION_CAMERA_AND_READ_EXTERNAL_EXTORAGE)
        }
    }

    private fun requestCameraPermission() {
        if (AndroidUtils.isAtLeastMarshmallow()) {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_CAMERA)
        }
    }

    private fun requestReadExternalStoragePermission(requestCode: Int) {
        if (AndroidUtils.isAtLeastMarshmallow()) {
            val readPermissionForAndroid = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            requestPermissions(arrayOf(readPermissionForAndroid), requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both rationale flags are read before routing. The storage flag is always looked up under
        // READ_EXTERNAL_STORAGE, whatever permission was actually requested.
        // shouldShowRequestPermissionRationale returns false once the user has chosen not to be
        // asked again.
        var showReadExternalRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        var showCameraRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)

        if (requestCode == REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_GALLERY || requestCode == REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_CAMERA) {
            // The request code alone decides which source opens after the grant.
            val source = if (requestCode == REQUEST_CODE_PERMISSION_READ_EXTERNAL_EXTORAGE_FOR_CAMERA) Sources.CAMERA else Sources.GALLERY
            handleReadExternalPermissionResult(grantResults, showReadExternalRational, source)
        } else if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            handleCameraPermissionResult(grantResults, showCameraRational)
        } else if (requestCode == REQUEST_CODE_PERMISSION_CAMERA_AND_READ_EXTERNAL_EXTORAGE) {
            handleCameraAndStoragePermissionResult(grantResults, permissions, showReadExternalRational, showCameraRational)
        } else {
            // Codes this class did not issue go to the parent unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun handleReadExternalPermissionResult(grantResults: IntArray, showReadExternalRational: Boolean, source: Sources) {
        // Success needs exactly one result and it must be granted. An empty array, as returned for
        // an interrupted request, is treated as a denial.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImageFromSource(source)
        } else {
            // A true rationale means the system can still prompt later, so a plain error is
            // enough. A false one means further requests would not show a prompt, so the other
            // branch offers a way to the app settings.
            dialog = if (showReadExternalRational) { // If users nerver tick 'Don't ask me again', show popup
                TDialogFactoryCommon.showOneButtonErrorDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_FILE_ACCESS), CommonString.generalErrorPopupButtonText) {
                    dialog?.dismiss()
                }
            } else { // show popup which leeds user to go to settings and enable the permission
                // The positive button opens the app settings page, and the second lambda only
                // dismisses the dialog.
                TDialogFactoryCommon.showTwoButtonInfoDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_FILE_ACCESS), getCmsValueAsString(CMS_KEY_PERMISSION_GO_SETTINGS, PageManager.NativeGeneralPageManager), {
                    startActivity(TUtil.getSettingsIntent(this))
                }) {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun handleCameraPermissionResult(grantResults: IntArray, showCameraRational: Boolean) {
        // The same one-result rule as the storage handler, but success always opens the camera.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImageFromSource(Sources.CAMERA)
        } else {
            dialog = if (showCameraRational) { // If users nerver tick 'Don't ask me again', show popup
                TDialogFactoryCommon.showOneButtonErrorDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_CAMERA), CommonString.generalErrorPopupButtonText) {
                    dialog?.dismiss()
                }
            } else { // show popup which leeds user to go to settings and enable the permission
                TDialogFactoryCommon.showTwoButtonInfoDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_CAMERA), getCmsValueAsString(CMS_KEY_PERMISSION_GO_SETTINGS), {
                    startActivity(TUtil.getSettingsIntent(this))
                }, CommonString.generalErrorPopupButtonText) {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun handleCameraAndStoragePermissionResult(grantResults: IntArray, permissions: Array<out String>, showReadExternalRational: Boolean, showCameraRational: Boolean) {
        // Both keys start at 0, which equals PackageManager.PERMISSION_GRANTED, so a key missing
        // from the results counts as granted. On Android 13 and above the request carries
        // READ_MEDIA_IMAGES, so the READ_EXTERNAL_STORAGE entry keeps 0 and only the camera result
        // decides.
        val permissionResult = mapOf(
            android.Manifest.permission.CAMERA to 0, 
            android.Manifest.permission.READ_EXTERNAL_STORAGE to 0).toMutableMap()
        if (grantResults.isNotEmpty()) {
            // Results are matched to permissions by index. Extra entries such as
            // WRITE_EXTERNAL_STORAGE are stored but never checked. For example, permissions
            // [CAMERA, WRITE, READ] with grants [0, -1, 0] still open the camera.
            for (i in permissions.indices) {
                permissionResult[permissions[i]] = grantResults[i]
            }
            if (permissionResult[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED && permissionResult[android.Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromSource(Sources.CAMERA)
            } else {
                // If either permission can still be prompted for, a plain error is shown. The
                // settings dialog appears only when neither can.
                if (showReadExternalRational || showCameraRational) { // If users nerver tick 'Don't ask me again', show popup
                    dialog = TDialogFactoryCommon.showOneButtonErrorDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_GENERAL), CommonString.generalErrorPopupButtonText) {
                        dialog?.dismiss()
                    }
                } else { // show popup which leeds user to go to settings and enable camera & read external permissions
                    dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_GENERAL), getCmsValueAsString(CMS_KEY_PERMISSION_GO_SETTINGS), {
                        startActivity(TUtil.getSettingsIntent(this))
                    }, CommonString.generalErrorPopupButtonText) {
                        dialog?.dismiss()
                    }
                }
            }
        } else {
            // Empty results, as for an interrupted request, go through the same rationale choice
            // without opening anything.
            dialog = if (showReadExternalRational || showCameraRational) { // If users nerver tick 'Don't ask me again', show popup
                // Only the description is passed here, so title and button text fall back to the
                // dialog factory's defaults.
                TDialogFactoryCommon.showOneButtonErrorDialog(this, description = getCmsValueAsString(CMS_KEY_PERMISSION_GENERAL)) {
                    dialog?.dismiss()
                }
            } else { // show popup which leeds user to go to settings and enable camera & read external permissions
                TDialogFactoryCommon.showTwoButtonInfoDialog(this, CommonString.generalErrorPopupTitle, getCmsValueAsString(CMS_KEY_PERMISSION_GENERAL), getCmsValueAsString(CMS_KEY_PERMISSION_GO_SETTINGS), {
                    startActivity(TUtil.getSettingsIntent(this))
                }, CommonString.generalErrorPopupButtonText) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Each URI the picker emits is copied into a fresh temp file in the default temp directory,
     * and the resulting file is handed to onImagePicked. Errors anywhere in the chain are only
     * logged, so the user gets no feedback and the list stays unchanged.
     */
    private fun pickImageFromSource(source: Sources) {
        RxImagePickerFragment.with(supportFragmentManager)
            .requestImage(source)
            .flatMap { uri ->
                val tempfile=createTempFile()

                RxImageConverters.uriToFile(this, uri, tempfile)
            }
            .subscribe({ file ->
                onImagePicked(file)
            }, { error ->
                FCrashlytics.logIt(tag = "Error picking image", error.message.toString())
            })
    }

    /**
     * This method is triggered each time a new photo is selected from gallery
     * It adds new docuemnt to documents list setting document description
     * @param source - file to be added
     */
    private fun onImagePicked(source: Any) {
        // The picker delivers a File here, and its toString gives the path, which is used both for
        // encoding and as the document url.
        val encodedString = encodeToBase64(source.toString())
        // The document takes the description and name current at pick time, so changing them later
        // does not affect documents already added.
        val document=DocumentDTO().apply {
            description=demandDocDesc
            this.encodedString=encodedString
            this.name=demandDocName
            url = source.toString()
        }
        // The append comes first so the size written to the state and passed to docSizeChanged
        // includes the new document.
        documentsList.add(document)
        documentListSizeState.intValue=documentsList.size

        // user picked the photo, thus change document viewModel's uploaded flag to true
        val viewModel = DemandDocumentUploadedViewModel.create(this)
        viewModel.setDemandDocName(demandDocName)
        viewModel.setUploaded(true)
        // Called after the list and the state are updated, with the new count.
        docSizeChanged(documentsList.size)
    }

    /**
     * A no-op hook that subclasses override to react to the new document count.
     */
    open fun docSizeChanged(newSize: Int) {}

    /**
     * Returns the Base64 text of a compressed copy of the file at filePath. If compression fails,
     * the original file is encoded.
     */
    private fun encodeToBase64(filePath: String): String {
        // falls back to the original file when compression fails
        var file: File? = File(filePath)
        try{
            // Compressor writes a separate file named after the source with "_temp" appended. On
            // an exception, file still points to the original, so encoding goes on.
            file = Compressor(this).compressToFile(File(filePath),"${File(filePath).name}_temp")
        }catch (ex:Exception){
            FCrashlytics.logIt(tag = "Error compressing file",ex.message.toString())
        }
        // The whole file is read into memory before encoding.
        val bytes=file?.readBytes()
        // java.util.Base64 needs API 26 or higher. Older versions use android.util.Base64 with
        // DEFAULT, which inserts line breaks, so the encoded text differs in layout between
        // versions.
        val base64=if (AndroidUtils.isAtLeastOreo()){
            Base64.getEncoder().encodeToString(bytes)
        }else{
            android.util.Base64.encodeToString(bytes,android.util.Base64.DEFAULT)
        }
        return base64
    }

    companion object
}
