package app.refiner.bridge

/**
 * Слушатель, получающий только formId.
 */
fun interface FormIdListener {
    /**
     * Takes a non-null formId.
     */
    operator fun invoke(formId: String)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String) -> Unit): FormIdListener = FormIdListener { formId ->
            function(formId)
        }
    }
}
