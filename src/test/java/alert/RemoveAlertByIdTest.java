/*
 * Checks that RemoveAlertByIdLambda, invoked on a mutable alert list, removes every row with the
 * given id and keeps the other rows in their order.
 */
package alert;

import static org.junit.Assert.assertEquals;

import com.zalnotix.module.trade.alert.model.AlertInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fired alert's push drops its rows from the alert list and leaves the others. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAlertByIdTest {

    private static AlertInfo alert(String id) {
        return new AlertInfo(id, "EURUSD", "", "BUY", "HIGHER_OR_EQUAL", BigDecimal.ONE);
    }

    @Test
    public void removesEveryRowOfTheFiredAlertOnly() {
        List<AlertInfo> rows = new ArrayList<>();
        rows.add(alert("7"));
        rows.add(alert("17"));
        // The repeated id 7 checks that every match goes, not just the first. The empty id checks
        // that it is left alone.
        rows.add(alert("7"));
        rows.add(alert(""));

        new RemoveAlertByIdLambda("7").invoke(rows);

        // Four rows minus the two with id 7 leave two: "17" and then "".
        assertEquals(2, rows.size());
        assertEquals("17", rows.get(0).getId());
        assertEquals("", rows.get(1).getId());
    }
}
