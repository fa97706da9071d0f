package io.dalledor.android.data.tokens.db

import androidx.room.Embedded
import androidx.room.Relation
import io.dalledor.android.data.tokens.db.tables.TokenImplementationDb
import io.dalledor.android.data.tokens.db.tables.TokenInfoDb
import io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb
import io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb

/**
 * Root entity - [TokenInfoDb] is a main parent.
 */
class TokenDb (
    @Embedded
    val info: TokenInfoDb,

    @Relation(
        parentColumn = COLUMN_ID,
        entityColumn = COLUMN_TOKEN_ID,
    )
    val implementations: List<TokenImplementationDb> = emptyList(),

    @Relation(
        parentColumn = COLUMN_ID,
        entityColumn = COLUMN_TOKEN_ID,
    )
    val socialLinks: List<TokenSocialLinkDb> = emptyList(),

    @Relation(
        parentColumn = COLUMN_ID,
        entityColumn = COLUMN_TOKEN_ID,
    )
    val relevantResources: List<TokenRelevantResourceDb> = emptyList(),
)
