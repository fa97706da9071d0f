/*
 * Ties a container id and name to its accounts, with a mutable default flag.
 */
package io.dalledor.android.domain.wallet.management.models

import io.dalledor.android.core.data.realm.model.AddressName

data class MnemonicWallet(
    val walletContainerId: String,
    val name: String,
    val accounts: List<AddressName>,
    var isDefault: Boolean = false
)
