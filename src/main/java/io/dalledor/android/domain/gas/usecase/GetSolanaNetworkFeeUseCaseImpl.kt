/*
 * Builds a Solana network fee for an address by pairing the address's native pay asset with a fee
 * in SOL. The caller's fee is used when given. Otherwise, if a transaction is present, the fee is
 * fetched through the lazily created fetch use case. The first asset emission and the fee are
 * combined into a SolanaNetworkFee, which also carries the chain code and the value.
 */
package io.dalledor.android.domain.gas.usecase

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import dagger.Lazy

import io.reactivex.Single
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.gas.models.SolanaNetworkFee

import java.math.BigDecimal

import javax.inject.Inject

class GetSolanaNetworkFeeUseCaseImpl @Inject constructor(
    private val observeNativePayAsset: ObserveAddressNativeAssetUseCase,
    private val fetchSolanaFeeUseCase: Lazy<GasUseCases.FetchSolanaFeeUseCase>
) : GasUseCases.GetSolanaNetworkFeeUseCase {

    override fun invoke(
        chain: ChainInfo,
        address: String,
        feeSol: Double?,
        valueSol: BigDecimal,
        transaction: String
    ): Single<NetworkFeeData> {
        // The fee is fetched only when feeSol is null and the transaction is non-empty. A null fee
        // with an empty transaction falls to the else branch, so the result keeps feeSol null.
        val feeEstimated: Single<Optional<Double>> = if (feeSol == null && transaction.isNotEmpty()
        ) {
            //fee is unknown at this point
            fetchSolanaFeeUseCase.get()(chain.chainCode,transaction)
                .map { fee -> fee.toOptional() }
        } else {
            // The nullable fee is wrapped in an Optional because an RxJava 2 Single cannot emit
            // null.
            Single.just(feeSol.toOptional())
        }

        // firstOrError takes one asset, and an empty asset stream becomes an error. feeEstimated
        // is subscribed only after that asset arrives.
        return observeNativePayAsset(chain, address)
            .firstOrError()
            .flatMap { payAsset ->
                feeEstimated
                    .map { feeEntity -> payAsset to feeEntity.toNullable() }
            }.map { (payAsset, fee) ->
                SolanaNetworkFee(
                    nativePayAsset = payAsset,
                    feeSol = fee,
                    chainCode = chain.chainCode,
                    value = valueSol
                )
            }
    }

}
