package io.dalledor.wallet.core.extensions

import org.web3j.crypto.MnemonicUtils

/**
 * BIP39 English mnemonic: every word in the word list and the checksum right.
 */
fun String.isValidMnemonic(): Boolean = runCatching { MnemonicUtils.validateMnemonic(this) }.getOrDefault(false)

@JvmName("isValidMnemonicPhrase")
fun isValidMnemonic(mnemonic: String): Boolean = mnemonic.isValidMnemonic()

fun isValidMnemonicWord(word: String): Boolean = word in MnemonicUtils.getWords()

/**
 * The BIP39 English words starting with prefix, as one space-separated string (empty when none does).
 */
fun mnemonicWordSuggestions(prefix: String): String =
    MnemonicUtils.getWords().filter { it.startsWith(prefix) }.joinToString(" ")
