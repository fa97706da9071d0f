/*
 * Turns a list of address positions into an Optional, so a list result can travel as an Optional
 * value.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.realm.model.AddressPositionDB

internal object AddressPositionForAssetCodesOptional : Function1<List<AddressPositionDB>, Optional<List<AddressPositionDB>>> {
    /**
     * An empty input list still yields Some, never None.
     */
    override fun invoke(it: List<AddressPositionDB>) = it.toOptional()
}
