package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import io.dalledor.android.browser.engine.dapp_browser.mapper.EvmDAppRequestDTOMapper
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.models.InvalidJsonRpcParamsException
import io.dalledor.android.core.domain.wc.server.models.SwitchChainMethod
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.domain.wc.v2.models.addressFromSession

import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers a wallet_switchEthereumChain or wallet_addEthereumChain request of this session: a chain the wallet knows is
 * switched to at once, a chain to add is shown on the add-chain sheet, any other chain is refused. Malformed params
 * are answered as invalid params.
 */
internal class ChainRequestSessionHandler(
    private val service: WalletConnectServiceV2Impl,
    private val id: Long,
    private val sessionRequest: Wallet.Model.SessionRequest
) : (Wallet.Model.Session) -> Unit {

    override fun invoke(session: Wallet.Model.Session) {
        val key = service.toWCKey(sessionRequest)
        val params = try {
            JSONArray(sessionRequest.request.params)
        } catch (e: Exception) {
            throw InvalidJsonRpcParamsException(id)
        }
        // Both methods name the chain in their first params entry, which SwitchChainMethod reads
        val chainId = SwitchChainMethod.chainIdFrom(JSONObject().put("params", params).toString())
            ?: throw InvalidJsonRpcParamsException(id)
        when {
            service.chainsRepository.doesChainInfoExist(chainId) -> {
                service.updateChain(key, chainId)
                service.approveRequest(key, id, "null")
            }
            sessionRequest.request.method == ADD_CHAIN -> service.wcRequestEvents.accept(
                WCRequestInfo.WCAddChainRequestInfo(
                    id,
                    key,
                    session.addressFromSession() ?: return,
                    session.metaData?.let { service.dappInfo(it) } ?: DappInfo(),
                    chainToAdd(params)
                )
            )
            else -> service.rejectRequest(key, id, "Unsupported chain")
        }
    }

    // The browser's mapper reads the chain to add, from the request in the form the browser's provider sends it
    private fun chainToAdd(params: JSONArray) = try {
        val request = JSONObject().put("id", id).put("name", "addEthereumChain")
            .put("object", params.getJSONObject(0).put("raw", params.toString()))
        (EvmDAppRequestDTOMapper.map(request.toString()) as EvmDAppRequestDTO.AddEthereumChain).chainInfo
    } catch (e: Exception) {
        throw InvalidJsonRpcParamsException(id)
    }

    companion object {
        const val ADD_CHAIN = "wallet_addEthereumChain"
        val METHODS = listOf("wallet_switchEthereumChain", ADD_CHAIN)
    }
}
