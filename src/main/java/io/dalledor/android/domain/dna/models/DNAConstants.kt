/*
 * Names the DNA collection slug and its generation label as constants.
 */
package io.dalledor.android.domain.dna.models

object DNAConstants {

    const val DALLEDOR_DNA_COLLECTION_SLUG = "dalledor-dna-onepointo"

    const val DALLEDOR_DNA_OPE_POINT_ONE_GEN = "OnePointO"

}
