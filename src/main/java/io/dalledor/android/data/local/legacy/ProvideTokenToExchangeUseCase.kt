/*
 * Supplies the ordered list of asset codes that TokenExchangeComparator ranks against.
 */
package io.dalledor.android.data.local.legacy

interface ProvideTokenToExchangeUseCase {
    operator fun invoke(): List<String>
}
