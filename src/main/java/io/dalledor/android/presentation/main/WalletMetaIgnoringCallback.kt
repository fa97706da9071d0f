/*
 * Receives wallet metadata and returns Unit without using it.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

private object WalletMetaIgnoringCallback : (WalletMetaData) -> Unit {
    override fun invoke(walletMetaData: WalletMetaData) = Unit
}
