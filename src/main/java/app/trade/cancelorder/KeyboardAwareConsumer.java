/*
 * Serves two unrelated callers through one stored object. As an RxJava Consumer, it sets an
 * AccountSettingViewModel's loadState to Error for any incoming throwable. As a keyboard height
 * listener, it pads the bottom of a ClosePositionDialog's root view while the soft keyboard shows.
 * The stored object must be the view model for accept and the dialog for
 * onKeyboardVisibilityChanged; any other pairing throws ClassCastException.
 */
package app.trade.cancelorder;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.user.menu.AccountSettingViewModel;

import java.lang.reflect.Method;

import app.handlers.KeyboardUtils;
import app.handlers.SettingKeys;
import app.handlers.LoadState;
import app.handlers.ScreenUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error consumer for the account settings view model and keyboard height listener for the close position dialog.
 */
public final class KeyboardAwareConsumer implements Consumer, KeyboardUtils.KeyboardHeightListener {

    public final Object viewModelOrView;

    public KeyboardAwareConsumer(Object source) {
        this.viewModelOrView = source;
    }

    @Override
    public final void accept(Object obj) {
        AccountSettingViewModel viewModel = (AccountSettingViewModel) viewModelOrView;
        // The throwable is cast but not otherwise used; every error maps to the same Error state.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadState.setValue(LoadState.Error);
    }

    public final void onKeyboardVisibilityChanged(int keyboardHeight, boolean showing) {
        // Pads the dialog so that its content stays above the soft keyboard.
        ClosePositionDialog self = (ClosePositionDialog) viewModelOrView;
        // When the keyboard hides, the padding is reset to zero, and setPadding is skipped if the
        // bottom padding is already zero.
        if (!showing) {
            if (self.rootView.getPaddingBottom() != 0) {
                self.rootView.setPadding(0, 0, 0, 0);
            }
            return;
        }

        int lotPointViewBottom = self.lotPointView.getBottom();
        int rootViewHeight = self.rootView.getHeight();
        // The lift needed is the keyboard height minus the space already below lotPointView.
        // Example: a keyboard of 800, a root height of 1600 and a lotPointView bottom of 1200 give
        // 800 - 400 = 400.
        int deltaKeyboardHeight = keyboardHeight - (rootViewHeight - lotPointViewBottom);
        int bottom = 0;
        // ROM types 2132 and 2214 add 25 dp and 40 dp of extra room; any other type adds none.
        int romType = ScreenUtils.getRomType();
        if (romType != 2132) {
            if (romType == 2214) {
                bottom = ScreenUtils.dp2px(40.0f);
            }
        } else {
            bottom = ScreenUtils.dp2px(25.0f);
        }

        // A further 10 dp is always added, and the result can be negative when the space below
        // lotPointView exceeds the keyboard height.
        int padding = bottom + deltaKeyboardHeight + ScreenUtils.dp2px(10.0f);

        Context context = self.getContext();
        boolean hasNavigationBar = false;
        // Any reflection failure is caught and leaves hasNavigationBar false, which is then
        // treated as no navigation bar being shown.
        try {
            // Asks the window manager service through reflection whether the device has a navigation bar.
            Class windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = windowManagerGlobalClass.getDeclaredMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object windowManagerService = getWindowManagerService.invoke(null);
            Method hasNavigationBar1 = windowManagerService.getClass().getDeclaredMethod("hasNavigationBar");
            hasNavigationBar1.setAccessible(true);
            hasNavigationBar = (boolean) hasNavigationBar1.invoke(windowManagerService);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean navigationBarShown = false;
        if (hasNavigationBar) {
            // A nonzero value under the SettingKeys.getNavBarKey key means the bar is hidden; for
            // OPPO and VIVO brands the value is read from Settings.Secure instead of
            // Settings.Global.
            boolean navigationBarHidden = Settings.Global.getInt(context.getContentResolver(), SettingKeys.getNavBarKey(), 0) != 0;
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && (brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("VIVO"))) {
                navigationBarHidden = Settings.Secure.getInt(context.getContentResolver(), SettingKeys.getNavBarKey(), 0) != 0;
            }
            navigationBarShown = !navigationBarHidden;
        }

        // With no visible navigation bar, 45 dp more padding is added.
        if (!navigationBarShown) {
            padding += ScreenUtils.dp2px(45.0f);
        }

        self.rootView.setPadding(0, 0, 0, padding);
    }
}
