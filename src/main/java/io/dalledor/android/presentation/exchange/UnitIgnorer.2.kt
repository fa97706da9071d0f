package io.dalledor.android.presentation.exchange

/**
 * Discards its argument and returns Unit, for use where a Unit mapper is required.
 */
internal object UnitIgnorer : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
