package app.refiner.bridge

/**
 * Бридж-кирпичик: прокидывание обработчика события по formUuid и дополнительным данным.
 */
fun interface FormUuidEventHandler {
    /**
     * triggerId and nonAmplitudeEvent may both be null; only formUuid is required.
     */
    operator fun invoke(formUuid: String, triggerId: Any?, nonAmplitudeEvent: Any?)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String, Any?, Any?) -> Unit): FormUuidEventHandler =
            FormUuidEventHandler { formUuid, triggerId, nonAmplitudeEvent ->
                function(formUuid, triggerId, nonAmplitudeEvent)
            }
    }
}
