/*
 * Hosts the mock screen: the activity inflates a view-binding layout and fills its compose view
 * with the Compose screen inside a Material theme, and ends itself when the screen asks to close.
 */
package com.sysabex.castlemock.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import com.sysabex.castlemock.databinding.ActivityMockBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MockActivity : Hilt_MockActivity() {

    private lateinit var binding: ActivityMockBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
           composeLayout.setContent {
               MaterialTheme {
                   // The close callback ends this activity through finish().
                   CastleMockScreen(
                       onCloseClick = { finish() }
                   )
               }
           }
        }
    }
}
