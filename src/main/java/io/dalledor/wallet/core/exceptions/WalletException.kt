package io.dalledor.wallet.core.exceptions

sealed class WalletException(message: String) : Exception(message) {
    class InvalidDerivationPathException : WalletException("Invalid derivation path")

    /** The password does not open the wallet's encrypted secret. */
    class InvalidPasswordException : WalletException("Invalid password")

    /** The input is neither a valid mnemonic nor a private key of the requested coin. */
    class InvalidInputException : WalletException("Invalid mnemonic or private key")

    /** Derivation needs a mnemonic, and a private key wallet has none. */
    class NoMnemonicException : WalletException("The wallet has no mnemonic")

    class WalletNotFoundException : WalletException("Wallet container not found")
}
