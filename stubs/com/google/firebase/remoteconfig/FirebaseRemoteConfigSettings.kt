// Stand-in for com.google.firebase.remoteconfig, which no registry here serves: the fetch settings (kept, though
// this build's fetches reach no server).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
        private var fetchTimeoutInSeconds: Long = 60

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
