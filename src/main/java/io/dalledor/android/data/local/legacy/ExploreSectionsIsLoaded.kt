/*
 * Predicate that is true once the Realm query for explore sections has finished loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ExploreSection

private object ExploreSectionsIsLoaded : (RealmResults<ExploreSection>) -> Boolean {
    override fun invoke(sections: RealmResults<ExploreSection>): Boolean {
        return sections.isLoaded
    }
}
