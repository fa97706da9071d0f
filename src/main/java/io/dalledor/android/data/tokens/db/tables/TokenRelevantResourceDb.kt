/*
 * Resource links of a token, with every field but the two keys nullable, grouped under the token
 * through tokenId.
 */
package io.dalledor.android.data.tokens.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dalledor.android.data.tokens.db.COLUMN_ID
import io.dalledor.android.data.tokens.db.COLUMN_TOKEN_ID
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_RELEVANT_RESOURCE

/**
 * An id of 0 makes Room generate a new key on insert.
 */
@Entity(tableName = TABLE_TOKEN_RELEVANT_RESOURCE)
class TokenRelevantResourceDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Int = 0,
    @ColumnInfo(name = COLUMN_TOKEN_ID) val tokenId: String,
    val name: String?,
    val displayableName: String?,
    val iconUrl: String?,
    val url: String?,
)
