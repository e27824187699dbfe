/*
 * Account deletion host screen that only supplies its layout; the listener, click, data and view
 * hooks from BaseActivity are all left empty.
 */
package com.zalnotix.module.user.setting.delete.view

import android.view.View
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.user.R

class AccountDeleteActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_account_delete

    override fun onClick(v: View?) {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    // BaseActivity.onCreate runs initView first, after setContentView.

    override fun initView() {

    }
}
