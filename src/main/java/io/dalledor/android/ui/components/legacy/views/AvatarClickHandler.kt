/*
 * Receives avatar clicks, along with the view's mode, shown address and result flag.
 */
package io.dalledor.android.ui.components.legacy.views

interface AvatarClickHandler {
    fun onClick(mode: AvatarClickableView.MODE, selectedAddress: String? = null, returnResult: Boolean = false)
}
