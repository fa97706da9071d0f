/*
 * Hosts the Compose components demo screen inside a classic Fragment: onCreateView returns a
 * ComposeView whose content is ComposeComponentsScreen wrapped in DalledorTheme and filling the
 * whole view. Callers create it through newInstance, which takes no arguments.
 */
package io.dalledor.android.ui.settings.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.demo.ComposeComponentsScreen

class ComposeComponentsDemoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built from requireContext, so this must run only while the fragment
        // is attached to a host.
        return ComposeView(requireContext()).apply {
            setContent {
                DalledorTheme {
                    ComposeComponentsScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(): ComposeComponentsDemoFragment {
            return ComposeComponentsDemoFragment()
        }
    }
}
