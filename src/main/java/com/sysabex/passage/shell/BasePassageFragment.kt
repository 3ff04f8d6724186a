/*
 * Hosts a Compose navigation graph inside a Fragment. onCreateView returns a ComposeView whose
 * content creates a nav controller, wraps everything in PassageTheme and a full-size Surface, and
 * passes the controller to the subclass's CreateNavGraph. Subclasses only build the graph; URL
 * strings they send to the navigation callback are handed to redirectDeeplink.
 */
package com.sysabex.passage.shell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.core.deeplink.redirectDeeplink

abstract class BasePassageFragment : Fragment() {

    /**
     * Implementations call onNavigate with a URL to leave the graph through the deeplink redirect.
     */
    @Composable
    abstract fun CreateNavGraph(navController: NavHostController, onNavigate: (String) -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // rememberNavController keeps the same controller across recompositions, so graph
            // state survives redraws.
            val navController = rememberNavController()
            PassageTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(rememberViewInteropNestedScrollConnection()),
                ) {
                    // requireContext is evaluated when the callback fires, so a call after the
                    // fragment detaches throws IllegalStateException.
                    CreateNavGraph(navController) { url -> requireContext().redirectDeeplink(url) }
                }
            }
        }
    }
}
