/*
 * Builds a FaceVerificationViewModel over a repository on the backend's hesabim service and the
 * activation content, with a liveness retry count of 1. Setup waits until the page title is loaded
 * before each test runs. The upload test sets a recording callback that always fails, so the error
 * and retry path of handleProcessRecordingCallback runs without a camera. The permission test
 * hands the view model a freshly created activity and checks the dialog data it builds.
 */
package com.sysabex.tourist

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.domain.repository.FaceVerificationRepository
import com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tourist's face check: its texts and try limit come from the activation page manager, and a
 * recording whose upload fails shows its error until the tries run out, when the in-store
 * activation takes over (the camera check itself needs the native face library, see README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristFaceCheckTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: FaceVerificationViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf("tourist.liveness.check.screen.title" to "Yüz doğrulama", "tourist.store.activation.title" to "Mağazada aktivasyon",
                "subscription.nfc.go.to.settings" to "Ayarlara git", "subscription.nfc.accept" to "Tamam"),
            mapOf("tourist.liveness.retry.count" to "1")
        )
        viewModel = FaceVerificationViewModel(
            FaceVerificationRepository(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService)),
            backend.pageManagerRepository,
            CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        )
        // Both tests read texts from the content, so setup returns only once the title shows that
        // the content is loaded.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.pageTitle == "Yüz doğrulama" }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun failedUploadsShowTheirErrorUntilTheTryLimitOpensTheInStoreActivation() {
        assertEquals("Mağazada aktivasyon", viewModel.uiState.value.inStoreActivationTitle)
        // The failure's message becomes the state's error, as the wait below checks.
        viewModel.setProcessRecordingCallback { Result.failure(Throwable("upload failed")) }

        // The file is only handed to the callback, which ignores it here, so it need not exist.
        viewModel.handleProcessRecordingCallback(File("liveness.mp4"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.error == "upload failed" && !viewModel.uiState.value.isLoading }
        // One failure against a limit of 1 leaves the error shown and the limit not yet reached.
        assertFalse(viewModel.uiState.value.isRetryLimitReached)

        viewModel.handleProcessRecordingCallback(File("liveness.mp4"))
        // The second failure reaches the limit, and no successful video is recorded.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isRetryLimitReached }
        assertTrue(viewModel.uiState.value.isRetryLimitReached)
        assertFalse(viewModel.uiState.value.processVideoSuccess)
    }

    @Test
    fun aCameraPermissionThatCanNoLongerBeAskedForOffersTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

        // The activity has never asked for the camera permission, and the view model answers this
        // denial with the settings button rather than a rationale.
        viewModel.handlePermissionDenial(activity, Manifest.permission.CAMERA)

        // The positive button text comes from the subscription.nfc.go.to.settings key in the
        // content.
        assertEquals("Ayarlara git", viewModel.uiState.value.permissionDialogData?.positiveButtonText)
        assertFalse(viewModel.uiState.value.showPermissionRationale)
    }
}
