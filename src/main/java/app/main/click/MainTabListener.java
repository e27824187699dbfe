/*
 * Turns a checked radio button in the main bottom bar into a tab index for MainActivity.selectTab.
 * The info button maps to 1, the position button to 2 and the mine button to 3. Any other id,
 * including -1 when RadioGroup clears its selection, falls back to 0.
 */
package app.main.click;

import android.widget.RadioGroup;

import com.zalnotix.app.main.view.MainActivity;
import com.swmarkets.nano.R;

import ssWswWWss.ssWsssswsW_2;

public final class MainTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MainActivity this$0 = this.activity;
        int i2 = MainActivity.DEFAULT_TAB_INDEX;
        ssWsssswsW_2.sssWssssswW(this$0, "this$0");
        int i3 = 0;
        switch (i) {
            case R.id.rbTabInfo:
                i3 = 1;
                break;
            case R.id.rbTabMine:
                i3 = 3;
                break;
            case R.id.rbTabPosition:
                i3 = 2;
                break;
        }
        this$0.selectTab(i3);
    }
}
