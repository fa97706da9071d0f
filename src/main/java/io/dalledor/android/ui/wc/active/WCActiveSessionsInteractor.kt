/*
 * Joins WalletConnect sessions from the server manager with accounts stored in the account
 * repository. observeSessions turns each emitted session list into only the sessions whose address
 * matches a stored account, gives each the stored account, and puts the newest first. The other
 * methods pass straight to the manager, and disconnect runs killSession only when its Completable
 * is subscribed.
 */
package io.dalledor.android.ui.wc.active

import io.reactivex.Completable
import io.reactivex.Observable
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import javax.inject.Inject

class WCActiveSessionsInteractor @Inject constructor(
  private val accountRepository: AccountRepository,
  private val walletConnectManager: WalletConnectServerManager
) {

  fun updateConnectedSessions() {
    walletConnectManager.updateConnectedSessions()
  }

  fun observeSessions(): Observable<List<WCSessionInfo>> {
    return walletConnectManager.observeConnectedSessions()
      .map { sessions ->
        val addresses = sessions.flatMap { listOf(it.account.address, AddressUtil.lowercaseAddress(it.account.address)) }.distinct()
        // The repository is queried synchronously on every emission, on whatever thread the
        // manager emits from.
        val accounts = accountRepository.getAccountsBy(addresses)
          .map { AccountEntityMapper.map(it) }
        // The set holds lowercased addresses and the session address is lowercased before the
        // check in the filter below.
        val accountsAddresses = accounts
          .map { AddressUtil.lowercaseAddress(it.address) }
          .toSet()

        // Keep only sessions of known accounts and attach the stored account to each
        sessions.filter { accountsAddresses.contains(AddressUtil.lowercaseAddress(it.account.address)) }
          .map { session ->
            val matchedAccount = accounts.first { AddressUtil.equalsAddress(session.account.address, it.address) }
            // copy keeps every session field except the account.
            session.copy(account = matchedAccount)
          }
          .sortedByDescending { it.createdMillis }
      }
  }

  fun disconnect(wcSessionKey: WCSessionKey): Completable {
    // Each subscription calls killSession again, and an exception it throws reaches the subscriber
    // as an error.
    return Completable.fromCallable {
      walletConnectManager.killSession(wcSessionKey)
    }
  }

  fun disconnectAll() {
    walletConnectManager.killAllSessions()
  }

  fun updateWallet(wcSessionKey: WCSessionKey, publicAddress: String) {
    walletConnectManager.updateAddress(wcSessionKey, publicAddress)
  }

  fun updateWallet(wcSessionKey: WCSessionKey, chainId: Long) {
    walletConnectManager.updateChain(wcSessionKey, chainId)
  }

  fun isConnected(): Boolean {
    return walletConnectManager.isConnected()
  }
}
