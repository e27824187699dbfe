/*
 * Click listener that ends the whole process through System.exit(0) when kind is 0; any other kind
 * makes the click do nothing.
 */
package app.splash;

import android.view.View;

import com.zalnotix.app.splash.view.SplashActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final int kind;

    public ExitAppClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                int i = SplashActivity.INITIAL_VALUE;
                // Exits the VM directly with status 0 instead of finishing activities through
                // their lifecycle.
                System.exit(0);
                break;
            }
            default:
                break;
        }
    }
}
