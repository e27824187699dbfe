// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/frg_login.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.frg_login

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.zalnotix.app.R
import com.zalnotix.module.core.widgets.CountrySelector

/**
 * Every read searches the fragment's view tree again, since nothing is cached, so a getter used in
 * a loop costs a lookup per call; keep the result in a local when you read it repeatedly.
 */
val Fragment.btnChangeCreate: TextView
    get() = view?.findViewById<TextView>(R.id.btnChangeCreate)!!

/**
 * The !! turns both a fragment with no view and an id missing from that view into a
 * NullPointerException, so these getters only work after onCreateView has returned and before
 * onDestroyView clears the view.
 */
val Fragment.btnLogin: Button
    get() = view?.findViewById<Button>(R.id.btnLogin)!!

val Fragment.btnLook: Button
    get() = view?.findViewById<Button>(R.id.btnLook)!!

val Fragment.btnStepLogin: Button
    get() = view?.findViewById<Button>(R.id.btnStepLogin)!!

/**
 * The type argument drives a cast on the result, so if the layout put a different class under this
 * id, the read fails here with a ClassCastException rather than at inflation.
 */
val Fragment.csSelectorCountry: CountrySelector
    get() = view?.findViewById<CountrySelector>(R.id.csSelectorCountry)!!

val Fragment.edtEmail: EditText
    get() = view?.findViewById<EditText>(R.id.edtEmail)!!

val Fragment.emailLLRoot: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.emailLLRoot)!!

val Fragment.etPhone: EditText
    get() = view?.findViewById<EditText>(R.id.etPhone)!!

val Fragment.etPhoneCode: EditText
    get() = view?.findViewById<EditText>(R.id.etPhoneCode)!!

val Fragment.ivClose: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivClose)!!

val Fragment.ivLoginEmail: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivLoginEmail)!!

val Fragment.ivLoginFb: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivLoginFb)!!

val Fragment.ivLoginGoogle: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivLoginGoogle)!!

val Fragment.ivLoginPhone: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivLoginPhone)!!

val Fragment.ivOneStep: ImageView
    get() = view?.findViewById<ImageView>(R.id.ivOneStep)!!

/**
 * Renaming a property does not change which view it finds; only the R.id reference ties it to the
 * layout.
 */
val Fragment.iv_email_clear: ImageView
    get() = view?.findViewById<ImageView>(R.id.iv_email_clear)!!

val Fragment.iv_phone_clear: ImageView
    get() = view?.findViewById<ImageView>(R.id.iv_phone_clear)!!

val Fragment.llFieldLoginRoot: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llFieldLoginRoot)!!

val Fragment.llOneStepLogin: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.llOneStepLogin)!!

val Fragment.password: EditText
    get() = view?.findViewById<EditText>(R.id.password)!!

val Fragment.phoneLLRoot: LinearLayout
    get() = view?.findViewById<LinearLayout>(R.id.phoneLLRoot)!!

val Fragment.phonePwd: EditText
    get() = view?.findViewById<EditText>(R.id.phonePwd)!!

val Fragment.rlPhoneCode: RelativeLayout
    get() = view?.findViewById<RelativeLayout>(R.id.rlPhoneCode)!!

/**
 * Typed as the Material TextInputLayout container, so calls on it reach that class's API, such as
 * its error and hint, rather than an EditText's.
 */
val Fragment.tilPhonePwd: TextInputLayout
    get() = view?.findViewById<TextInputLayout>(R.id.tilPhonePwd)!!

val Fragment.tvForgottenPwd: TextView
    get() = view?.findViewById<TextView>(R.id.tvForgottenPwd)!!

val Fragment.tvGetPhoneCode: TextView
    get() = view?.findViewById<TextView>(R.id.tvGetPhoneCode)!!

val Fragment.tvSwitchPhoneLogin: TextView
    get() = view?.findViewById<TextView>(R.id.tvSwitchPhoneLogin)!!
