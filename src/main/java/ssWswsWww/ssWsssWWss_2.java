package ssWswsWww;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The background schedulers under the names the data sources and page router use: sssWsssssWw is
 * the I/O pool their requests run on, sssWsssssw the computation pool.
 */
public final class ssWsssWWss_2 {
    public static final Scheduler sssWsssssWw = Schedulers.io();
    public static final Scheduler sssWsssssw = Schedulers.computation();

    private ssWsssWWss_2() {
    }
}
