/*
 * Local servers (stubs/server): what the local backend keeps about wallets and their people, standing for the app
 * backend's accounts store: wallets seen (imported, connected, asked about), referral codes and who referred whom,
 * quests completed (derived from the wallet's history), retro XP earned by on-chain activity and claimed with a
 * signed message, loyalty levels, push subscriptions, dismissed mints, profile sign-in and avatars, exported
 * watch-lists, signed DNA actions, spam reports, paymaster use and analytics events. All in memory.
 */
package server.backend

import com.google.gson.JsonObject
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import server.objOrNull
import server.str
import server.strings
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class Members(private val catalog: Catalog, private val hub: ChainHub, private val history: History) {
    private val lock = Any()

    /** Wallets the backend has seen, with what it was told about them. */
    val wallets = ConcurrentHashMap<String, MutableSet<String>>()
    /** referred wallet -> referral code it used. */
    val referredBy = ConcurrentHashMap<String, String>()
    /** wallet -> retro XP already claimed. */
    val claimedRetro = ConcurrentHashMap<String, Long>()
    /** quest ids completed by hand (quests the chain cannot show, e.g. visiting a dApp). */
    val manualQuests = ConcurrentHashMap<String, MutableSet<String>>()
    /** push token -> (wallet -> notification types). */
    val pushSubscriptions = ConcurrentHashMap<String, Map<String, List<String>>>()
    /** wallet -> dismissed mint ids. */
    val dismissedMints = ConcurrentHashMap<String, MutableSet<String>>()
    /** wallet -> avatar NFT (chain, contract, token id). */
    val avatars = ConcurrentHashMap<String, Triple<String, String, String>>()
    /** profile sign-in: wallet -> message to sign; token -> (wallet, expiry ms). */
    val authMessages = ConcurrentHashMap<String, String>()
    val authTokens = ConcurrentHashMap<String, Pair<String, Long>>()
    /** exported watch-lists: id -> ciphertext. */
    val exports = ConcurrentHashMap<String, String>()
    val dnaActions: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    val spamReports: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    val analyticsEvents: MutableList<Pair<String, JsonObject>> = java.util.Collections.synchronizedList(mutableListOf())
    /** (wallet, day) -> sponsored transactions granted. */
    val paymasterUse = ConcurrentHashMap<String, Int>()
    private val random = SecureRandom()

    fun key(address: String) = ChainHub.normalizeAddress(address)

    fun seen(address: String, how: String) {
        wallets.getOrPut(key(address)) { ConcurrentHashMap.newKeySet() }.add(how)
    }

    // ---------------------------------------------------------------- referrals

    /** A wallet's referral code: 8 characters from the hash of its address (stable, so the same wallet always has it). */
    fun referralCode(address: String): String {
        val h = Hash.sha3(("referral:" + key(address)).toByteArray())
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        return (0 until 8).map { alphabet[(h[it].toInt() and 0xff) % alphabet.length] }.joinToString("")
    }

    fun referralLink(code: String) = "https://link.walletapp.example/referral?code=$code"

    /** The wallet whose code this is, among the wallets the backend knows (those it has seen and the chains' genesis accounts). */
    fun ownerOfCode(code: String): String? =
        (wallets.keys + catalog.genesis.getAsJsonObject("accounts").keySet().map { key(it) }).firstOrNull { referralCode(it) == code.uppercase() }

    fun referredCount(address: String): Int = referralCode(address).let { code -> referredBy.values.count { it == code } }

    // ---------------------------------------------------------------- signatures

    /** The address that personal_sign-ed [message] with [signatureHex] (65 bytes r|s|v), or null. */
    fun recoverPersonal(message: ByteArray, signatureHex: String): String? = runCatching {
        val sig = Numeric.hexStringToByteArray(signatureHex)
        if (sig.size != 65) return null
        var v = sig[64].toInt() and 0xff
        if (v < 27) v += 27
        val data = Sign.SignatureData(v.toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message, data))
    }.getOrNull()?.lowercase()

    // ---------------------------------------------------------------- loyalty

    private val levelCapacity get() = catalog.loyalty("level_capacity", 500)

    fun questCompleted(address: String, quest: JsonObject): Boolean {
        val id = quest.str("id") ?: return false
        if (manualQuests[key(address)]?.contains(id) == true) return true
        val acts = history.actions(address).filter { it.success }
        val meta = quest.objOrNull("meta")
        return when (quest.str("kind")) {
            "swap" -> {
                val chains = meta?.objOrNull("swap")?.strings("chains").orEmpty()
                acts.any { it.kind == "swap" && it.type == "trade" && (chains.isEmpty() || it.chain in chains) }
            }
            "bridge" -> {
                val b = meta?.objOrNull("bridge")
                val ins = b?.strings("inputChains").orEmpty()
                val outs = b?.strings("outputChains").orEmpty()
                acts.any { it.kind == "bridge" && (ins.isEmpty() || it.chain in ins) && (outs.isEmpty() || it.bridgeTo in outs) }
            }
            "send" -> acts.any { it.type == "send" && it.kind == null }
            "mint" -> acts.any { a -> a.labelValue != null && meta?.objOrNull("mint")?.objOrNull("transaction")?.str("to")?.equals(a.labelValue, true) == true }
            else -> false
        }
    }

    fun questXp(address: String): Long = catalog.contentList("quests").filter { questCompleted(address, it) }.sumOf { it.get("reward")?.asLong ?: 0L }

    /** Retro XP the wallet's own on-chain activity earned. */
    fun retroXp(address: String): Long =
        history.actions(address).count { it.success && it.feeAssetId != null } * catalog.loyalty("retro_xp_per_transaction", 10)

    fun claimableRetro(address: String): Long = (retroXp(address) - (claimedRetro[key(address)] ?: 0L)).coerceAtLeast(0)

    fun referredXp(address: String): Long = referredCount(address) * catalog.loyalty("referral_xp", 50)

    fun earnedXp(address: String): Long = questXp(address) + (claimedRetro[key(address)] ?: 0L)

    fun claimMessage(): String = catalog.content.objOrNull("loyalty")?.str("claim_message") ?: "I want to claim my Acme Retro XP"

    fun claimRetro(address: String, signature: String): Long {
        val signer = recoverPersonal(claimMessage().toByteArray(), signature)
        require(signer == key(address)) { "signature does not belong to $address" }
        val amount = claimableRetro(address)
        require(amount > 0) { "nothing to claim" }
        claimedRetro.merge(key(address), amount, Long::plus)
        return amount
    }

    fun membership(address: String): Map<String, Any?> {
        val earned = earnedXp(address)
        val referred = referredXp(address)
        val total = earned + referred
        val cap = levelCapacity
        val level = (total / cap + 1).toInt()
        val progress = (total % cap).toDouble() / cap * 100.0
        // The app offers a claim while the retro block is there: it holds the XP still to claim
        val retro = claimableRetro(address)
        val code = referralCode(address)
        val referrer = referredBy[key(address)]?.let { c -> ownerOfCode(c)?.let { referrerJson(c, it) } }
        // The transactions whose XP is still to claim (a claim takes all the retro XP there is)
        val txCount = retro / catalog.loyalty("retro_xp_per_transaction", 10)
        return mapOf(
            // The DNA tokens the address holds on the chain (the claimable collection), of the generation the app counts
            "tokens" to hub.nftItems(listOf(address)).filter { it.collection.claimable }
                .map { mapOf("generation" to "OnePointO", "id" to it.tokenId.toString(), "premium" to null) },
            "migration" to null, "premium" to null,
            "referralCode" to code, "referralLink" to referralLink(code), "referred" to referredCount(address), "referrer" to referrer,
            "retro" to if (retro == 0L) null else mapOf(
                "level" to (retro / cap + 1).toInt(), "levelProgressPercentage" to (retro % cap).toDouble() / cap * 100.0, "levelCapacity" to cap,
                // Retro XP is earned by on-chain activity (the app's "Activity", global); no wallet here has an OG airdrop.
                "dalledor" to mapOf("total" to 0, "breakdown" to emptyList<Any>()),
                "global" to mapOf("total" to retro, "breakdown" to listOf(mapOf("title" to "Transactions", "subtitle" to "$txCount transaction${if (txCount == 1L) "" else "s"} sent", "amount" to retro))),
            ),
            "level" to level, "levelProgressPercentage" to progress,
            "xp" to mapOf("earned" to earned, "locked" to 0, "referred" to referred),
            "levelCapacity" to cap, "claimable" to retro, "newRewards" to retro,
        )
    }

    fun referrerJson(code: String, owner: String): Map<String, Any?> = mapOf(
        "referralCode" to code, "address" to owner, "handle" to null, "nft" to avatarJson(owner),
    )

    fun avatarJson(address: String): Map<String, Any?>? = avatars[key(address)]?.let { (chain, contract, tokenId) ->
        mapOf("chain" to chain, "contractAddress" to contract, "tokenId" to tokenId,
            "metadata" to mapOf("name" to "#$tokenId", "content" to mapOf("type" to "image", "imageUrl" to "https://nft-images.example/$chain/$contract/$tokenId.png",
                "imagePreviewUrl" to "https://nft-images.example/$chain/$contract/$tokenId.png", "audioUrl" to null, "videoUrl" to null)))
    }

    // ---------------------------------------------------------------- profile sign-in

    fun authMessage(address: String): String {
        val nonce = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val message = "Sign in to your wallet profile.\n\nAddress: ${key(address)}\nNonce: $nonce"
        authMessages[key(address)] = message
        return message
    }

    fun authorize(address: String, signature: String): Pair<String, Long>? {
        val message = authMessages[key(address)] ?: return null
        if (recoverPersonal(message.toByteArray(), signature) != key(address)) return null
        authMessages.remove(key(address))
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val expiry = System.currentTimeMillis() + 7 * Market.DAY
        authTokens[token] = key(address) to expiry
        return token to expiry
    }

    /** The wallet signed in with this Authorization header value ("Bearer <t>", "Token <t>" or the token). */
    fun walletOfToken(header: String?): String? {
        val token = header?.trim()?.substringAfterLast(' ') ?: return null
        val (wallet, expiry) = authTokens[token] ?: return null
        return wallet.takeIf { expiry > System.currentTimeMillis() }
    }

    fun newId(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun paymasterDayKey(address: String) = key(address) + "|" + (System.currentTimeMillis() / Market.DAY)
}
