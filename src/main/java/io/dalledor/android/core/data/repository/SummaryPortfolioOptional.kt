package io.dalledor.android.core.data.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.domain.model.PortfolioValueEntity

/**
 * Maps the first portfolio into its value entity, or None if there is none.
 */
internal object SummaryPortfolioOptional : Function2<List<Portfolio>, Boolean, Optional<PortfolioValueEntity>> {
    /**
     * Only the first portfolio is mapped; any later ones are ignored.
     */
    override fun invoke(
        allPortfolios: List<Portfolio>,
        isHidden: Boolean
    ) = allPortfolios.firstOrNull()?.let {
        AccountMapper.mapPortfolioToValueEntity(it, isHidden).toOptional()
    } ?: None
}
