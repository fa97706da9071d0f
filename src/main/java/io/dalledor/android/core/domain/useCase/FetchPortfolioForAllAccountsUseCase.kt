/*
 * Contract for requesting portfolio data for all accounts, tagged with a request meta.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.api.socket.RequestMeta

interface FetchPortfolioForAllAccountsUseCase {
    operator fun invoke(meta: RequestMeta)
}
