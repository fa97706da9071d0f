/*
 * Wraps a list of address positions in an Optional for callers that expect one per emission.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.realm.model.AddressPositionDB

internal object AddressPositionForAssetCodeOptional : Function1<List<AddressPositionDB>, Optional<List<AddressPositionDB>>> {
    /**
     * toOptional gives Some for any non-null list, even an empty one.
     */
    override fun invoke(it: List<AddressPositionDB>) = it.toOptional()
}
