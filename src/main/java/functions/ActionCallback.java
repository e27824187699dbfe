package functions;

import com.zalnotix.module.base.models.BaseInfo;

import io.reactivex.functions.Function4;

/**
 * Merges the four results the trade start loads together (orders and instruments, instrument
 * names, switch config, balance) into one result; usable as the zip function.
 */
public interface ActionCallback extends Function4<Object, Object, Object, Object, BaseInfo> {
    BaseInfo mergeResults(Object orders, Object mappings, Object switchConfig, Object balance);

    @Override
    default BaseInfo apply(Object orders, Object mappings, Object switchConfig, Object balance) {
        return mergeResults(orders, mappings, switchConfig, balance);
    }
}
