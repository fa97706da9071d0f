// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: the AES keys behind
// the pin code. They live in the Android keystore; where there is none (a plain JVM, as in
// tests) they are kept in memory for the life of the process.
package com.beautycoder.pflockscreen.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

final class PFKeys {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final Map<String, SecretKey> inMemory = new HashMap<>();

    private PFKeys() {
    }

    private static KeyStore androidKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception noAndroidKeyStore) {
            return null;
        }
    }

    /** The key under [alias], made first when [create] is set; null when there is none. */
    static synchronized SecretKey get(String alias, boolean create) throws GeneralSecurityException {
        KeyStore keyStore = androidKeyStore();
        if (keyStore == null) {
            SecretKey key = inMemory.get(alias);
            if (key == null && create) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                inMemory.put(alias, key);
            }
            return key;
        }
        if (keyStore.containsAlias(alias)) return (SecretKey) keyStore.getKey(alias, null);
        if (!create) return null;
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /** Removes the key under [alias]; true when there was one. */
    static synchronized boolean delete(String alias) throws GeneralSecurityException {
        KeyStore keyStore = androidKeyStore();
        if (keyStore == null) return inMemory.remove(alias) != null;
        if (!keyStore.containsAlias(alias)) return false;
        keyStore.deleteEntry(alias);
        return true;
    }
}
