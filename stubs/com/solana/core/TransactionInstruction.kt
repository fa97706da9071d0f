// Stand-in for the com.solana Solana client's instruction types (library not served here): an account a
// instruction touches, with its signer and writable flags, and an instruction for one program.
package com.solana.core

data class AccountMeta(val publicKey: PublicKey, val isSigner: Boolean, val isWritable: Boolean)

class TransactionInstruction(val programId: PublicKey, val keys: List<AccountMeta>, val data: ByteArray)
