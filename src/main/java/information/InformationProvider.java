/*
 * Registered with ARouter under the path /information/provider to serve the IInformationProvider
 * contract; init does nothing, and each getNewsFragment call builds a new NewsFragment.
 */
package information;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnotix.module.core.provider.IInformationProvider;
import com.zalnotix.module.information.news.view.NewsFragment;

@Route(name="information", path="/information/provider")
public final class InformationProvider implements IInformationProvider {
  @Override
  public void init(Context context) {
  }

  @Override
  public NewsFragment getNewsFragment() {
    return new NewsFragment();
  }
}
