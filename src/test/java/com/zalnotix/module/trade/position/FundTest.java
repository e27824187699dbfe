package com.zalnotix.module.trade.position;

import android.widget.TextView;

import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.core.widgets.FundExpandableView;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.funds.view.FundActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The funds screen and the main top bar's fund popup show the stand-in's balance; the deposit entry opens the deposit page once the stand-in allows it, the withdraw entry checks first. */
@RunWith(RobolectricTestRunner.class)
public class FundTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void balanceAndDeposit() throws Exception {
        OrdersStand.signIn();
        FundActivity activity = Robolectric.buildActivity(FundActivity.class).setup().get();
        OrdersStand.startTrading(); // its balance answer reaches the open screen
        TextView balance = activity.findViewById(R.id.tvBalanceVal);
        OrdersStand.await(() -> "10,000.00".equals(balance.getText().toString()));
        activity.findViewById(R.id.tvDeposit).performClick();
        OrdersStand.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && WebActivity.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
    }

    /** Two positions held before the start: the start's trade status brings them and their margin to the funds screen. */
    @Test
    public void startShowsTheMarginOfOpenPositions() throws Exception {
        OrdersStand.signIn();
        BigDecimal margin = OrdersStand.buy("EURUSD").getMargin().add(OrdersStand.buy("GBPUSD").getMargin());
        FundActivity activity = Robolectric.buildActivity(FundActivity.class).setup().get();
        OrdersStand.startTrading();
        TextView shown = activity.findViewById(R.id.tvMarginVal);
        String expected = new DecimalFormat("#,##0.00").format(margin);
        OrdersStand.await(() -> expected.equals(shown.getText().toString()));
    }

    /** A customer without a verified identity is refused (10017 at the stand-in) and asked to verify. */
    @Test
    public void withdrawBeforeVerifying() throws Exception {
        OrdersStand.signIn();
        FundActivity activity = Robolectric.buildActivity(FundActivity.class).setup().get();
        activity.findViewById(R.id.tvWithdraw).performClick();
        OrdersStand.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
        assertEquals(activity.getString(R.string.verify_to_unlimit_withdraw), message.getText().toString());
    }

    /** The main top bar's fund view opens the balance popup, which fills in from the stand-in's balance. */
    @Test
    public void topBarFundPopShowsBalance() throws Exception {
        OrdersStand.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FundExpandableView fundView = main.findViewById(com.swmarkets.nano.R.id.fundView);
        fundView.performClick();
        OrdersStand.startTrading();
        TextView available = fundView.getFundPop().getContentView().findViewById(R.id.available);
        OrdersStand.await(() -> fundView.getFundPop().isShowing() && "10,000.00".equals(available.getText().toString()));
    }
}
