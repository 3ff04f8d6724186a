/*
 * Activity that sets a Compose tree as its content, opening on the component guide's first screen.
 */
package com.sysabex.preview.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ComponentPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Passing finish lets that screen close this activity.
            ComponentGuideFirstScreen(closeTheActivity = { finish() })
        }
    }
}
