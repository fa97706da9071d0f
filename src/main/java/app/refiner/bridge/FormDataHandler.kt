package app.refiner.bridge

/**
 * Обработчик, получающий formId и данные формы.
 */
fun interface FormDataHandler {
    /**
     * formData is non-null here, unlike the nullable payload in FormUuidHandler.
     */
    operator fun invoke(formId: String, formData: Any)

    companion object {
        // Оборачивает переданную функцию, результат которой отбрасывается.
        fun wrap(function: (String, Any) -> Unit): FormDataHandler = FormDataHandler { formId, formData ->
            function(formId, formData)
        }
    }
}
