// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: names the keystore
// entry the biometric prompt keeps its key under, and removes it.
package com.beautycoder.pflockscreen.security;

public class PFBiometricHelper {

    private static final String KEY_ALIAS = "pf_biometric_key";

    PFBiometricHelper() {
    }

    public String alias() {
        return KEY_ALIAS;
    }

    public void deleteIfExist() {
        try {
            PFKeys.delete(KEY_ALIAS);
        } catch (Exception ignored) {
            // Nothing to remove.
        }
    }
}
