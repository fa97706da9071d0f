/*
 * Maps a stored position's raw type string to AddressPositionType, falling back to none when the
 * string matches no constant.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.data.local.legacy.models.AddressPositionType

val AddressPositionDB.positionType: AddressPositionType
    get() = this.type.let { typeRaw ->
        try {
            // valueOf accepts only exact constant names, so a differently cased value like "Asset"
            // lands in the fallback.
            AddressPositionType.valueOf(typeRaw)
        } catch (e: IllegalArgumentException) {
            AddressPositionType.none
        }
    }
