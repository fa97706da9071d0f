/*
 * Writes a TokenDb by splitting it into its info row and three child lists, and reads it back
 * through TokenDb's relations as Flowables that Room re-emits when the tables change.
 */
package io.dalledor.android.data.tokens.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.dalledor.android.data.tokens.db.COLUMN_ID
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_INFO
import io.dalledor.android.data.tokens.db.TokenDb
import io.dalledor.android.data.tokens.db.tables.TokenImplementationDb
import io.dalledor.android.data.tokens.db.tables.TokenInfoDb
import io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb
import io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb

@Dao
interface TokenDao {

    //todo: check is it a lot of objects to insert in single shot?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToken(token: TokenInfoDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImplementations(implementations: List<TokenImplementationDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSocialLinks(links: List<TokenSocialLinkDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRelevantResources(resources: List<TokenRelevantResourceDb>)

    /**
     * One transaction, so a failure in any insert rolls back all four; children with id 0 get
     * generated ids.
     */
    @Transaction
    fun insertToken(token: TokenDb) {
        insertToken(token.info)
        insertImplementations(token.implementations)
        insertSocialLinks(token.socialLinks)
        insertRelevantResources(token.relevantResources)
    }

    /**
     * The transaction keeps the info query and the three relation queries consistent with each
     * other.
     */
    @Transaction
    @Query("SELECT * FROM $TABLE_TOKEN_INFO")
    fun getAllTokens(): Flowable<List<TokenDb>>

    /**
     * Emits nothing while no info row has this id.
     */
    @Transaction
    @Query("SELECT * FROM $TABLE_TOKEN_INFO WHERE $COLUMN_ID = :tokenId")
    fun getToken(tokenId: String): Flowable<TokenDb>

    /**
     * Matches by id and deletes only the info row, not its child rows.
     */
    @Delete
    fun deleteToken(token: TokenInfoDb)
}
