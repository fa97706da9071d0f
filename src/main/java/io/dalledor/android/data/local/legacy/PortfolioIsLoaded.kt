/*
 * Predicate that is true once the Realm query for portfolio rows has finished loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Portfolio

private object PortfolioIsLoaded : (RealmResults<Portfolio>) -> Boolean {
    override fun invoke(portfolios: RealmResults<Portfolio>): Boolean {
        return portfolios.isLoaded
    }
}
