/*
 * Shows the check screen before account deletion. It observes the result code of a DeleteViewModel
 * scoped to this fragment and hands the next button to a shared click listener. Both are set up
 * again each time the view is recreated, while the view model survives that and keeps its state.
 */
package com.zalnotix.module.user.setting.delete.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.splash.ChangeObserver
import app.trade.click.ActionClickListener
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel

class DeleteCheckFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delete_check, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // no duplicates pile up after it is recreated.
        viewModelLazy.value.resultCode.observe(viewLifecycleOwner, ChangeObserver(this,2))
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(ActionClickListener(this, 3))
    }

    private var loadingDialog: Dialog? = null
    /** The "cannot delete" alert while it is shown (set by the result observer, dismissed by its buttons). */
    @JvmField var deleteDialog: Dialog? = null
    /**
     * viewModels() ties the model to this fragment; it is only created on the first read of value.
     */
    @JvmField val viewModelLazy: Lazy<DeleteViewModel> = viewModels()
}
