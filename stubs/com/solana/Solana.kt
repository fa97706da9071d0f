// Stand-in for the Solana client library the app calls as com.solana (no registry here serves it): the entry point
// that holds the JSON-RPC api and the account lookups ("actions") over one networking router.
package com.solana

import com.solana.actions.Action
import com.solana.api.Api
import com.solana.networking.NetworkingRouter

class Solana(router: NetworkingRouter) {
    val api = Api(router)
    val action = Action(api)
}
