/*
 * Holds implementation entries; with no annotation, Gson reads them from a key named list.
 */
package io.dalledor.android.data.zpi.net.response.tokens

data class ImplementationsApiModel(
    val list: List<ImplementationApiModel>
)
