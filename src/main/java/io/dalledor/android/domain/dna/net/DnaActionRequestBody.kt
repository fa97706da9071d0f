/*
 * Holds the JSON body that the actions endpoint receives for one action.
 */
package io.dalledor.android.domain.dna.net

data class DnaActionRequestBody(
    val address: String,
    val id: String,
    val payload: Map<String, DnaActionPayload>,
    val shouldBePersisted: Boolean = true,
)
