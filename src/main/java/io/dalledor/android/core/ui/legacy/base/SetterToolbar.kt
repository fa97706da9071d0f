/*
 * Sets up a Toolbar with hamburger or up navigation, an optional title and an optional close-style
 * up button.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.appcompat.widget.Toolbar

interface SetterToolbar {
    fun setToolbar(
        toolbar: Toolbar,
        isHamburger: Boolean,
        title: String = "",
        isUpAsClose: Boolean = false

    )
}
