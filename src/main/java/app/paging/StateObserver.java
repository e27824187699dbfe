/*
 * One Observer class with two roles chosen by kind. For kind 0, target is a Context and each
 * Integer is shown as a toast. For any other kind, target is a TradeDataFragment whose loading
 * layout follows the emitted LoadState.
 */
package app.paging;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.handlers.ToastHelper;
import com.zalnotix.module.base.jetp.StateLiveData;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;

public final class StateObserver implements Observer {

    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Only 0 is matched explicitly, so every other kind takes the fragment branch. A target
        // that does not fit its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                Integer it = (Integer) o;
                // The Integer is a string resource id resolved through the Context before it is
                // shown.
                ToastHelper.showToast(context.getString(it.intValue()));
                break;
            default:
                TradeDataFragment fragment = (TradeDataFragment) this.target;
                StateLiveData.LoadState state = (StateLiveData.LoadState) o;
                // 按数据状态切换加载布局的显示状态
                switch (state) {
                    // Error sets state 5, Loading sets 1 and Success sets 2.
                    case Error:
                        fragment.loadLayout.setState(5);
                        break;
                    case Loading:
                        fragment.loadLayout.setState(1);
                        break;
                    case Success:
                        fragment.loadLayout.setState(2);
                        break;
                    // Any other LoadState leaves the layout unchanged.
                    default:
                        break;
                }
        }
    }
}
