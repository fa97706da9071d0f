/*
 * Pairs an account with its derivation path and an integer index, with no logic.
 */
package io.dalledor.android.domain.ledger.model

import io.dalledor.android.core.accounts.models.AccountEntity

class LedgerAddressEntity(
        val addressEntity: AccountEntity,
        val derivationPath: DerivationPath,
        val index: Int
)
