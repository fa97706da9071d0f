/*
 * Recognises ethereum: payment URIs in two shapes, a native-asset payment and an ERC-20 /transfer
 * call, and turns them into EIP681Data. Plain payments are matched by a regex with named groups,
 * and the chain's native asset, looked up in the lazily obtained chains repository, supplies the
 * symbol and the decimals used to scale the value. Transfers take the token address and an
 * optional @ chain id from a second regex, then read address, chain_id and uint256 from the query
 * through Android Uri.
 */
package io.dalledor.android.core.domain.interactor.parser

import android.net.Uri
import io.dalledor.android.core.domain.model.EIP681Data
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.utils.nullOnThrow
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Parses EIP-681 payment request URIs
 */
class EIP681Parser @Inject constructor(
    private val chainsRepository: dagger.Lazy<ChainsRepository>
) {
    fun tryToParseEIP681(data: String): EIP681Data? {
        return when {
            isEIP681(data) -> parseEIP681(data)
            isEIP681ERC20Transfer(data) -> parseEIP681ERC20Transfer(data)
            else -> null
        }
    }

    private val regexEIP681 by lazy {
        // The chain id may follow the address as "@id" or appear as "chain_id=id&", and the value
        // allows decimals and an exponent; matches() requires the whole string to fit this
        // pattern.
        Regex("""^$SCHEME:(?<$ADDRESS>(0x|0X)?[0-9a-f|0-9A-F]{40})(?:@(?<$GROUP_CHAIN_ID_SCHEME>\d+))?\??(?:$CHAIN_ID=(?<$GROUP_CHAIN_ID>\d+)&)?(?:value=(?<$GROUP_VALUE>\d+(?:\.\d+)?(?:[eE][-+]?\d+)?))?""")
    }

    fun isEIP681(data: String): Boolean {
        return regexEIP681.matches(data)
    }

    fun parseEIP681(data: String): EIP681Data {
        val result = regexEIP681.find(data)
        val address = result?.groups?.get(ADDRESS)?.value
        // A chain_id parameter wins over the @ id; with neither, the Ethereum id is used, then -1.
        val chainId = (result?.groups?.get(GROUP_CHAIN_ID) ?: result?.groups?.get(GROUP_CHAIN_ID_SCHEME))?.value?.toLongOrNull() ?: ChainInfo.eth.evmIdLong ?: -1
        val chainInfo = chainsRepository.get().getChainInfo(chainId)
        val nativeAsset = chainInfo?.nativeAsset
        val value = result?.groups?.get(GROUP_VALUE)?.value?.let {
            val bd = it.toBigDecimalOrNull() ?: return@let BigDecimal.ZERO
            // Scales by 10^decimals, using 18 when the chain is unknown, so value=1.5e18 gives
            // 1.5.
            val divisionDevisor = BigDecimal("1e${nativeAsset?.decimals ?: 18}")
            bd.divide(divisionDevisor)
        } ?: BigDecimal.ZERO
        val symbol = nativeAsset?.symbol ?: "eth"
        return EIP681Data(symbol, address ?: "", chainId, value)
    }

    fun isEIP681ERC20Transfer(data: String): Boolean {
        return regexEIP681ERC20Transfer.matches(data)
    }

    private val regexEIP681ERC20Transfer by lazy {
        Regex("""^$SCHEME:((0x|0X)?[0-9a-f|0-9A-F]{40})(?:@(\d+))?/transfer.*""")
    }

    fun parseEIP681ERC20Transfer(data: String): EIP681Data {
        val result = regexEIP681ERC20Transfer.find(data)
        val tokenAddress = result?.groupValues?.getOrNull(1)
        // Android Uri cannot read query parameters from an opaque "ethereum:..." string, so "//"
        // is inserted to make it hierarchical.
        val uri = Uri.parse(data.correctUri())
        val address = try {
            uri.getQueryParameter(ADDRESS) ?: ""
        } catch (e: Throwable) {
            ""
        }
        val chainId = result?.groups?.get(3)?.value ?: nullOnThrow { uri.getQueryParameter(CHAIN_ID) }
        val chainIdLong = chainId?.toLongOrNull() ?: ChainInfo.eth.evmIdLong ?: -1
        val value = try {
            // uint256 is used as given, without decimal scaling.
            uri.getQueryParameter(UINT256)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        } catch (e: Throwable) {
            BigDecimal.ZERO
        }
        return EIP681Data(tokenAddress, address, chainIdLong, value)
    }

    private fun String.correctUri(): String {
        return this.replace("$SCHEME:", "$SCHEME://")
    }

    companion object {
        /**
         * Looser than the instance check, since it only tests the prefix after trimming.
         */
        fun isEIP681(data: String): Boolean = data.trim().startsWith(SCHEME)
    }

}

private const val SCHEME = "ethereum"

private const val ADDRESS = "address"

private const val GROUP_CHAIN_ID_SCHEME = "chainIdScheme"

private const val CHAIN_ID = "chain_id"

private const val GROUP_CHAIN_ID = "chainId"

private const val GROUP_VALUE = "value"

private const val UINT256 = "uint256"
