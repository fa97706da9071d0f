/*
 * Holds one account together with a flag telling whether that account qualifies for rewards.
 */
package io.dalledor.android.feature.wallet.selection.model

import io.dalledor.android.core.data.model.ui.Account

public class WalletSelectionAccount(
    public val account: Account,
    public val isEligibleForRewards: Boolean,
)
