/*
 * A stateless object that packs four values into one Quadruple and can be passed wherever a
 * four-argument function of these types is expected.
 */
package io.dalledor.android.presentation.portfolio.container

import com.gojuno.koptional.Optional

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.util.Quadruple

internal object QuadrupleCombiner :
    (ChainInfo, Optional<PortfolioValueEntity>, Optional<AddressName>, Optional<PortfolioPnLDB>) -> Quadruple<
        Optional<PortfolioValueEntity>,
        ChainInfo,
        Optional<AddressName>,
        Optional<PortfolioPnLDB>
        > {

    /**
     * The output order differs from the input order: ChainInfo comes first in but second out, and
     * the portfolio value moves to first, so readers of the Quadruple must use the output order;
     * each Optional passes through as given, so absent values stay absent.
     */
    override fun invoke(
        chainInfo: ChainInfo,
        portfolioEntity: Optional<PortfolioValueEntity>,
        account: Optional<AddressName>,
        portfolioPnl: Optional<PortfolioPnLDB>,
    ): Quadruple<
        Optional<PortfolioValueEntity>,
        ChainInfo,
        Optional<AddressName>,
        Optional<PortfolioPnLDB>
        > = Quadruple(portfolioEntity, chainInfo, account, portfolioPnl)
}
