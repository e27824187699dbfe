// Stand-in for the ID verification SDK's UserConsent (com.ixrerex, not served by any registry).
package com.ixrerex.sdk.consent;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixrerex.sdk.provider.JallelorProvider;

public final class UserConsent {
    private UserConsent() {
    }

    /** The provider's consent text (HTML) ready to show, or null when there is no screen or no text. */
    public static Spanned getSpannedText(Context context, JallelorProvider provider) {
        if (context == null || provider == null || TextUtils.isEmpty(provider.getUserConsentText())) {
            return null;
        }
        return Html.fromHtml(provider.getUserConsentText(), Html.FROM_HTML_MODE_LEGACY);
    }
}
