package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;

import app.trade.config.TradeSocketHandler;

import reactive.ValueConsumer;

public final class ssWsssswsW_2 implements Function, ValueConsumer {
    public final int sssWsssssw;

    public ssWsssswsW_2(int i) {
        this.sssWsssssw = i;
    }

    @Override // reactive.ValueConsumer
    public final void accept(Object obj) {
        // The mode is fixed per instance: 1 ignores the value, any other mode restarts the socket.
        switch (this.sssWsssssw) {
            case 1:
                // Errors are ignored.
                return;
            default:
                // The start flag is set even while connecting; reConnect is called only when no
                // connection attempt is running, so no second attempt starts.
                WebSocketManager2.getInstance().setStartWebSocket(true);
                // The trade handler takes the socket's messages; it registers itself with the
                // manager when it is made, so it must exist before the socket starts.
                synchronized (TradeSocketHandler.class) {
                    if (TradeSocketHandler.instance == null) {
                        TradeSocketHandler.instance = new TradeSocketHandler();
                    }
                }
                if (!WebSocketManager2.getInstance().isConnecting()) {
                    WebSocketService.reConnect(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the database file path.
        return ((SupportSQLiteDatabase) obj).getPath();
    }
}
