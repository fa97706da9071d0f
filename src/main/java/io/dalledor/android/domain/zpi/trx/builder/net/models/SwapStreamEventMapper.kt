/*
 * Turns each raw stream line into a StreamEvent by substring checks tried in order: "data" first,
 * then "null", then "end". A line holding both "data" and "end" therefore never becomes DONE.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class SwapStreamEventMapper @Inject constructor(private val gson: Gson) {

    fun map(message: String): StreamEvent {
        return if (message.contains("data")) {
            // Payload lines carry a JSON list of quotes after the "data:" prefix; unparsable payloads become INFO
            val list = try {
                val listType = object : TypeToken<List<QuoteResponse>>() {}.type
                // removePrefix strips only a leading "data:"; a line with "data" elsewhere is
                // handed to Gson whole.
                gson.fromJson<List<QuoteResponse>>(message.removePrefix("data:"), listType)
            } catch (ex: Exception) {
                null
            }
            StreamEvent(
                eventType = if (list == null) EventType.INFO else EventType.UPDATE,
                data = list ?: listOf(),
                rawMessage = message
            )
        } else if (message.contains("null")) {
            StreamEvent(eventType = EventType.INFO, rawMessage = message)
        } else if (message.contains("end")) {
            StreamEvent(eventType = EventType.DONE, rawMessage = message)
        } else {
            // Lines matching no check also become INFO, but with an empty rawMessage.
            StreamEvent(eventType = EventType.INFO, rawMessage = "")
        }
    }
}
