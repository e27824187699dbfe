/*
 * A zero-argument callback that starts a trade-data load for the fragment's current symbol through
 * its TradeDataVM. It does nothing when the symbol is null or empty.
 */
package trade.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import com.zalnotix.module.base.jetp.StateLiveData;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;
import com.zalnotix.module.trade.trade.vm.TradeDataVM;

import trade.data.coroutine.TradeDataSafeLaunchBlock;

import kotlin.jvm.functions.Function0;

import ui.coroutine.ScopeBuilderKt;

import ssWswWWss.ssWsssswsW_2;

public final class TradeDataSymbolLoader implements Function0 {

    public final TradeDataFragment fragment;

    public TradeDataSymbolLoader(TradeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TradeDataFragment owner = fragment;
        if (!TextUtils.isEmpty(owner.symbol)) {
            TradeDataVM vm = owner.viewModel;
            String symbol = owner.symbol;
            vm.getClass();
            ssWsssswsW_2.sssWssssswW(symbol, "symbol");
            // Loading is posted before the coroutine starts. postValue hands the value to the main
            // thread, so this callback can run on any thread.
            vm.tradeData.getState().postValue(StateLiveData.LoadState.Loading);
            ScopeBuilderKt.launchScoped(ViewModelKt.getViewModelScope(vm), new TradeDataSafeLaunchBlock(vm, symbol));
        }
        return null;
    }
}
