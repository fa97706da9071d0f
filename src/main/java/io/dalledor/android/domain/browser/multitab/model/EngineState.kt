/*
 * Wraps a tab's engine session, its saved session state, and the skip-loading and recovery flags.
 * The session and the recovery flag are JVM-transient fields. createCopy builds updated instances,
 * and equals and hashCode decide when two states count as the same.
 */
package io.dalledor.android.domain.browser.multitab.model

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.browser.engine.SystemEngineSessionState

class EngineState(
    @Transient
    val engineSession: DappSystemEngineSession? = null,
    val engineSessionState: SystemEngineSessionState? = null,
    val skipLoading: Boolean = false,
    @Transient
    val shouldRecover: Boolean = false,
) {
    /**
     * A null argument keeps the current value, so this method cannot clear a field back to null or
     * reset it.
     */
    fun createCopy(
        engineSession: DappSystemEngineSession? = null,
        engineSessionState: SystemEngineSessionState? = null,
        skipLoading: Boolean? = null,
        shouldRecover: Boolean? = null,
    ): EngineState {
        return EngineState(
            engineSession = engineSession ?: this.engineSession,
            engineSessionState = engineSessionState ?: this.engineSessionState,
            skipLoading = skipLoading ?: this.skipLoading,
            shouldRecover = shouldRecover ?: this.shouldRecover,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngineState) return false
        // Sessions are compared only by their scriptsParams, and shouldRecover is never compared,
        // so two states that differ only in those are equal.
        if (this.engineSession?.scriptsParams != other.engineSession?.scriptsParams) return false
        if (this.engineSessionState != other.engineSessionState) return false
        if (this.skipLoading != other.skipLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // The hash sums the same fields that equals compares, so equal states always hash alike.
        result += (this.engineSession?.scriptsParams?.hashCode() ?: 0)
        result += (this.engineSessionState?.hashCode() ?: 0)
        result += this.skipLoading.hashCode()
        return result
    }
}
