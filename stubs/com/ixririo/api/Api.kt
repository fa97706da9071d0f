// Stand-in for the com.ixririo Solana client's RPC api (library not served here): it carries the router that the
// RPC calls (com.ixririo.rxsolana.api and the app's own extensions) go through.
package com.ixririo.api

import com.ixririo.networking.NetworkingRouter

class Api(val router: NetworkingRouter)
