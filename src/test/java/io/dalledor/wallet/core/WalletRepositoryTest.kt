/*
 * Takes a wallet through WalletRepositoryImpl from start to end. An Ethereum wallet is imported
 * from a fixed mnemonic, saved, and loaded back by its id. The test then derives the wallet's
 * first account and signs a personal message with that account's key. The expected address and
 * signer are worked out separately with web3j, so the repository's derivation and signing are
 * checked against the library rather than against themselves.
 */
package io.dalledor.wallet.core

import io.dalledor.wallet.core.implementations.CipherManager
import io.dalledor.wallet.core.implementations.EvmSigner
import io.dalledor.wallet.core.implementations.WalletDataSourceImpl
import io.dalledor.wallet.core.implementations.WalletRepositoryImpl
import io.dalledor.wallet.core.models.SignInput
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletDerivationPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Bip32ECKeyPair.HARDENED_BIT
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign

/**
 * Import a wallet from a BIP39 test mnemonic, store and reload it, derive its first Ethereum account and sign a
 * personal message with that account's key.
 */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {
    private val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val password = "MTIzNDU2"

    @Test
    fun importedMnemonicGivesBip44AccountThatSignsPersonalMessages() {
        val repository = WalletRepositoryImpl(
            WalletDataSourceImpl(CipherManager(RuntimeEnvironment.getApplication()), "dalledor.wallet")
        )
        val imported = repository.importWallet(WalletCoin.Ethereum, mnemonic, password, null)
        repository.save(imported)
        val container = repository.load(imported.id)!!

        // The expected seed uses an empty passphrase. The address check below passes only if the
        // repository's derivation also leaves the password out of the seed.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, ""))
        // This is m/44'/60'/0'/0/0. Purpose 44, coin type 60 and account 0 are hardened by OR-ing
        // HARDENED_BIT; the change and index levels are both 0 and unhardened.
        val path = intArrayOf(44 or HARDENED_BIT, 60 or HARDENED_BIT, 0 or HARDENED_BIT, 0, 0)
        val expected = Keys.toChecksumAddress(Keys.getAddress(Bip32ECKeyPair.deriveKeyPair(master, path)))
        // The assertion below holds only if index 0 of WalletDerivationPath resolves to the path
        // above. The password goes in as bytes here, while importWallet and decryptPrivateKey take
        // it as a String.
        val account = container.deriveAccount(WalletDerivationPath(WalletCoin.Ethereum, 0), password.toByteArray())
        assertEquals(expected, account.address)
        // Deriving an account is expected not to make it the reloaded container's default.
        assertEquals(null, container.defaultAccount)

        val message = "Sign in to Dalledor".toByteArray()
        val key = container.decryptPrivateKey(WalletDerivationPath(account.derivationPath!!), password)
        val signature = EvmSigner.sign(SignInput.PersonalSign(message), key)
        // The 65 bytes are read as r (bytes 0 to 31), s (bytes 32 to 63) and v (byte 64).
        // signedPrefixedMessageToKey adds the personal message prefix to the raw message before it
        // recovers the key.
        val signatureData = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        val signer = Keys.getAddress(Sign.signedPrefixedMessageToKey(message, signatureData))
        // Keys.getAddress gives lowercase hex without 0x, so the checksummed expected address is
        // lowercased and the prefix is added before comparing.
        assertEquals(expected.lowercase(), "0x$signer")
    }

}
