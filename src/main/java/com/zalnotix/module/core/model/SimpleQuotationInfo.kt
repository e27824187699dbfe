/*
 * Carries one market quote as a mutable, open Parcelable, so it can be passed between Android
 * components. Prices and changes are BigDecimal, and all fields have defaults.
 */
package com.zalnotix.module.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

//行情 DTO
@Parcelize
open class SimpleQuotationInfo(var symbol: String = "",
                          var name: String = "",
                          var  type:String = "",
                          var sellPrice: BigDecimal = BigDecimal(0),
                          var  buyPrice: BigDecimal = BigDecimal(0),
                          var  dailyChangeInPercentage: BigDecimal =BigDecimal(0),
                          var  dailyChangeInValue: BigDecimal = BigDecimal(0),
                          var updateTimestamp: Long=0L,
                          var  hotLevel:String=""): Parcelable {

    /**
     * Takes only the symbol; name is empty and the rest keep defaults.
     */
    constructor(symbol: String) : this(symbol, "")

    /**
     * Chains through the symbol constructor, yielding an all-default instance.
     */
    constructor() : this("")
}
