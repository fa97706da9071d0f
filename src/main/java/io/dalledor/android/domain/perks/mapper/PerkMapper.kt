/*
 * Turns the stored status value back into PerkStatus, falling back to UNSET when no entry's
 * dbValue matches.
 */
package io.dalledor.android.domain.perks.mapper

import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.domain.perks.model.PerkStatus

val MarkedPerkDB.status: PerkStatus
    get() = PerkStatus.entries
        .firstOrNull { it.dbValue == _status } ?: PerkStatus.UNSET
