/*
 * Parses the stored _type string; valueOf throws IllegalArgumentException for unknown names.
 */
@file:JvmName("SpeedTypeKt")

package io.dalledor.android.data.local.legacy.models

import io.dalledor.android.core.data.realm.model.SpeedTransactionDB

val SpeedTransactionDB.type: SpeedType
    get() = SpeedType.valueOf(_type)
