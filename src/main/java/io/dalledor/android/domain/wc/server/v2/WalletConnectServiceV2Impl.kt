package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.wc.Namespace

fun Wallet.Model.SessionAuthenticate.toPayloadAuthRequestParams(
    walletSupportedChains: List<ChainInfo>
) = WalletKit.generateAuthPayloadParams(
    payloadParams,
    walletSupportedChains.filter {
        it.chainCode.caip.isNotBlank() && payloadParams.chains.contains(
            it.chainCode.caip
        )
    }.map { it.chainCode.caip },
    Namespace.eip155.defaultMethods
)
