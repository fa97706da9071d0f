// Stand-in for the com.solana Solana client's actions (library not served here): the app adds its own account
// lookups to it as extensions, run over this api.
package com.solana.actions

import com.solana.api.Api

class Action(val api: Api)
