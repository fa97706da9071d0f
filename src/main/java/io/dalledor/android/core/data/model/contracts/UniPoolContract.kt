package io.dalledor.android.core.data.model.contracts

import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.Contract
import org.web3j.tx.gas.ContractGasProvider

/**
 * A Uniswap-style liquidity pool; loaded beside the others, none of its functions is called yet.
 */
class UniPoolContract private constructor(
    contractAddress: String,
    web3j: Web3j,
    credentials: Credentials,
    gasProvider: ContractGasProvider
) : Contract("", contractAddress, web3j, credentials, gasProvider) {

    companion object {
        fun load(contractAddress: String, web3j: Web3j, credentials: Credentials, gasProvider: ContractGasProvider) =
            UniPoolContract(contractAddress, web3j, credentials, gasProvider)
    }
}
