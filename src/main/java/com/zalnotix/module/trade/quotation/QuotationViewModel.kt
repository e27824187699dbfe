/*
 * Keeps a flow of untyped items, starting empty, plus a mutable displayed flag.
 */
package com.zalnotix.module.trade.quotation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class QuotationViewModel : ViewModel() {

  private val lazyState = MutableStateFlow(emptyList<Any>())

  val state = lazyState

  var displayed = false

}
