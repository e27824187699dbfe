package com.zalnotix.module.user.setting.delete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.handlers.ActionClickListener
import com.zalnotix.module.user.R

class DeleteByEmailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delete_by_email, container, false)
    }

    // Finds a view of this fragment's layout (the click handlers look views up by id).
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvSwitchToPhone).setOnClickListener {
            // Uses childFragmentManager, so delete_container2 must be inside this fragment's own
            // layout; addToBackStack lets Back return to the email form.
            childFragmentManager.beginTransaction()
                .replace(R.id.delete_container2, DeleteByPhoneFragment())
                .addToBackStack(null)
                .commit()
        }
        // Checks the typed e-mail against the account's and moves on to the code step
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(ActionClickListener(this, 5))
    }

}
