/*
 * Shows the upgrade screen and routes taps on tvUpgrade to a VerifyClickListener built with this
 * activity and 2; the other hooks are empty.
 */
package com.zalnotix.module.core.live.view

import android.view.View
import app.main.click.VerifyClickListener
import com.zalnotix.module.base.ui.activity.BaseVBActivity
import com.zalnotix.module.core.databinding.ActivityOpenLiveUpdateBinding

class OpenLiveUpgradeActivity : BaseVBActivity<ActivityOpenLiveUpdateBinding>() {
    companion object {

        @JvmField
        var upgradeSource = ""
    }

    override fun onResume3() {
    }

    override fun onCreate3() {

        binding.tvUpgrade.setOnClickListener(VerifyClickListener(this, 2))

    }

    override fun onClick(v: View?) {}

    override fun onDestroy3() {

    }
}
