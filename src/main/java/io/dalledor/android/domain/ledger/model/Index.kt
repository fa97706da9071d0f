/*
 * One path component. Hardened is the default, so Index(44) prints 44' while Index(0, false)
 * prints 0.
 */
package io.dalledor.android.domain.ledger.model

data class Index(val value: Int, val hardened: Boolean = true) {
    override fun toString() = if (hardened) "$value'" else "$value"
}
