// Stands in for the listener type of Huawei's install-referrer library, which Branch names but leaves optional: on
// a phone a missing type fails only when used, while this host's JVM needs it to load Branch's referrer code.
// Its client is not here, so Branch finds no Huawei store and asks Google Play's referrer alone.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
