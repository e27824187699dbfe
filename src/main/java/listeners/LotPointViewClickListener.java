package listeners;

import android.view.View;

/**
 * Attaching this as a click listener marks a view clickable while the click itself is ignored.
 */
public final class LotPointViewClickListener implements View.OnClickListener {
    // Consumes clicks without any further action.
    @Override
    public final void onClick(View view) {
    }
}
