// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: the
// saved state of a session, written out as JSON.
package mozilla.components.concept.engine

import android.util.JsonWriter

interface EngineSessionState {

    fun writeTo(writer: JsonWriter)
}
