/*
 * Sends one "Asset" opened-screen analytics event once the asset's full info is available, and
 * starts a fetch first when the repository holds none. The event is driven by the repository's
 * observable rather than the cached read, so it can still fire when fetched info arrives later.
 * The returned Disposable lets the caller cancel the wait before anything is tracked.
 */
package io.dalledor.android.domain.tokens.useCases

import com.gojuno.koptional.Optional
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

class TrackTokenDetailsScreenUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository,
    private val analyticsManager: AnalyticsManager,
) : TokensUseCases.TrackTokenDetailsScreenUseCase {

    override fun invoke(
        assetCode: String,
        address: String,
        previousScreen: String?
    ): Disposable {
        // Only a null cached read starts a fetch, so info that is already held is not requested
        // again.
        if (interactiveRepository.getAssetFullInfo(assetCode) == null) {
            interactiveRepository.fetchAssetFullInfo(assetCode)
        }
        // Null or empty emissions are dropped, and take(1) completes after the first real value,
        // so each call tracks at most one event.
        return interactiveRepository.observeAssetFullInfo(assetCode)
            .observeOn(Schedulers.io())
            .filter { it?.toNullable() != null }
            .take(1)
            .subscribe { optional: Optional<out AssetInfo>? ->
                val assetInfo = optional?.toNullable() ?: return@subscribe
                analyticsManager.trackOpenedScreen(
                    "Asset",
                    previousScreen,
                    buildMap {
                        // Name and symbol fall back to empty strings, while the fdv and market-cap
                        // keys are left out entirely when their values are absent.
                        put("asset_name", assetInfo.asset?.name ?: "")
                        put("asset_symbol", assetInfo.asset?.symbol ?: "")
                        put("wallet_address", address)
                        assetInfo.additionalAssetInfo?.fullyDilutedValuation?.let {
                            put("asset_fdv", it.toDouble())
                        }
                        assetInfo.marketCap?.let {
                            put("asset_market_cap", it.toDouble())
                        }
                    }
                )
            }
    }
}
