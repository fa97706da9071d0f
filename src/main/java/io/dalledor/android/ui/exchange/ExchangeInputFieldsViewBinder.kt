/*
 * Builds a LayoutExchangeInputFieldsBinding from the child view with the given id inside the
 * fragment's own view.
 */
package io.dalledor.android.ui.exchange

import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import io.dalledor.android.databinding.LayoutExchangeInputFieldsBinding

class ExchangeInputFieldsViewBinder(
    private val viewBindingRootId: Int,
) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // Throws if called before the view exists or after it is destroyed, or if the id is not
        // found.
        return LayoutExchangeInputFieldsBinding.bind(
            ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId),
        )
    }
}
