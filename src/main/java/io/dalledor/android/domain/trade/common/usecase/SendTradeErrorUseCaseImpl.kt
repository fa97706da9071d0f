/*
 * Reports a trade error to analytics under the fixed key "client_error". The event carries the
 * error type, the address string and the address's analytic name provider.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ExchangeErrorInformation
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import javax.inject.Inject

internal class SendTradeErrorUseCaseImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : TradeUseCases.SendTradeErrorUseCase {
    override fun invoke(
        address: AddressName?,
        type: String,
    ) {
        // A null address gives an empty name provider and an empty address string, so the event is
        // still sent.
        val analyticNameProvider = address?.getAnalyticNameProvider().orEmpty()
        val addressInfo = ExchangeErrorInformation(type, address?.address ?: "", analyticNameProvider)
        analyticsManager.trackExchangeErrorEvent(
            key = "client_error",
            analyticsInformation = addressInfo.toHashMap(),
        )
    }
}
