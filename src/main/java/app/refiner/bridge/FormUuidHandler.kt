package app.refiner.bridge

/**
 * Бридж-кирпичик: прокидывание обработчика по formUuid (и опциональному payload).
 */
fun interface FormUuidHandler {
    /**
     * payload may be null; formUuid is always non-null.
     */
    operator fun invoke(formUuid: String, payload: Any?)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String, Any?) -> Unit): FormUuidHandler = FormUuidHandler { formUuid, payload ->
            function(formUuid, payload)
        }
    }
}
