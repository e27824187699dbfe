/*
 * Runs the main screen: four fragments sit in a ViewPager, and page changes check the matching
 * radio button in grTabs. In the other direction, selectTab moves the pager and updates the top
 * bar, the badges and the login entry. EventBus subscribers are registered in initView and removed
 * in onDestroy; they refresh the position badge on order events, the mine badge on EmptyHolder and
 * the login views on TopChangedEvent. showLoginEntry is written by selectTab and read by
 * refreshLoginState. routeFromIntent hands the intent to a RouteTask from initData and again on
 * each onRestart, and a second back press within one second stops the socket services before
 * leaving.
 */
package com.zalnotix.app.main.view

import app.user.session.UserSession
import app.quotation.alert.EventBusOrder
import app.quotation.alert.OrderEventStub
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.sssWsssssws_2
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.ssssWssssssw
import androidx.room.ssWssssw_2
import androidx.viewpager.widget.ViewPager
import app.main.click.ActivityEventHandler
import app.main.click.AppStartupListener
import app.main.click.DeepLinkClickHandler
import app.main.click.MainTabListener
import app.main.click.SupportClickListener
import app.main.click.TabSwitchPoster
import app.main.click.VerifyClickListener
import app.main.click.ViewCallbackListener
import app.main.click.WebJumpRunnable
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.internal.firebase_perf.sWWsWsws
import com.google.android.gms.internal.firebase_perf.BaseConstant
import com.zalnotix.app.notifiy.service.NotificationClickReceiver
import com.zalnotix.app.notifiy.service.ZalnoTixMessageService
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.core.socket.WebSocketService
import com.zalnotix.module.information.module.InformationFragment
import com.zalnotix.module.trade.position.view.PositionsUniteFragment
import com.zalnotix.module.trade.quotation.QuotationFragment
import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo
import com.zalnotix.module.user.mine2.MineFragment
import com.zalnotix.module.user.quotationType.QuotationTypeActivity
import com.swmarkets.nano.R
import app.trade.config.OrderCacheHolder
import app.trade.config.TradeSocketHandler
import app.country2.CountryConfig
import app.dialog2.ReviewPromptTask
import app.event.StatusEvent
import event.TopChangedEvent
import org.greenrobot.eventbus.EventBus as EventBusManager
import factory.RouteTaskFactory
import app.handlers.AnalyticsTracker
import app.handlers.ToastHelper
import kotlinx.android.synthetic.main.activity_main.*
import iid.EmptyHolder
import app.message.read.UnreadCountCache
import app.trade.order.OrderStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import registry.FactoryRegistry
import route.RouteTask
import route.TaskAction

@Route(path = "/app/mainActivity")
class MainActivity : BaseActivity() {

    /**
     * Milliseconds of the last press that showed the quit toast; starting at 0 makes the first
     * press always land in the toast branch.
     */
    var lastBackPressTime: Long = 0
        private set
    /**
     * True only for tabs 0 and 2 after selectTab; refreshLoginState shows llUnLogin only when this
     * is true and ssWssssw_2.sssWsssssWw() is false.
     */
    private var showLoginEntry: Boolean = true

    /**
     * Held as properties so the same instances placed in the pager list in initView are reachable
     * from outside that list.
     */
    val informationFragment: InformationFragment by lazy { InformationFragment() }
    val positionsFragment: PositionsUniteFragment by lazy { PositionsUniteFragment() }

    override fun getLayout() = R.layout.activity_main

    override fun initListener() {
        grTabs.setOnCheckedChangeListener(MainTabListener(this))
        llUnLogin.setOnClickListener(VerifyClickListener(this,0))
        ivService.setOnClickListener(SupportClickListener(this,0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusIndex(statusEvent: StatusEvent){
        // A new Handler on the main looper makes TabSwitchPoster run after this event dispatch
        // returns, not inside it.
        val handler = Handler()
        val runnable = TabSwitchPoster(this@MainActivity,statusEvent)
        handler.post(runnable)
    }

    override fun initData() {
        // -1 is the default when the extra is absent, and only that value skips the delayed
        // WebJumpRunnable.
        val purposeIndex = intent.getIntExtra("purpose_index", -1)
        val supportIdType = intent.getStringExtra("support_id_type")
        // The default tab is selected before the jump, which is posted to run 300 ms later on this
        // thread's looper.
        selectTab(DEFAULT_TAB_INDEX)
        if (purposeIndex != -1) {
            Handler().postDelayed(
                WebJumpRunnable(
                    this,
                    purposeIndex,
                    supportIdType
                ), 300L
            )
        }
        // onRestart runs the same routing again with whatever intent the activity holds at that
        // time.
        routeFromIntent()
    }

    override fun initView() {
        // Layout-fullscreen with stable insets lets content draw under the status bar, and the
        // transparent color only takes effect once translucent status is cleared and system bar
        // backgrounds are drawn.
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = decorView.systemUiVisibility or option
            statusBarColor = Color.TRANSPARENT
        }
        // EventBus throws when an already registered subscriber is registered again, so the check
        // allows initView to run more than once.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this)
        }
        // A push tapped while the app was not running came in through the splash, which kept its path: route it now
        BaseConstant.UMENG_NOTIFY_PATH_VALUE?.let {
            // The path is cleared before the broadcast so the same stored path is delivered only
            // once.
            BaseConstant.UMENG_NOTIFY_PATH_VALUE = null
            sendBroadcast(Intent(this, NotificationClickReceiver::class.java).setAction("notification_clicked").putExtra(ZalnoTixMessageService.ROAD_PATH, it))
        }
        val tabBadges = listOf(
            rbTabQuotation, rbTabInfo,
            rbTabPosition, rbTabMine
        )
        // Each tab button gets a red badge with 11 dp text, moved 3 dp along x, with sizes
        // converted through dp2px.
        for (badge in tabBadges) {
            badge.setBadgeColorBackground(ContextCompat.getColor(this, R.color.red))
            badge.setBadgeTextSize(badge.dp2px(11f))
            badge.setBadgeOffX(badge.dp2px(3f))
        }
        // The list order fixes page indexes: 0 quotation, 1 information, 2 positions and 3 mine;
        // selectTab and onPageSelected rely on these numbers.
        val fragments = ArrayList<Fragment>()
        fragments.add(QuotationFragment())
        fragments.add(informationFragment)
        fragments.add(positionsFragment)
        fragments.add(MineFragment())
        // A limit equal to the page count keeps all four fragments alive, so they are not
        // recreated when the user swipes away from them.
        vpContent.offscreenPageLimit = fragments.size
        vpContent.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Maps each page index to its tab button so a swipe keeps grTabs in step with the
                // pager; any other position maps to 0.
                val tabRbId: Int = when (position) {
                    0 -> R.id.rbTabQuotation
                    1 -> R.id.rbTabInfo
                    2 -> R.id.rbTabPosition
                    3 -> R.id.rbTabMine
                    else -> 0
                }
                grTabs.check(tabRbId)

            }
        })

        // Reset to false on every initView; onBackPressed sets it to true just before leaving.
        CountryConfig.getInstance().transferFlag = false;
        val mLogger = BaseApplication.logger
        mLogger.tracker.register(this, AppStartupListener(mLogger))
        // The flag defaults to true, so QuotationTypeActivity opens without a title on first
        // launch; commit writes false synchronously before the start, so a quick recreation does
        // not open it again.
        if (AnalyticsTracker.getInstance(this).preferences
                .getBoolean(
                    "firstSelectType", true
                )
        ) {
            val editor =
                AnalyticsTracker.getInstance(this).preferences.edit()
            editor.putBoolean("firstSelectType", false)
            editor.commit()
            val intent = Intent(this, QuotationTypeActivity::class.java)
            intent.putExtra("showTitle", false)
            startActivity(intent)
        }

        // Both popups require ssWssssw_2.sssWsssssWw() to be true; this one also needs the Hawk
        // key, which defaults to false, so an absent key requests nothing.
        if (ssWssssw_2.sssWsssssWw()) {
            if ((Hawk.get<Boolean>(
                    "showPopupAfterRegisterSuccess",
                    false
                ))
            ) {
                sWWsWsws.sssWsssssww()
                    .subscribe(ViewCallbackListener(this), sssWsssssws_2())
            }
        }

        if ((ssWssssw_2.sssWsssssWw())
            && (UserSession.getInstance().hasVerifiedAddress())
        ) {
            // The key contains the user token, so each user has a separate flag; an absent key
            // defaults to true, so the request repeats until false is stored for that token.
            if (Hawk.get<Boolean>(
                    "showPopupAfterKYCVerified_userToken:" + UserSession.getInstance().userInfo.userToken
                    , true)
            ) {
                sWWsWsws.sssWsssssww()
                    .subscribe(ActivityEventHandler(this), ssssWssssssw())
            }
        }

    }

    companion object {
        /**
         * Page index of the quotation fragment, the first entry in the pager list.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Example: selectTab(2) while ssWssssw_2.sssWsssssWw() is false hides flTop and sets
     * showLoginEntry to true, so refreshLoginState shows llUnLogin; selectTab(3) always hides
     * flTop and the login entry. Needs vpContent's adapter already set.
     */
    fun selectTab(index: Int) {
        vpContent.currentItem = index
        updatePositionBadge()
        if (index == 3 || (index == 2 && !ssWssssw_2.sssWsssssWw())) {
            flTop.visibility = View.GONE
        } else {
            flTop.visibility = View.VISIBLE
        }
        showLoginEntry = (index == 0 || index == 2)
        refreshLoginState()
    }
    fun updatePositionBadge() {
        // Counts the cached orders with status EXECUTED; for example, 3 of them while
        // ssWssssw_2.sssWsssssWw() is true sets the badge to 3, while zero orders or false passes
        // -1 instead.
        val recordCount = OrderCacheHolder.orderCache.getOrdersByStatus(
            OrderStatus.EXECUTED
        ).size
        if (recordCount > 0 && ssWssssw_2.sssWsssssWw()) {
            rbTabPosition.setBadgeNumber(recordCount)
        } else {
            rbTabPosition.setBadgeNumber(-1)
        }
    }

    fun updateMineBadge() {
        // Image and text are cleared first so nothing from the previous call remains; empty text
        // is then set only for a logged-in session with unread messages or without a verified
        // address.
        rbTabMine.setBadgeImage(0)
        rbTabMine.setBadgeText(null)
        if (UserSession.isLoggedIn()) {
            val unreadCount = UnreadCountCache.getInstance().unreadCount
            val showRiskDot =
                !UserSession.getInstance().hasVerifiedAddress()
            rbTabMine.setBadgeText(
                if (unreadCount > 0 || showRiskDot
                ) ""
                else null
            )
        } else {
            rbTabMine.setBadgeText(null)
        }
    }

    override fun onClick(v: View) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushOrderLocal(event: EventBusOrder?) {
        updatePositionBadge()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushOrder(
        event: OrderStatisticsInfo?
    ) {
        updatePositionBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setUnReadNotificationCountEvent(event: EmptyHolder?) {
        updateMineBadge()
    }

    /**
     * Recomputes both badges and the login views from current state each time the activity comes
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updatePositionBadge()
        updateMineBadge()
        refreshLoginState()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        routeFromIntent()
    }

    fun routeFromIntent() {
        // With no intent there is nothing to route. Otherwise the registered RouteTaskFactory
        // creates a task for the intent; create must return non-null or the !! below throws.
        // DeepLinkClickHandler then receives SUCCESS, and an sssWsssssws_2 is set as the error
        // listener.
        val mIntent = intent ?: return
        val factoryClass = RouteTaskFactory::class.java
        // Registry lookup is guarded by the factory class lock
        val thirdPartRouterDispatcher = synchronized(factoryClass) {
            val registry = FactoryRegistry.getInstance()
            synchronized(factoryClass) {
                registry.getFactory(factoryClass)
            }
        }
        val routerManager: RouteTask? =
            thirdPartRouterDispatcher.create(mIntent)
        routerManager!!.setActionListener(
            TaskAction.SUCCESS,
            DeepLinkClickHandler(this)
        )
        routerManager.setErrorListener(sssWsssssws_2())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView, so no events reach this activity after it is
        // destroyed.
        EventBusManager.getDefault().unregister(this)
    }

    fun refreshLoginState() {
        // When this is true, fundView shows and llUnLogin hides on every tab; otherwise fundView
        // hides and llUnLogin follows showLoginEntry.
        if (ssWssssw_2.sssWsssssWw()) {
            llUnLogin.visibility = View.GONE
            fundView.visibility = View.VISIBLE
        } else {
            llUnLogin.visibility = if (showLoginEntry) View.VISIBLE else View.GONE
            fundView.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topChanged(
        @Suppress("UNUSED_PARAMETER") event: TopChangedEvent?
    ) {
        refreshLoginState()
    }

    /**
     * EventBus allows cancelEventDelivery only from a POSTING subscriber while the event is being
     * dispatched; the cancel keeps lower-priority subscribers from getting the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun showRatingDialog(
        event: OrderEventStub?
    ) {
        // ReviewPromptTask runs 3000 ms later on the posting thread's looper.
        Handler().postDelayed(ReviewPromptTask(this), 3000L)
        EventBusManager.getDefault().cancelEventDelivery(event)
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at 5000 with last 0 shows the toast and stores 5000; a press at 5600
        // (600 ms later) takes the exit path; a press at 6200 instead shows the toast again and
        // stores 6200.
        if (currentTimeMillis - lastBackPressTime > 1000L) {
            ToastHelper.showToast(getString(R.string.msg_quit))
            lastBackPressTime = currentTimeMillis
        } else {
            // On the exit path the flag is set, the refresh thread is flagged to stop, the socket
            // service is stopped and the manager is disconnected with restart turned off, all
            // before the default back handling runs.
            CountryConfig.getInstance().transferFlag = true
            // Create the shared trade socket handler on first use
            if (TradeSocketHandler.instance == null) {
                synchronized(TradeSocketHandler::class.java) {
                    if (TradeSocketHandler.instance == null) {
                        TradeSocketHandler.instance = TradeSocketHandler()
                    }
                }
            }
            val refreshThread = TradeSocketHandler.instance.refreshThread
            if (refreshThread != null) {
                // Only the flag is set here; the thread is neither interrupted nor joined.
                refreshThread.stopped = true
            }
            WebSocketService.stopService()
            WebSocketManager2.getInstance().disConnected()
            WebSocketManager2.getInstance().setStartWebSocket(false)
            super.onBackPressed()
        }
    }
}
