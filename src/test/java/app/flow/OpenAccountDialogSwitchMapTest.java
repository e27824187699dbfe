package app.flow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * OpenAccountDialog runs the flow CASES[type - 1] for its type (1..10): the account switches
 * (types 1-3), the upgrade check (4, 5), phone binding (6, 7), the password checks (8, 9) and the
 * KYC gate (10).
 */
public class OpenAccountDialogSwitchMapTest {
    @Test
    public void everyDialogTypeRunsItsFlow() {
        int[] expected = {8, 9, 10, 1, 2, 3, 4, 5, 6, 7};
        assertEquals(expected.length, OpenAccountDialogSwitchMap.CASES.length);
        for (int type = 1; type <= 10; type++) {
            assertEquals("type " + type, expected[type - 1], OpenAccountDialogSwitchMap.CASES[type - 1]);
        }
    }
}
