/*
 * Renders one document message in a chat list and lets the user download and open its file. bind
 * sets the type icon and the title, and it routes both the refresh and the download button to
 * downloadOperation. That method checks the storage permission, switches the row into its progress
 * state and stores two result lambdas in fields before the system DownloadManager starts. A
 * broadcast receiver registered for each download later calls those lambdas, so the row reacts
 * through whichever lambdas were stored last. On success the finished file goes through
 * FileProvider to a chooser; on failure an error image shows for about three seconds before the
 * refresh button returns.
 */
package com.sysabex.cpandroidsdk.contents.document

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.voice.PermissionRequestCallback
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatDocumentLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.registerDownloadReceiver
import java.io.File
import java.net.URL
import java.util.Locale

class DocumentContentViewHolder(
    internal val binding: ChatDocumentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Gates only the final download call inside onPermissionGranted; when it is true the buttons
     * still switch to the progress state, but no request is enqueued.
     */
    var isDownloadStopped: Boolean = false
    /**
     * Set anew by each downloadOperation call and read only when a download completes, so an older
     * download that finishes later reports through the newest lambda. The shown code passes it
     * only true.
     */
    private var isFileDownload: ((flag: Boolean) -> Unit)? = null
    /**
     * Has the same lifetime as isFileDownload and is invoked with true by the receiver's failure
     * callback.
     */
    private var isDownloadError: ((Boolean) -> Unit)? = null

    internal fun bind(documentContent: DocumentContent, template: Template) {
        documentIconOperations(documentContent)
        binding.documentTextTitle.text = documentContent.documentDataModel.title
        binding.documentRefreshButton.setOnClickListener {
            downloadOperation(documentContent)
        }
        binding.documentDownloadButton.setOnClickListener {
            downloadOperation(documentContent)
        }
        // Loads the download icon from the template's URL, which may be null, with
        // R.drawable.ic_download passed as the local drawable.
        binding.documentDownloadButton.loadWithCallback(
            binding.root.context,
            template.document?.downloadIconUrl,
            R.drawable.ic_download
        )
    }

    private fun documentIconOperations(documentContent: DocumentContent) {
        val docType = documentContent.documentDataModel.type
        // Matching is exact and case-sensitive, so "PDF" or "Docx" gets the generic icon, as does
        // any unlisted value.
        when (docType) {
            "pdf" -> binding.documentIconImage.setImageResource(R.drawable.ic_pdf_icon)
            "doc", "docx" -> binding.documentIconImage.setImageResource(R.drawable.ic_word_icon)
            "ppt", "pptx" -> binding.documentIconImage.setImageResource(R.drawable.ic_power_point_icon)
            "xls", "xlsx" -> binding.documentIconImage.setImageResource(R.drawable.ic_excel_icon)
            else -> {
                binding.documentIconImage.setImageResource(R.drawable.ic_generic_icon)
            }
        }
    }

    private fun downloadOperation(documentContent: DocumentContent) {
        val downloadFileModel = documentContent.documentDataModel
        val downloadFileUrl = downloadFileModel.url
        // Parsed before the permission check, so a malformed URL throws here on click even when no
        // download would start.
        val fileName = getFileNameFromUrl(downloadFileUrl)

        downloadFileWithPermissionCheck(object : PermissionRequestCallback {
            override fun onPermissionGranted() {
                // When the model disallows downloading, a granted permission does nothing and the
                // row keeps its current state.
                if (downloadFileModel.fileCanDownload) {
                    binding.documentDownloadButton.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE

                    // Only the true branch is reached by the shown callers; it returns the row to
                    // its idle look with the download button visible.
                    isFileDownload = { downloadResult ->
                        if (!downloadResult) {
                            binding.documentRefreshButton.visibility = View.INVISIBLE
                        } else {
                            binding.errorImage.visibility = View.INVISIBLE
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.documentDownloadButton.visibility = View.VISIBLE
                            binding.documentRefreshButton.visibility = View.INVISIBLE
                        }
                    }

                    isDownloadError = { downloadErrorResult ->
                        if (downloadErrorResult) {
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.documentDownloadButton.isClickable = false
                            binding.documentRefreshButton.isClickable = false
                            // CountDownTimer fires onTick at the start and about once a second, so
                            // the error image is set visible again and again for three seconds.
                            // Then onFinish hides it and brings back a clickable refresh button.
                            object : CountDownTimer(3000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.errorImage.visibility = View.VISIBLE
                                }

                                override fun onFinish() {
                                    binding.errorImage.visibility = View.INVISIBLE
                                    binding.documentRefreshButton.visibility = View.VISIBLE
                                    binding.documentRefreshButton.isClickable = true
                                }
                            }.start()
                        }
                        binding.documentDownloadButton.visibility = View.VISIBLE
                        binding.verticalLine.visibility = View.VISIBLE
                    }
                    if (!isDownloadStopped) {
                        val context = binding.root.context
                        downloadAndOpenFile(context, downloadFileUrl, fileName)
                    }
                }
            }
            override fun onPermissionDenied(shouldRequest: Boolean) {
                // Only the rationale case in downloadFileWithPermissionCheck passes true, which
                // brings up the settings snackbar.
                if (shouldRequest) {
                    showPermissionSnackBar(
                        binding.root,
                        binding.root.context.getString(R.string.gerekli_izin_verilmedi),
                        binding.root.context.getString(R.string.izin_vermek_icin_tikla)
                    )
                }
            }
        })
    }

    private fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestWriteExternalStoragePermission(context: Context, requestCode: Int) {
        // Non-Activity contexts are ignored, so no dialog appears and no callback follows.
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    private fun downloadFileWithPermissionCheck(callback: PermissionRequestCallback) {
        // From API 29 the callback fires at once without asking; below that, the runtime
        // permission decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10 üstünde write_external permission yok o yüzden
            callback.onPermissionGranted()
        } else {
            val context = binding.root.context
            // If the permission is missing and the view's context is not an Activity, neither
            // callback is called. The system dialog with request code 1001 sends its result to the
            // activity's onRequestPermissionsResult, and nothing in this class resumes the
            // download.
            if (hasWriteExternalStoragePermission(context)) {
                // İzin var, dosyayı indir
                callback.onPermissionGranted()
            } else {
                // İzin yok, izin iste
                if (binding.root.context is Activity) {
                    // İzin gösterilecek mi, binding.root.context bir aktivite değilse ActivityCompat.shouldShowRequestPermissionRationale çağrısı hata verebilir.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (binding.root.context as Activity),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // Kullanıcı daha önce izin isteğini reddettiği için, snackbar'ı göster
                        callback.onPermissionDenied(true) // Kullanıcıya gösterime izin versin mi
                    } else {
                        // İzin ilk defa isteniyorsa, izni iste
                        requestWriteExternalStoragePermission(
                            binding.root.context,
                            1001
                        )
                    }
                }
            }
        }
    }

    private fun showPermissionSnackBar(view: View, message: String, actionText: String) {
        // Indefinite length keeps the message up until the user acts or dismisses it; the action
        // opens this app's details page in system settings.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionText) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a package URI from the app's own package name, which the details-settings
            // action uses to pick the app.
            val uri = Uri.fromParts("package", view.context.packageName, null)
            intent.data = uri
            ContextCompat.startActivity(view.context, intent, null)
        }
        snackbar.show()
    }

    fun downloadAndOpenFile(context: Context, url: String, fileName: String) {
        val appContext = context.applicationContext
        // The receiver is registered before the request is enqueued, so a completion that arrives
        // immediately is not missed; it is registered on the application context so it outlives
        // this view's context. It handles only the id that enqueue returns below.
        var downloadId = -1L
        registerDownloadReceiver(appContext, { downloadId }, { filePath ->
            isFileDownload?.invoke(true)
            // Parses the receiver's path string as a URI and keeps its path, and the !! throws if
            // that URI has no path. The file opens with the original context rather than the
            // application context.
            openFile(context, File(Uri.parse(filePath).path!!))
        }, {
            isDownloadError?.invoke(true)
        })
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(fileName)
            // Saves into the public Downloads folder under the name taken from the URL, so
            // handling of a name that already exists is left to DownloadManager.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val downloadManager = ContextCompat.getSystemService(appContext, DownloadManager::class.java)
        // If the service is unavailable, the id stays -1, and that is the value the receiver's id
        // supplier then reads.
        downloadId = downloadManager?.enqueue(request) ?: -1L
    }

    private fun getFileNameFromUrl(urlString: String): String {
        val url = URL(urlString)
        val path = url.path
        return path.substring(path.lastIndexOf('/') + 1)
    }

    private fun openFile(context: Context, file: File) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared with paths that cover the downloaded file, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        val fileExtension = file.extension.lowercase(Locale.ROOT)
        // Maps only seven PDF and Office extensions; anything else gets the wildcard application
        // type, and the chooser lists whatever apps accept it.
        val mimeType = when (fileExtension) {
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "ppt" -> "application/vnd.ms-powerpoint"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            else -> "application/*"
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // NEW_TASK lets startActivity work from a non-Activity context, and the read grant lets
        // the chosen app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

        val chooser = Intent.createChooser(intent, "Dosyayı açmak için bir uygulama seçin")

        // When no app can handle the chooser, a short toast is shown instead of the exception
        // propagating.
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Dosya açılamadı.", Toast.LENGTH_SHORT).show()
        }
    }

}
