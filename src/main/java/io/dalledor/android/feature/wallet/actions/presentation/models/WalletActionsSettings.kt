/*
 * Parcelable flags that hide the swap, buy, send, bridge, receive and connect buttons, plus an
 * optional wallet address. By default every button shows and the address is null.
 */
package io.dalledor.android.feature.wallet.actions.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletActionsSettings(
    val hideSwapButton: Boolean = false,
    val hideBuyButton: Boolean = false,
    val hideSendButton: Boolean = false,
    val hideBridgeButton: Boolean = false,
    val hideReceiveButton: Boolean = false,
    val hideConnectButton: Boolean = false,
    val walletAddress: String? = null,
) : Parcelable
