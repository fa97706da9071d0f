/*
 * Local servers (stubs/server): the Ethereum JSON-RPC interface of the local EVM node, standing for the RPC endpoints
 * of the app's EVM chains (web3j HttpService, the dApp browser's RPC proxy, custom-network checks). Answers the eth_,
 * net_ and web3_ methods the app and ordinary dApps use, plus a few dev methods to fund accounts (anvil_setBalance,
 * dev_mintToken, evm_mine) and geth's miner_stop / miner_start to hold transactions pending. One instance per chain;
 * EvmNetwork routes HTTP requests to the right one.
 */
package server.evm

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import server.Json
import server.arr
import server.hex
import server.obj
import server.parseQuantity
import server.str
import java.math.BigInteger

/**
 * Parses a JSON-RPC body, sends each call through call to EvmChain, and shapes transactions,
 * receipts, blocks, logs and fee history as JSON; unlike a real Ethereum node, several of those
 * fields are fixed placeholders rather than computed from chain state.
 */
class EvmRpc(val chain: EvmChain) {

    /** Handles a request body: one call or a batch. */
    fun handle(body: String): JsonElement {
        val request = try {
            Json.parse(body)
        } catch (e: Exception) {
            return error(JsonNull.INSTANCE, -32700, "parse error")
        }
        // An empty batch array gives an empty array here, whereas JSON-RPC 2.0 answers it with one
        // invalid-request error; calls without an id still get a response.
        return if (request.isJsonArray) JsonArray().also { out -> request.asJsonArray.forEach { out.add(handleOne(it)) } }
        else handleOne(request)
    }

    private fun handleOne(request: JsonElement): JsonObject {
        val o = request.takeIf { it.isJsonObject }?.asJsonObject ?: return error(JsonNull.INSTANCE, -32600, "invalid request")
        val id = o.get("id") ?: JsonNull.INSTANCE
        val method = o.str("method") ?: return error(id, -32600, "invalid request: no method")
        val params = o.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        return try {
            obj("jsonrpc" to "2.0", "id" to id, "result" to call(method, params))
        } catch (e: RpcError) {
            error(id, e.code, e.message ?: "error", e.data)
        } catch (e: Exception) {
            error(id, -32603, "internal error: ${e.message}")
        }
    }

    private fun error(id: JsonElement, code: Int, message: String, data: String? = null): JsonObject =
        obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to code, "message" to message).also { e -> data?.let { e.addProperty("data", it) } })

    private fun JsonArray.strAt(i: Int): String? = if (i < size() && get(i).isJsonPrimitive) get(i).asString else null
    private fun JsonArray.objAt(i: Int): JsonObject? = if (i < size() && get(i).isJsonObject) get(i).asJsonObject else null
    private fun address(v: String?): String {
        if (!EvmChain.isAddress(v)) throw RpcError(-32602, "invalid address: $v")
        return v!!.lowercase()
    }

    private fun blockParam(v: String?): Long {
        val latest = chain.blockNumber()
        return when (v) {
            null, "latest", "pending", "safe", "finalized" -> latest
            "earliest" -> 0
            else -> (parseQuantity(v)?.toLong() ?: throw RpcError(-32602, "invalid block $v")).also {
                if (it > latest) throw RpcError(-32000, "header not found")
            }
        }
    }

    /**
     * The block argument of eth_getBalance and eth_getTransactionCount is only checked, so current
     * state is returned for any past block, unlike a real node; eth_getCode gives 0xfe for any
     * contract instead of its bytecode, and eth_getStorageAt always gives a zero word.
     */
    fun call(method: String, p: JsonArray): Any? = when (method) {
        "web3_clientVersion" -> "local-evm/1.0"
        "net_version" -> chain.chainId.toString()
        "net_listening" -> true
        "net_peerCount" -> "0x0"
        "eth_chainId" -> chain.chainId.hex()
        "eth_syncing" -> false
        "eth_mining" -> chain.mining
        "eth_accounts", "eth_requestAccounts" -> emptyList<String>()
        "eth_blockNumber" -> chain.blockNumber().hex()
        "eth_gasPrice" -> chain.gasPrice().hex()
        "eth_maxPriorityFeePerGas" -> chain.suggestedTip.hex()
        "eth_getBalance" -> { blockParam(p.strAt(1)); chain.balance(address(p.strAt(0))).hex() }
        "eth_getTransactionCount" -> { blockParam(p.strAt(1)); (if (p.strAt(1) == "pending") chain.pendingNonce(address(p.strAt(0))) else chain.nonce(address(p.strAt(0)))).hex() }
        "eth_getCode" -> if (chain.isContract(address(p.strAt(0)))) "0xfe" else "0x"
        "eth_getStorageAt" -> "0x" + "0".repeat(64)
        "eth_call" -> {
            val c = p.objAt(0) ?: throw RpcError(-32602, "missing call object")
            val r = chain.call(c.str("from"), c.str("to"), parseQuantity(c.str("value")), c.str("data") ?: c.str("input"))
            if (!r.success) throw RpcError(3, "execution reverted: ${r.revertReason}", r.returnData)
            r.returnData
        }
        "eth_estimateGas" -> {
            val c = p.objAt(0) ?: throw RpcError(-32602, "missing call object")
            val value = parseQuantity(c.str("value"))
            val from = c.str("from")
            if (from != null && value != null && chain.balance(from) < value) throw RpcError(-32000, "insufficient funds for transfer")
            chain.estimateGas(from, c.str("to"), value, c.str("data") ?: c.str("input")).hex()
        }
        "eth_sendRawTransaction" -> chain.sendRawTransaction(p.strAt(0) ?: throw RpcError(-32602, "missing raw transaction"))
        "eth_sendTransaction" -> throw RpcError(-32601, "this node holds no keys: sign the transaction and use eth_sendRawTransaction")
        "eth_getTransactionByHash" -> (chain.transaction(p.strAt(0) ?: "") ?: chain.pendingTransaction(p.strAt(0) ?: ""))?.let { txJson(it) }
        "eth_getTransactionReceipt" -> chain.transaction(p.strAt(0) ?: "")?.let { receiptJson(it) }
        "eth_getBlockByNumber" -> chain.block(blockParam(p.strAt(0)))?.let { blockJson(it, p.size() > 1 && p[1].isJsonPrimitive && p[1].asBoolean) }
        "eth_getBlockByHash" -> chain.blockByHash(p.strAt(0) ?: "")?.let { blockJson(it, p.size() > 1 && p[1].isJsonPrimitive && p[1].asBoolean) }
        "eth_getBlockTransactionCountByNumber" -> (chain.block(blockParam(p.strAt(0)))?.transactions?.size ?: 0).toLong().hex()
        "eth_getLogs" -> logs(p.objAt(0) ?: JsonObject())
        "eth_feeHistory" -> feeHistory(p)
        // dev methods, for funding test accounts
        "anvil_setBalance", "hardhat_setBalance" -> { chain.setBalance(address(p.strAt(0)), parseQuantity(p.strAt(1)) ?: BigInteger.ZERO); true }
        "dev_mintToken" -> { chain.mint(address(p.strAt(0)), address(p.strAt(1)), parseQuantity(p.strAt(2)) ?: BigInteger.ZERO); true }
        "evm_mine", "anvil_mine" -> { chain.mineEmpty(); "0x0" }
        "miner_stop" -> { chain.setMining(false); null }
        "miner_start" -> { chain.setMining(true); null }
        else -> throw RpcError(-32601, "the method $method does not exist/is not available")
    }

    private fun feeHistory(p: JsonArray): JsonObject {
        val count = (parseQuantity(p.strAt(0)) ?: BigInteger.ONE).toLong().coerceIn(1, 1024)
        val newest = blockParam(p.strAt(1))
        val oldest = maxOf(0, newest - count + 1)
        val percentiles = if (p.size() > 2 && p[2].isJsonArray) p[2].asJsonArray.map { it.asDouble } else emptyList()
        val blocks = (oldest..newest).mapNotNull { chain.block(it) }
        return obj(
            "oldestBlock" to oldest.hex(),
            "baseFeePerGas" to blocks.map { it.baseFee.hex() } + chain.baseFee.hex(),
            "gasUsedRatio" to blocks.map { it.gasUsed.toDouble() / chain.blockGasLimit.toDouble() },
            "reward" to blocks.map { b ->
                val tips = b.transactions.mapNotNull { chain.transaction(it) }.map { it.effectiveGasPrice - b.baseFee }.sorted()
                // The percentile is picked by position among the block's transactions, whereas
                // geth weights rewards by each transaction's gas used.
                percentiles.map { pc -> (if (tips.isEmpty()) chain.suggestedTip else tips[((pc / 100.0) * (tips.size - 1)).toInt()]).hex() }
            },
        )
    }

    private fun logs(filter: JsonObject): List<JsonObject> {
        val from = blockParam(filter.str("fromBlock") ?: "latest")
        val to = blockParam(filter.str("toBlock") ?: "latest")
        val addresses = filter.get("address")?.let { a -> if (a.isJsonArray) a.asJsonArray.map { it.asString.lowercase() } else listOf(a.asString.lowercase()) }
        val topics = filter.get("topics")?.takeIf { it.isJsonArray }?.asJsonArray
        val blockHash = filter.str("blockHash")
        val out = ArrayList<JsonObject>()
        chain.transactions().filter { t -> if (blockHash != null) t.blockHash.equals(blockHash, true) else t.blockNumber in from..to }.forEach { t ->
            t.logs.forEachIndexed { i, log ->
                if (addresses != null && log.address !in addresses) return@forEachIndexed
                if (topics != null && !topicsMatch(topics, log.topics)) return@forEachIndexed
                out += logJson(t, log, i)
            }
        }
        return out
    }

    private fun topicsMatch(filter: JsonArray, topics: List<String>): Boolean = filter.withIndex().all { (i, f) ->
        when {
            f.isJsonNull -> true
            f.isJsonArray -> f.asJsonArray.any { it.asString.equals(topics.getOrNull(i), true) }
            else -> f.asString.equals(topics.getOrNull(i), true)
        }
    }

    /**
     * logIndex counts within the transaction, whereas Ethereum numbers logs across the whole
     * block.
     */
    private fun logJson(t: EvmTransaction, log: EvmLog, i: Int) = obj(
        "address" to log.address, "topics" to log.topics, "data" to log.data,
        "blockNumber" to t.blockNumber.hex(), "blockHash" to t.blockHash, "transactionHash" to t.hash,
        "transactionIndex" to t.index.toLong().hex(), "logIndex" to i.toLong().hex(), "removed" to false,
    )

    fun txJson(t: EvmTransaction): JsonObject = obj(
        "hash" to t.hash, "type" to t.type.toLong().hex(), "nonce" to t.nonce.hex(), "from" to t.from, "to" to t.to,
        "value" to t.value.hex(), "input" to t.input, "gas" to t.gasLimit.hex(),
        "gasPrice" to (t.gasPrice ?: t.maxFeePerGas.takeIf { t.blockHash.isEmpty() } ?: t.effectiveGasPrice).hex(),
        "maxFeePerGas" to t.maxFeePerGas?.hex(), "maxPriorityFeePerGas" to t.maxPriorityFeePerGas?.hex(),
        "chainId" to (t.chainId ?: chain.chainId).hex(), "v" to t.v, "r" to t.r, "s" to t.s,
        "blockHash" to t.blockHash.ifEmpty { null }, "blockNumber" to t.blockNumber.takeIf { t.blockHash.isNotEmpty() }?.hex(),
        "transactionIndex" to t.index.toLong().takeIf { t.blockHash.isNotEmpty() }?.hex(),
    ).also { if (t.type == 2) it.add("accessList", JsonArray()) }

    fun receiptJson(t: EvmTransaction): JsonObject {
        val block = chain.block(t.blockNumber)
        val cumulative = block?.transactions?.mapNotNull { chain.transaction(it) }?.filter { it.index <= t.index }?.fold(BigInteger.ZERO) { a, x -> a + x.gasUsed } ?: t.gasUsed
        return obj(
            "transactionHash" to t.hash, "transactionIndex" to t.index.toLong().hex(), "blockHash" to t.blockHash,
            "blockNumber" to t.blockNumber.hex(), "from" to t.from, "to" to t.to, "cumulativeGasUsed" to cumulative.hex(),
            "gasUsed" to t.gasUsed.hex(), "effectiveGasPrice" to t.effectiveGasPrice.hex(), "contractAddress" to null,
            "logs" to t.logs.mapIndexed { i, l -> logJson(t, l, i) }, "logsBloom" to "0x" + "0".repeat(512),
            "status" to if (t.status) "0x1" else "0x0", "type" to t.type.toLong().hex(),
        )
    }

    /**
     * The three roots repeat the block hash and size is fixed, whereas a real node reports trie
     * roots and the block's actual size.
     */
    private fun blockJson(b: EvmBlock, full: Boolean): JsonObject = obj(
        "number" to b.number.hex(), "hash" to b.hash, "parentHash" to b.parentHash, "nonce" to "0x0000000000000000",
        "sha3Uncles" to "0x1dcc4de8dec75d7aab85b567b6ccd41ad312451b948a7413f0a142fd40d49347",
        "logsBloom" to "0x" + "0".repeat(512), "transactionsRoot" to b.hash, "stateRoot" to b.hash, "receiptsRoot" to b.hash,
        "miner" to EvmChain.ZERO, "difficulty" to "0x0", "totalDifficulty" to "0x0", "extraData" to "0x", "size" to "0x220",
        "gasLimit" to chain.blockGasLimit.hex(), "gasUsed" to b.gasUsed.hex(), "timestamp" to b.timestamp.hex(),
        "baseFeePerGas" to b.baseFee.hex(), "mixHash" to "0x" + "0".repeat(64), "uncles" to emptyList<String>(),
        "transactions" to arr(b.transactions.map { h -> if (full) chain.transaction(h)?.let { txJson(it) } else h }),
    )
}
