package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded premium state of a membership or a membership token. The plan id is kept raw, as the
 * server sends it, and the enabled features as their raw ids.
 */
@RealmClass(embedded = true)
open class PremiumDB(
    var expirationTime: String? = null,
    plan: String? = null,
    features: RealmList<String> = RealmList()
) : RealmObject() {
    var _plan: String? = plan
    var enabledFeaturesRaw: RealmList<String> = features

    /**
     * Any plan counts as premium, whatever the expiration time (as in PremiumResponse).
     */
    fun isPremium(): Boolean = _plan != null
}
