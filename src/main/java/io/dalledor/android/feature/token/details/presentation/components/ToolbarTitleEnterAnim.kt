package io.dalledor.android.feature.token.details.presentation.components

/**
 * Returns the offset unchanged, so the title's enter offset stays as given.
 */
internal object ToolbarTitleEnterAnim : (Int) -> Int {

    override fun invoke(offset: Int): Int {
        return offset
    }

}
