/*
 * Declares string keys that are private to this file.
 */
package io.dalledor.android.feature.browser.explore.presentation

private const val WALLET_ADDRESS = "wallet_address"

private const val TAB_SESSION_ID = "tab_session_id"
