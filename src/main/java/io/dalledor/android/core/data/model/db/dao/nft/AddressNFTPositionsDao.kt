/*
 * Stores NFT positions for each owner address in Realm and reads them back. Writes go through
 * update, which queues each list and drains the queue one list at a time on the calling thread. An
 * atomic flag lets only one caller run a transaction at a time, while other callers just enqueue.
 * get returns a detached copy once. The observe methods stream detached copies of the first
 * matching row through observeByQuery.
 */
package io.dalledor.android.core.data.model.db.dao.nft

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.gson.Gson
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTAsset
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class AddressNFTPositionsDao(
        private val realmManager: RealmManager,
        private val gson: Gson = Gson()
) {

    // Add a queue to store updates
    private val pendingUpdates = ConcurrentLinkedQueue<List<AddressNFTAsset>>()
    /**
     * True while some thread is draining the queue. Only the thread that flips it from false to
     * true may process, and every exit path must reset it or the queue stalls.
     */
    private val isUpdateInProgress = AtomicBoolean(false)

    // Update to add nfts to queue and try to process
    fun update(nfts: List<AddressNFTAsset>) {
        // Enqueue first, so a caller that loses the race below still has its list picked up by the
        // thread already draining.
        pendingUpdates.add(nfts)
        tryProcessNextUpdate()
    }

    /**
     * Claims the flag and processes at most one queued list; it returns at once if another thread
     * holds the flag.
     */
    private fun tryProcessNextUpdate() {
        // If there's no update in progress and there are queued updates, process the next one
        if (!isUpdateInProgress.compareAndSet(false, true)) return
        
        // The queue can be empty here when another drainer already took the last item.
        pendingUpdates.poll()?.let { nfts ->
            if (nfts.isNotEmpty()) {
                updateInternal(nfts)
            } else {
                // An empty list needs no transaction. For example, with queue [A], [], [B], A is
                // written, the empty list is skipped here, and B follows.
                isUpdateInProgress.set(false)
                if (pendingUpdates.isNotEmpty()) tryProcessNextUpdate()
            }
        } ?: run {
            isUpdateInProgress.set(false)
            // Rechecking after the reset covers a list added between the poll and the reset, which
            // its own caller skipped because the flag was still set.
            if (pendingUpdates.isNotEmpty()) tryProcessNextUpdate()
        }
    }

    /**
     * Writes one list in a single transaction on a fresh default Realm instance, so on an
     * exception none of that list is stored.
     */
    private fun updateInternal(nfts: List<AddressNFTAsset>) {
        Realm.getDefaultInstance().use { realm ->
            try {
                realm.executeTransaction {
                    nfts.forEach { nft ->
                        val localNft = it.where(NFTAsset::class.java)
                                .equalTo(NFTAsset::assetCode.name, nft.getAsset().assetCode)
                                .findFirst()
                        // Each position whose asset code matches a stored NFTAsset gets a detached
                        // copy of it through updateNFTAsset before serialization; positions
                        // without a match are written as given.
                        localNft?.let { local -> it.copyFromRealm(local) }?.let { copiedNft ->
                            nft.updateNFTAsset(copiedNft)
                        }
                    }
                    val json = gson.toJson(nfts)
                    // Serializing to JSON and upserting from it writes the whole list, nested
                    // asset objects included, in one call.
                    it.createOrUpdateAllFromJson(AddressNFTAsset::class.java, json)
                }
            } catch (ex: Exception) {
                // Failures are only logged; the list is dropped and not retried.
                Timber.e(ex)
            } finally {
                // Resetting in finally keeps a failed write from leaving the flag set and blocking
                // every later update.
                isUpdateInProgress.set(false)
                // Process next update if there is one
                if (pendingUpdates.isNotEmpty()) {
                    // Draining continues recursively on this thread, so one caller may end up
                    // writing lists queued by others.
                    tryProcessNextUpdate()
                }
            }
        }
    }

    /**
     * Matches on owner address and the nested asset code; the copy stays readable after use closes
     * the instance.
     */
    fun get(assetCode: String, address: String): Optional<AddressNFTAsset> {
        return Realm.getDefaultInstance().use { realm ->
            val nftPosition = realm.where(AddressNFTAsset::class.java)
                    .equalTo(AddressNFTAsset::ownerAddress.name, address)
                    .equalTo(AddressNFTAsset::mAsset.name + "." + NFTAsset::assetCode.name, assetCode)
                    .findFirst()
            nftPosition?.let { realm.copyFromRealm(it) }.toOptional()
        }
    }

    fun observeByAssetCode(assetCode: String, address: String): Flowable<Optional<AddressNFTAsset>> {
        // The query is built on the manager's local instance, the same one observeByQuery uses to
        // copy results.
        val nftPositionQuery = realmManager.getLocalInstance().where(AddressNFTAsset::class.java)
            .equalTo(AddressNFTAsset::ownerAddress.name, address)
            .equalTo(AddressNFTAsset::mAsset.name + "." + NFTAsset::assetCode.name, assetCode)
    
        return observeByQuery(nftPositionQuery)
    }
    
    /**
     * chainSlug is compared against the asset's chainId field.
     */
    fun observeByTokenId(tokenId: String, contractAddress: String, chainSlug: String, address: String): Flowable<Optional<AddressNFTAsset>> {
        val nftPositionQuery = realmManager.getLocalInstance().where(AddressNFTAsset::class.java)
            .equalTo(AddressNFTAsset::ownerAddress.name, address)
            .equalTo(AddressNFTAsset::mAsset.name + "." + NFTAsset::tokenId.name, tokenId)
            .equalTo(AddressNFTAsset::mAsset.name + "." + NFTAsset::tokenContract.name, contractAddress)
            .equalTo(AddressNFTAsset::mAsset.name + "." + NFTAsset::chainId.name, chainSlug)
    
        return observeByQuery(nftPositionQuery)
    }
    
    private fun observeByQuery(nftPositionQuery: RealmQuery<AddressNFTAsset>): Flowable<Optional<AddressNFTAsset>> {
        // With auto-refresh, the results re-emit on every change; without it, one frozen snapshot
        // is emitted and the stream completes.
        val dataFlowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            nftPositionQuery.findAll().asFlowable()
                .filter(RealmResults<AddressNFTAsset>::isLoaded)
                .filter(RealmResults<AddressNFTAsset>::isValid)
        } else {
            Flowable.just(nftPositionQuery.findAll().freeze())
                .filter(RealmResults<AddressNFTAsset>::isLoaded)
                .filter(RealmResults<AddressNFTAsset>::isValid)
        }
        return dataFlowable.map {
            // Only the first match is used; with no match the Optional is empty.
            val nftPosition = it.firstOrNull()
            nftPosition?.let { nftPositionNotNull ->
                realmManager.getLocalInstance().copyFromRealm(nftPositionNotNull)
            }.toOptional()
        }
    }
}
