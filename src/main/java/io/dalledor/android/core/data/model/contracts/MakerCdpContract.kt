/*
 * Reads a single value, fee(), from the contract through a web3j wrapper with an empty binary, so
 * the wrapper cannot deploy. The call takes no arguments and returns the raw uint256 as a
 * BigInteger; the caller does any rescaling, so a result of 10^27 stands for 1.0.
 */
package io.dalledor.android.core.data.model.contracts

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.gas.ContractGasProvider

/**
 * Maker's CDP contract: fee() is the per-second stability fee, scaled by 10^27.
 */
class MakerCdpContract private constructor(
    contractAddress: String,
    web3j: Web3j,
    credentials: Credentials,
    gasProvider: ContractGasProvider
) : Contract("", contractAddress, web3j, credentials, gasProvider) {

    /**
     * The empty input list matches fee() taking no arguments. Sending the call runs eth_call, so
     * the Credentials passed to load sign nothing here.
     */
    fun fee(): RemoteFunctionCall<BigInteger> = executeRemoteCallSingleValueReturn(
        Function("fee", emptyList(), listOf(object : TypeReference<Uint256>() {})),
        BigInteger::class.java
    )

    companion object {
        // load is the only entry point, because the constructor is private.
        fun load(contractAddress: String, web3j: Web3j, credentials: Credentials, gasProvider: ContractGasProvider) =
            MakerCdpContract(contractAddress, web3j, credentials, gasProvider)
    }
}
