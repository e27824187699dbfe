package zipper;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Function3;

/**
 * Joins the three reloads made after a socket reconnect (open orders, balances, instrument
 * statuses) into one item, in that order; each source has already stored its result.
 */
public final class ResultsZipper implements Function3<Object, Object, Object, List<Object>> {
    @Override
    public List<Object> apply(Object orders, Object balances, Object statuses) {
        return Arrays.asList(orders, balances, statuses);
    }
}
