/*
 * Accepts a Unit and returns Unit, discarding the input entirely.
 */
package io.dalledor.android.presentation.exchange

internal object UnitIgnorer : (Unit) -> Unit {

    override fun invoke(unit: Unit) = Unit
}
