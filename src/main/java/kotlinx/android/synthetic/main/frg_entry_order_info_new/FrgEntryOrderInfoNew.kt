// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/frg_entry_order_info_new.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.frg_entry_order_info_new

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnotix.app.R
import com.zalnotix.module.core.widgets.ColorTradeTextView

/**
 * view is the root that onCreateView returned, so only the fragment's own tree is searched; before
 * it exists or after onDestroyView it is null and !! throws NullPointerException.
 */
val Fragment.imgOpenClose: ImageView
    get() = view?.findViewById<ImageView>(R.id.imgOpenClose)!!

val Fragment.llInfoHead: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llInfoHead)!!

/**
 * An id absent from the inflated layout gives null as well, which !! turns into the same exception
 * instead of a null result.
 */
val Fragment.llStopLoss: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llStopLoss)!!

val Fragment.llTakeProfit: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llTakeProfit)!!

val Fragment.llTrailingStopLoss: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llTrailingStopLoss)!!

/**
 * Nothing is cached: each read walks the view tree again, so keep the result in a local when
 * reading it repeatedly.
 */
val Fragment.rvCompanyEvents: RecyclerView
    get() = view?.findViewById<RecyclerView>(R.id.rvCompanyEvents)!!

/**
 * This reads the same R.id constant as the Activity property of this name in
 * activity_edit_pending_order, since ids are app-wide, but it looks only inside the fragment's
 * view.
 */
val Fragment.tvCurrentLeverage: TextView
    get() = view?.findViewById<TextView>(R.id.tvCurrentLeverage)!!

val Fragment.tvCurrentPrice: TextView
    get() = view?.findViewById<TextView>(R.id.tvCurrentPrice)!!

val Fragment.tvCurrentValue: TextView
    get() = view?.findViewById<TextView>(R.id.tvCurrentValue)!!

val Fragment.tvCurrentValueDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvCurrentValueDesc)!!

val Fragment.tvIMargin: TextView
    get() = view?.findViewById<TextView>(R.id.tvIMargin)!!

val Fragment.tvInMarginDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvInMarginDesc)!!

val Fragment.tvMMargin: TextView
    get() = view?.findViewById<TextView>(R.id.tvMMargin)!!

val Fragment.tvMMarginDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvMMarginDesc)!!

val Fragment.tvOpenReason: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpenReason)!!

val Fragment.tvOpenReasonDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpenReasonDesc)!!

val Fragment.tvOpenTime: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpenTime)!!

/**
 * If a layout repeated an id, findViewById would return the first matching view it reaches in the
 * tree.
 */
val Fragment.tvOpenTimeDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpenTimeDesc)!!

val Fragment.tvOpeningPrice: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpeningPrice)!!

val Fragment.tvOpeningValue: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpeningValue)!!

val Fragment.tvOpeningValueDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvOpeningValueDesc)!!

/**
 * The property type is TextView; a subclass in the layout passes the cast, but a view of an
 * unrelated class fails with ClassCastException when read.
 */
val Fragment.tvOrderClose: TextView
    get() = view?.findViewById<TextView>(R.id.tvOrderClose)!!

val Fragment.tvOrderId: TextView
    get() = view?.findViewById<TextView>(R.id.tvOrderId)!!

val Fragment.tvOrderIdDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvOrderIdDesc)!!

val Fragment.tvOvernightFunding: TextView
    get() = view?.findViewById<TextView>(R.id.tvOvernightFunding)!!

val Fragment.tvOvernightFundingDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvOvernightFundingDesc)!!

/**
 * tvPl is also an Activity property in activity_account_info; the imports and the receiver type
 * decide which one applies.
 */
val Fragment.tvPl: TextView
    get() = view?.findViewById<TextView>(R.id.tvPl)!!

val Fragment.tvPlDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvPlDesc)!!

val Fragment.tvStopLoss: TextView
    get() = view?.findViewById<TextView>(R.id.tvStopLoss)!!

val Fragment.tvStopLossDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvStopLossDesc)!!

val Fragment.tvSymbolDirection: TextView
    get() = view?.findViewById<TextView>(R.id.tvSymbolDirection)!!

val Fragment.tvSymbolName: TextView
    get() = view?.findViewById<TextView>(R.id.tvSymbolName)!!

val Fragment.tvSymbolQuantity: TextView
    get() = view?.findViewById<TextView>(R.id.tvSymbolQuantity)!!

val Fragment.tvTakeProfit: TextView
    get() = view?.findViewById<TextView>(R.id.tvTakeProfit)!!

val Fragment.tvTakeProfitDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvTakeProfitDesc)!!

val Fragment.tvTrailingStopLoss: TextView
    get() = view?.findViewById<TextView>(R.id.tvTrailingStopLoss)!!

val Fragment.tvTrailingStopLossDesc: TextView
    get() = view?.findViewById<TextView>(R.id.tvTrailingStopLossDesc)!!

/**
 * Snake_case ids become property names as they stand, and the ColorTradeTextView type lets callers
 * use that class's members without a cast.
 */
val Fragment.tv_daily_change_percent: ColorTradeTextView
    get() = view?.findViewById<ColorTradeTextView>(R.id.tv_daily_change_percent)!!

/**
 * Reading this after onDestroyView, while the fragment instance lives on, throws, so callbacks
 * that may outlive the view must check view first.
 */
val Fragment.tv_daily_change_value: ColorTradeTextView
    get() = view?.findViewById<ColorTradeTextView>(R.id.tv_daily_change_value)!!
