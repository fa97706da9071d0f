// Stand-in for com.google.firebase.perf.network, which no registry here serves: runs the call
// (this build records no performance traces).
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
