/*
 * Makes the email input's cursor visible when a touch starts on it. The listener never consumes
 * the event, so the field still handles focus and typing itself.
 */
package binding;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.core.widgets.FixedTextInputEditText;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.EmailBindActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmailBindTouchListener implements View.OnTouchListener {
    public final EmailBindActivity activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EmailBindActivity this$0 = this.activity;
        int i = EmailBindActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 0 is MotionEvent.ACTION_DOWN, so only the first contact of a gesture shows the cursor.
        if (motionEvent.getAction() == 0) {
            ((FixedTextInputEditText) this$0.findCachedViewById(R.id.tieBindEmail)).setCursorVisible(true);
        }
        // Returning false lets the EditText process the same touch normally.
        return false;
    }

    public EmailBindTouchListener(EmailBindActivity bindActivity) {
        this.activity = bindActivity;
    }
}
