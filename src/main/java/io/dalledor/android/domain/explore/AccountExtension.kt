/*
 * Decides whether an address may be sent to explore requests: an address qualifies only if
 * AddressUtil treats it as an Ethereum address.
 */
package io.dalledor.android.domain.explore

import io.dalledor.android.core.accounts.models.AddressUtil

internal fun String.isEligibleForExplore(): Boolean {
    return with(AddressUtil) { this@isEligibleForExplore.isEthereumAddress() }
}
