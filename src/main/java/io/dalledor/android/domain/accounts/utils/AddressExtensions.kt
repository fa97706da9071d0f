/*
 * Adds a String check that is true only for the exact value all_wallets.
 */
package io.dalledor.android.domain.accounts.utils

fun String.isSummaryPortfolio(): Boolean = this == "all_wallets"
