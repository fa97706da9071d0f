package io.refiner.shared;

import io.refiner.shared.api.Environment;

/**
 * What the SDK reports about itself with every request: the platform, OS and SDK versions, and the
 * environment whose server it talks to.
 */
public interface AppInfo {
    String getSdkVersion();

    String getAppId();

    String getPlatform();

    String getOsVersion();

    Environment getEnvironment();
}
