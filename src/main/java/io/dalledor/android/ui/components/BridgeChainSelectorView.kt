package io.dalledor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dalledor.android.databinding.ViewBridgeChainSelectorBinding

/**
 * The bridge screen's chain row (icon, chain name, chevron); the screen binds the inner layout
 * itself and listens for taps on this view.
 */
class BridgeChainSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        ViewBridgeChainSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
