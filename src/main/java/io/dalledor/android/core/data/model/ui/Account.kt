/*
 * UI model of one account that wraps its AddressName with optional portfolio, wallet provider,
 * value and holdings data, each null by default.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.model.TokenHoldingsEntity

class Account(
    val addressName: AddressName,
    val portfolio: Portfolio? = null,
    val order: Int = Int.MIN_VALUE,
    val isSelectedAccount: Boolean = false,
    val provider: MobileWalletProvider? = null,
    val valueEntity: PortfolioValueEntity? = null,
    val tokenHoldingsEntity: TokenHoldingsEntity? = null
) {
    /**
     * Read from addressName on each access, so it always matches the wrapped AddressName.
     */
    val publicAddress get() = addressName.address
}
