/*
 * Stores SocialLinkTypeDb as its constant name and reads it back by matching that name.
 */
package io.dalledor.android.data.tokens.db.convertors

import androidx.room.TypeConverter
import io.dalledor.android.data.tokens.db.tables.SocialLinkTypeDb

class TokenDbTypeConverters {

    @TypeConverter
    fun fromSocialLinkType(value: SocialLinkTypeDb?): String? {
        return value?.name
    }

    @TypeConverter
    fun toSocialLinkType(value: String?): SocialLinkTypeDb? {
        // Only the three exact upper-case names map back; null or any other text yields null.
        return when (value) {
            "X" -> SocialLinkTypeDb.X
            "WARPCAST" -> SocialLinkTypeDb.WARPCAST
            "DEXSCREENER" -> SocialLinkTypeDb.DEXSCREENER
            else -> null
        }
    }
}
