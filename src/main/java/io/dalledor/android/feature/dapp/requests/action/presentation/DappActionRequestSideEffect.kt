/*
 * Describes, as a sealed set of SideEffect types, each one-off action the dapp action request
 * presentation can emit, so a when over it can cover every case. Subclasses carrying data hold
 * only immutable vals.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import android.net.Uri
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.api.chain.ChainCode
import java.math.BigDecimal

sealed class DappActionRequestSideEffect : SideEffect {
    class OpenLink(val url: String) : DappActionRequestSideEffect()
    class TryOpenUri(val uri: Uri) : DappActionRequestSideEffect()
    class OpenBackToBrowserDialog(val title: String) : DappActionRequestSideEffect()
    /**
     * gasLimit and additionalEstimationFee may be null here, whereas ShowCustomGasPriceBottomSheet
     * requires a gasLimit.
     */
    class ShowNetworkFeeBottomSheet(
        val address: String,
        val chainCode: ChainCode,
        val gasLimit: Long?,
        val additionalEstimationFee: Long?,
        val encodedTransaction: String
    ) : DappActionRequestSideEffect()
    class ShowCustomGasPriceBottomSheet(
        val chainCode: ChainCode,
        val gasLimit: Long,
        val gasPriceEntity: GasPriceEntity,
        val encodedTransaction: String
    ) : DappActionRequestSideEffect()
    /**
     * customAllowanceWeiValue and assetAmountToSend are nullable, so a receiver must handle their
     * absence.
     */
    class ShowCustomAllowanceBottomSheet(
        val walletAddress: String,
        val allowanceTokenSpender: String,
        val customAllowanceWeiValue: BigDecimal?,
        val assetCode: String,
        val chainSlug: String,
        val assetAmountToSend: String?
    ) : DappActionRequestSideEffect()
    /**
     * These three carry no data, so each is a single shared object instance.
     */
    object Dismiss : DappActionRequestSideEffect()
    object ShowPincodeBottomSheet : DappActionRequestSideEffect()
    object ShowLedgerConnectingBottomSheet : DappActionRequestSideEffect()
}
