/*
 * Adapts Realm queries to RxJava. The two Flowable builders follow live results when the Realm
 * auto-refreshes and otherwise emit one frozen snapshot. The third extension routes an untyped
 * value to the typed equalTo overload that matches it.
 */
package io.dalledor.android.core.data.realm

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import java.util.Date

object RealmExtensions {


    fun <E: RealmObject> RealmQuery<E>.toFlowableList(realm: Realm): Flowable<List<E>> {
        return (if(realm.isAutoRefresh) {
            // Async results start unloaded, so this filter drops emissions until the first load
            // finishes.
            findAllAsync().asFlowable().filter { it.isLoaded }.filter { it.isValid }
        } else {
            // Without auto-refresh, one frozen result set is emitted once and the Flowable then
            // completes.
            Flowable.just(findAll().freeze()).filter { it.isLoaded }.filter { it.isValid }
        }) as Flowable<List<E>>
    }

    fun <E: RealmObject> RealmQuery<E>.toFlowableOptional(realm: Realm): Flowable<Optional<E>> {
        return (if(realm.isAutoRefresh) {
            // Unlike toFlowableList, this uses a synchronous findAll, so the first emission is
            // already loaded.
            findAll().asFlowable().filter { it.isLoaded }.filter { it.isValid }
        } else {
            Flowable.just(findAll().freeze()).filter { it.isLoaded }.filter { it.isValid }
        }).map {
            // Emit an unmanaged copy of the first result, if any
            it.firstOrNull()?.let {
                realm.copyFromRealm(it)
            }.toOptional()
        }
    }


    /**
     * Values of any other type match no branch and add no condition to the query.
     */
    fun <E> RealmQuery<E>.equalTo(first: String, second: Any, casing: Case? = null){
        // A String uses casing when one is given, so "a" with Case.INSENSITIVE also matches "A".
        when(second) {
            is Byte -> equalTo(first, second)
            is ByteArray -> equalTo(first, second)
            is Date -> equalTo(first, second)
            is Double -> equalTo(first, second)
            is Float -> equalTo(first, second)
            is String -> casing?.let { equalTo(first, second, it) } ?: equalTo(first, second)
            is Short -> equalTo(first, second)
            is Int -> equalTo(first, second)
            is Long -> equalTo(first, second)
            is Boolean -> equalTo(first, second)
        }
    }
}
