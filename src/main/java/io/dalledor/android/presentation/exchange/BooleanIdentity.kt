/*
 * Returns its Boolean argument unchanged, for use as a pass-through predicate.
 */
package io.dalledor.android.presentation.exchange

internal object BooleanIdentity : (Boolean) -> Boolean {

    override fun invoke(
        it: Boolean,
    ): Boolean {
        return it
    }
}
