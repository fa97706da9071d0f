/*
 * Converts browser tab sessions to and from RecoverableTabDb rows, storing the content, engine
 * state and dapp connection as Gson JSON strings. When writing, the engine state is copied with
 * shouldRecover false. When reading, it is copied with shouldRecover true. Reading picks the
 * connection format by searching the stored JSON text for field names. The legacy chainEvmId shape
 * is migrated into an EVM ChainCode, and no account on Ethereum is used when nothing parses.
 * Engine state that fails to parse becomes a default EngineState.
 */
package io.dalledor.android.domain.browser.multitab.db

import com.google.gson.Gson

import io.dalledor.android.core.data.realm.model.RecoverableTabDb
import io.dalledor.android.domain.browser.multitab.model.ContentState
import io.dalledor.android.domain.browser.multitab.model.DappConnectionState
import io.dalledor.android.domain.browser.multitab.model.EngineState
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.nullOnThrow

class RecoverTabDbMapper(private val gson: Gson) {

    fun map(tabSessionState: TabSessionState): RecoverableTabDb {
        return RecoverableTabDb(
            id = tabSessionState.id,
            isSelected = tabSessionState.isSelected,
            contentJson = gson.toJson(tabSessionState.content),
            engineStateJson = tabSessionState.engineState.createCopy(shouldRecover = false).let(gson::toJson),
            dappConnectionStateJson = gson.toJson(tabSessionState.dappConnectionState),
            lastAccess = tabSessionState.lastAccess,
            createdAt = tabSessionState.createdAt,
        )
    }

    fun map(recoverableTabDb: RecoverableTabDb): TabSessionState {
        val dappConnectionState = when {
            // This test runs before the chainCode test, so JSON containing both names takes the
            // legacy path.
            recoverableTabDb.dappConnectionStateJson?.contains("chainEvmId") == true -> {
                // Legacy format stored the EVM chain id instead of a chain code
                tryMigrate(recoverableTabDb)
            }
            recoverableTabDb.dappConnectionStateJson?.contains("chainCode") == true -> {
                // A parse failure yields null, which then falls through to the Ethereum default
                // below.
                nullOnThrow { gson.fromJson(recoverableTabDb.dappConnectionStateJson, DappConnectionState::class.java) }
            }
            else -> null
        } ?: DappConnectionState(
            accountAddress = null,
            chainCode = ChainInfo.eth.chainCode,
        )
        return TabSessionState(
            id = recoverableTabDb.id,
            isSelected = recoverableTabDb.isSelected,
            content = gson.fromJson(recoverableTabDb.contentJson, ContentState::class.java),
            engineState = nullOnThrow {
                // If this throws, nullOnThrow gives null and a fresh EngineState is used instead.
                gson.fromJson(
                    recoverableTabDb.engineStateJson,
                    EngineState::class.java,
                ).createCopy(shouldRecover = true)
            } ?: EngineState(),
            dappConnectionState = dappConnectionState,
            lastAccess = recoverableTabDb.lastAccess,
            createdAt = recoverableTabDb.createdAt,
        )
    }

    private fun tryMigrate(recoverableTabDb: RecoverableTabDb): DappConnectionState? {
        return nullOnThrow {
            gson.fromJson(recoverableTabDb.dappConnectionStateJson, DappConnectionStateLegacy::class.java)
                ?.let {
                    // For example, chainEvmId 1 becomes ChainCode(EVM, "1"), and accountAddress is
                    // carried over unchanged.
                    DappConnectionState(
                        accountAddress = it.accountAddress,
                        chainCode = ChainCode(namespace = ChainNamespace.EVM, chainId = it.chainEvmId.toString()),
                    )
                }
        }
    }
}
