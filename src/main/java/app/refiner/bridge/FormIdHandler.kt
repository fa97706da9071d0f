package app.refiner.bridge

/**
 * Обработчик, получающий formId.
 */
fun interface FormIdHandler {
    /**
     * Takes a non-null formId.
     */
    operator fun invoke(formId: String)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String) -> Unit): FormIdHandler = FormIdHandler { formId ->
            function(formId)
        }
    }
}
