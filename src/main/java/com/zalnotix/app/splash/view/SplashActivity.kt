/*
 * Drives the launch screen. initView obtains the SplashDataVM. initData then records the open
 * time, resets a per-user popup counter when its stored time is stale, posts Loading on the host
 * state, starts SplashInitLauncher in the view model's scope and registers observers on three host
 * LiveData pairs. Those observers call back into the public methods here: onHostReady starts
 * registerDevice, which goes either straight to loadCurrencies and jumpToMain when a push path is
 * set, or to the upgrade check first. initData reads the lateinit splashDataVM, so initView must
 * run before it. Dialogs shown on failure are kept in fields so onDestroy can dismiss them.
 */
package com.zalnotix.app.splash.view

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.util.DeviceIdSource

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.internal.firebase_perf.BaseConstant
import com.google.android.gms.internal.firebase_perf.UpgradeChecker
import com.google.android.gms.internal.firebase_perf.ViewUtils
import com.zalnotix.app.Application
import com.zalnotix.app.splash.vm.SplashDataVM
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import com.zalnotix.module.base.jetp.StateLiveData
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.core.model.DeviceIdMapper
import com.swmarkets.nano.R

import java.util.Objects

import kotlinx.android.synthetic.main.activity_splash.lavLoad

import notify.path.NotifyPathFactory
import app.timemonitor.TimeMonitorManager
import app.dialog.SingleButtonDialog
import app.dialog.ActionListener
import app.splash.ActivityLiveDataObserver
import app.splash.ExitAppClickListener
import app.splash.DialogDismissListener
import app.splash.SplashErrorObserver
import app.splash.SplashHostObserver
import app.splash.SplashStateObserver
import app.splash.ChangeObserver
import app.splash.UpgradeCheckObserver
import app.coroutine.SplashInitLauncher
import app.config.ConfigRepository
import app.config.RegisterDefaultObserver
import app.data.RetrofitClient
import app.handlers.DialogUtils
import app.handlers.PreferenceUtils
import app.handlers.ActivityStack as ActivityUtils
import app.user.session.UserSession
import app.dialog2.ProfitLossFilter
import navigation.JumpObserver
import ui.coroutine.launchScoped
import api.config.ConfigApi
import config.ApiManager
import schedulers.SchedulerProvider
import mainthread.MainScheduler as UiSchedulers
import io.reactivex.Observable as ApiCall2
import device.MvpPresenter
import device.DeviceRegisterFunction

@Route(path = "/app/SplashActivity")
class SplashActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0;
    }

    /**
     * Created lazily by showErrorView and reused on later errors, so repeated failures update one
     * dialog instead of creating new ones.
     */
    @JvmField var errorDialog: SingleButtonDialog? = null
    /**
     * Holds the dialog built by showHttpErrorDialog, so onDestroy can dismiss it.
     */
    @JvmField var dialog: Dialog? = null;
    /**
     * initData can run more than once (see onActivityResult), but each LiveData must get its
     * observers only once. Otherwise every state change would be handled twice.
     */
    private var observersAdded = false

    lateinit var splashDataVM: SplashDataVM

    override fun getLayout() = R.layout.activity_splash
    override fun initListener() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 9528 restart loading. The relaunch posts Loading and
        // starts SplashInitLauncher again, while observersAdded keeps the existing observers in
        // place.
        if (requestCode == 9528) {
            // 返回后重新执行初始化流程
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 28 and above, the layout is drawn as if the status bar were hidden, so the splash
        // content can extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // If a launcher MAIN intent reaches this activity while it is not the task root, the app
        // already has a running task. Finishing here returns the user to that task instead of
        // restarting the splash flow.
        if (!isTaskRoot) {
            // With no intent there is nothing to check, and the activity stays open.
            val intent = intent ?: return
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish(); // 直接关闭 SplashActivity
                return;
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are dismissed and cleared before the window goes away, so no dialog
        // outlives the activity.
        this.errorDialog?.dismiss();
        this.errorDialog = null;
        this.dialog?.dismiss();
        this.dialog = null;
        // Stops the loading animation so it doesn't keep running after the activity is destroyed.
        lavLoad.cancelAnimation();
    }




    override fun onStart() {
        super.onStart()
        val timeMonitor = TimeMonitorManager.getInstance().timeMonitor
        timeMonitor.recordTime("SplashActivity-onStart")
        // The onStart mark is recorded first, because the monitor is switched off straight after
        // it.
        timeMonitor.enabled = false;


    }

    override fun initView() {
        TimeMonitorManager.getInstance().timeMonitor.recordTime("SplashActivity-onCreate")
        // ViewModelProvider scoped to this activity returns the same SplashDataVM across
        // configuration changes. Every later method reads this field.
        splashDataVM = ViewModelProvider(this)[SplashDataVM::class.java]
    }

    override fun initData() {

        intent
        intent.action
        Objects.toString(intent.data)   //打开应用的URI数据

        val intentParam = intent.extras

        val url = intentParam?.getString("url")


        // Both values stay null when the intent has no extras. They feed the push path stored in
        // BaseConstant.UMENG_NOTIFY_PATH_VALUE, which registerDevice and loadCurrencies later test
        // against null.
        val messageId = intentParam?.getString("id")

        // 处理消息推送
        BaseConstant.UMENG_NOTIFY_PATH_VALUE = NotifyPathFactory.create(messageId, url);   //获取推送消息
        val mBaseApplication = BaseApplication.instance
        // The open time is only recorded when the application instance is this app's Application
        // subclass.
        if (mBaseApplication is Application) {
            mBaseApplication.backgroundTime = System.currentTimeMillis()//记录打开app的时间
        }
        val prefs = PreferenceUtils.getPrefs(BaseApplication.instance)
        // This clears the unsuffixed key with a synchronous commit. The check below reads a
        // different key, suffixed with the user id.
        prefs.sharedPreferences.edit().putString("open_live_time", "").commit()
        if (UserSession.isLoggedIn()) {
            //过时的直播数据
            var newdata = true
            val prefs = PreferenceUtils.getPrefs(BaseApplication.instance)
            val value = prefs.sharedPreferences.getString("open_live_time" + ViewUtils.instance.getUserId(), "")
            // A missing or empty stored time leaves newdata true, so the counter is reset.
            if (!TextUtils.isEmpty(value)) {
                try {
                    // A value that fails to parse is ignored by the catch below, which also leaves
                    // newdata true.
                    val timeInMillis = java.lang.Long.parseLong(value)
                    val currentTimeMillis = System.currentTimeMillis()
                    // The limit is 24*1000*60*60 = 86,400,000 ms, which fits in an Int. A time
                    // stored 90,000,000 ms ago gives true and resets the counter; one stored
                    // 3,600,000 ms ago gives false.
                    newdata = currentTimeMillis - timeInMillis > (24 * 1000 * 60 * 60).toLong()//超过一天更新时间
                } catch (e: NumberFormatException) {

                }
            }
            if (newdata)
                Hawk.put(
                    "count_open_live_pop" + ViewUtils.instance.getUserId(),
                    0
                )      //重置弹框次数为0
        }

        ApiManager.getInstance()

        // postValue delivers on the main thread later. LiveData hands the latest value to
        // observers that become active, so the observers registered below still see Loading.
        splashDataVM.splashHostData.state.postValue(
            StateLiveData.LoadState.Loading
        )
        // The launcher runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the activity is recreated.
        splashDataVM.viewModelScope.launchScoped(
            SplashInitLauncher(splashDataVM)
        )
        if (observersAdded) return
        observersAdded = true
        // The state and the data of each LiveData are observed separately. All observers are tied
        // to this activity's lifecycle and are removed when it is destroyed.
        splashDataVM.splashHostData.state.observe(this, SplashStateObserver(this, 0))
        splashDataVM.splashHostData.observe(this, SplashHostObserver(this))

        splashDataVM.secondaryHostData.state.observe(this, ChangeObserver(this, 0))
        splashDataVM.secondaryHostData.observe(this, ActivityLiveDataObserver(this, 0))

        splashDataVM.fallbackHostData.state.observe(this, SplashErrorObserver(this))
        splashDataVM.fallbackHostData.observe(this, ActivityLiveDataObserver(this, 0))

        TimeMonitorManager.getInstance().timeMonitor.recordTime("SplashActivity-onCreate-Over")





    }

    /**
     * The host answered and ApiManager points at it (SplashHostObserver): the device registers,
     * then the upgrade check and config loading lead on to the main screen.
     */
    fun onHostReady() {
        registerDevice()
    }

    /**
     * No host could be reached: the app can't work without the server, so the only way out is the
     * exit button of the HTTP error dialog.
     */
    fun handleLoadError() {
        // A dialog cannot be shown on a destroyed activity, so the error is dropped in that case.
        if (!isDestroyed) {
            showHttpErrorDialog()
        }
    }

    fun jumpToMain() {

        if (isDestroyed) {
            return;
        }
        UserSession.isLoggedIn()
        val isLoggedIn = UserSession.isLoggedIn()
        // ProfitLossFilter runs on the io scheduler with the login state read above, and its
        // Boolean result reaches JumpObserver on the main thread.
        ApiCall2.create(
            ProfitLossFilter(
                this, isLoggedIn
            ) as io.reactivex.ObservableOnSubscribe<Boolean>
        ).subscribeOn(SchedulerProvider.io).observeOn(UiSchedulers.mainThread()).subscribe(
            JumpObserver(
                this
            )
        )
    }

    fun registerDevice() {
        val deviceId = Hawk.get("deviceId", "");
        val deviceToken = Hawk.get("deviceToken", "");
        //  如果 deviceId 不为空，则直接返回对应的 Observable<String>
        val registerObservable: ApiCall2<*>

        val io = SchedulerProvider.io
        // The branch depends on the key existing, not on its value, so a stored empty deviceId
        // still takes the cached path.
        if (Hawk.contains("deviceId")) {

            registerObservable = MvpPresenter.cachedDevice()
                .subscribeOn(io)
                .observeOn(io)
        } else {
            // Without a stored id, the id from DeviceIdSource is passed through
            // DeviceRegisterFunction and then DeviceIdMapper, all on the io scheduler.
            registerObservable = ApiCall2.create(DeviceIdSource())
                .subscribeOn(io)
                .flatMap(DeviceRegisterFunction())
                .flatMap(DeviceIdMapper() as io.reactivex.functions.Function<Any, ApiCall2<Any>>)
                .observeOn(io)
        }
        // Registration is not awaited. The next step starts at once, and registration failures are
        // only printed by SplashErrorLogger.
        registerObservable.subscribe(SplashErrorLogger())
        // When a push path is set, the upgrade check is skipped and config loading starts
        // directly. Otherwise UpgradeCheckObserver takes over after the check.
        if (BaseConstant.UMENG_NOTIFY_PATH_VALUE != null) {
            loadCurrencies()
        } else {
            UpgradeChecker.checkUpgrade(false)
                .subscribe(UpgradeCheckObserver(this))
        }

    }

    fun loadCurrencies() {
        // zip emits only after each of the three sources has emitted. Only the misc-config result
        // reaches RegisterDefaultObserver, and an error from any source ends the whole stream with
        // that error.
        ApiCall2.zip(
            RetrofitClient.instance.getService(ConfigApi::class.java).getMiscConfigs("BASE_CURRENCY_LIST")
                .subscribeOn(SchedulerProvider.io)
                .observeOn(UiSchedulers.mainThread()),
            ConfigRepository.fetchRealCountries(),
            RetrofitClient.instance.getService(ConfigApi::class.java).checkMobileRegister().subscribeOn(SchedulerProvider.io)
                .observeOn(UiSchedulers.mainThread()),
            { info, _, _ ->
                info
            }
        )
            .subscribeOn(SchedulerProvider.io)
            .observeOn(UiSchedulers.mainThread())
                    .subscribe(RegisterDefaultObserver())

        // Both branches call jumpToMain, and neither waits for the zip above to finish.
        if (BaseConstant.UMENG_NOTIFY_PATH_VALUE != null) {
            jumpToMain()

        } else {
            jumpToMain()
        }
    }
    fun showHttpErrorDialog() {
        val dialog = DialogUtils.createSingleButtonDialog(
            this,
            getString(R.string.text_hint),
            getString(R.string.HTTP_ERROR),
            getString(R.string.exit),
            ExitAppClickListener(0)
        )
        this.dialog = dialog
        // A non-cancelable dialog can't be closed with back or an outside touch, so only its
        // button closes it.
        dialog.setCancelable(false)
        dialog.show()
    }



    /**
     * Shows errorMsg with a retry button, reusing the same dialog on repeated errors.
     */
    fun showErrorView(errorMsg: String) {
        if (errorDialog == null) {
            errorDialog = SingleButtonDialog(this)
        }

        errorDialog?.apply {
            centerContent?.text = errorMsg
            singleButton?.text = context.getString(R.string.all_retry)
            // activeCallback is assigned on the class, so the latest assignment applies to every
            // SingleButtonDialog.
            SingleButtonDialog.activeCallback = object : ActionListener {
                // Retrying runs the upgrade check again with a new UpgradeCheckObserver, then
                // closes this dialog.
                override fun onAction() {
                    UpgradeChecker.checkUpgrade(false).subscribe(UpgradeCheckObserver(this@SplashActivity))
                    this@apply.dismiss()
                }
            }
            // A new dismiss listener replaces the earlier one on each call.
            setOnDismissListener(DialogDismissListener(this@SplashActivity, 0))
            // Showing only when the activity is alive and the dialog is hidden means a repeated
            // error just updates the text of a dialog already on screen.
            if (ActivityUtils.isActivityAlive(this@SplashActivity) && !this@apply.isShowing()) {
                show()
            }
        }

    }
}
