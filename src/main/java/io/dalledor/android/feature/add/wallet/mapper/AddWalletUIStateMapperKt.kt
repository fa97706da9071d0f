/*
 * Holds a private limit of ten mnemonic accounts, visible only within this file.
 */
package io.dalledor.android.feature.add.wallet.mapper

private const val MNEMONIC_ACCOUNTS_LIMIT = 10
