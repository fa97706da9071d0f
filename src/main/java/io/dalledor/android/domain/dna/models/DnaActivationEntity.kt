/*
 * Carries an activation request; signedMessage is a nullable var, so it can be set later.
 */
package io.dalledor.android.domain.dna.models

class DnaActivationEntity(
    val nftId: String,
    val actionId: String,
    val message: String,
    var signedMessage: String?
)
