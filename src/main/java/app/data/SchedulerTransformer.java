package app.data;

import sWswss.ssssWssssssw;

import sWswsssw.ssWsssWWsw_2;

/**
 * 线程转换器
 */
public final class SchedulerTransformer implements ssWsssWWsw_2 {
    @Override
    public final sWswsssw.ssWsssWWss_2 ssssWssssssw(sWswsssw.ssWsssWssw_2 observable) {
        // Uses the same scheduler pair as DataResource.changeIO followed by changeMain.
        return observable.subscribeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw).observeOn(ssssWssssssw.ssssWssssssw());
    }
}
