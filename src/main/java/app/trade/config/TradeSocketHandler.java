/*
 * Receives both text and protobuf WebSocket messages and turns them into shared state and EventBus
 * events. Quotations and orders are written to the OrderCache held by OrderCacheHolder. Balances
 * and trading-period statuses are re-posted as model objects, which this same handler's @Subscribe
 * methods then store. Balance and Placeholder events start a background thread that recalculates
 * margins every 500 ms. Placeholder events also reload open orders, account balances and
 * instrument statuses. The constructor must run first, since it registers the handler on the
 * EventBus and as the WebSocket callback.
 */
package app.trade.config;

import android.app.Activity;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.easybridge.util.GsonUtils;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.socket.WebSocketCallback;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.AccountMode;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api3.MarketApi2;

import app.quotation.alert.QuotationRemindEvent;
import app.quotation.alert.EventBusOrder;

import app.fund.api.FundApi;

import app.network.interceptor.MultiLoginDialogTask;

import app.empty.Placeholder;

import app.proto.SocketMessage;
import app.proto.QuotationReminderProto;
import app.proto.BalanceProto;
import app.proto.OrderStatusProto;
import app.proto.TradePeriodStatusProto;
import app.proto.ProtoMessage;

import service.registry.ServiceRegistry;

import app.event.ObjectHolder;

import app.data.RetrofitClient;

import textutil.StringMatcher;

import eventbus.EventBus;

import app.trade.chart2.QuoteRepository;

import app.trade.order.OrderStatus;

import trade.order.list.OpenOrdersUseCase;

import schedulers.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import zipper.ResultsZipper;

import kotlin.jvm.internal.Intrinsics;

public final class TradeSocketHandler implements WebSocketCallback {
    public static volatile TradeSocketHandler instance;
    /**
     * Guarded by the lock in startRefreshThread. A non-null thread whose stopped flag is false
     * counts as running.
     */
    public PeriodicRefreshThread refreshThread = null;

    /**
     * Loops until its stopped flag is set. On each pass it recalculates cached margins and posts
     * ObjectHolder.INSTANCE as a refresh signal, then waits half a second.
     */
    public static final class PeriodicRefreshThread extends Thread {
        public boolean stopped = false;

        @Override
        public final void run() {
            super.run();
            while (!this.stopped) {
                // Any exception from a recalculation is swallowed, so one bad pass does not end
                // the loop.
                try {
                    OrderCacheHolder.orderCache.recalculateMargins();
                    EventBus.getDefault().post(ObjectHolder.INSTANCE);
                } catch (Exception ignored) {
                }
                // An interrupt is caught and ignored, so only the stopped flag ends the thread.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onMessage(String text) {
        // Messages prefixed with "amc" carry an AccountMode JSON payload
        if (text.startsWith("amc") && !sWWswss.sssWsssssWw(2000)) {
            // The JSON is taken from the first "{". If the frame has none, indexOf gives -1 and
            // substring throws StringIndexOutOfBoundsException.
            AccountMode accountMode = (AccountMode) GsonUtils.fromJsonIgnoreException(text.substring(text.indexOf("{")), AccountMode.class);
            IUserProvider iUserProvider = ServiceRegistry.getInstance().userProvider;
            iUserProvider.getUserInfo().getLoginType().name();
            Activity currentActivity = BaseApplication.getCurrentActivity();
            // With a null AccountMode, isPasswordSet() false or no current activity, the frame is
            // dropped without any dialog.
            if (accountMode != null && iUserProvider.isPasswordSet() && currentActivity != null) {
                int mode = accountMode.getMode();
                // Mode 1 acts only on the demo account and mode 2 only on the real one.
                // Other modes are ignored.
                if (mode != 1) {
                    if (mode == 2 && !iUserProvider.isDemo()) {
                        currentActivity.runOnUiThread(new com.jallelor.sdk.cameray.throw_.sssWsssssWw_2(currentActivity, 1));
                    }
                } else if (iUserProvider.isDemo()) {
                    currentActivity.runOnUiThread(new ShowDialogRunnable(currentActivity));
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    /**
     * Decodes each protobuf frame by its payload case. Each branch that reads a payload casts it
     * only when the raw payloadCase number matches, and otherwise falls back to the type's
     * defaultInstance. A mismatch therefore yields empty fields instead of a ClassCastException.
     */
    @Override
    public final void onMessage(SocketMessage message) {
    	if (message.getPayloadCase() == SocketMessage.PayloadCase.TRADEPERIODSTATUSPROTO || message.getPayloadCase() == SocketMessage.PayloadCase.ORDERSTATUSPROTO || message.getPayloadCase() == SocketMessage.PayloadCase.BALANCEPROTO || message.getPayloadCase() == SocketMessage.PayloadCase.LOGININFOPROTO) {
            message.getPayloadCase().toString();
            message.toString();
        }
    	switch (message.getPayloadCase()) {
            case QUOTATIONPROTO:
                QuotationInfo quotationInfo = new QuotationInfo();
                ProtoMessage protoMessage = ProtoMessage.defaultInstance;
                if (message.payloadCase == 2) {
                    protoMessage = (ProtoMessage) message.payload; 
                }
                quotationInfo.setQuotationInfo(protoMessage);
                String symbol = quotationInfo.getSymbol();
                OrderCache quotationCache = OrderCacheHolder.orderCache;
                // Only a symbol already in the cache can be filtered. The first quotation for a
                // symbol is always stored and posted.
                if (quotationCache.quotations.containsKey(symbol)) {
                    QuotationInfo quotationInfo2 = (QuotationInfo)quotationCache.quotations.get(symbol);
                    if (quotationInfo2 != null) {
                        // The incoming quotation takes the cached open price instead of the one
                        // decoded from the frame.
                        quotationInfo.setOpen(quotationInfo2.getOpen());
                        // Example: a cached update at 1000 and a new one at 1150 differ by 150, so
                        // the new one is dropped. A new one at 1300 with a changed buy price is
                        // kept and replaces the cache entry.
                        long updateTimestamp = quotationInfo.getUpdateTimestamp() - quotationInfo2.getUpdateTimestamp();
                        boolean equalsBuyPrice = quotationInfo.getBuyPrice().compareTo(quotationInfo2.getBuyPrice()) == 0;
                        boolean equalsSellPrice = quotationInfo.getSellPrice().compareTo(quotationInfo2.getSellPrice()) == 0;
                        // Drop updates that come within 200 ms or leave both prices unchanged
                        if (updateTimestamp < 200 || equalsBuyPrice && equalsSellPrice) {
                            break;
                        }
                    }
                }
                // Only quotations that pass the filter reach the cache. The stored timestamp is
                // therefore that of the last accepted update, and the 200 ms window is measured
                // from it.
                quotationCache.putQuotation(quotationInfo);

                // The full QuotationInfo also reaches pushSymbol in this handler, which may
                // recalculate margins.
                EventBus.getDefault().post(quotationInfo);

                // A reduced SimpleQuotationInfo copy is posted separately. It carries only the
                // symbol, type, prices, daily change and timestamp.
                SimpleQuotationInfo simpleQuotationInfo = new SimpleQuotationInfo();
                simpleQuotationInfo.setSymbol(quotationInfo.getSymbol());
                simpleQuotationInfo.setType(quotationInfo.getType());
                simpleQuotationInfo.setSellPrice(quotationInfo.getSellPrice());
                simpleQuotationInfo.setBuyPrice(quotationInfo.getBuyPrice());
                simpleQuotationInfo.setDailyChangeInPercentage(quotationInfo.getDailyChangeInPercentage());
                simpleQuotationInfo.setDailyChangeInValue(quotationInfo.getDailyChangeInValue());
                simpleQuotationInfo.setUpdateTimestamp(quotationInfo.getUpdateTimestamp());
                EventBus.getDefault().post(simpleQuotationInfo);
                break;
			case ORDERSTATUSPROTO:
                OrderStatusProto orderStatus;
                if (message.payloadCase == 5) {
                    orderStatus = (OrderStatusProto) message.payload;
                } else {
                    orderStatus = OrderStatusProto.defaultInstance;
                }
                // Frames lacking an order id or a status are ignored entirely.
                if (orderStatus.orderId != null && orderStatus.status != null) {
                    OrderCache orderCache = OrderCacheHolder.orderCache;
                    OrderDetailsInfo findOrder = orderCache.findOrder(orderStatus.orderId);
                    // Each of CANCEL, CLOSE and PARTIAL_CLOSE removes the whole cached order by id
                    // in the branch below.
                    boolean closing = StringMatcher.matches(orderStatus.action, "CANCEL") || StringMatcher.matches(orderStatus.action, "CLOSE") || StringMatcher.matches(orderStatus.action, "PARTIAL_CLOSE");
                    boolean createdExecuted = StringMatcher.matches(orderStatus.action, "CREATE") && StringMatcher.matches(orderStatus.status, "EXECUTED");
                    String quotationSymbols;
                    OrderStatisticsInfo orderStatisticsInfo;
                    
                    if (closing && findOrder != null) {
                        // The removal event is posted only when removeOrder reports that it
                        // removed something.
                        if (orderCache.removeOrder(orderStatus.orderId)){	
                        	OrderStatisticsInfo statisticsInfo = new OrderStatisticsInfo();
	                    	statisticsInfo.setRemoveOrderInfo(orderStatus);
	                    	EventBus.getDefault().post(EventBusOrder.fromStatistics(statisticsInfo));
                        }
                    } else if (createdExecuted || (StringMatcher.matches(orderStatus.action, "CREATE") && StringMatcher.matches(orderStatus.status, "PENDING")) || StringMatcher.matches(orderStatus.action, "MODIFY")) {
                        // Executed creations, pending creations and modifications share this path.
                        orderStatisticsInfo = new OrderStatisticsInfo();
                        orderStatisticsInfo.setOrderInfo(orderStatus);
                        // A status of PENDING, in any letter case, sets the pending flag that is
                        // handed to toOrderInfo or QuotationLoadObserver.
                        boolean equalsIgnoreCase = orderStatus.status.equalsIgnoreCase("PENDING");
                        String orderSymbol = orderStatus.symbol;
                        quotationSymbols = WebSocketManager2.getInstance().getQuotationSymbols();
                        // This looks for an exact entry in the comma-separated list of subscribed
                        // symbols.
                        if (("," + quotationSymbols + ",").contains("," + orderSymbol + ",")) {
                            OrderDetailsInfo orderInfo = orderStatisticsInfo.toOrderInfo(equalsIgnoreCase);
                            if (orderInfo != null) {
                                // The second flag is true, and the third is true only for MODIFY
                                // actions. SymbolSubscriber makes a two-argument call with false
                                // instead.
                                orderCache.upsertOrder(orderInfo, true, StringMatcher.matches(orderStatus.action, "MODIFY"));
                                EventBus.getDefault().post(EventBusOrder.fromStatistics(orderStatisticsInfo));
                            }
                        } else {
                            // Symbol is not subscribed yet: load its quotation first
                            QuotationLoadObserver loadObserver = new QuotationLoadObserver(orderSymbol, orderStatisticsInfo, equalsIgnoreCase, quotationSymbols);
                            QuoteRepository.queryQuotations(orderSymbol).subscribe(loadObserver);
                        }
                    }
                }
				break;
            case LOGININFOPROTO:
                // The payload is not read. The frame's arrival alone runs MultiLoginDialogTask on
                // the UI thread, or does nothing when no activity is current.
                Activity currentActivity = BaseApplication.getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(new MultiLoginDialogTask(currentActivity, 1));
                }
                break;
            case TRADEPERIODSTATUSPROTO:
                TradePeriodStatusProto statusProto;
                if (message.payloadCase == 6) {
                    statusProto = (TradePeriodStatusProto) message.payload;
                } else {
                    statusProto = TradePeriodStatusProto.defaultInstance;
                }
            	// The StatusInfo is not cached here. When the event arrives, this handler's own
            	// onStatusUpdate stores it by symbol.
            	StatusInfo statusInfo = new StatusInfo();
            	statusInfo.setWsStatusInfo(statusProto);
            	EventBus.getDefault().post(statusInfo);
                break;
			case BALANCEPROTO:
                BalanceProto balanceProto;
                if (message.payloadCase == 4) {
                    balanceProto = (BalanceProto) message.payload;
                } else {
                    balanceProto = BalanceProto.defaultInstance;
                }
            	// Filled from the proto. It reaches the cache only through pushBalanceInfo, after
            	// BalanceSubscriber posts it.
            	BalanceInfo balanceInfo = new BalanceInfo("");
            	balanceInfo.setWsBalance(balanceProto);
            	TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            	Scheduler scheduler = SchedulerProvider.computation;
            	if (milliseconds == null) {
            	    throw new NullPointerException("unit is null");
            	} else if (scheduler != null) {
            	    // A zero-delay timer on the computation scheduler moves the post off the
            	    // socket callback thread. A null scheduler throws NullPointerException
            	    // instead.
            	    Single.timer(0L, milliseconds, scheduler).subscribe(new BalanceSubscriber(balanceInfo));
            	} else {
            	    throw new NullPointerException("scheduler is null");
            	}
                break;
            case QUOTATIONREMINDERPROTO:
                QuotationReminderProto reminderProto;
                if (message.payloadCase == 3) {
                    reminderProto = (QuotationReminderProto) message.payload;
                } else {
                    reminderProto = QuotationReminderProto.defaultInstance;
                }
            	// Only the symbol, id and content are copied into the reminder event.
            	QuotationRemindEvent quotationRemindEvent = new QuotationRemindEvent(reminderProto.symbol, reminderProto.id, reminderProto.content);
            	EventBus.getDefault().post(quotationRemindEvent);
                break;
 			default:
               break;
        }
    }

    public TradeSocketHandler() {
        EventBus.getDefault().register(this);
        WebSocketManager2.getInstance().setWebSocketCallback(this);
    }

    /**
     * Runs on a background thread. It stores the pushed balance as the cache's current balance,
     * signals listeners with ObjectHolder.INSTANCE and starts the margin refresh thread if none is
     * running.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void pushBalanceInfo(BalanceInfo balanceInfo) {
        OrderCacheHolder.orderCache.balance = balanceInfo;
        EventBus.getDefault().post(ObjectHolder.INSTANCE);
        startRefreshThread();
    }

    /**
     * Starts the refresh thread if needed and reloads open orders, account info and instrument
     * statuses together. The instrument-status source runs on the io scheduler, turns errors into
     * a 404 BaseInfo through NetErrorMessageMapper and caches each status through
     * StatusListConsumer. Zip emits only after all three sources have emitted, and the value built
     * by ResultsZipper is not used.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void pushSocketStatus(Placeholder placeholder) {
        startRefreshThread();
        Observable.zip(OpenOrdersUseCase.getOpenOrders(), TradeSocketHandler.fetchAccountInfo(), ((MarketApi2) RetrofitClient.instance.getService(MarketApi2.class)).getInstrumentStatuses(null).subscribeOn(SchedulerProvider.io).onErrorReturn(new NetErrorMessageMapper()).doOnNext(new StatusListConsumer()), new ResultsZipper()).subscribe();
    }

    /**
     * Margins are recalculated right away only when exactly one executed order is cached and its
     * instrument matches the incoming quotation. Otherwise nothing happens here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void pushSymbol(QuotationInfo quotationInfo) {
        OrderCache quotationCache = OrderCacheHolder.orderCache;
        if (quotationCache.executedOrderCount == 1) {
            OrderInfo orderInfo = ((OrderDetailsInfo) quotationCache.getOrdersByStatus(OrderStatus.EXECUTED).get(0)).orderInfo;
            if (orderInfo != null && orderInfo.getInstrumentSymbol().equals(quotationInfo.getSymbol())) {
                quotationCache.recalculateMargins();
                EventBus.getDefault().post(ObjectHolder.INSTANCE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onStatusUpdate(StatusInfo statusInfo) {
        OrderCache orderCache = OrderCacheHolder.orderCache;
        orderCache.getClass();
        // A null event throws before the map is touched.
        Intrinsics.checkNotNullParameter(statusInfo, "info");
        orderCache.statusBySymbol.put(statusInfo.getSymbol(), statusInfo);
    }

    /**
     * Synchronized because balance and Placeholder events arrive on separate async threads.
     * Without the lock, both could see no running thread and start two loops.
     */
    public final synchronized void startRefreshThread() {
        // Start a new thread unless one exists that has not been stopped
        if (!(this.refreshThread != null && !this.refreshThread.stopped)) {
            this.refreshThread = new PeriodicRefreshThread();
            this.refreshThread.start();
        }
    }

    /**
     * When isPasswordSet() is true, the balance is fetched on the io scheduler and errors become a
     * BaseInfo through ErrorToBaseInfoMapper, so zip still receives an item.
     */
    public static Observable fetchAccountInfo() {
        BaseInfo baseInfo;
        if (ServiceRegistry.getInstance().userProvider.isPasswordSet()) {
            return ((FundApi) RetrofitClient.instance.getService(FundApi.class)).getBalances().subscribeOn(SchedulerProvider.io).onErrorReturn(new ErrorToBaseInfoMapper()).doOnNext(new androidx.navigation.sssWsssssWw_2());
        }
        // No request is made without a password. A successful BaseInfo with a null value is
        // emitted, and the cached balance is cleared.
        baseInfo = new BaseInfo<>();
        baseInfo.setSuccessful(true);
        baseInfo.setValue(null);
        OrderCacheHolder.orderCache.balance = null;
        return Observable.just(baseInfo);
    }
}
