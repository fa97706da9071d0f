/*
 * Holds one composable lambda that draws WalletBannerItem from resource ids only, with a
 * create-wallet click handler that does nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.WalletBannerUIItem

internal val walletBannerItemLambda = 
            @Composable
            {
                WalletBannerItem(
                    walletBannerUIItem = WalletBannerUIItem(
                        imageRes = R.drawable.ic_watchlist_wallets_banner,
                        titleRes = R.string.watch_an_address,
                        descriptionRes = R.string.add_view_only_address,
                        actionRes = R.string.add,
                    ),
                    onCreateWalletClick = { }
                )
            }
