package io.dalledor.android.core.ui.base

/** A parent screen told when a bottom sheet it opened is dismissed. */
interface DismissListener {
    fun invoke()
}
