/*
 * Binds FragmentBridgeBinding to the fragment's whole root view, unlike the id-based binders
 * beside it.
 */
package io.dalledor.android.ui.exchange

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import io.dalledor.android.databinding.FragmentBridgeBinding

class FragmentBridgeBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws unless onCreateView has returned a view that is still alive.
        return FragmentBridgeBinding.bind(fragment.requireView())
    }
}
