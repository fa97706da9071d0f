/*
 * Turns a socket message into account activity entities: ResponseParser reads the message JSON,
 * then AccountActivityMapper maps each parsed item.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.AccountActivityMapper
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.data.api.socket.SocketTransportObject

internal object FetchAccountActivitiesMapper : Function1<SocketTransportObject, List<AccountActivityEntity>> {

    /**
     * The JSON goes to the parser in string form, and map keeps the parser's item order.
     */
    override fun invoke(transportObject: SocketTransportObject): List<AccountActivityEntity> =
        ResponseParser
            .getAccountActivities(transportObject.json.toString())
            .map(AccountActivityMapper::mapToEntity)
}
