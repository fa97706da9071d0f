/*
 * Turns user-entered recovery text into a wallet container. validate normalizes the text and
 * classifies it as a mnemonic, a private key or neither, and the matching make method then asks
 * the repository for a stored container id for that input and privateData before importing a new
 * wallet. privateData is mutable state shared by every repository call, so it must be set before
 * the make calls, and clear resets it. makeSuggestions works on its own, turning the partly typed
 * text into word hints or a wrong-word flag.
 */
package io.dalledor.android.domain.wallet.management.useCases.importing

import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.domain.wallet.management.WalletUtils
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.extensions.isValidMnemonic
import io.dalledor.wallet.core.extensions.isValidMnemonicWord
import io.dalledor.wallet.core.extensions.isValidPrivateKey
import io.dalledor.wallet.core.extensions.mnemonicWordSuggestions
import io.dalledor.wallet.core.models.WalletContainer

import javax.inject.Inject

class ImportPrivateWalletInteractor @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository,
) {

    /**
     * Passed unchanged to every lookup and import, so a value left from an earlier import carries
     * into the next one until clear runs.
     */
    var privateData: ByteArray = byteArrayOf()

    fun makeMnemonicWalletContainer(
        inputType: InputType,
        mnemonic: String
    ): WalletContainer? {
        // Any type other than Mnemonic returns null at once, without touching the repository.
        if (inputType != InputType.Mnemonic) return null
        val normalizedMnemonic = WalletUtils.normalize(mnemonic)
        // A stored id means this mnemonic was already imported, so the existing container is
        // loaded instead of importing it a second time.
        return walletPrivateRepository.getStoredContainerId(
            type = WalletContainerType.MnemonicBased,
            input = normalizedMnemonic,
            privateData = privateData,
        ).let {
            if (it == null) {
                walletPrivateRepository.importWallet(
                    type = WalletContainerType.MnemonicBased,
                    input = normalizedMnemonic,
                    privateData = privateData,
                )
            } else {
                walletPrivateRepository.getStoreContainer(it)
            }
        }
    }

    fun makePrivateKeyWalletContainer(
        inputType: InputType,
        mnemonic: String
    ): WalletContainer? {
        // Any type other than PrivateKey returns null before normalizing or touching the
        // repository.
        if (inputType != InputType.PrivateKey) return null
        val normalizedPrivateKey = WalletUtils.normalize(mnemonic)
        // Follows the same lookup-then-import flow as the mnemonic path, but under the
        // PrivateKeyBased container type.
        return walletPrivateRepository.getStoredContainerId(
            type = WalletContainerType.PrivateKeyBased,
            input = normalizedPrivateKey,
            privateData = privateData,
        ).let {
            if (it == null) {
                walletPrivateRepository.importWallet(
                    type = WalletContainerType.PrivateKeyBased,
                    input = normalizedPrivateKey,
                    privateData = privateData,
                )
            } else {
                // An already stored private key yields no container
                null
            }
        }
    }

    fun validate(input: String): InputType {
        val mnemonic = WalletUtils.normalize(input)
        // The mnemonic check runs first, so text that passes both checks is classified as
        // Mnemonic.
        return when {
            isValidMnemonic(mnemonic) -> InputType.Mnemonic
            isValidPrivateKey(mnemonic) -> InputType.PrivateKey
            else -> InputType.Unknown
        }
    }

    fun makeSuggestions(
        input: String,
        enabled: Boolean
    ): SuggestionsState {
        if (enabled.not()) {
            return SuggestionsState.None
        }
        // Empty pieces are dropped, so repeated spaces don't hide the word; for example, "apple
        // ban" gives "ban".
        val lastWord = input
            .split(" ")
            .filter { it.isNotEmpty() }
            .lastOrNull()
        // If there is no word, or the word is longer than 10 characters, the result is None rather
        // than WrongWord.
        if (lastWord != null && lastWord.length in 1..mnemonicLongestWordLength) {
            // lastWord being non-null means the input is not empty, so last() cannot throw.
            // Trailing whitespace marks a finished word, which is checked exactly; otherwise the
            // word is treated as a prefix.
            return if (input.last().isWhitespace()) {
                if (isValidMnemonicWord(lastWord)) {
                    SuggestionsState.None
                } else {
                    SuggestionsState.WrongWord
                }
            } else {
                val suggestions = mnemonicWordSuggestions(lastWord)
                if (suggestions.isEmpty()) {
                    SuggestionsState.WrongWord
                } else {
                    // The suggestions come back as one space-separated string, which is split into
                    // the list the state carries.
                    SuggestionsState.Suggestions(suggestion = suggestions.split(" "))
                }
            }
        }
        return SuggestionsState.None
    }

    fun clear() {
        privateData = byteArrayOf()
    }

    sealed class SuggestionsState {
        object None : SuggestionsState()
        object WrongWord : SuggestionsState()
        data class Suggestions(
            val suggestion: List<String>
        ) : SuggestionsState()
    }

    enum class InputType {
        Mnemonic, PrivateKey, Unknown;
    }

    private companion object {
        const val mnemonicLongestWordLength = 10
    }
}
