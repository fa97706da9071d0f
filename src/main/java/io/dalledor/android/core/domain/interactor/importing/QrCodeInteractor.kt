/*
 * Delegates QR code address handling to QrCodeJsonParser, parsing a JSON array string into
 * addresses and encoding account entities back to a string; the single-entity overload wraps its
 * entity in a one-element list.
 */
package io.dalledor.android.core.domain.interactor.importing

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.net.parser.QrCodeJsonParser
import javax.inject.Inject

class QrCodeInteractor @Inject constructor(private val qrCodeJsonParser: QrCodeJsonParser) {

    fun parseAddresses(jsonArray: String) = qrCodeJsonParser.parseAddresses(jsonArray)

    fun encodeAddress(addressEntities: List<AccountEntity>): String = qrCodeJsonParser.encodeAddresses(addressEntities)

    fun encodeAddress(addressEntity: AccountEntity): String = qrCodeJsonParser.encodeAddresses(listOf(addressEntity))

}
