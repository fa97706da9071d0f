/*
 * Predicate that is true while portfolio results remain valid, false once their Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Portfolio

private object PortfolioIsValid : (RealmResults<Portfolio>) -> Boolean {
    override fun invoke(portfolios: RealmResults<Portfolio>): Boolean {
        return portfolios.isValid
    }
}
