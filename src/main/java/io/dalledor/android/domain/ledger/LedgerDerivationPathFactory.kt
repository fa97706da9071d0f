/*
 * Extension functions on DerivationPathFactory that build Ethereum derivation paths for three
 * Ledger layouts. ledgerLive delegates to DerivationPathFactory.fromAccount. bip44 and legacy list
 * their indices explicitly and set indexCount from the matching LedgerDerivationPathOption.
 */
package io.dalledor.android.domain.ledger

import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.android.domain.ledger.model.DerivationPathFactory
import io.dalledor.android.domain.ledger.model.Index
import io.dalledor.wallet.core.extensions.ethereumCoinType
import io.dalledor.wallet.core.extensions.purposeBIP44

fun DerivationPathFactory.ledgerLive(accountIndex: Int): DerivationPath {
    return DerivationPathFactory.fromAccount(accountIndex)
}

/**
 * For index 3 this gives purpose'/coin'/0'/0/3, which is five indices and matches LEDGER_BIP44's
 * indexCount of 5. Only the last two levels are unhardened.
 */
fun DerivationPathFactory.bip44(index: Int): DerivationPath {
    return DerivationPath(
        indices =
            listOf(
                Index(value = purposeBIP44, hardened = true),
                Index(value = ethereumCoinType, hardened = true),
                Index(value = 0, hardened = true),
                Index(value = 0, hardened = false),
                Index(value = index, hardened = false),
            ),
        indexCount = LedgerDerivationPathOption.LEDGER_BIP44.indexCount,
    )
}

/**
 * This is the same as bip44 but without the unhardened 0. For index 3 it gives
 * purpose'/coin'/0'/3, which is four indices and matches LEDGER_LEGACY's indexCount of 4.
 */
fun DerivationPathFactory.legacy(index: Int): DerivationPath {
    return DerivationPath(
        indices =
            listOf(
                Index(value = purposeBIP44, hardened = true),
                Index(value = ethereumCoinType, hardened = true),
                Index(value = 0, hardened = true),
                Index(value = index, hardened = false),
            ),
        indexCount = LedgerDerivationPathOption.LEDGER_LEGACY.indexCount,
    )
}
