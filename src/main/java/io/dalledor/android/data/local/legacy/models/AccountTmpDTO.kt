/*
 * Holder that ties an address to its optional portfolio and wallet provider. Its order defaults to
 * Int.MIN_VALUE, the smallest Int.
 */
package io.dalledor.android.data.local.legacy.models

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Portfolio

class AccountTmpDTO(
    val address: AddressName,
    val portfolio: Portfolio? = null,
    val order: Int = Int.MIN_VALUE,
    val isSelectedAccount: Boolean = false,
    val provider: MobileWalletProvider? = null
)
