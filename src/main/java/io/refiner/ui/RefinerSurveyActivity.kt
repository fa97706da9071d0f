/*
 * Hosts the survey bottom sheet and ties the activity's lifetime to it. onCreate reuses a fragment
 * the fragment manager restored after recreation, or makes a new one, and hands it the intent
 * extras. It also reads the form UUID out of the component data. When the fragment is dismissed,
 * the activity finishes, and onDestroy then reports the stored UUID to Refiner's close callback.
 */
package io.refiner.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.refiner.R
import io.refiner.Refiner
import io.refiner.shared.ext.AnySerializer
import io.refiner.shared.ext.toJsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class RefinerSurveyActivity : AppCompatActivity() {
    private var formId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_refiner)

        // After a configuration change the fragment manager has already re-added the dialog, so it
        // is looked up here instead of being created a second time.
        val restored = supportFragmentManager.fragments
            .filterIsInstance<RefinerSurveyFragment>().firstOrNull()
        val fragment = restored ?: RefinerSurveyFragment()
        fragment.arguments = intent?.extras?.also {
            val componentData = it.getString(RefinerSurveyFragment.COMPONENT_DATA)
            componentData?.let {
                val decodedComponentData = Json.decodeFromString(AnySerializer, componentData)
                // The component data is parsed only to read its top-level "uuid". If that key is
                // missing, formId stays null and onDestroy reports nothing.
                formId = decodedComponentData.toJsonElement().jsonObject["uuid"]?.jsonPrimitive?.content
            }

        }
        // A dismissal caused by rotation must not end the activity, because the restored fragment
        // would then lose its host.
        fragment.activityFinishCallback = {
            if (!isChangingConfigurations) finish()
        }
        // Only a new fragment is shown, since a restored one is already attached and showing it
        // again would stack two sheets.
        if (restored == null) {
            fragment.show(supportFragmentManager, fragment.tag)
        }

        setForceDismiss(FormDismissCallback(fragment))
        setForceClose {
            fragment.dismiss()
        }
    }

    /**
     * Only a real finish reports the close, so recreation for a configuration change does not fire
     * the close callback.
     */
    override fun onDestroy() {
        if (isFinishing) {
            formId?.let { Refiner.onCloseCallback?.invoke(it) }
        }
        super.onDestroy()
    }
}
