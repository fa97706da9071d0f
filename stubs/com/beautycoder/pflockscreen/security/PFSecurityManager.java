// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: the entry point to the
// pin code and biometric key helpers.
package com.beautycoder.pflockscreen.security;

public class PFSecurityManager {

    private static final PFSecurityManager INSTANCE = new PFSecurityManager();

    private final PFPinCodeHelper pinCodeHelper = new PFPinCodeHelper();
    private final PFBiometricHelper biometricHelper = new PFBiometricHelper();

    public static PFSecurityManager getInstance() {
        return INSTANCE;
    }

    public PFPinCodeHelper getPinCodeHelper() {
        return pinCodeHelper;
    }

    public PFBiometricHelper getBiometricHelper() {
        return biometricHelper;
    }
}
