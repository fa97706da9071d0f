/*
 * Repeats the ExploreSectionsIsLoaded check on explore section results as a separate object with
 * identical logic.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ExploreSection

private object ExploreSectionsIsLoadedSecond : (RealmResults<ExploreSection>) -> Boolean {
    override fun invoke(sections: RealmResults<ExploreSection>): Boolean {
        return sections.isLoaded
    }
}
