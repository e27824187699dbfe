/*
 * Phone-based step of account deletion. It shows the default dialing code and lets the user open a
 * dialing code picker, switch to the e-mail form, or submit through PhoneVerifyClickListener. The
 * picker and the e-mail form are child fragments of this one, so both of their containers must be
 * found inside this fragment's own layout.
 */
package com.zalnotix.module.user.setting.delete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.country2.CountryConfig
import app.user.delete.PhoneVerifyClickListener
import com.zalnotix.module.user.R

class DeleteByPhoneFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delete_by_phone, container, false)
    }

    // Finds a view of this fragment's layout (the click handlers look views up by id).
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a default calling code of 86, the label reads +86.
        requireView().findViewById<TextView>(R.id.tvDialingCode).text = '+'.toString() + CountryConfig.instance.registerDefaultInfo.callingCode
        requireView().findViewById<TextView>(R.id.tvDialingCode).setOnClickListener{
            // Added to the back stack, so Back closes the picker and returns to this form.
            childFragmentManager.beginTransaction()
                .replace(R.id.delete_container, SelectDialingCodeFragment())
                .addToBackStack(null)
                .commit()
        }
        requireView().findViewById<TextView>(R.id.tvSwitchToEmail).setOnClickListener{
            // Goes into delete_container2 rather than the picker's container, and Back returns to
            // the phone form.
            childFragmentManager.beginTransaction()
                .replace(R.id.delete_container2, DeleteByEmailFragment())
                .addToBackStack(null)
                .commit()
        }
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(PhoneVerifyClickListener(this))
    }

}
