/*
 * Repeats the ExploreSectionsIsValid check as a separate object, returning the result set's
 * isValid unchanged.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ExploreSection

private object ExploreSectionsIsValidSecond : (RealmResults<ExploreSection>) -> Boolean {
    override fun invoke(sections: RealmResults<ExploreSection>): Boolean {
        return sections.isValid
    }
}
