/*
 * Local servers (stubs/server): a built-in ERC-721 collection of the local EVM node, standing for an NFT contract on
 * the chain. It keeps the owner of each token id, answers balanceOf, ownerOf, name, symbol and tokenURI, and moves a
 * token on transferFrom and both safeTransferFrom forms (the caller must own it) with the standard Transfer log, and
 * traces the move (a ValueMove of the token id) for the backend's history.
 * A claimable collection (the app's DNA contract) also lets each address mint() itself the next token id once, and
 * answers claimed(address).
 * Changes of a transaction are applied only when the chain commits it.
 */
package server.evm

import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

class Erc721Contract(val address: String, val name: String, val symbol: String, private val metadataBase: String, private val claimable: Boolean = false) {
    private val owners = ConcurrentHashMap<BigInteger, String>()
    private val claimers = ConcurrentHashMap.newKeySet<String>()

    companion object {
        val SEL_OWNER_OF = Abi.selector("ownerOf(uint256)")
        val SEL_TOKEN_URI = Abi.selector("tokenURI(uint256)")
        val SEL_SAFE_TRANSFER_FROM = Abi.selector("safeTransferFrom(address,address,uint256)")
        val SEL_SAFE_TRANSFER_FROM_DATA = Abi.selector("safeTransferFrom(address,address,uint256,bytes)")
        val SEL_MINT = Abi.selector("mint()")
        val SEL_CLAIMED = Abi.selector("claimed(address)")
    }

    /** Token id to owner, of every minted token. */
    fun owners(): Map<BigInteger, String> = owners.toMap()

    fun ownerOf(tokenId: BigInteger): String? = owners[tokenId]

    fun mint(tokenId: BigInteger, to: String) {
        if (owners.putIfAbsent(tokenId, EvmChain.normalize(to)!!) != null) throw RpcError(-32602, "token $tokenId of $address is already minted")
    }

    /** Runs one call from [from]; state changes go to [commits], run when the transaction is kept. */
    fun execute(from: String, value: BigInteger, input: String, logs: MutableList<EvmLog>, moves: MutableList<ValueMove>, commits: MutableList<() -> Unit>): String {
        if (value.signum() != 0) throw Revert("ERC721: contract is not payable")
        val args = Abi.Args(input)
        return when (Abi.selectorOf(input)) {
            EvmChain.SEL_BALANCE_OF -> args.address(0).let { h -> Abi.uint(BigInteger.valueOf(owners.values.count { it == h }.toLong())) }
            SEL_OWNER_OF -> "0x" + Abi.word(owners[args.uint(0)] ?: throw Revert("ERC721: invalid token ID"))
            EvmChain.SEL_NAME -> Abi.string(name)
            EvmChain.SEL_SYMBOL -> Abi.string(symbol)
            SEL_TOKEN_URI -> args.uint(0).let { id -> owners[id] ?: throw Revert("ERC721: invalid token ID"); Abi.string("$metadataBase$id") }
            EvmChain.SEL_TRANSFER_FROM, SEL_SAFE_TRANSFER_FROM, SEL_SAFE_TRANSFER_FROM_DATA -> {
                val owner = EvmChain.normalize(args.address(0))!!
                val to = EvmChain.normalize(args.address(1))!!
                val id = args.uint(2)
                if (owners[id] != owner) throw Revert("ERC721: transfer from incorrect owner")
                if (from != owner) throw Revert("ERC721: caller is not token owner or approved")
                if (to == EvmChain.ZERO) throw Revert("ERC721: transfer to the zero address")
                logs += EvmLog(address, listOf(EvmChain.TRANSFER_TOPIC, "0x" + Abi.word(owner), "0x" + Abi.word(to), Abi.uint(id)), "0x")
                moves += ValueMove(address, owner, to, BigInteger.ONE, id)
                commits += { owners[id] = to }
                "0x"
            }
            null -> throw Revert("ERC721: contract has no fallback")
            SEL_CLAIMED.takeIf { claimable } -> Abi.bool(EvmChain.normalize(args.address(0)) in claimers)
            SEL_MINT.takeIf { claimable } -> {
                if (from in claimers) throw Revert("already claimed by $from")
                val id = (owners.keys.maxOrNull() ?: BigInteger.ZERO) + BigInteger.ONE
                logs += EvmLog(address, listOf(EvmChain.TRANSFER_TOPIC, "0x" + Abi.word(EvmChain.ZERO), "0x" + Abi.word(from), Abi.uint(id)), "0x")
                commits += { owners[id] = from; claimers += from }
                "0x"
            }
            else -> throw Revert("unknown function selector ${Abi.selectorOf(input)}")
        }
    }
}
