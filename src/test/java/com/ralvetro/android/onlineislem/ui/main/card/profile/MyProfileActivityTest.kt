/*
 * Drives the profile screen under Robolectric, with its two view models swapped in through
 * reflection before the activity is created. setUp points the application singleton at the test
 * backend. profileScreen builds the activity, marks its Hilt base as already injected, and hands
 * it both view models. The test and the screen share one PhotoOptionViewModel, so picking an
 * option on it starts the screen's permission flow. The test then answers that permission request
 * by hand and checks which activity was started.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRemoteDataSource
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRepository
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.model.ProfilePhotoOption
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.ChatbotHandler
import com.sysabex.base.HesabimApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile screen's photo choices: the permissions each one asks for, and the camera or gallery
 * it opens once they are granted. The screen is created with its view models over the test server
 * in place of Hilt's (its injection needs the app's encrypted database).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MyProfileActivityTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // attachBaseContext is protected on ContextWrapper, so reflection gives the hand-made
        // application the backend's context without the framework creating it.
        HesabimApplication.instance = HesabimApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, backend.context)
            // prefs and cmsHelper come from the backend, so the screen reads the stores the
            // backend serves.
            it.prefs = backend.prefs
            it.cmsHelper = backend.cmsHelper
        }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * A `by viewModels()` property keeps its delegate in a field named after the property plus
     * "$delegate". That field is replaced with a ViewModelLazy whose factory returns the given
     * instance. Each call makes a new empty ViewModelStore, so the factory runs on first access
     * and that instance is the one used.
     */
    private inline fun <reified T : ViewModel> MyProfileActivity.give(field: String, viewModel: T) =
        MyProfileActivity::class.java.getDeclaredField("$field\$delegate").apply { isAccessible = true }
            .set(this, ViewModelLazy(T::class, { ViewModelStore() }, { viewModelFactory { initializer { viewModel } } }))

    private fun profileScreen(photoOptions: PhotoOptionViewModel): MyProfileActivity {
        val controller = Robolectric.buildActivity(MyProfileActivity::class.java)
        val screen = controller.get()
        // Hilt's generated base injects only while `injected` is false, so setting it to true
        // stops Hilt from overwriting the fields set below.
        Hilt_MyProfileActivity::class.java.getDeclaredField("injected").apply { isAccessible = true }.set(screen, true)
        // chatbotHandler is filled here with a Mockito mock, since injection is skipped.
        screen.chatbotHandler = Mockito.mock(ChatbotHandler::class.java)
        screen.give(
            "viewModel",
            ProfilePhotoViewModel(ProfilePhotoRepository(ProfilePhotoRemoteDataSource(backend.hesabimService)), backend.prefs, backend.cmsHelper)
        )
        screen.give("photoOptionViewModel", photoOptions)
        // The delegates are replaced before create(), so any view model access during creation
        // already finds the test's instances.
        return controller.create().start().get()
    }

    @Test
    fun takingAPhotoWithOnlyTheCameraGrantedOpensTheCameraOnceImageReadingIsGranted() {
        val photoOptions = PhotoOptionViewModel()
        val screen = profileScreen(photoOptions)
        // Only CAMERA is granted, which leaves image reading as the one permission still missing.
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)

        photoOptions.setPhotoOption(ProfilePhotoOption.TAKE_PHOTO)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        // Robolectric gives no permission answer by itself. The test calls
        // onRequestPermissionsResult with the recorded request code and one GRANTED result for the
        // single permission asked.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The camera intent is started for a result, so it is read from
        // nextStartedActivityForResult.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).nextStartedActivityForResult.intent.action)
    }
}
