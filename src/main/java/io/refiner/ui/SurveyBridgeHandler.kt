package io.refiner.ui

import android.content.Intent
import android.net.Uri
import io.refiner.Refiner
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Handles survey requests received by the [RefinerSurveyFragment].
 */
class SurveyBridgeHandler(
    private val fragment: RefinerSurveyFragment
) : (JsonArray) -> Unit {

    private val viewModel: RefinerSurveyViewModel
        get() = fragment.viewModel

    /**
     * Processes a request array.
     *
     * The array structure is expected to be:
     * - Index 0: Action string (which operation to run).
     * - Index 1: Form UUID string.
     * - Index 2: Answers as a JSON object (for submit/partial-submit), or the object holding
     *   the "url" entry (for redirects).
     * - Index 3: Metadata as a JSON object (for submit/partial-submit), or answers (for redirects).
     * - Index 4: Metadata as a JSON object (for redirects only).
     *
     * @param requestInfo The raw request array.
     */
    override fun invoke(requestInfo: JsonArray) {
        val formUuid = requestInfo[1].jsonPrimitive.content
        when (requestInfo[0].jsonPrimitive.contentOrNull) {
            "triggerPartialSubmitForm" -> {
                val answers = requestInfo[2].jsonObject
                val meta = requestInfo[3].jsonObject
                viewModel.partialSubmitForm(answers, meta, formUuid)
            }
            "triggerPartialSubmitFormAndRedirect" -> {
                val items = requestInfo[2].jsonObject
                val answers = requestInfo[3].jsonObject
                val meta = requestInfo[4].jsonObject
                viewModel.partialSubmitForm(answers, meta, formUuid)
                val url = items["url"]?.jsonPrimitive?.content
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            "triggerSubmitForm" -> {
                val answers = requestInfo[2].jsonObject
                val meta = requestInfo[3].jsonObject
                Refiner.onCompleteCallback?.invoke(formUuid, answers)
                viewModel.submitForm(answers, meta, formUuid)
            }
            "triggerMarkFormAsShown" -> {
                Refiner.onShowCallback?.invoke(formUuid)
                viewModel.markFormAsShown(formUuid)
            }
            "triggerDismissForm" -> {
                Refiner.onDismissCallback?.invoke(formUuid)
                viewModel.dismissForm(formUuid)
            }
        }
    }
}
