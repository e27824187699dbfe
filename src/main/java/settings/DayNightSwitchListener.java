package settings;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.user.menu.SettingFragment;

import runtime.NullChecks;

import service.registry.ServiceRegistry;

/**
 * Toggle listener for the day/night setting on a SettingFragment. Checked means night mode.
 */
public final class DayNightSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingFragment settingFragment;

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SettingFragment this$0 = this.settingFragment;
    NullChecks.checkParameterNotNull(this$0, "this$0");
    // Stores the choice under "dayNight" before the activity is relaunched.
    Hawk.put("dayNight", isChecked);
    // 2 turns night mode on, 1 turns it off
    AppCompatDelegate.setDefaultNightMode((int)(isChecked ? 2 : 1));
    // requireActivity throws if the fragment is no longer attached when the switch changes.
    ServiceRegistry.getInstance().appProvider.relaunch(this$0.requireActivity(), null, null);
  }

  public DayNightSwitchListener(SettingFragment settingFragment) {
    this.settingFragment = settingFragment;
  }
}
