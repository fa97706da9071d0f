/*
 * Social links of a token, each with a kind from SocialLinkTypeDb and an optional url, grouped
 * under the token through tokenId.
 */
package io.dalledor.android.data.tokens.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dalledor.android.data.tokens.db.COLUMN_ID
import io.dalledor.android.data.tokens.db.COLUMN_TOKEN_ID
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_SOCIAL_LINK

/**
 * An id of 0 lets Room assign the key.
 */
@Entity(tableName = TABLE_TOKEN_SOCIAL_LINK)
class TokenSocialLinkDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Int = 0,
    @ColumnInfo(name = COLUMN_TOKEN_ID) val tokenId: String,
    val type: SocialLinkTypeDb,
    val url: String?
)
