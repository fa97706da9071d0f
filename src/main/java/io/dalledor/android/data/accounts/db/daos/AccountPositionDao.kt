/*
 * Room DAO that stores and reads an account's token and DeFi positions. Token positions are read
 * joined with their token row and their per-chain implementation rows. A refresh deletes an
 * account's positions and then inserts the new ones, because the plain inserts abort on a repeated
 * key.
 */
package io.dalledor.android.data.accounts.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.dalledor.android.data.accounts.db.AggregatedAccountDefiPositionDb
import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb

@Dao
interface AccountPositionDao {
    /**
     * Counts in-portfolio positions whose fiat value reaches minFiatHoldings and whose 24h
     * relative change, up or down, reaches minRelativeChange24h. A null change counts as 0, so
     * with a threshold of 5 a change of -7.2 is counted and a null change is not. The inner joins
     * give one row per matching implementation, so a token on two chains is counted twice.
     */
    @Query(
        """
        SELECT
          COUNT(*)
          
        FROM AccountTokenPositionDb tp
        JOIN AccountTokenImplementationDb impl ON impl.tokenId = tp.tokenId
        JOIN AccountTokenDb t ON t.id = tp.tokenId 
           
        WHERE tp.accountAddress = :accountAddress
          AND tp.type = 'IN_PORTFOLIO'
          AND tp.value >= :minFiatHoldings
          AND ABS(COALESCE(tp.relativeChange24h, 0)) >= :minRelativeChange24h 
          
        """
    )
    fun countHotInPortfolioTokenPositions(
        accountAddress: String,
        minRelativeChange24h: Long,
        minFiatHoldings: Long
    ): Int

    /**
     * Emits in-portfolio positions with the largest fiat value first, again once per
     * implementation row. Positions without a matching implementation or token row are left out,
     * and null 24h changes come back as 0.
     */
    @Query(
        """
        SELECT
          tp.id,
          t.symbol,
          t.iconUrl,
          tp.tokenPriceValue AS priceValue,
          tp.value,
          tp.tokenPriceRelativeChange24h AS priceRelativeChange24h,
          COALESCE(tp.relativeChange24h, 0) AS relativeChange24h,
          COALESCE(tp.absoluteChange24h, 0) AS absoluteChange24h,
          tp.convertedQuantity,
          tp.value AS fiatHoldings,
          tp.tokenPriceChangedAt AS priceChangedAt,
          impl.chainSlug,
          t.name,
          impl.decimals,
          impl.address
          
        FROM AccountTokenPositionDb tp
        JOIN AccountTokenImplementationDb impl ON impl.tokenId = tp.tokenId
        JOIN AccountTokenDb t ON t.id = tp.tokenId
        
        WHERE tp.accountAddress = :accountAddress
          AND tp.type = 'IN_PORTFOLIO'
        
        ORDER BY fiatHoldings DESC
        
        """
    )
    fun getTokenNonDefiPositions(
        accountAddress: String
    ): Flowable<List<AggregatedAccountTokenPositionDb>>

    /**
     * DeFi positions are read from their own table alone, largest value first.
     */
    @Query(
        """
        SELECT
          id, 
          name, 
          value, 
          percentageAllocation, 
          iconUrl,
          url

        FROM AccountDefiPositionDb dp
        
        WHERE dp.accountAddress = :accountAddress
        
        ORDER BY value DESC
        
    """
    )
    fun getDefiPositions(
        accountAddress: String
    ): Flowable<List<AggregatedAccountDefiPositionDb>>

    /**
     * Clears only this account's token positions; implementation rows are kept.
     */
    @Query("DELETE FROM AccountTokenPositionDb WHERE accountAddress = :accountAddress")
    fun deleteAllTokenPositions(
        accountAddress: String
    )

    @Query("DELETE FROM AccountDefiPositionDb WHERE accountAddress = :accountAddress")
    fun deleteAllDefiPositions(
        accountAddress: String
    )

    /**
     * Default conflict handling aborts on a repeated id and accountAddress pair, so delete the
     * account's positions first.
     */
    @Insert
    fun insertTokenPositions(tokenPositions: List<AccountTokenPositionDb>)

    @Insert
    fun insertDefiPositions(defiPositions: List<AccountDefiPositionDb>)

    /**
     * A row with the same tokenId and chainSlug is replaced, so rewriting implementations does not
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTokenImplementations(tokenImplementations: List<AccountTokenImplementationDb>)
}
