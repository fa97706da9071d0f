/*
 * Supplies fixed library metadata to the shared layer through AppInfo: a constant SDK version, app
 * id, "android" platform and production environment, plus the device's Android release read at
 * each call.
 */
package io.refiner

import android.os.Build
import io.refiner.shared.AppInfo
import io.refiner.shared.api.Environment

object AndroidLibraryInfo : AppInfo {
    override fun getSdkVersion(): String {
        return "1.3.8"
    }

    override fun getAppId(): String {
        return "io.refiner"
    }

    override fun getPlatform(): String {
        return "android"
    }

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getEnvironment(): Environment {
        return Environment.PROD
    }


}
