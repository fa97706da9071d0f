/*
 * Local servers (stubs/server): the local Solana node, standing for the Solana RPC the app reaches through
 * rpc.node-gateway.example/sss/v1/solana (the com.solana client and SolanaWeb3ClientImpl's hand-written calls).
 * It keeps accounts (lamports, owner, data), a slot and a window of recent blockhashes, and processes transactions
 * for real: ed25519 signatures are verified over the message, the blockhash must be recent, fees (5000 lamports a
 * signature plus the compute-budget priority fee) are charged to the fee payer, System-program transfers and
 * account creation are applied, compute-budget and memo instructions are honoured; any other program fails the
 * transaction as an unsupported program. Answers getBalance, getAccountInfo, getMultipleAccounts,
 * getLatestBlockhash, getFeeForMessage, getRecentPrioritizationFees, sendTransaction, simulateTransaction,
 * getSignatureStatuses, getTransaction, getSignaturesForAddress, requestAirdrop and the usual cluster queries.
 */
package server.solana

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import server.Json
import server.arrOf
import server.bool
import server.long
import server.obj
import server.str
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class SolanaAccount(var lamports: Long, var owner: String = SolanaNode.SYSTEM_PROGRAM, var data: ByteArray = ByteArray(0), var executable: Boolean = false)

/** A SOL movement inside a transaction. */
data class SolMove(val from: String, val to: String, val lamports: Long)

class SolanaTx(
    val signature: String,
    val slot: Long,
    val blockTime: Long,
    val err: JsonElement?,
    val fee: Long,
    val feePayer: String,
    val accountKeys: List<String>,
    val moves: List<SolMove>,
    val computeUnitPrice: Long,
    val unitsConsumed: Long,
    val logs: List<String>,
    val raw: ByteArray?,
    val preBalances: List<Long>,
    val postBalances: List<Long>,
)

class SolanaRpcError(val code: Int, message: String, val data: JsonElement? = null) : RuntimeException(message)

class SolanaNode(
    val genesisHash: String = "5eykt4UsFv8P8NJdTREpY1vzqKqZKvdpKuc147dw2N9d",
) {
    companion object {
        const val SYSTEM_PROGRAM = "11111111111111111111111111111111"
        const val COMPUTE_BUDGET = "ComputeBudget111111111111111111111111111111"
        val MEMO_PROGRAMS = setOf("MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr", "Mewg9DocXMoOmjOJnBrmBgqIvsW243WiYFBdVTtLMWf")
        const val LAMPORTS_PER_SIGNATURE = 5_000L
        const val BLOCKHASH_WINDOW = 150
        const val DEFAULT_UNITS_PER_INSTRUCTION = 200_000L
        const val MAX_UNITS = 1_400_000L
        const val FAUCET = "Fauce1111111111111111111111111111111111111"
    }

    private val lock = Any()
    private val accounts = HashMap<String, SolanaAccount>()
    private val txs = LinkedHashMap<String, SolanaTx>()
    private val blockhashes = ArrayDeque<Pair<String, Long>>()
    private val listeners = CopyOnWriteArrayList<(SolanaTx) -> Unit>()
    private var slot = 1L
    private var airdrops = 0L

    init {
        advanceSlot()
    }

    fun onTransaction(listener: (SolanaTx) -> Unit) {
        listeners += listener
    }

    fun balance(address: String): Long = synchronized(lock) { accounts[address]?.lamports ?: 0 }

    fun setBalance(address: String, lamports: Long) = synchronized(lock) {
        accounts.getOrPut(address) { SolanaAccount(0) }.lamports = lamports
    }

    fun transaction(signature: String): SolanaTx? = synchronized(lock) { txs[signature] }

    fun transactions(): List<SolanaTx> = synchronized(lock) { txs.values.toList() }

    fun currentSlot(): Long = synchronized(lock) { slot }

    fun latestBlockhash(): String = synchronized(lock) { blockhashes.last().first }

    private fun advanceSlot() {
        // The slot moves forward only here, that is once at start and once per landed transaction
        // or airdrop, not with time as on a cluster. So each transaction gets its own slot, and a
        // blockhash ages out only after 150 more of them.
        slot++
        val hash = Base58.encode(MessageDigest.getInstance("SHA-256").digest("$genesisHash:$slot:${System.nanoTime()}".toByteArray()))
        blockhashes.addLast(hash to slot)
        while (blockhashes.size > BLOCKHASH_WINDOW) blockhashes.removeFirst()
    }

    private fun isRecent(blockhash: String) = blockhashes.any { it.first == blockhash }

    private fun lastValidBlockHeight(): Long = slot + BLOCKHASH_WINDOW

    private fun verify(tx: SignedTransaction): Boolean {
        val m = tx.message
        if (tx.signatures.size != m.numRequiredSignatures) return false
        return tx.signatures.withIndex().all { (i, sig) ->
            val signer = Ed25519Signer()
            signer.init(false, Ed25519PublicKeyParameters(m.key(i), 0))
            signer.update(m.raw, 0, m.raw.size)
            signer.verifySignature(sig)
        }
    }

    private class Budget(var unitLimit: Long?, var unitPrice: Long)

    private fun budget(m: Message): Budget {
        val b = Budget(null, 0)
        m.instructions.forEach { ins ->
            if (Base58.encode(m.key(ins.programIndex)) != COMPUTE_BUDGET || ins.data.isEmpty()) return@forEach
            val r = Reader(ins.data)
            // The stub reads only SetComputeUnitLimit (2) and SetComputeUnitPrice (3) and lets a
            // repeated one overwrite the earlier value. Other kinds and bad data are ignored here.
            // The real runtime fails a transaction that carries a duplicate compute-budget
            // instruction.
            when (r.u8()) {
                2 -> b.unitLimit = r.u32le()
                3 -> b.unitPrice = r.u64le().toLong()
            }
        }
        return b
    }

    fun feeFor(m: Message): Long {
        val b = budget(m)
        val limit = b.unitLimit ?: defaultUnitLimit(m)
        val priority = BigInteger.valueOf(b.unitPrice) * BigInteger.valueOf(limit)
        val priorityLamports = (priority + BigInteger.valueOf(999_999)) / BigInteger.valueOf(1_000_000)
        return LAMPORTS_PER_SIGNATURE * m.numRequiredSignatures + priorityLamports.toLong()
    }

    private fun defaultUnitLimit(m: Message): Long {
        val n = m.instructions.count { Base58.encode(m.key(it.programIndex)) != COMPUTE_BUDGET }
        return (n * DEFAULT_UNITS_PER_INSTRUCTION).coerceAtMost(MAX_UNITS)
    }

    private class Outcome(val err: JsonElement?, val moves: List<SolMove>, val units: Long, val logs: List<String>, val changes: Map<String, SolanaAccount>)

    /** Runs the instructions against a copy of the touched accounts; nothing is applied here. */
    private fun run(m: Message, feePayerBalanceAfterFee: Long): Outcome {
        val overlay = HashMap<String, SolanaAccount>()
        fun acct(k: String): SolanaAccount = overlay.getOrPut(k) {
            accounts[k]?.let { SolanaAccount(it.lamports, it.owner, it.data.copyOf(), it.executable) } ?: SolanaAccount(0)
        }
        val payer = Base58.encode(m.key(0))
        acct(payer).lamports = feePayerBalanceAfterFee
        val moves = ArrayList<SolMove>()
        val logs = ArrayList<String>()
        var units = 0L
        for ((index, ins) in m.instructions.withIndex()) {
            val program = Base58.encode(m.key(ins.programIndex))
            logs += "Program $program invoke [1]"
            fun fail(error: JsonElement, why: String): Outcome {
                logs += "Program $program failed: $why"
                return Outcome(obj("InstructionError" to arrOf(index, error)), emptyList(), units, logs, emptyMap())
            }
            fun accountAt(i: Int): Int = ins.accountIndexes.getOrNull(i) ?: -1
            // Any program other than compute budget, memo and System, SPL Token included, fails
            // the transaction with UnsupportedProgramId, where a cluster would run it.
            when {
                program == COMPUTE_BUDGET -> units += 150
                program in MEMO_PROGRAMS -> {
                    units += 100L + ins.data.size
                    // The memo is logged as-is. Its UTF-8 validity and its signer accounts are not
                    // checked, unlike the memo program, which fails on invalid UTF-8.
                    logs += "Program log: Memo (len ${ins.data.size}): \"${String(ins.data)}\""
                }
                program == SYSTEM_PROGRAM -> {
                    units += 150
                    val r = Reader(ins.data)
                    val kind = try { r.u32le() } catch (e: Exception) { return fail(Json.toJson("InvalidInstructionData"), "invalid instruction data") }
                    when (kind) {
                        2L -> { // Transfer { lamports: u64 }
                            val fromI = accountAt(0); val toI = accountAt(1)
                            if (fromI < 0 || toI < 0) return fail(Json.toJson("NotEnoughAccountKeys"), "not enough account keys")
                            if (!m.isSigner(fromI)) return fail(Json.toJson("MissingRequiredSignature"), "missing required signature")
                            if (!m.isWritable(fromI) || !m.isWritable(toI)) return fail(Json.toJson("ReadonlyLamportChange"), "readonly account")
                            val lamports = r.u64le().toLong()
                            val from = Base58.encode(m.key(fromI)); val to = Base58.encode(m.key(toI))
                            val fa = acct(from)
                            if (fa.data.isNotEmpty()) return fail(obj("Custom" to 0), "Transfer: `from` must not carry data")
                            if (fa.lamports < lamports) return fail(obj("Custom" to 1), "Transfer: insufficient lamports ${fa.lamports}, need $lamports")
                            // No rent check follows the transfer. An account may be left with any
                            // nonzero balance below the rent-exempt minimum, which the real
                            // runtime rejects with InsufficientFundsForRent.
                            fa.lamports -= lamports
                            acct(to).lamports += lamports
                            moves += SolMove(from, to, lamports)
                        }
                        0L -> { // CreateAccount { lamports, space, owner }
                            val fromI = accountAt(0); val newI = accountAt(1)
                            if (fromI < 0 || newI < 0) return fail(Json.toJson("NotEnoughAccountKeys"), "not enough account keys")
                            // Unlike the System program, the stub never checks that both accounts
                            // are writable or that `from` carries no data. The only checks are the
                            // signers, an unused target and enough lamports.
                            if (!m.isSigner(fromI) || !m.isSigner(newI)) return fail(Json.toJson("MissingRequiredSignature"), "missing required signature")
                            val lamports = r.u64le().toLong(); val space = r.u64le().toInt(); val owner = Base58.encode(r.bytes(32))
                            val from = Base58.encode(m.key(fromI)); val newKey = Base58.encode(m.key(newI))
                            val target = acct(newKey)
                            if (target.lamports > 0 || target.data.isNotEmpty()) return fail(obj("Custom" to 0), "Create Account: account $newKey already in use")
                            val fa = acct(from)
                            if (fa.lamports < lamports) return fail(obj("Custom" to 1), "Create Account: insufficient lamports")
                            fa.lamports -= lamports
                            target.lamports = lamports; target.data = ByteArray(space); target.owner = owner
                            moves += SolMove(from, newKey, lamports)
                        }
                        else -> return fail(Json.toJson("InvalidInstructionData"), "system instruction $kind is not supported by this node")
                    }
                }
                else -> return fail(Json.toJson("UnsupportedProgramId"), "program is not supported by this node")
            }
            logs += "Program $program success"
        }
        return Outcome(null, moves, units, logs, overlay)
    }

    /** sendTransaction. Returns the signature (base58). */
    fun send(encoded: String, encoding: String = "base64", skipPreflight: Boolean = false): String {
        val bytes = decodeTx(encoded, encoding)
        val tx = try { SignedTransaction.parse(bytes) } catch (e: Exception) { throw SolanaRpcError(-32602, "failed to deserialize transaction: ${e.message}") }
        if (!verify(tx)) throw SolanaRpcError(-32003, "Transaction signature verification failure")
        val record: SolanaTx
        synchronized(lock) {
            val m = tx.message
            if (m.lookupTableCount > 0) throw SolanaRpcError(-32602, "address lookup tables are not supported by this node")
            val signature = Base58.encode(tx.signatures[0])
            if (txs.containsKey(signature)) throw SolanaRpcError(-32002, "Transaction simulation failed: This transaction has already been processed")
            if (!isRecent(Base58.encode(m.recentBlockhash))) throw SolanaRpcError(-32002, "Transaction simulation failed: Blockhash not found", obj("err" to "BlockhashNotFound", "logs" to emptyList<String>()))
            val payer = Base58.encode(m.key(0))
            val fee = feeFor(m)
            val payerBalance = accounts[payer]?.lamports ?: 0
            // Any payer that cannot cover the fee gets AccountNotFound here, even one with a
            // positive balance. A cluster reports InsufficientFundsForFee when the account exists
            // but is short.
            if (payerBalance < fee) throw SolanaRpcError(-32002, "Transaction simulation failed: Attempt to debit an account but found no record of a prior credit.", obj("err" to "AccountNotFound", "logs" to emptyList<String>()))
            val keys = m.accountKeys.map { Base58.encode(it) }
            val pre = keys.map { accounts[it]?.lamports ?: 0 }
            val outcome = run(m, payerBalance - fee)
            if (outcome.err != null && !skipPreflight) {
                throw SolanaRpcError(-32002, "Transaction simulation failed: Error processing Instruction", obj("err" to outcome.err, "logs" to outcome.logs, "unitsConsumed" to outcome.units))
            }
            // The fee is charged whatever happens; the instructions' changes only when all succeeded.
            accounts.getOrPut(payer) { SolanaAccount(0) }.lamports = payerBalance - fee
            if (outcome.err == null) outcome.changes.forEach { (k, v) -> accounts[k] = v }
            advanceSlot()
            record = SolanaTx(
                signature, slot, System.currentTimeMillis() / 1000, outcome.err, fee, payer, keys,
                if (outcome.err == null) outcome.moves else emptyList(), budget(m).unitPrice, outcome.units, outcome.logs, bytes,
                pre, keys.map { accounts[it]?.lamports ?: 0 },
            )
            txs[signature] = record
        }
        listeners.forEach { runCatching { it(record) } }
        return record.signature
    }

    private fun decodeTx(encoded: String, encoding: String): ByteArray = try {
        if (encoding == "base58") Base58.decode(encoded) else Base64.getDecoder().decode(encoded)
    } catch (e: Exception) {
        throw SolanaRpcError(-32602, "invalid transaction encoding: ${e.message}")
    }

    /** simulateTransaction: runs without keeping anything. */
    fun simulate(encoded: String, encoding: String, sigVerify: Boolean, replaceRecentBlockhash: Boolean): JsonObject = synchronized(lock) {
        val tx = try { SignedTransaction.parse(decodeTx(encoded, encoding)) } catch (e: Exception) { throw SolanaRpcError(-32602, "failed to deserialize transaction: ${e.message}") }
        // sigVerify and replaceRecentBlockhash may both be true here, a combination the real RPC
        // rejects. With replaceRecentBlockhash the blockhash check is skipped and the message is
        // not rewritten.
        if (sigVerify && !verify(tx)) throw SolanaRpcError(-32003, "Transaction signature verification failure")
        val m = tx.message
        if (!replaceRecentBlockhash && !isRecent(Base58.encode(m.recentBlockhash))) {
            return obj("err" to "BlockhashNotFound", "logs" to emptyList<String>(), "accounts" to null, "unitsConsumed" to 0)
        }
        val payer = Base58.encode(m.key(0))
        val fee = feeFor(m)
        val payerBalance = accounts[payer]?.lamports ?: 0
        if (payerBalance < fee) return obj("err" to "AccountNotFound", "logs" to emptyList<String>(), "accounts" to null, "unitsConsumed" to 0)
        val o = run(m, payerBalance - fee)
        // accounts is always null, even when the config asks for accounts, which the real RPC
        // returns in that case.
        val result = obj("err" to o.err, "logs" to o.logs, "accounts" to null, "unitsConsumed" to o.units, "returnData" to null)
        if (replaceRecentBlockhash) result.add("replacementBlockhash", obj("blockhash" to blockhashes.last().first, "lastValidBlockHeight" to lastValidBlockHeight()))
        result
    }

    fun requestAirdrop(address: String, lamports: Long): String {
        val record: SolanaTx
        synchronized(lock) {
            val a = accounts.getOrPut(address) { SolanaAccount(0) }
            val pre = a.lamports
            a.lamports += lamports
            airdrops++
            advanceSlot()
            val sig = Base58.encode(MessageDigest.getInstance("SHA-512").digest("airdrop:$address:$airdrops:$slot".toByteArray()))
            record = SolanaTx(sig, slot, System.currentTimeMillis() / 1000, null, 0, FAUCET, listOf(FAUCET, address), listOf(SolMove(FAUCET, address, lamports)), 0, 150,
                listOf("Program $SYSTEM_PROGRAM invoke [1]", "Program $SYSTEM_PROGRAM success"), null, listOf(0, pre), listOf(0, a.lamports))
            txs[sig] = record
        }
        listeners.forEach { runCatching { it(record) } }
        return record.signature
    }

    // ---------------------------------------------------------------- JSON-RPC

    fun handle(body: String): JsonElement {
        val request = try { Json.parse(body) } catch (e: Exception) { return rpcError(JsonNull.INSTANCE, -32700, "Parse error") }
        return if (request.isJsonArray) JsonArray().also { out -> request.asJsonArray.forEach { out.add(handleOne(it)) } } else handleOne(request)
    }

    private fun rpcError(id: JsonElement, code: Int, message: String, data: JsonElement? = null) =
        obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to code, "message" to message).also { if (data != null) it.add("data", data) })

    private fun handleOne(e: JsonElement): JsonObject {
        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: return rpcError(JsonNull.INSTANCE, -32600, "Invalid request")
        val id = o.get("id") ?: JsonNull.INSTANCE
        val method = o.str("method") ?: return rpcError(id, -32600, "Invalid request")
        val params = o.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        return try {
            obj("jsonrpc" to "2.0", "id" to id, "result" to call(method, params))
        } catch (x: SolanaRpcError) {
            rpcError(id, x.code, x.message ?: "error", x.data)
        } catch (x: Exception) {
            rpcError(id, -32603, "Internal error: ${x.message}")
        }
    }

    private fun context() = obj("slot" to slot, "apiVersion" to "1.18.26")

    private fun JsonArray.s(i: Int): String? = if (i < size() && get(i).isJsonPrimitive) get(i).asString else null
    private fun JsonArray.o(i: Int): JsonObject = if (i < size() && get(i).isJsonObject) get(i).asJsonObject else JsonObject()

    private fun pubkey(v: String?): String {
        if (Base58.pubkeyOrNull(v) == null) throw SolanaRpcError(-32602, "Invalid param: Invalid public key input")
        return v!!
    }

    private fun accountJson(key: String, encoding: String): JsonObject? {
        val a = accounts[key] ?: return null
        if (a.lamports == 0L && a.data.isEmpty()) return null
        val data: Any = when (encoding) {
            "base58" -> listOf(Base58.encode(a.data), "base58")
            else -> listOf(Base64.getEncoder().encodeToString(a.data), "base64")
        }
        return obj("data" to data, "executable" to a.executable, "lamports" to a.lamports, "owner" to a.owner,
            "rentEpoch" to BigInteger("18446744073709551615"), "space" to a.data.size)
    }

    fun call(method: String, p: JsonArray): Any? = synchronized(lock) {
        when (method) {
            "getHealth" -> "ok"
            "getVersion" -> obj("solana-core" to "1.18.26", "feature-set" to 3469865029L)
            "getGenesisHash" -> genesisHash
            "getIdentity" -> obj("identity" to FAUCET)
            "getSlot", "getBlockHeight" -> slot
            "getEpochInfo" -> obj("absoluteSlot" to slot, "blockHeight" to slot, "epoch" to slot / 432_000, "slotIndex" to slot % 432_000, "slotsInEpoch" to 432_000, "transactionCount" to txs.size)
            "getBalance" -> obj("context" to context(), "value" to (accounts[pubkey(p.s(0))]?.lamports ?: 0))
            "getAccountInfo" -> obj("context" to context(), "value" to accountJson(pubkey(p.s(0)), p.o(1).str("encoding") ?: "base58"))
            "getMultipleAccounts" -> {
                val keys = if (p.size() > 0 && p[0].isJsonArray) p[0].asJsonArray.map { it.asString } else emptyList()
                obj("context" to context(), "value" to keys.map { accountJson(pubkey(it), p.o(1).str("encoding") ?: "base58") })
            }
            "getLatestBlockhash" -> obj("context" to context(), "value" to obj("blockhash" to blockhashes.last().first, "lastValidBlockHeight" to lastValidBlockHeight()))
            "getRecentBlockhash" -> obj("context" to context(), "value" to obj("blockhash" to blockhashes.last().first, "feeCalculator" to obj("lamportsPerSignature" to LAMPORTS_PER_SIGNATURE)))
            "isBlockhashValid" -> obj("context" to context(), "value" to isRecent(p.s(0) ?: ""))
            "getFeeForMessage" -> {
                val m = try { Message.parse(Base64.getDecoder().decode(p.s(0) ?: "")) } catch (e: Exception) { throw SolanaRpcError(-32602, "invalid message: ${e.message}") }
                obj("context" to context(), "value" to if (isRecent(Base58.encode(m.recentBlockhash))) feeFor(m) else null)
            }
            "getMinimumBalanceForRentExemption" -> (128L + (p.s(0)?.toLongOrNull() ?: 0L)) * 3480L * 2L
            "getRecentPrioritizationFees" -> {
                val filter = if (p.size() > 0 && p[0].isJsonArray) p[0].asJsonArray.map { it.asString }.toSet() else emptySet()
                val bySlot = txs.values.filter { t -> filter.isEmpty() || t.accountKeys.any { it in filter } }.groupBy { it.slot }
                blockhashes.map { (_, s) -> obj("slot" to s, "prioritizationFee" to (bySlot[s]?.minOf { it.computeUnitPrice } ?: 0L)) }
            }
            "sendTransaction" -> {
                val cfg = p.o(1)
                // send takes the lock itself; release ours by calling outside would be nicer, but the lock is reentrant.
                send(p.s(0) ?: throw SolanaRpcError(-32602, "missing transaction"), cfg.str("encoding") ?: "base58", cfg.bool("skipPreflight") ?: false)
            }
            "simulateTransaction" -> {
                val cfg = p.o(1)
                obj("context" to context(), "value" to simulate(p.s(0) ?: "", cfg.str("encoding") ?: "base58", cfg.bool("sigVerify") ?: false, cfg.bool("replaceRecentBlockhash") ?: false))
            }
            "getSignatureStatuses" -> {
                val sigs = if (p.size() > 0 && p[0].isJsonArray) p[0].asJsonArray.map { it.asString } else emptyList()
                obj("context" to context(), "value" to sigs.map { s ->
                    txs[s]?.let { t ->
                        val depth = slot - t.slot
                        // A transaction is reported "confirmed" from its own slot and "finalized"
                        // once 31 later slots exist. With slots tied to transactions, a quiet node
                        // therefore never finalizes it, and "processed" is never reported.
                        obj("slot" to t.slot, "confirmations" to if (depth >= 31) null else depth, "err" to t.err,
                            "status" to if (t.err == null) obj("Ok" to null) else obj("Err" to t.err),
                            "confirmationStatus" to if (depth >= 31) "finalized" else "confirmed")
                    }
                })
            }
            "getTransaction" -> txs[p.s(0) ?: ""]?.let { transactionJson(it) }
            "getSignaturesForAddress" -> {
                val address = pubkey(p.s(0))
                val cfg = p.o(1)
                val limit = (cfg.long("limit") ?: 1000).toInt()
                val before = cfg.str("before")
                var list = txs.values.filter { address in it.accountKeys }.reversed()
                if (before != null) list = list.dropWhile { it.signature != before }.drop(1)
                // memo is always null, even for a transaction that carried a memo instruction,
                // where the real RPC fills it in.
                list.take(limit).map { t -> obj("signature" to t.signature, "slot" to t.slot, "err" to t.err, "memo" to null, "blockTime" to t.blockTime, "confirmationStatus" to "confirmed") }
            }
            "requestAirdrop" -> requestAirdrop(pubkey(p.s(0)), p.s(1)?.toLongOrNull() ?: throw SolanaRpcError(-32602, "missing lamports"))
            "getTokenAccountsByOwner" -> obj("context" to context(), "value" to emptyList<Any>())
            "getTokenAccountBalance" -> throw SolanaRpcError(-32602, "Invalid param: could not find account")
            else -> throw SolanaRpcError(-32601, "Method not found")
        }
    }

    /**
     * Encoding and maxSupportedTransactionVersion are never read. A version 0 transaction is
     * returned as is, where the real RPC errors without maxSupportedTransactionVersion. Addresses
     * from lookup tables never appear because send rejects them.
     */
    private fun transactionJson(t: SolanaTx): JsonObject {
        val message = t.raw?.let { runCatching { SignedTransaction.parse(it) }.getOrNull() }
        return obj(
            "slot" to t.slot, "blockTime" to t.blockTime, "version" to (message?.message?.version ?: "legacy"),
            "meta" to obj("err" to t.err, "fee" to t.fee, "preBalances" to t.preBalances, "postBalances" to t.postBalances,
                "logMessages" to t.logs, "computeUnitsConsumed" to t.unitsConsumed,
                "status" to if (t.err == null) obj("Ok" to null) else obj("Err" to t.err)),
            "transaction" to obj(
                "signatures" to (message?.signatures?.map { Base58.encode(it) } ?: listOf(t.signature)),
                "message" to obj(
                    "accountKeys" to t.accountKeys,
                    "header" to message?.message?.let { m -> obj("numRequiredSignatures" to m.numRequiredSignatures, "numReadonlySignedAccounts" to m.numReadonlySigned, "numReadonlyUnsignedAccounts" to m.numReadonlyUnsigned) },
                    "recentBlockhash" to message?.message?.recentBlockhash?.let { Base58.encode(it) },
                    "instructions" to (message?.message?.instructions?.map { i -> obj("programIdIndex" to i.programIndex, "accounts" to i.accountIndexes, "data" to Base58.encode(i.data)) } ?: emptyList()),
                ),
            ),
        )
    }
}
