/*
 * Contract for looking up an Identity by name or by account address, each emitting an Optional
 * that may be empty.
 */
package io.dalledor.android.core.data.net.crypto

import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.Identity

interface IdentityResolver {
    fun resolve(name: String): Single<Optional<Identity>>
    fun find(accountAddress: String): Single<Optional<Identity>>
}
