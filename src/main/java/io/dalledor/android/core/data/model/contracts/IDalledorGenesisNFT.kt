/*
 * Wraps an on-chain NFT contract with web3j's Contract base, using an empty binary, so it can only
 * call existing code and not deploy. Each method builds an ABI Function from a name, inputs and
 * one output type. It returns a RemoteFunctionCall that performs a read-only eth_call when it is
 * sent. Instances come only from load, because the constructor is private.
 */
package io.dalledor.android.core.data.model.contracts

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.TransactionManager
import org.web3j.tx.gas.ContractGasProvider

/**
 * The app's genesis and DNA NFT contracts, read through eth_call: whether an address has claimed
 * its NFT, and how many it holds.
 */
class IDalledorGenesisNFT private constructor(
    contractAddress: String,
    web3j: Web3j,
    transactionManager: TransactionManager,
    gasProvider: ContractGasProvider
) : Contract("", contractAddress, web3j, transactionManager, gasProvider) {

    /**
     * The ABI Bool output is decoded into a boxed Boolean; javaObjectType is needed because the
     * generic RemoteFunctionCall cannot hold a primitive.
     */
    fun claimed(owner: String): RemoteFunctionCall<Boolean> = executeRemoteCallSingleValueReturn(
        Function("claimed", listOf(Address(owner)), listOf(object : TypeReference<Bool>() {})),
        Boolean::class.javaObjectType
    )

    /**
     * The Uint256 output becomes a BigInteger, so the count is never negative and is not limited
     * to Long's range.
     */
    fun balanceOf(owner: String): RemoteFunctionCall<BigInteger> = executeRemoteCallSingleValueReturn(
        Function("balanceOf", listOf(Address(owner)), listOf(object : TypeReference<Uint256>() {})),
        BigInteger::class.java
    )

    companion object {
        // load is the only way to build an instance. It takes a TransactionManager directly
        // instead of Credentials.
        fun load(
            contractAddress: String,
            web3j: Web3j,
            transactionManager: TransactionManager,
            gasProvider: ContractGasProvider
        ) = IDalledorGenesisNFT(contractAddress, web3j, transactionManager, gasProvider)
    }
}
