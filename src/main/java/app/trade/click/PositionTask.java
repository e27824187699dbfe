/*
 * Runs one of two deferred jobs chosen by the type given at construction. Type 0 shows a
 * one-button pending-order hint on an OpenPositionActivity unless the stored switch_pending_btn
 * preference is true. Any other type treats the target as a symbol, gathers the symbols whose
 * quotes it needs, and sends them as one comma-separated message over the web socket.
 */
package app.trade.click;

import android.app.Dialog;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;

import java.util.HashSet;

import app.handlers.DialogUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.trade.cancelorder.DialogButtonListener;
import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;
import app.trade.config.QuotationDispatcher;
import service.registry.ServiceRegistry;

public final class PositionTask implements Runnable {
    public final int type;
    public final Object target;

    public PositionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                OpenPositionActivity a0 = (OpenPositionActivity) target;
                // Hawk.get returns the false default when the key was never stored, so the hint
                // shows until true is saved.
                if (!Hawk.get("switch_pending_btn", false)) {
                    // The holder is created before the dialog so that the button listener receives
                    // the same reference and can reach the dialog through element once it is
                    // assigned.
                    final ObjectRef dlg = new ObjectRef();
                    dlg.element = DialogUtils.createSingleButtonDialog(
                        a0,
                        a0.getString(R.string.text_hint),
                        a0.getString(R.string.order_pending_detail),
                        a0.getString(R.string.verify_ok_btn),
                        new DialogButtonListener(dlg, 1)
                    );
                    Dialog d = (Dialog) dlg.element;
                    // show is skipped if the dialog was not created or is already showing.
                    if (d != null) { if (!d.isShowing()) d.show(); }
                }
                break;
            default:
                QuotationDispatcher dispatcher = QuotationDispatcher.instance;
                OrderCache orderCache = OrderCacheHolder.orderCache;
                // Conversion symbols for the target come first; when the user is logged in, every
                // related symbol is added too, and the HashSet drops duplicates.
                HashSet<String> codes = orderCache.getConversionSymbols((String) target);
                if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                    codes.addAll(orderCache.getAllRelatedSymbols());
                }
                StringBuilder codeBuffer = new StringBuilder();
                // HashSet iteration order is unspecified, so the symbol order in the message can
                // vary between runs.
                for (Object s : codes) {
                    codeBuffer.append((String)s).append(",");
                }
                // An empty set leaves the buffer empty and nothing is sent; otherwise the trailing
                // comma is cut, so {A, B} builds A,B, and sends A,B.
                if (!TextUtils.isEmpty(codeBuffer)) {
                    WebSocketManager2.getInstance().sendQuotationMsg(codeBuffer.deleteCharAt(codeBuffer.length() - 1).toString());
                }
                break;
        }
    }
}
