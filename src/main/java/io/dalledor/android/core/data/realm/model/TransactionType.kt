/*
 * Maps the lowercase type strings stored for transactions to enum constants, with each constant
 * keeping its string in value. fromValue compares the input against the constants' strings and,
 * when nothing matches, picks a constant from an optional transfer direction.
 */
package io.dalledor.android.core.data.realm.model

enum class TransactionType constructor(var value: String) {
  SEND("send"),
  RECEIVE("receive"),
  TRADE("trade"),
  AUTHORIZE("authorize"),
  EXECUTION("execution"),
  DEPLOYMENT("deployment"),
  CANCEL("cancel"),
  DEPOSIT("deposit"),
  WITHDRAW("withdraw"),
  BORROW("borrow"),
  REPAY("repay"),
  SELL("sell"),
  BUY("buy"),
  STAKE("stake"),
  UNSTAKE("unstake"),
  CLAIM("claim"),
  UNKNOWN("unknown"),
  APPROVE("approve"),
  /**
   * The stored string here is "execute", not "execution"; "execution" maps to EXECUTION instead.
   */
  CONTRACT_EXECUTION("execute"),
  MINT("mint"),
  DEPLOY("deploy"),
  BURN("burn"),
  REVOKE("revoke"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "Send" is not recognized.
     */
    fun fromValue(value: String, direction: TransactionDirection? = null): TransactionType {
      return when {
        value == SEND.value -> SEND
        value == RECEIVE.value -> RECEIVE
        value == TRADE.value -> TRADE
        value == AUTHORIZE.value -> AUTHORIZE
        value == EXECUTION.value -> EXECUTION
        value == DEPLOYMENT.value -> DEPLOYMENT
        value == CANCEL.value -> CANCEL
        value == DEPOSIT.value -> DEPOSIT
        value == WITHDRAW.value -> WITHDRAW
        value == BORROW.value -> BORROW
        value == REPAY.value -> REPAY
        value == BUY.value -> BUY
        value == CLAIM.value -> CLAIM
        value == SELL.value -> SELL
        value == STAKE.value -> STAKE
        value == UNSTAKE.value -> UNSTAKE
        value == MINT.value -> MINT
        value == APPROVE.value -> APPROVE
        value == CONTRACT_EXECUTION.value -> CONTRACT_EXECUTION
        value == DEPLOY.value -> DEPLOY
        value == BURN.value -> BURN
        value == REVOKE.value -> REVOKE
        else -> {
          // Unrecognized values fall back to the transfer direction, if one is given
          when(direction) {
            // The string "unknown" also lands here, since UNKNOWN has no branch above:
            // fromValue("unknown", SENT) returns SEND, and only a null direction yields UNKNOWN.
            null -> UNKNOWN
            TransactionDirection.RECEIVED -> RECEIVE
            TransactionDirection.SENT -> SEND
          }
        }
      }
    }
  }
}
