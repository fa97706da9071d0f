/*
 * Registers transaction hashes over the transaction socket and falls back to local storage when
 * the device is offline or the request fails. resendPending drains that storage and passes recent
 * entries back through send. A retry that fails again is therefore saved again, so nothing is lost
 * between attempts.
 */
package io.dalledor.android.core.data.repository

import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.db.dao.TransactionHashDAO
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.data.socket.legacy.transaction.RegisterTransactionHashPayload
import io.dalledor.android.data.socket.legacy.transaction.TransactionSocketClient
import javax.inject.Named
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class TransactionHashRepositoryImpl(
    @Named("APP_TRANSACTION_SOCKET_CLIENT")
    private val transactionSocketClient: TransactionSocketClient,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    // local storage
    private val dao: TransactionHashDAO,
) : TransactionHashRepository {

    /**
     * Sending is fire-and-forget: the subscription is not kept, and success needs no further
     * action.
     */
    override fun send(hash: String, chainSlug: String) {
        if (networkConnectivityProvider.hasInternet()) {
            transactionSocketClient.get(
                RegisterTransactionHashPayload(
                    hash = hash,
                    chainSlug = chainSlug,
                )
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { dao.save(hash, chainSlug) } // if error, save to db
                )
        } else {
            // if no internet, save to db
            dao.save(hash, chainSlug)
        }
    }

    override fun resendPending() {
        val all = dao.getPendingTransactionsHashes()
        // Storage is cleared before resending, so entries re-saved by a failing send are not
        // duplicated. Old entries are dropped for good.
        dao.clearAll()
        all.forEach { db ->
            val localDate = Instant.ofEpochMilli(db._id.date.time)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

            // Check if it is ok to resend it - TX hash is not older than 3 weeks
            if (ChronoUnit.WEEKS.between(localDate, LocalDate.now()) < 3) {
                send(db.hash, db.chainSlugOrId)
            }
            // else ignore it, we cleared it anyway
        }
    }
}
