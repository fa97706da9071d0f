// Stand-in for the Solana client library the app calls as com.ixririo (no registry here serves it): the entry point
// that holds the JSON-RPC api and the account lookups ("actions") over one networking router.
package com.ixririo

import com.ixririo.actions.Action
import com.ixririo.api.Api
import com.ixririo.networking.NetworkingRouter

class Solana(router: NetworkingRouter) {
    val api = Api(router)
    val action = Action(api)
}
