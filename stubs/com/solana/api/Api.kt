// Stand-in for the com.solana Solana client's RPC api (library not served here): it carries the router that the
// RPC calls (com.solana.rxsolana.api and the app's own extensions) go through.
package com.solana.api

import com.solana.networking.NetworkingRouter

class Api(val router: NetworkingRouter)
