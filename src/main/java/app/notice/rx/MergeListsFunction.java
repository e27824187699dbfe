package app.notice.rx;

import java.util.List;

import com.zalnotix.module.base.models.BaseInfo;

import app.country2.CountryConfig;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * As CountryPickDialog's zip of the live and real country replies: when both succeed their lists
 * are kept in CountryConfig (where the dialog reads them) and the real reply is handed on;
 * otherwise the first failed reply is. As LoginPresenter's flatMap: hands the reply on as a
 * one-item stream.
 */
public final class MergeListsFunction implements BiFunction, Function {

    @Override
    public Object apply(Object live, Object real) {
        BaseInfo liveInfo = (BaseInfo) live;
        BaseInfo realInfo = (BaseInfo) real;
        if (!liveInfo.isSuccessful()) {
            return liveInfo;
        }
        if (!realInfo.isSuccessful()) {
            return realInfo;
        }
        CountryConfig config = CountryConfig.getInstance();
        if (liveInfo.getValue() != null) {
            config.liveCountries = (List) liveInfo.getValue();
        }
        if (realInfo.getValue() != null) {
            config.realCountries = (List) realInfo.getValue();
        }
        return realInfo;
    }

    @Override
    public Object apply(Object reply) {
        return Observable.just(reply);
    }
}
