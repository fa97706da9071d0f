/*
 * Builds an intent for the survey screen from the parts of a server answer and starts it through
 * the SDK's stored context.
 */
package app.refiner.bridge

import android.content.Intent
import io.refiner.Refiner
import io.refiner.shared.model.BaseResponse
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import kotlinx.serialization.json.JsonObject

/**
 * Бридж-кирпичик: открывает RefinerSurveyActivity с данными опроса.
 * Started from the application context, so in a new task.
 */
fun LaunchSurveyActivity(
    component: String?,
    componentData: JsonObject,
    styles: String?,
    response: BaseResponse?,
    contextualData: String?
) {
    val context = Refiner.context
    // The component data travels as its JSON text, and backdrop close falls back to true when
    // response is null.
    context.startActivity(
        Intent(context, RefinerSurveyActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(RefinerSurveyFragment.COMPONENT, component)
            .putExtra(RefinerSurveyFragment.COMPONENT_DATA, componentData.toString())
            .putExtra(RefinerSurveyFragment.STYLES, styles)
            .putExtra(RefinerSurveyFragment.BACKDROP_CLOSE, response?.backdropClose ?: true)
            .putExtra("CONTEXTUAL_DATA", contextualData)
    )
}
