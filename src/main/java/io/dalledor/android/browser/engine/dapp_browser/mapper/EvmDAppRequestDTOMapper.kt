/*
 * Turns one JSON request string from an EVM dapp into a typed EvmDAppRequestDTO. It picks the
 * variant from the name field and reads parameters from the nested object field. The numeric id is
 * read first, so every validation failure can be reported as an EvmDAppRequestMappingError
 * carrying it. The add-chain branch also builds a custom ChainInfo and NativeAsset from the
 * request.
 */
package io.dalledor.android.browser.engine.dapp_browser.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.evm.EvmDAppRequestMappingError
import io.dalledor.android.browser.engine.dapp_browser.models.evm.EvmDAppRequestMethodType
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.NativeAsset
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.converters.LongConverter

import java.util.UUID

import org.json.JSONObject
import org.web3j.utils.Numeric

object EvmDAppRequestDTOMapper {

    /**
     * Throws JSONException when the input is not a JSON object or lacks id or name, before any
     * method-specific check runs.
     */
    fun map(json: String): EvmDAppRequestDTO {
        val jsonObject = JSONObject(json)

        val requestId = getId(jsonObject)
        val methodType = getMethodType(jsonObject)

        return when (methodType) {
            EvmDAppRequestMethodType.SIGN_TRANSACTION -> {
                val transaction = extractTransaction(jsonObject)
                    ?: throw EvmDAppRequestMappingError.TransactionMissing(requestId)

                // The chain id is optional here: a missing, blank or non-positive value becomes
                // null rather than an error.
                val chainId = extractEthereumChainId(jsonObject)

                EvmDAppRequestDTO.SignTransaction(
                    methodId = requestId,
                    transaction = transaction,
                    chainId = chainId
                )
            }

            EvmDAppRequestMethodType.SIGN_PERSONAL_MESSAGE -> {
                val message = extractMessage(jsonObject)

                message?.let {
                    EvmDAppRequestDTO.SignPersonalMessage(
                        methodId = requestId,
                        data = it
                    )

                } ?: throw EvmDAppRequestMappingError.DataMissing(requestId)
            }

            EvmDAppRequestMethodType.SIGN_MESSAGE -> {
                val message = extractMessage(jsonObject)

                message?.let {
                    EvmDAppRequestDTO.SignMessage(
                        methodId = requestId,
                        data = it
                    )

                } ?: throw EvmDAppRequestMappingError.DataMissing(requestId)
            }

            EvmDAppRequestMethodType.SIGN_TYPED_MESSAGE -> {
                val raw = extractRaw(jsonObject)
                val message = extractMessage(jsonObject)

                // Both raw and data must be present. raw is read with getJSONObject, so a request
                // without object throws JSONException instead of DataOrRawMissing.
                if (raw == null || message == null) {
                    throw EvmDAppRequestMappingError.DataOrRawMissing(requestId)
                }

                EvmDAppRequestDTO.SignTypedMessage(
                    methodId = requestId,
                    raw = raw,
                    data = message
                )
            }

            EvmDAppRequestMethodType.REQUEST_ACCOUNTS -> {
                EvmDAppRequestDTO.Accounts(
                    methodId = requestId
                )
            }

            EvmDAppRequestMethodType.SWITCH_ETHEREUM_CHAIN -> {
                val chainId = extractEthereumChainId(jsonObject)

                if (chainId == null) {
                    throw EvmDAppRequestMappingError.ExtractChainIdError(requestId)
                }

                EvmDAppRequestDTO.SwitchEthereumChain(
                    methodId = requestId,
                    chainId = chainId
                )
            }

            EvmDAppRequestMethodType.ADD_ETHEREUM_CHAIN -> {
                val obj = jsonObject.getJSONObject("object")

                val raw = extractRaw(jsonObject)
                val chainId = extractEthereumChainId(jsonObject)
                val chainName = obj.optString("chainName")

                // Requires raw, a positive chainId and a non-blank chainName; all three failures
                // share DataOrRawMissing. The getJSONObject call above throws JSONException first
                // when object is absent.
                if (raw == null || chainId == null || chainName.isBlank()) {
                    throw EvmDAppRequestMappingError.DataOrRawMissing(requestId)
                }

                // A native asset is built whenever nativeCurrency is an object, and its code is a
                // fresh random UUID on every call. Decimals fall back to 18 when the value does
                // not parse as an Int. Example: "6" gives 6, while a missing key gives "" from
                // optString, then null from toIntOrNull, then 18.
                val nativeAsset = obj.optJSONObject("nativeCurrency")?.optString("symbol")?.let {
                    NativeAsset(
                        code = UUID.randomUUID().toString(),
                        address = null,
                        name = obj.optJSONObject("nativeCurrency")?.optString("name") ?: it,
                        symbol = it,
                        decimals = obj.optJSONObject("nativeCurrency")
                            ?.optString("decimals")
                            ?.toIntOrNull()
                            ?: 18
                    )
                }

                // Only the first entry of each URL array is kept. An absent or empty array yields
                // null, and for icons an empty string.
                val rpcUrls = obj.optJSONArray("rpcUrls")?.opt(0)?.toString()
                val blockExplorerUrls =
                    obj.optJSONArray("blockExplorerUrls")?.opt(0)?.toString()
                val iconUrls =
                    obj.optJSONArray("iconUrls")?.opt(0)?.toString().orEmpty()

                // The hex chainId from the request is converted with LongConverter.hexStrAsLong,
                // and the resulting Long is stored in its decimal toString form.
                val chainCode = ChainCode(
                    namespace = ChainNamespace.EVM,
                    chainId = LongConverter.hexStrAsLong(chainId).toString()
                )

                // Marked as a custom, visible, non-testnet chain with isSupported false. The first
                // RPC URL fills both the default and user RPC fields, and the explorer name is the
                // domain extracted from the first explorer URL, or empty.
                val chainInfo = ChainInfo(
                    caip = chainCode.caip,
                    chainCodeStr = chainCode.toString(),
                    chainSlug = null,
                    name = chainName,
                    isSupported = false,
                    isTestnet = false,
                    isVisible = true,
                    isCustom = true,
                    namespace = ChainNamespace.EVM,
                    baseExplorerURL = blockExplorerUrls,
                    explorerName = blockExplorerUrls?.let { with(UrlExtensions) { it.extractDomain() } }
                        .orEmpty(),
                    iconURL = iconUrls,
                    defaultRPCUrlPublic = rpcUrls,
                    userRpcUrlPublic = rpcUrls,
                    rpcURLInternal = null,
                    nativeAsset = nativeAsset
                )

                EvmDAppRequestDTO.AddEthereumChain(
                    methodId = requestId,
                    chainId = chainId,
                    chainInfo = chainInfo
                )
            }

            EvmDAppRequestMethodType.UNKNOWN -> {
                throw EvmDAppRequestMappingError.UnsupportedMethod(requestId)
            }
        }
    }

    /**
     * Parses the object field into RawEthTransactionData in extractTransaction.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    private fun extractTransaction(jsonObject: JSONObject): RawEthTransactionData? {
        return jsonObject.optJSONObject("object")
            ?.toString()?.let {
                gson.fromJson(it, RawEthTransactionData::class.java)
            }
    }

    /**
     * Returns the original chainId string unchanged when it decodes as a positive quantity, and
     * null otherwise. Example: "0x1" decodes to 1 and is returned as "0x1", while "0x0" decodes to
     * 0 and gives null.
     */
    private fun extractEthereumChainId(jsonObject: JSONObject): String? {
        val chainId = jsonObject.optJSONObject("object")?.optString("chainId")

        val chainIdInt = if (chainId.isNullOrBlank()) null else Numeric.decodeQuantity(chainId)?.toInt()

        return if (chainIdInt != null && 0 < chainIdInt) {
            chainId
        } else {
            null
        }
    }

    private fun getMethodType(jsonObject: JSONObject): EvmDAppRequestMethodType {
        val name = jsonObject.getString("name")

        return EvmDAppRequestMethodType.fromValue(name)
    }

    private fun getId(jsonObject: JSONObject): Long = jsonObject.getLong("id")

    /**
     * Returns null only when object is absent; a missing data key yields the empty string from
     * optString.
     */
    private fun extractMessage(json: JSONObject): String? =
        json.optJSONObject("object")?.optString("data")

    private fun extractRaw(json: JSONObject): String? =
        json.getJSONObject("object").optString("raw")

}
