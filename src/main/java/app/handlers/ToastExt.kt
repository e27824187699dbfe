package app.handlers

/** Shows this text as a toast. */
fun String?.showToast() {
    ToastHelper.showToast(this)
}
