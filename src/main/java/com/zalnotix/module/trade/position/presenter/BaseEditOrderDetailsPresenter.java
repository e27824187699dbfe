/*
 * Drives an order form for opening or editing a position: it holds the live buy and sell quotes,
 * the order price, quantity, leverage and the take-profit, stop-loss and trailing-stop settings,
 * and pushes the derived ranges, margin and money values to the view. One of the two details
 * methods seeds all state and then sets onCreated; before that the setters and switches only store
 * values, and afterwards each change reruns the calculations it affects. Quotes arrive through
 * EventBus pushes, or through a REST fetch when a US share pauses, and then the whole form is
 * recalculated. The TP and SL range methods read the reference prices that calPrice sets, so
 * calPrice runs before them.
 */
package com.zalnotix.module.trade.position.presenter;

import android.text.TextUtils;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.PriceLimitInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.order.presenter.OrderFormView;
import app.order.presenter.OrderFormPresenter;

import status.StatusCodeHelper;

import app.bridge.MathUtils2;

import service.registry.ServiceRegistry;

import app.data.RetrofitClient;

import api3.MarketApi2;

import schedulers.SchedulerProvider;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import eventbus.EventBus;

import app.trade.order.OrderStatus;
import app.trade.order.OrderSide;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

import app.trade.chart2.CurrencyConverter;
import app.trade.chart2.OrderHelper;

public class BaseEditOrderDetailsPresenter<V extends OrderFormView>
        extends OrderFormPresenter<V> {

    /**
     * Shared formatter for money strings; it groups thousands and keeps two decimals, so 1234.5
     * prints as "1,234.50".
     */
    private static final DecimalFormat df4 = new DecimalFormat("#,##0.00");
    /**
     * Latest quotes for the bound symbol, set by bindPrice, pushSymbol or the REST fallback; most
     * calculations dereference them without a null check.
     */
    private BigDecimal buyPrice;
    private BigDecimal sellPrice;

    /**
     * Reference prices that the TP and SL bounds are measured from: the pending order's two-sided
     * prices for a pending order, otherwise the live quotes. They are written only by calPrice.
     */
    private BigDecimal tempBuyPrice;
    private BigDecimal tempSellPrice;

    /**
     * orderPrice is the user-entered pending price; orderBuyPrice and orderSellPrice are that
     * price expressed on both sides of the spread.
     */
    private BigDecimal orderPrice;
    private BigDecimal orderBuyPrice;
    private BigDecimal orderSellPrice;

    private BigDecimal quantity;
    private BigDecimal takePrice;
    private BigDecimal stopPrice;
    private BigDecimal trailingStopLossPips;
    /**
     * Set on the first paused status for a US share and cleared by status code 0, so the quote
     * refetch happens once per pause.
     */
    private boolean isAmericaStockStop;

    /**
     * Gate for recalculation: it stays false until a details call finishes without an exception,
     * so setters called during setup do not run the calculations on half-filled state.
     */
    private boolean onCreated = false;

    /**
     * Toggles for take-profit, trailing stop, stop-loss and the pending limit price; each
     * calculation tied to a toggle returns early while it is off.
     */
    private boolean openTp = true;
    private boolean openTsl = true;
    private boolean openSp = true;
    private boolean openLimit = true;

    private BigDecimal defaultTakeProfitOrStopLossPips;
    private BigDecimal maxPriceMarginRate;

    /**
     * The margin fraction passed to OrderHelper; setCurrentLeverage stores it as 1/leverage, while
     * the details methods copy the value from the order or the instrument.
     */
    private BigDecimal mLeverage;

    private String userCode;
    private HashSet<String> symbols;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Number of decimals of the buy quote, used to round the displayed TP and SL prices and the
     * price limits.
     */
    private int scale;

    /**
     * Stores the TP price and, once set up, refreshes only the money value at that price; the TP
     * range is not redrawn.
     */
    @Override
    public void setTakeProfit(BigDecimal takePrice) {
        this.takePrice = takePrice;
        if (onCreated) {
            calculateTPValue();
        }
    }

    @Override
    public void setStopLoss(BigDecimal stopPrice) {
        this.stopPrice = stopPrice;
        if (onCreated) {
            calculateSLValue();
        }
    }


    @Override
    public void setTrailingStopLoss(BigDecimal trailingStopLossPips) {
        this.trailingStopLossPips = trailingStopLossPips;
        if (onCreated) {
            calculateTslValue();
        }
    }

    /**
     * Turning TP on refreshes the reference prices and resets takePrice to the default bound or
     * the order's saved TP before showing its value. Turning it off only clears the flag.
     */
    @Override
    public void switchTp(boolean openTp) {
        this.openTp = openTp;
        if (openTp && onCreated) {
            calPrice(false);
            caTP(true);
            calculateTPValue();
        }
    }

    /**
     * Turning the trailing stop on reloads the pips from the saved order or the instrument
     * default, discarding any value the user entered earlier.
     */
    @Override
    public void switchStl(boolean openTsl) {
        this.openTsl = openTsl;
        if (openTsl && onCreated) {
            caTsl();
            calculateTslValue();
        }
    }

    @Override
    public void switchSl(boolean openSp) {
        this.openSp = openSp;
        if (openSp && onCreated) {
            calPrice(false);
            caSL(true);
            calculateSLValue();
        }
    }

    /**
     * Turning the limit on re-proposes a default pending price at the default pip distance from
     * the current quote.
     */
    @Override
    public void switchBuyLimit(boolean openLimit) {
        this.openLimit = openLimit;
        if (openLimit && onCreated) {
            calDefaultPendingPrice();
        }
    }

    /**
     * Quantity feeds the margin and all three money values, so all four are refreshed together.
     */
    @Override
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        if (onCreated) {
            calculationMargin();
            calculateTPValue();
            calculateSLValue();
            calculateTslValue();
        }
    }


    /**
     * Converted to a margin fraction through a double and its string form, e.g. 100 gives "0.01".
     * A leverage of 0 produces the string "Infinity", which BigDecimal's constructor rejects with
     * NumberFormatException.
     */
    @Override
    public void setCurrentLeverage(int leverage) {
        this.mLeverage = new BigDecimal("" + 1.0 / leverage);
        if (onCreated) {
            calculationMargin();
        }
    }

    /**
     * Only a pending order depends on the entered price. The TP and SL ranges are redrawn with
     * openedCal false, so the user's TP and SL prices are kept while their money values are
     * recomputed.
     */
    @Override
    public void setOrderPrice(BigDecimal price) {
        this.orderPrice = price;
        if (onCreated) {
            if (getOrderStatus() == OrderStatus.PENDING) {
                calPrice(false);
                caTP(false);
                caSL(false);

                calculationMargin();
                calculateTPValue();
                calculateSLValue();
            }
        }
    }


    /**
     * After a status change, the reference prices are switched between the pending price and the
     * live quotes, and the ranges, margin and trailing value are redrawn.
     */
    @Override
    public void bindOrderStatus(OrderStatus status) {
        super.bindOrderStatus(status);
        if (onCreated) {
            calPrice(true);
            caTP(false);
            caSL(false);
            calculationMargin();
            calculateTslValue();
        }

    }

    /**
     * The quotes are cached here as well as in the superclass because the calculations below read
     * these fields.
     */
    @Override
    public void bindPrice(BigDecimal buyPrice, BigDecimal sellPrice) {
        super.bindPrice(buyPrice, sellPrice);
        this.buyPrice = buyPrice;
        this.sellPrice = sellPrice;
    }

    @Override
    public void bindSymbol(String symbol) {
        // Loads the set of symbols whose quotes also trigger a recalculation, and the account mode
        // used as the currency code for conversions. The guard keeps this presenter registered
        // only once on the bus.
        super.bindSymbol(symbol);
        symbols = OrderCacheHolder.orderCache.getConversionSymbols(symbol);
        userCode = ServiceRegistry.getInstance().userProvider.getAccountMode();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Setup for editing an existing order. bindPrice must have run first, because buyPrice.scale()
     * is read before anything else, and any exception aborts setup with onCreated still false.
     */
    @Override
    public void details(final OrderInfo orderInfo, final InstrumentInfo instrumentInfo) {
        try {
            maxPriceMarginRate = instrumentInfo.getMaxPriceMarginRate();
            mLeverage = orderInfo.getLeverage();

            scale = buyPrice.scale();

            // This runs before onCreated is set, so it only records the status and triggers none
            // of its recalculations.
            bindOrderStatus(orderInfo.getStatus());


            if (getOrderInfo() != null) {
                if (getOrderStatus() == OrderStatus.PENDING) {
                    this.orderPrice = getOrderInfo().getOrderPrice();
                }
            }

            // Each toggle starts on only if the order already carries that setting, so the TP, SL
            // and trailing-stop values are computed only for the parts the order uses.
            this.openTp = orderInfo.getTakeProfitPrice() != null;
            this.openSp = orderInfo.getStopLossPrice() != null;
            this.openTsl = orderInfo.getTrailingStopLossPips() != null;

            // The pending-side prices start at the live quotes; calPrice replaces them with the
            // order price if the order is pending.
            this.orderBuyPrice = this.buyPrice;
            this.orderSellPrice = this.sellPrice;
            putCurrentPrice();

            quantity = orderInfo.getQuantity();
            defaultTakeProfitOrStopLossPips = instrumentInfo.getDefaultTakeProfitOrStopLossPips();

            // The order matters: calPrice fills the reference prices read by caTP and caSL, and
            // the money values need the takePrice, stopPrice, quantity and pips set by the steps
            // before them. onCreated is set last.
            calOrder(true);
            calPrice(true);
            caTP(true);
            caSL(true);
            calQuantity();
            caTsl();

            calculationMargin();
            calculateTPValue();
            calculateSLValue();
            calculateTslValue();
            onCreated = true;
        } catch (Exception ex) {
            if (getMvpView() != null) {
                getMvpView().showMessage("NPE Error");
            }
        }

    }

    /**
     * Setup for a new order. It uses the same sequence as the edit path, with the instrument's
     * leverage and an added default pending price, and it also needs the quotes bound beforehand.
     */
    @Override
    public void details(InstrumentInfo instrumentInfo) {
        try {
            putCurrentPrice();
            orderBuyPrice = buyPrice;
            orderSellPrice = sellPrice;

            scale = buyPrice.scale();
            mLeverage = instrumentInfo.getLeverage();
            defaultTakeProfitOrStopLossPips = instrumentInfo.getDefaultTakeProfitOrStopLossPips();
            maxPriceMarginRate = instrumentInfo.getMaxPriceMarginRate();

            calOrder(true);
            calDefaultPendingPrice();
            calPrice(true);
            caTP(true);
            caSL(true);
            calQuantity();
            caTsl();
            calculationMargin();
            calculateTPValue();
            calculateSLValue();
            calculateTslValue();
            onCreated = true;
        } catch (Exception ex) {
            if (getMvpView() != null) {
                getMvpView().showMessage("NPE Error");
            }
        }
    }

    /**
     * Builds the allowed limit-price and stop-price ranges for the current side and shows them.
     * Each bound is either the default pip distance or the maximum margin rate away from the
     * quote. For example, with a buy quote of 1.2000, 0.0050 default pips and a rate of 0.1, the
     * buy-limit range gets 1.1950 and 1.0800 and the buy-stop range gets 1.3200 and 1.2050. The
     * sell side mirrors this around the sell quote. The openedCal flag lets setup run the method
     * before onCreated is set.
     */
    private void calOrder(boolean openedCal) {
        if (!onCreated && !openedCal) {
            return;
        }
        BigDecimal marketValuePips = getInstrumentInfo().getStepPrice();

        if (getOrderDirection() == OrderSide.BUY) {
            PriceLimitInfo buyLimitPriceParam = new PriceLimitInfo(scale
                    , buyPrice.subtract(defaultTakeProfitOrStopLossPips)
                    , buyPrice.subtract(buyPrice.multiply(maxPriceMarginRate))
                    , marketValuePips);

            PriceLimitInfo buyStopPriceParam = new PriceLimitInfo(scale
                    , buyPrice.add(buyPrice.multiply(maxPriceMarginRate))
                    , buyPrice.add(defaultTakeProfitOrStopLossPips)
                    , marketValuePips);

            if (getMvpView() != null) {
                getMvpView().showPriceLimits(buyLimitPriceParam, buyStopPriceParam, getOrderDirection());
            }
        } else if (getOrderDirection() == OrderSide.SELL) {
            PriceLimitInfo sellLimitPriceParam = new PriceLimitInfo(scale
                    , sellPrice.add(sellPrice.multiply(maxPriceMarginRate))
                    , sellPrice.add(defaultTakeProfitOrStopLossPips)
                    , marketValuePips);

            PriceLimitInfo sellStopPriceParam = new PriceLimitInfo(scale
                    , sellPrice.subtract(defaultTakeProfitOrStopLossPips)
                    , sellPrice.subtract(sellPrice.multiply(maxPriceMarginRate)), marketValuePips);
            if (getMvpView() != null) {
                getMvpView().showPriceLimits(sellLimitPriceParam, sellStopPriceParam, getOrderDirection());
            }
        }
    }

    /**
     * For a pending order, the entered price is carried across the current spread to the other
     * side. With a buy quote of 1.2000, a sell quote of 1.1990 and a buy order price of 1.1900,
     * orderSellPrice becomes 1.1890. For a sell order, the spread is added instead.
     */
    private void calPrice(boolean openedCal) {
        if (getOrderStatus() == OrderStatus.PENDING) {
            if (getOrderDirection() == OrderSide.BUY) {
                orderBuyPrice = orderPrice;
                if (orderPrice != null
                        && buyPrice != null
                        && sellPrice != null) {
                    orderSellPrice = orderPrice.subtract(buyPrice.subtract(sellPrice));
                }
            } else {
                orderSellPrice = orderPrice;
                if (orderPrice != null
                        && buyPrice != null
                        && sellPrice != null) {
                    orderBuyPrice = orderPrice.add(buyPrice.subtract(sellPrice));
                }
            }
        }

        // The reference prices follow the pending prices for a pending order and the live quotes
        // otherwise, so the TP and SL bounds move with whichever price the order would fill
        // against.
        if (getOrderStatus() == OrderStatus.PENDING) {
            tempBuyPrice = orderBuyPrice;
            tempSellPrice = orderSellPrice;
        } else {
            tempBuyPrice = buyPrice;
            tempSellPrice = sellPrice;
        }
    }

    /**
     * A new order starts at the instrument's default quantity and an existing order at its own
     * quantity. Trailing zeros are stripped for display, so 1.000 shows as "1".
     */
    private void calQuantity() {
        InstrumentInfo instrumentInfo = getInstrumentInfo();
        if (getMvpView() != null) {

            MathUtils2.decimalPlaces(instrumentInfo.getMinTradingQuantity());
            instrumentInfo.getMaxTradingQuantity().stripTrailingZeros();
            instrumentInfo.getMinTradingQuantity().stripTrailingZeros();
            instrumentInfo.getStepLot().stripTrailingZeros();

            getMvpView().hideProgress();
        }

        if (getOrderInfo() == null) {
            quantity = instrumentInfo.getDefaultTradingQuantity().stripTrailingZeros();
        } else {
            quantity = getOrderInfo().getQuantity().stripTrailingZeros();
        }

        if (getMvpView() != null) {
            getMvpView().showQuantity(quantity.toPlainString());
        }
    }

    /**
     * Computes the take-profit range from the reference prices and, when openedCal is true, also
     * resets takePrice. A buy is measured from the reference sell price, between the default pip
     * distance and the maximum margin rate above it. A sell is measured from the reference buy
     * price, the same distances below it. The default takePrice is the bound nearest the price, so
     * with 1.2000 and 0.0050 pips, a buy gets 1.2050 and a sell gets 1.1950. A saved TP on the
     * order overrides the default.
     */
    private void caTP(boolean openedCal) {
        if (!openTp) {
            return;
        }
        BigDecimal marketValuePips = getInstrumentInfo().getStepPrice();

        BigDecimal tpPercentPrice = null;
        BigDecimal maxPercentPrice = null;
        if (getOrderDirection() == OrderSide.BUY) {
            tpPercentPrice = tempSellPrice.add(defaultTakeProfitOrStopLossPips);
            maxPercentPrice = tempSellPrice.add(tempSellPrice.multiply(maxPriceMarginRate));
        } else {
            tpPercentPrice = tempBuyPrice.subtract(tempBuyPrice.multiply(maxPriceMarginRate));
            maxPercentPrice = tempBuyPrice.subtract(defaultTakeProfitOrStopLossPips);
        }

        if (getMvpView() != null) {
            getMvpView().showPositionDetail(scale, maxPercentPrice, tpPercentPrice, marketValuePips);
        }

        if (openedCal) {
            takePrice = getOrderDirection() == OrderSide.BUY ? tpPercentPrice : maxPercentPrice;
            if (getOrderInfo() != null) {
                takePrice = getOrderInfo().getTakeProfitPrice() == null ? takePrice : getOrderInfo().getTakeProfitPrice();
            }
            if (getMvpView() != null) {
                getMvpView().showQuantity(takePrice.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        }
    }

    /**
     * Computes the stop-loss range as the mirror of caTP: a buy stop lies below the reference sell
     * price and a sell stop lies above the reference buy price. The default is again the bound
     * nearest the price, so with 1.2000 and 0.0050 pips a buy gets 1.1950, unless the order
     * carries a saved SL.
     */
    private void caSL(boolean openedCal) {
        if (!openSp) {
            return;
        }
        BigDecimal marketValuePips = getInstrumentInfo().getStepPrice();

        BigDecimal smPercentPrice = null;
        BigDecimal slPercentPrice = null;
        if (getOrderDirection() == OrderSide.BUY) {
            slPercentPrice = tempSellPrice.subtract(tempSellPrice.multiply(maxPriceMarginRate));
            smPercentPrice = tempSellPrice.subtract(defaultTakeProfitOrStopLossPips);
        } else {
            slPercentPrice = tempBuyPrice.add(defaultTakeProfitOrStopLossPips);
            smPercentPrice = tempBuyPrice.add(tempBuyPrice.multiply(maxPriceMarginRate));
        }

        if (getMvpView() != null) {
            getMvpView().showMarginDetail(scale, smPercentPrice, slPercentPrice, marketValuePips);
        }

        if (openedCal) {
            stopPrice = getOrderDirection() == OrderSide.BUY ? smPercentPrice : slPercentPrice;
            if (getOrderInfo() != null) {
                stopPrice = getOrderInfo().getStopLossPrice() == null ? stopPrice : getOrderInfo().getStopLossPrice();
            }
            if (getMvpView() != null) {
                getMvpView().showStatus(stopPrice.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        }
    }


    /**
     * Shows the margin of the order as entered (the margin description tap on the open screen).
     */
    public void calculateMaxMargin() {
        if (onCreated) {
            calculationMargin();
        }
    }

    /**
     * Shows the allowed pending-price ranges around the live quote for the current side.
     */
    public void getPriceRange() {
        if (onCreated) {
            calOrder(false);
        }
    }

    /**
     * Called after the user flips buy and sell: the full recalculation runs for the new side, and
     * then a new default pending price is proposed.
     */
    public void reCalculateValueWithDirectionChange() {
        calculateOpenEditPositionInfo();
        calDefaultPendingPrice();
    }

    /**
     * Proposes a default pending price: the buy quote minus the default pips for a buy, or the
     * sell quote plus them for a sell, e.g. 1.2000 and 0.0050 give 1.1950. If the live quote or
     * the pip default is not bound yet, it falls back to the cached quotation and instrument info
     * for the symbol. Nothing happens without a view.
     */
    private void calDefaultPendingPrice() {
        if (!openLimit) {
            return;
        }
        if (getMvpView() != null) {

            OrderCache cacheHolder = OrderCacheHolder.orderCache;
            InstrumentInfo instrumentInfo = cacheHolder.getInstrumentInfo(getSymbol());

            if (defaultTakeProfitOrStopLossPips == null && instrumentInfo != null) {
                defaultTakeProfitOrStopLossPips = instrumentInfo.getDefaultTakeProfitOrStopLossPips();
            }

            if (getOrderDirection() == OrderSide.BUY) {
                BigDecimal buyingPrice = this.buyPrice;
                if (buyingPrice == null && !TextUtils.isEmpty(getSymbol())) {
                    QuotationInfo buyQuotation = cacheHolder.quotations.get(getSymbol());
                    if (buyQuotation != null) {
                        buyingPrice = buyQuotation.getBuyPrice();
                    }
                }
                if (buyingPrice != null) {
                    getMvpView().showAmount(buyingPrice.subtract(defaultTakeProfitOrStopLossPips));
                }

            } else {
                BigDecimal sellingPrice = this.sellPrice;
                if (sellingPrice == null && !TextUtils.isEmpty(getSymbol())) {
                    QuotationInfo sellQuotation = cacheHolder.quotations.get(getSymbol());
                    if (sellQuotation != null) {
                        sellingPrice = sellQuotation.getSellPrice();
                    }
                }
                if (sellingPrice != null) {
                    getMvpView().showAmount(sellingPrice.add(defaultTakeProfitOrStopLossPips));
                }
            }
        }
    }

    /**
     * An order without a saved trailing stop uses the instrument default, and otherwise keeps its
     * own pips. The value is shown truncated to an integer, so 25.7 pips display as "25".
     */
    private void caTsl() {
        InstrumentInfo instrumentInfo = getInstrumentInfo();

        if (getOrderInfo() == null || getOrderInfo().getTrailingStopLossPips() == null) {
            trailingStopLossPips = instrumentInfo.getDefaultTrailingStopLossPips();

        } else {
            trailingStopLossPips = getOrderInfo().getTrailingStopLossPips();
        }

        BigDecimal defaultTrailingStopLossPips = instrumentInfo.getDefaultTrailingStopLossPips();
        if (getMvpView() != null) {
            getMvpView().showOrderSummary(new BigDecimal(50000), defaultTrailingStopLossPips, BigDecimal.ONE, String.valueOf(trailingStopLossPips.intValue()));
        }
    }

    /**
     * Margin is computed only for a new order or a pending one; an executed order being edited
     * shows no margin update. The priced side is the entered price when pending, otherwise the
     * quote on the order's side, with the opposite quote passed as partyPrice. Volume is quantity
     * times lot size, e.g. 0.5 × 100000 = 50000.
     */
    private void calculationMargin() {
        boolean isPendingOrder = getOrderStatus() == OrderStatus.PENDING;
        BigDecimal price = null;
        if (getOrderInfo() == null || isPendingOrder) {
            if (isPendingOrder) {
                price = orderPrice;
            } else {
                price = getOrderDirection() == OrderSide.BUY ? buyPrice : sellPrice;
            }
            BigDecimal partyPrice = getOrderDirection() == OrderSide.BUY ? sellPrice : buyPrice;

            InstrumentInfo instrumentInfo = getInstrumentInfo();
            BigDecimal volume = quantity.multiply(instrumentInfo.getLotSize());
            BigDecimal marginValue = OrderHelper.calculateMarginValue(userCode, price, partyPrice,
                    instrumentInfo, volume, mLeverage, getOrderDirection(), isPendingOrder);

            DecimalFormat df2 = new DecimalFormat("#,##0.00");
            String realtimeMargin = df2.format(marginValue);
            if (getMvpView() != null) {
                getMvpView().showSlTpError(realtimeMargin, userCode + realtimeMargin);
            }
        }
    }

    /**
     * For an executed order, the quote the position would close at is shown (the sell quote for a
     * buy and the buy quote for a sell); otherwise the quote it would open at is shown.
     */
    private void putCurrentPrice() {
        if (getMvpView() == null) {
            return;
        }
        OrderInfo orderInfo = getOrderInfo();
        BigDecimal currentPrice = null;
        if (orderInfo != null
                && orderInfo.getStatus() == OrderStatus.EXECUTED) {
            currentPrice = getOrderDirection() == OrderSide.SELL ? buyPrice : sellPrice;
        } else {
            currentPrice = getOrderDirection() == OrderSide.BUY ? buyPrice : sellPrice;
        }

        getMvpView().showSymbol(currentPrice.toPlainString());
    }

    private void updateCurrentBuySellPrice() {
        if (getMvpView() != null) {
            getMvpView().showPriceRange(buyPrice, sellPrice);
        }
    }

    /**
     * Computes the money value at the trailing stop, converted to the account currency. For a new
     * or pending order it is (sell − buy − pips/10^scale) × quantity × lot size. With buy 1.2000,
     * sell 1.1990 and 20 pips, that is (−0.0010 − 0.0020) × 1 × 100000 = −300. For an executed
     * order it is the current profit truncated to cents, plus the overnight funding, minus the
     * pips converted to price and multiplied by the order volume.
     */
    private void calculateTslValue() {
        if (!openTsl) {
            return;
        }
        BigDecimal resultValue;
        if (getOrderInfo() == null || getOrderInfo().getStatus() != OrderStatus.EXECUTED) {
            BigDecimal sellPrice = this.sellPrice;
            BigDecimal buyPrice = this.buyPrice;
            BigDecimal quantity = this.quantity;
            BigDecimal trailingStopLossPips = this.trailingStopLossPips;
            InstrumentInfo instrumentInfo = getInstrumentInfo();

            getOrderDirection();

            BigDecimal resultNumber = sellPrice.subtract(buyPrice)
                    .subtract(trailingStopLossPips.divide(new BigDecimal(Math.pow(10, buyPrice.scale()))))
                    .multiply(quantity)
                    .multiply(instrumentInfo.getLotSize());

            resultValue = CurrencyConverter.convert(instrumentInfo.getCurrencyCode(),
                    ServiceRegistry.getInstance().userProvider.getAccountMode(),
                    resultNumber
            );

        } else {

            BigDecimal sellPrice = this.sellPrice;
            BigDecimal buyPrice = this.buyPrice;
            BigDecimal trailingStopLossPips = this.trailingStopLossPips;
            int scale;

            OrderInfo orderInfo = getOrderInfo();
            InstrumentInfo instrumentInfo = getInstrumentInfo();
            BigDecimal resultNumber;

            // The pip divisor uses the scale of the order's current buy price, falling back to the
            // sell quote's scale when that scale is 0. A buy profits from the sell quote rising
            // above the opening price, and a sell from the buy quote falling below it.
            if (orderInfo.getType() == OrderSide.BUY) {
                resultNumber = sellPrice.subtract(orderInfo.getOpeningPrice())
                        .multiply(orderInfo.getVolume())
                        .setScale(2, BigDecimal.ROUND_DOWN)
                        .add(orderInfo.getOvernightFunding())
                        .subtract(trailingStopLossPips.divide(new BigDecimal(Math.pow(10, (scale = orderInfo.getCurrentBuyPrice().scale()) == 0 ? sellPrice.scale() : scale)))
                                .multiply(orderInfo.getVolume()));
            } else {
                resultNumber = orderInfo.getOpeningPrice().subtract(buyPrice)
                        .multiply(orderInfo.getVolume())
                        .setScale(2, BigDecimal.ROUND_DOWN)
                        .add(orderInfo.getOvernightFunding())
                        .subtract(trailingStopLossPips.divide(new BigDecimal(Math.pow(10, (scale = orderInfo.getCurrentBuyPrice().scale()) == 0 ? sellPrice.scale() : scale)))
                                .multiply(orderInfo.getVolume()));
            }
            resultValue = CurrencyConverter.convert(instrumentInfo.getCurrencyCode(),
                    ServiceRegistry.getInstance().userProvider.getAccountMode(),
                    resultNumber
            );
        }

        if (getMvpView() != null) {
            getMvpView().showCurrencyPair(userCode, df4.format(resultValue.setScale(2, 4)));
        }
    }

    /**
     * Full refresh after a quote change or a side change: the quote display, the reference prices,
     * the limit ranges, the TP and SL ranges (keeping the user's prices), the margin and all money
     * values. It does nothing before setup finishes.
     */
    private void calculateOpenEditPositionInfo() {

        if (onCreated) {
            updateCurrentBuySellPrice();

            putCurrentPrice();
            calPrice(false);
            calOrder(false);

            caTP(false);
            caSL(false);
            calculationMargin();
            calculateTPValue();
            calculateSLValue();
            calculateTslValue();
        }
    }

    /**
     * The difference is taken so that a gain is positive: take − entry for a buy and entry − take
     * for a sell. A buy entered at 1.2000 with TP 1.2050 gives 0.0050, which becomes 500 for 1 lot
     * of 100000 before conversion.
     */
    private void calculateTPValue() {

        if (!openTp) {
            return;
        }
        BigDecimal takePrice;
        BigDecimal calcPrice;
        if (this.getOrderDirection() == OrderSide.BUY) {
            takePrice = this.takePrice;
            calcPrice = this.getPrice();
        } else {
            takePrice = this.getPrice();
            calcPrice = this.takePrice;
        }
        BigDecimal diff = takePrice.subtract(calcPrice);
        if (getMvpView() != null) {
            getMvpView().showTradeDetail(userCode, calculationPrice(calculateTPSLValue(diff)), diff.toPlainString());
        }
    }

    /**
     * New and pending orders scale the difference by quantity times lot size; executed orders use
     * the order's own volume.
     */
    private BigDecimal calculateTPSLValue(BigDecimal diff) {
        BigDecimal resultNumber;
        if (getOrderInfo() == null || (getOrderInfo() != null && getOrderInfo().getStatus() == OrderStatus.PENDING)) {
            resultNumber = diff.multiply(quantity).multiply(getInstrumentInfo().getLotSize());
        } else {
            resultNumber = diff.multiply(getOrderInfo() != null ? getOrderInfo().getVolume() : BigDecimal.ZERO);
        }
        return resultNumber;
    }

    /**
     * Converts an amount from the instrument's currency to the account currency and formats it
     * with two decimals.
     */
    private String calculationPrice(BigDecimal resultNumber) {
        getOrderDirection();
        InstrumentInfo instrumentInfo = getInstrumentInfo();
        BigDecimal resultValue = CurrencyConverter.convert(instrumentInfo.getCurrencyCode(),
                userCode,
                resultNumber);
        return df4.format(resultValue.setScale(2, 0));
    }

    /**
     * The same sign rule as the TP value is used, so a buy stop below the entry gives a negative
     * difference, i.e. a loss.
     */
    private void calculateSLValue() {
        if (!openSp) {
            return;
        }
        BigDecimal takePrice;
        BigDecimal calcPrice;
        if (this.getOrderDirection() == OrderSide.BUY) {
            takePrice = this.stopPrice;
            calcPrice = this.getPrice();
        } else {
            takePrice = this.getPrice();
            calcPrice = this.stopPrice;
        }
        BigDecimal diff = takePrice.subtract(calcPrice);
        if (getMvpView() != null) {
            getMvpView().showOrderResult(userCode, calculationPrice(calculateTPSLValue(diff)), diff.toPlainString());
        }
    }

    /**
     * The entry price is the opening price for an executed order, the entered price for a pending
     * one, and otherwise the live quote on the order's side.
     */
    private BigDecimal getPrice() {
        BigDecimal price;
        if (getOrderInfo() != null
                && getOrderInfo().getStatus() == OrderStatus.EXECUTED) {
            price = getOrderInfo().getOpeningPrice();
        } else {
            if (getOrderStatus() == OrderStatus.PENDING) {
                price = orderPrice;
            } else {
                price = getOrderDirection() == OrderSide.BUY ?
                        buyPrice : sellPrice;
            }
        }
        return price;
    }


    private void updateSymbolStatus(int code) {
        if (getMvpView() != null) {
            getMvpView().showLeverageOptions(code);
        }
    }

    /**
     * The presenter leaves the bus and cancels any pending quote fetch before the view is
     * detached.
     */
    @Override
    public void onDetachMvpView() {
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.dispose();
        super.onDetachMvpView();
    }

    /**
     * Ignores statuses for other symbols. For US shares, the first code 1 marks the stock as
     * stopped and refetches quotes; further code 1 pushes are ignored until a code 0 clears the
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushStatusInfo(StatusInfo statusInfo) {
        if (!statusInfo.getSymbol().equals(getSymbol())) {
            return;
        }
        int code = StatusCodeHelper.getCode(statusInfo);
        updateSymbolStatus(code);
        if (OrderCache.isUsShare(statusInfo.getType())) {
            statusInfo.getType();
            statusInfo.getSymbol();
            statusInfo.getStatus();
            if (code == 1 && !isAmericaStockStop) {
                isAmericaStockStop = true;
                // 美股puase 重新获取报价
                getLatestQuotationInfo();

            } else if (code == 0) {
                isAmericaStockStop = false;
            }
        }
    }

    /**
     * Quotes for other symbols in the set from bindSymbol refresh only the margin and the money
     * values, which depend on them through currency conversion. A quote for the bound symbol
     * replaces the scale and both prices and triggers the full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushSymbol(QuotationInfo q) {
        if (!q.getSymbol().equals(getSymbol())) {
            if (onCreated && symbols.contains(q.getSymbol())) {
                calculationMargin();

                calculateTPValue();
                calculateSLValue();
                calculateTslValue();
            }
            return;
        }

        scale = q.getBuyPrice().scale();
        buyPrice = q.getBuyPrice();
        sellPrice = q.getSellPrice();

        calculateOpenEditPositionInfo();
    }

    /**
     * Fetches quotes for the bound symbol, takes the first entry, and recalculates if a view is
     * still attached. Unsuccessful or empty responses and errors leave the current prices
     * unchanged.
     */
    private void getLatestQuotationInfo() {
        RetrofitClient.instance.getService(MarketApi2.class).getQuotations(getSymbol())
                .compose(SchedulerProvider.transformer)
                .subscribe(new Observer<BaseInfo<List<QuotationInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDetachMvpView can cancel the request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseInfo<List<QuotationInfo>> baseInfo) {
                        if (baseInfo.isSuccessful()) {
                            if (baseInfo.getValue() != null && !baseInfo.getValue().isEmpty()) {
                                QuotationInfo quotationInfo = baseInfo.getValue().get(0);
                                buyPrice = quotationInfo.getBuyPrice();
                                sellPrice = quotationInfo.getSellPrice();
                                if (getMvpView() != null) {
                                    calculateOpenEditPositionInfo();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
