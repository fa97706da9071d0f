/*
 * Wraps a stored PnL record in an Optional for Optional-typed consumers.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.realm.model.PortfolioPnLDB

internal object PortfolioPnlOptional : Function1<PortfolioPnLDB, Optional<PortfolioPnLDB>> {
    /**
     * A non-null record always becomes Some.
     */
    override fun invoke(it: PortfolioPnLDB) = it.toOptional()
}
