/*
 * Stand-in for the native wallet engine library "TrustWalletCore" that four of the app's classes load in their
 * static initializers (WalletCoin, WalletDerivationPath, SolanaSigner, DerivationPathFactory). The engine itself is
 * replaced in Kotlin by stubs/wallet/core (on web3j and BouncyCastle), so this library only has to load: it holds
 * no code. build/prepare.py builds it with gcc into target/native/libTrustWalletCore.so.
 */
