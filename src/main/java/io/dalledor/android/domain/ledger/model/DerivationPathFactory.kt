package io.dalledor.android.domain.ledger.model

import io.dalledor.wallet.core.exceptions.WalletException
import io.dalledor.wallet.core.extensions.ethereumCoinType
import io.dalledor.wallet.core.extensions.purposeBIP44

/**
 * Builds DerivationPath values and loads the TrustWalletCore native library once, when the object
 * is first used. fromAccount fixes purpose and coin type and sets change and address to 0.
 * fromString turns parse failures into a wallet exception.
 */
object DerivationPathFactory {

    init {
        System.loadLibrary("TrustWalletCore")
    }

    /**
     * For account index 2 this prints as m/<purpose>'/<coinType>'/2'/0/0.
     */
    fun fromAccount(accountIndex: Int) = DerivationPath(
            indices = listOf(
                    Index(purposeBIP44, true),
                    Index(ethereumCoinType, true),
                    Index(accountIndex, true),
                    Index(0, false),
                    Index(0, false)
            )
    )

    fun fromString(pathString: String): DerivationPath =
            try {
                // NumberFormatException and IllegalArgumentException from the constructor are both
                // RuntimeExceptions, so both become InvalidDerivationPathException.
                DerivationPath(pathString)
            } catch (exc: RuntimeException) {
                throw WalletException.InvalidDerivationPathException()
            }
}
