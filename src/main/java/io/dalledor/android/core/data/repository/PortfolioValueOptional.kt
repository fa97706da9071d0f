/*
 * Combines an optional portfolio and the isHidden flag into an optional value entity, mapping
 * through AccountMapper only when a portfolio is present.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.domain.model.PortfolioValueEntity

/**
 * Transforms Portfolio class into local UI representation wrapped into Optional.
 */
internal object PortfolioValueOptional : Function3<Optional<out Portfolio>, Boolean, Any, Optional<PortfolioValueEntity>> {
    /**
     * The third argument is accepted but never read.
     */
    override fun invoke(
        allPortfolios: Optional<out Portfolio>,
        isHidden: Boolean,
        ignored: Any
    ) = allPortfolios.toNullable()?.let {
        // None in gives None out; Some(portfolio) gives Some of the entity mapped with isHidden.
        AccountMapper.mapPortfolioToValueEntity(it, isHidden)
            .toOptional()
    } ?: None
}
