/*
 * Holds the error body of a transaction-builder HTTP call: the raw body text required by
 * HttpError, plus a list of structured detail entries.
 */
package io.dalledor.android.core.defi.models.net

import com.google.gson.annotations.SerializedName

import io.dalledor.android.core.data.model.net.HttpError

data class TransactionBuilderError(
  @SerializedName("body")
  override var body: String?,
  @SerializedName("detail")
  val detail: List<Detail>,
) : HttpError {

  /**
   * Describes one problem; loc is a path given as string segments.
   */
  data class Detail(
    @SerializedName("loc")
    val loc: List<String>,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("type")
    val type: String,
  )
}
