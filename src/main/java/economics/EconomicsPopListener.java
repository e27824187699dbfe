/*
 * Stores the economics fragment passed to its constructor and declares itself a SelectOptionPop
 * option listener, defining no methods of its own.
 */
package economics;

import com.zalnotix.module.information.economics.dialog.SelectOptionPop;
import com.zalnotix.module.information.economics.view.EconomicsFragment;

public final class EconomicsPopListener
    implements SelectOptionPop.OptionListener {

    public final EconomicsFragment fragment;

    public EconomicsPopListener(EconomicsFragment frag) {
        this.fragment = frag;
    }
}
