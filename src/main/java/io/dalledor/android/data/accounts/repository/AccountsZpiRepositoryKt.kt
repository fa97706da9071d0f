/*
 * Holds the error marker matched in responses and the all-wallets storage key.
 */
package io.dalledor.android.data.accounts.repository

const val NOT_TRACKABLE_ADDRESS_ERROR = "NotTrackableAddressError"

const val PORTFOLIO = "all_wallets"
