// Stand-in for the com.ixririo Solana client's actions (library not served here): the app adds its own account
// lookups to it as extensions, run over this api.
package com.ixririo.actions

import com.ixririo.api.Api

class Action(val api: Api)
