/*
 * Receives the country the user picked on the phone-bind screen. It stores that country's dialing
 * code in the activity's callingCode and shows the code, with a '+' prefix, in the dialing-code
 * view. Later steps that read callingCode get the latest pick.
 */
package binding;

import android.widget.TextView;

import androidx.room.ssWsssswW_2;

import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;

import pinyin.sort.CountryInfoCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneBindCountryCallback implements CountryInfoCallback {
    public final PhoneBindActivity activity;

    @Override // pinyin.sort.CountryInfoCallback
    public final void onCountryInfo(RealCountryInfo realCountryInfo) {
        PhoneBindActivity this$0 = this.activity;
        int i = PhoneBindActivity.DEFAULT_KIND;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RealCountryInfo realInfo = realCountryInfo;
        PhoneBindActivity phoneBindActivity3 = this$0;
        String str = realInfo.dialingCode;
        // Throws if dialingCode is null, before callingCode is changed, so a bad country entry
        // leaves the earlier code in place.
        Intrinsics.checkNotNullExpressionValue(str, "realInfo.dialingCode");
        phoneBindActivity3.callingCode = str;
        TextView textView = (TextView) this$0.getCachedView(R.id.tieDialingCode);
        // Reads callingCode back from the activity after the assignment, so the label always shows
        // the value just stored.
        textView.setText(ssWsssswW_2.ssssWssssssw('+').append(this$0.callingCode).toString());
    }

    public PhoneBindCountryCallback(PhoneBindActivity bindActivity) {
        this.activity = bindActivity;
    }
}
