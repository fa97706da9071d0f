/*
 * Predicate that is true while explore section results stay valid, false once their Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ExploreSection

private object ExploreSectionsIsValid : (RealmResults<ExploreSection>) -> Boolean {
    override fun invoke(sections: RealmResults<ExploreSection>): Boolean {
        return sections.isValid
    }
}
