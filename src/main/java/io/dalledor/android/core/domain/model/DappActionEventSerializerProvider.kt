/*
 * Supplies a kotlinx.serialization sealed-class serializer for DappActionEvent that covers three
 * subtypes, so events can be encoded and decoded polymorphically by their concrete class.
 */
package io.dalledor.android.core.domain.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object DappActionEventSerializerProvider : Function0<KSerializer<DappActionEvent>> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<DappActionEvent> {
        // The subclass array and the serializer array pair up by index, so both must list the
        // subtypes in the same order.
        return SealedClassSerializer(
            "io.dalledor.android.core.domain.model.DappActionEvent",
            DappActionEvent::class,
            arrayOf(DappActionEvent.DappTransactionEvent::class, DappActionEvent.SignWithEthereumEvent::class, DappActionEvent.SignatureRequestEvent::class),
            arrayOf(
                DappActionEvent.DappTransactionEvent.serializer(), DappActionEvent.SignWithEthereumEvent.serializer(),
                DappActionEvent.SignatureRequestEvent.serializer()
            )
        )
    }
}
