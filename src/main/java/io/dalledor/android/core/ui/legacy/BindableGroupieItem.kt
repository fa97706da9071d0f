/*
 * Lets subclasses supply a view-binding factory function, which is used whenever Groupie's
 * BindableItem needs a binding for a view.
 */
package io.dalledor.android.core.ui.legacy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

abstract class BindableGroupieItem<VB : ViewBinding> : BindableItem<VB>() {
    abstract val bindingFactory: (View) -> VB

    override fun initializeViewBinding(view: View): VB = bindingFactory(view)
}
