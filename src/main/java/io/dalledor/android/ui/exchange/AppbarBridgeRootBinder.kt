/*
 * Builds an AppbarBridgeBinding for a DialogFragment from the view whose id is passed in, resolved
 * through the view-binding delegate library's getRootView helper.
 */
package io.dalledor.android.ui.exchange

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.getRootView

import io.dalledor.android.databinding.AppbarBridgeBinding

class AppbarBridgeRootBinder(
    private val viewBindingRootId: Int,
) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // Any fragment that is not a DialogFragment fails this cast with a ClassCastException.
        return AppbarBridgeBinding.bind((fragment as DialogFragment).getRootView(viewBindingRootId))
    }
}
