/*
 * Builds the identity info view model over the digital subscription repository, a penna repository
 * and the backend's page manager repository. Each test puts a scanned card into its regulaResult
 * LiveData before calling sendIdentityInformation, because the view model reads the scan when the
 * send starts. The first test checks the multipart body for both image parts, the ID number and a
 * validation code it recomputes itself. The second test leaves out the portrait and checks that
 * nothing is posted and that loading ends.
 */
package com.sysabex.acquisition.digital_subscription

import android.graphics.Bitmap
import android.util.Base64
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.sysabex.regula.models.RegulaResult
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The identity step of a new line: what the document reader gave (the card's images and number)
 * goes to the backend on 127.0.0.1 as a multipart upload with its validation code. (Without the
 * reader's licence, `com.sysabex.regula` ends in its initialization error and gives no result; see
 * RegulaManagerTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionIdentityTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: DigitalSubscriptionIdentityInfoViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        viewModel = DigitalSubscriptionIdentityInfoViewModel(
            DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService)),
            PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)),
            backend.pageManagerRepository
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theReadCardIsUploadedWithItsValidationCode() {
        backend.server.reply("/sendIdentityInformation.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true}}}""")
        // A 4x3 bitmap is enough, because only part names and text fields are checked, not image
        // content.
        val image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        viewModel.regulaResult.value = RegulaResult(
            tckn = "10000000146", combinedImageDocument = image, imagePortrait = image, identityType = IdentityType.values().first()
        )

        // Both salt and activationType feed the validation code that is recomputed below.
        viewModel.sendIdentityInformation(salt = "tuz", activationType = 2)
        // Loading going false marks the end of the send; the list of seen paths is handed to
        // waitUntil as well.
        backend.waitUntil({ backend.server.seen.map { it.path } }) { viewModel.getShowLoadingLiveData().value == false }

        // single also asserts that exactly one upload was made.
        val upload = backend.server.seen.single { it.path.endsWith("sendIdentityInformation.json") }.body
        val type = IdentityType.values().first()
        // The expected code is the SHA-256 of the ID number, the type's string form, the
        // activation type and the salt joined in that order, so "10000000146" + type + "2" +
        // "tuz", Base64-encoded without line breaks. Changing the order or the encoding in the
        // view model breaks this match.
        val code = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest("10000000146${type}2tuz".toByteArray()), Base64.NO_WRAP
        )
        assertTrue(upload, upload.contains("name=\"identityFrontBackFace\""))
        assertTrue(upload, upload.contains("name=\"documentFace\""))
        assertTrue(upload, upload.contains("10000000146"))
        assertTrue(upload, upload.contains(code))
        assertEquals(false, viewModel.getShowLoadingLiveData().value)
    }

    @Test
    fun aScanWithoutThePortraitSendsNothingAndEndsTheLoading() {
        val image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        // imagePortrait is left out here, so the RegulaResult constructor must default it.
        viewModel.regulaResult.value = RegulaResult(
            tckn = "10000000146", combinedImageDocument = image, identityType = IdentityType.values().first()
        )

        viewModel.sendIdentityInformation(salt = "tuz", activationType = 2)
        // There is no request to wait for, so the test only lets pending work settle.
        backend.settle()

        assertEquals(false, viewModel.getShowLoadingLiveData().value)
        // Loading must still end even though no upload was made.
        assertTrue(backend.server.seen.none { it.path.endsWith("sendIdentityInformation.json") })
    }
}
