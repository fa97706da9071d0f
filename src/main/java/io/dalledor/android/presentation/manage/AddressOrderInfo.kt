/*
 * Pairs two ordered lists of address strings, one for summary and one for watch addresses.
 */
package io.dalledor.android.presentation.manage

internal data class AddressOrderInfo(
    val summaryAddressList: List<String>,
    val watchAddressList: List<String>
)
