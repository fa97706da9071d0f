/*
 * Delegates to the injected parser: parsing yields parsed data or null, and detection accepts
 * input matching either the plain check or the token-transfer check.
 */
package io.dalledor.android.core.domain.interactor.eip681

import io.dalledor.android.core.domain.interactor.parser.EIP681Parser
import io.dalledor.android.core.domain.model.EIP681Data

import javax.inject.Inject

class EIP681Interactor @Inject constructor(private val eiP681Parser: EIP681Parser) {

    fun getEIP681Data(data: String): EIP681Data? {
        return eiP681Parser.tryToParseEIP681(data)
    }

    fun isEIP681(data: String): Boolean {
        return eiP681Parser.isEIP681(data) || eiP681Parser.isEIP681ERC20Transfer(data)
    }
}
