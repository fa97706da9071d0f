package io.dalledor.android.feature.token.details.presentation.components

/**
 * Returns the offset unchanged, so the title's exit offset stays as given.
 */
internal object ToolbarTitleExitAnim : (Int) -> Int {

    override fun invoke(offset: Int): Int {
        return offset
    }

}
