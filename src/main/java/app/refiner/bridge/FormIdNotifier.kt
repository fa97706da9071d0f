package app.refiner.bridge

/**
 * Уведомитель, получающий formId.
 */
fun interface FormIdNotifier {
    /**
     * Takes a non-null formId.
     */
    operator fun invoke(formId: String)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String) -> Unit): FormIdNotifier = FormIdNotifier { formId ->
            function(formId)
        }
    }
}
