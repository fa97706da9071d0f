package io.dalledor.android.presentation.exchange

/**
 * Returns its argument unchanged, for use where a Boolean mapper is required.
 */
internal object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
