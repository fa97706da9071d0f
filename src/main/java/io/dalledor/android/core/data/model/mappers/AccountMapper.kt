/*
 * Builds UI Account models from stored AccountTmpDTO rows and attaches a PortfolioValueEntity
 * summarizing each row's portfolio. The two single-row overloads differ only in where the
 * hidden-balance flag comes from: one takes it directly, the other reads it from UserPreferences.
 * The list overload maps every row and returns them sorted by order.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.data.settings.models.Currency

object AccountMapper {

    /**
     * Returns null when there is no portfolio, so such an account gets no valueEntity. The
     * currency is always Currency.default and is never taken from the portfolio.
     */
    fun mapPortfolioToValueEntity(
        portfolio: Portfolio?,
        isBalanceHidden: Boolean
    ): PortfolioValueEntity? {
        return portfolio?.let {
            PortfolioValueEntity(
                value = it.value,
                absoluteChange = it.absoluteChange,
                relativeChange = it.relativeChange,
                isHidden = isBalanceHidden,
                currency = Currency.default
            )
        }
    }

    fun mapAccountTmpToEntity(db: AccountTmpDTO, isBalanceHidden: Boolean): Account {
        return Account(
            addressName = db.address,
            portfolio = db.portfolio,
            order = db.order,
            isSelectedAccount = db.isSelectedAccount,
            provider = db.provider,
            valueEntity = mapPortfolioToValueEntity(db.portfolio, isBalanceHidden)
        )
    }

    /**
     * Reads preferences.isBalanceHidden once per call, so the flag reflects its value at the time
     * of mapping.
     */
    fun mapAccountTmpToEntity(db: AccountTmpDTO, preferences: UserPreferences): Account {
        return Account(
            addressName = db.address,
            portfolio = db.portfolio,
            order = db.order,
            isSelectedAccount = db.isSelectedAccount,
            provider = db.provider,
            valueEntity = mapPortfolioToValueEntity(db.portfolio, preferences.isBalanceHidden)
        )
    }

    fun mapAccountTmpToEntity(list: List<AccountTmpDTO>, isBalanceHidden: Boolean): List<Account> {
        // Sorts ascending by order, so orders 2, 0, 1 come out as 0, 1, 2. sortedBy is stable, so
        // rows with equal order keep their input order.
        return list.map { mapAccountTmpToEntity(it, isBalanceHidden) }.sortedBy { it.order }
    }

}
