/*
 * Runs as a WorkManager coroutine worker that follows one submitted transaction until the chain
 * reports it as successful, then updates the history and pending-action state. doWork reads the
 * hash, address and chain from the input data and resolves the chain info. It then posts a
 * foreground notification and polls the EVM or Solana client at a fixed interval. When the status
 * check passes, it records the mined result, can drop an approving asset, and cancels the
 * notification. The init block fills the injected fields during construction, so they are set
 * before doWork runs.
 */
package io.dalledor.android.ui.workers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.di.ContextInjection
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.mapper.fetchTransactionStatus
import io.dalledor.android.domain.chains.mapper.isTrxSuccessful
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class PendingTransactionWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var web3Client: Web3Client

    @Inject
    lateinit var solanaWeb3Client: SolanaWeb3Client

    @Inject
    lateinit var getChainInfoUseCase: GetChainInfoUseCase

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var interactiveRepository: InteractiveRepository

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var dispatchers: AppDispatchers

    /**
     * Created once per worker; it posts the foreground notification and later cancels it by the
     * same id.
     */
    private val notificationManager: NotificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * TITLE, ADDRESS_KEY and HASH_KEY are required: a missing value throws a NullPointerException
     * and the work fails.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val title = inputData.getString("TITLE")!!
        val address = inputData.getString("ADDRESS_KEY")!!
        val hash = inputData.getString("HASH_KEY")!!
        val actionId = inputData.getString("ACTION_ID_KEY")
        val actionType = inputData.getString("ACTION_KEY")
            ?: Action.SendTransaction.toString()
        val assetCode = inputData.getString("ASSET_CODE")
        val txChainCode =
            inputData.getString("CHAIN_CODE")?.let { ChainCode(it) }
        val shouldFetchTxStatus = inputData.getBoolean("KEY_SHOULD_FETCH_TX_STATUS", false)

        val chainInfo = txChainCode?.let { getChainInfoUseCase(it) }
        // With no chain code, unknown chain info or an invalid code, the worker returns success at
        // once, so WorkManager does not retry it.
        if (!ChainInfoMapper.isValid(txChainCode) || chainInfo == null) {
            return@coroutineScope Result.success()
        }

        Timber.d("Pending worker: $txChainCode")
        // Polling interval in seconds
        val delay =
            if (txChainCode == ChainInfo.eth.chainCode) 5L else 2L
        // This id is kept so the same notification can be cancelled once polling ends.
        val notificationUniqueId = pushRepository.getNotificationId()

        val notificationChannelId =
            applicationContext.getString(R.string.default_notification_transactions_channel_id)
        val foregroundInfo = createForegroundInfo(
            progress = title,
            channelId = notificationChannelId,
            notificationManager = notificationManager,
            notificationID = notificationUniqueId,
            nameChannel = "Pending transaction channel",
            subtitle = AddressUtil.shorten(address),
            pendingIntent = getPendingIntent(address)
        )

        // The notification becomes foreground before polling starts, so it is shown for the whole
        // open-ended wait.
        setForeground(foregroundInfo)

        withContext(dispatchers.io) {
            val checkStatus = async {
                // Publishes a not-finished state for this address before the first poll and again
                // after each wait.
                HistoryUpdatesManager.updatePendingActionEventsState(
                    address,
                    false
                )

                // A speed-up or cancel replaces the transaction: its action then holds the new hash
                // (updateHistoryPendingActionHash), which is the one that mines.
                fun currentHash() = actionId?.let { id ->
                    historyRepository.getHistoryActionsWithPendingTransactions(address)
                        .firstOrNull { it.id == id }?.transaction?.hash
                } ?: hash

                // The hash is read again on every pass, so a replacement transaction is followed
                // once its action holds the new hash.
                var polledHash = currentHash()
                var isSuccessful: Boolean =
                    fetchTransactionStatus(polledHash, chainInfo)

                // There is no attempt limit: the loop ends only when the status call returns true,
                // throws, or the coroutine is cancelled during delay.
                while (!isSuccessful) {
                    delay(TimeUnit.SECONDS.toMillis(delay))
                    HistoryUpdatesManager.updatePendingActionEventsState(
                        address,
                        false
                    )

                    polledHash = currentHash()
                    isSuccessful = fetchTransactionStatus(polledHash, chainInfo)
                }


                // A null or blank action id skips the history update. Chains that support actions,
                // when no status fetch is requested, are marked mined with their slug and true.
                // Otherwise the result for the last polled hash is queried, and a null result
                // records nothing.
                actionId?.takeIf { it.isNotBlank() }?.let {
                    if (chainInfo.supportsActions && !shouldFetchTxStatus) {
                        historyRepository.onTransactionMined(it, chainInfo.chainSlug, true)
                    } else {
                        isTrxSuccessful(polledHash, chainInfo)
                            ?.let { trxState ->
                                historyRepository.onTransactionMined(
                                    it,
                                    null,
                                    trxState
                                )
                            }
                    }
                }

                // Publishes the finished state only after the history row has been updated.
                HistoryUpdatesManager.updatePendingActionEventsState(address, true)

                // The approving asset is removed only on chains with positions and a non-blank
                // slug.
                if (chainInfo.supportsPositions && !chainInfo.chainSlug.isNullOrBlank()) {
                    dropAsset(assetCode, address, chainInfo.chainCode)
                }
                notificationManager.cancel(notificationUniqueId)
            }

            checkStatus.await()
        }

        return@coroutineScope Result.success()
    }

    /**
     * Selects the client by namespace. Any namespace other than EVM or Solana throws, which fails
     * the work.
     */
    private suspend fun fetchTransactionStatus(hash: String, chainInfo: ChainInfo): Boolean =
        when (chainInfo.namespace) {
            ChainNamespace.EVM -> web3Client.fetchTransactionStatus(hash, chainInfo) {}
            ChainNamespace.SOLANA -> {
                solanaWeb3Client.getTransactionStatus(
                    hash,
                    chainInfo.chainCodeStr
                ).await()
            }
            else -> throw IllegalStateException("Unsupported Chain")
        }

    /**
     * A null result means no success state was obtained, and the caller then skips the history
     * update.
     */
    private suspend fun isTrxSuccessful(hash: String, chainInfo: ChainInfo): Boolean? =
        when (chainInfo.namespace) {
            ChainNamespace.EVM -> web3Client.isTrxSuccessful(hash, chainInfo)
            ChainNamespace.SOLANA -> solanaWeb3Client.isTransactionSuccesfful(hash, chainInfo.chainCodeStr)
                .await()
            else -> throw IllegalStateException("Unsupported Chain")
        }

    private fun getPendingIntent(address: String): PendingIntent {
        val intent = Intent(applicationContext, DeepLinkActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // The mask keeps the low 28 bits of the clock, so the value is never above 268,435,455 and
        // never negative as an Int. It also differs between calls made at different times.
        val requestCode = (System.currentTimeMillis() and 0xfffffffL).toInt()
        // The HISTORY action and ADDRESS extra tell DeepLinkActivity which address's history to
        // open.
        intent.action = "HISTORY"
        intent.putExtra("ADDRESS", address)
        return PendingIntent.getActivity(
            applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Does nothing for a null asset code. Both the asset and the address are lowercased before the
     * delete call.
     */
    private fun dropAsset(assetCode: String?, privateAddress: String, chainCode: ChainCode) {
        if (assetCode != null) {
            interactiveRepository.deleteApprovingAsset(
                AddressUtil.lowercaseAddress(assetCode),
                AddressUtil.lowercaseAddress(privateAddress),
                chainCode
            )
        }
    }

    /**
     * SendTransaction is the default when ACTION_KEY is absent.
     */
    enum class Action {
        SendTransaction, Approve;
    }

    /**
     * Lets Dagger generate an injector for this worker.
     */
    @dagger.Module
    interface Module {
        @ContributesAndroidInjector
        fun worker(): PendingTransactionWorker
    }

    init {
        // Runs during construction, after notificationManager is set because that property is
        // declared earlier.
        ContextInjection.inject(this, context)
    }
}
