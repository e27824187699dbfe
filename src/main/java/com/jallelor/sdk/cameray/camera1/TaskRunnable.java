/*
 * Runs one of several deferred actions, chosen by the id passed with its target, so one Runnable
 * class can be posted for unrelated jobs. The target must match the id: a Camera1Controller for 0,
 * an Activity for 1, a PriceFluctuateView for 2 and an AccountSettingFragment for any other id, or
 * run throws ClassCastException.
 */
package com.jallelor.sdk.cameray.camera1;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.widgets.PriceFluctuateView;
import com.zalnotix.module.user.menu.AccountSettingFragment;

import service.registry.ServiceRegistry;

import app.event.ReservedEventA;

import app.handlers.ScreenUtils;

import app.country2.CountryConfig;

import app.flow.OpenAccountDialog;

import bus.EventDispatcher;

public final class TaskRunnable implements Runnable {
    public final int id;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Camera1Controller.runPending((Camera1Controller) this.target);
                return;
            case 1:
                new OpenAccountDialog((Activity) this.target, 3).show();
                return;
            case 2:
                // Sizes the indicator by the value's position between min and max.
                PriceFluctuateView priceFluctuateView = (PriceFluctuateView) this.target;
                double value = priceFluctuateView.currentValue;
                double min = priceFluctuateView.minValue;
                // Starts as the view's full width and is then replaced by the scaled width; for
                // example min 0, max 100, value 25 and a 400-pixel view give 25/100 of 400, so 100
                // pixels.
                double right = (priceFluctuateView.getRight() - priceFluctuateView.getLeft());
                if (value <= min) {
                    right = 0.0d;
                } else {
                    double max = priceFluctuateView.maxValue;

                    if (value < max) {
                        right = ((value - min) / (max - min)) * right;
                    } else {
                        // At or above max the bar fills the view less 10 dp.
                        right -= ScreenUtils.dpToPx(10.0f);
                    }
                }
                priceFluctuateView.indicator.setWidth((int) right);
                return;
            default:
                Fragment fragment = (AccountSettingFragment) this.target;

                // The logout message goes out before the session and trade cache are cleared, the
                // switch config is reset to a fresh object and an event is posted; navigation runs
                // only after all of these.
                WebSocketManager2.getInstance().sendLogoutMsg();

                BaseApplication.instance.cancelNotifications();
                ServiceRegistry.getInstance().userProvider.clearSession();
                ServiceRegistry.getInstance().peldaVik.clearTradeCache();

                CountryConfig configManager = CountryConfig.getInstance();
                configManager.switchConfig = new SwitchConfigInfo();

                EventDispatcher.getInstance().post(new ReservedEventA());

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                ServiceRegistry.getInstance().appProvider.navigateTo(fragment.requireActivity(), null, null);
        }
    }
}
