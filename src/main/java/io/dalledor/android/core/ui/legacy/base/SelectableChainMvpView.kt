/*
 * A view that shows the selected chain by its name and icon URL.
 */
package io.dalledor.android.core.ui.legacy.base

interface SelectableChainMvpView {
    fun updateChain(name: String, iconURL: String)
}
