// Stand-in for the ID verification SDK's entry class NetverifySDK (com.ixrerex, not served by any registry).
package com.ixrerex.nv;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;

import java.util.ArrayList;

/**
 * Holds one verification's settings. {@link #initiate} checks the credentials and reports through its
 * callback; {@link #getIntent()} is the scan screen's intent carrying the settings as extras.
 */
public class NetverifySDK {

    public static final String EXTRA_SCAN_REFERENCE = "com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_REFERENCE";
    public static final String EXTRA_ERROR_MESSAGE = "com.ixrerex.nv.NetverifySDK.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_ERROR_CODE = "com.ixrerex.nv.NetverifySDK.EXTRA_ERROR_CODE";
    public static final String ACTION_SCAN = "com.ixrerex.nv.SCAN";

    private Activity activity;
    private final String apiToken;
    private final String apiSecret;
    private final IxrerexDataCenter dataCenter;
    private String country;
    private NVDocumentVariant variant;
    private ArrayList<NVDocumentType> documentTypes = new ArrayList<>();
    private boolean identityVerification;
    private String customerInternalReference;
    private String userReference;
    private boolean initiated;

    private NetverifySDK(Activity activity, String apiToken, String apiSecret, IxrerexDataCenter dataCenter) {
        this.activity = activity;
        this.apiToken = apiToken;
        this.apiSecret = apiSecret;
        this.dataCenter = dataCenter;
    }

    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret, IxrerexDataCenter dataCenter)
            throws PlatformNotSupportedException {
        if (activity == null) {
            throw new PlatformNotSupportedException("no activity to run the verification in");
        }
        return new NetverifySDK(activity, apiToken, apiSecret, dataCenter);
    }

    public void setPreselectedCountry(String alpha3) {
        this.country = alpha3;
    }

    public void setPreselectedDocumentVariant(NVDocumentVariant variant) {
        this.variant = variant;
    }

    public void setPreselectedDocumentTypes(ArrayList<NVDocumentType> types) {
        this.documentTypes = new ArrayList<>(types);
    }

    public void setEnableIdentityVerification(boolean enabled) {
        this.identityVerification = enabled;
    }

    public void setCustomerInternalReference(String reference) {
        this.customerInternalReference = reference;
    }

    public void setUserReference(String reference) {
        this.userReference = reference;
    }

    /** Starts a verification: missing credentials are an error the caller may retry after fixing them. */
    public void initiate(NetverifyInitiateCallback callback) {
        if (apiToken == null || apiToken.isEmpty() || apiSecret == null || apiSecret.isEmpty()) {
            initiated = false;
            callback.onNetverifyInitiateError("100", "missing API token or secret", false);
            return;
        }
        initiated = true;
        callback.onNetverifyInitiateSuccess();
    }

    /** The scan screen's intent, or null before a successful {@link #initiate} or after {@link #destroy}. */
    public Intent getIntent() {
        if (!initiated || activity == null) {
            return null;
        }
        ArrayList<String> types = new ArrayList<>();
        for (NVDocumentType type : documentTypes) {
            types.add(type.name());
        }
        return new Intent(ACTION_SCAN)
                .setPackage(activity.getPackageName())
                .putExtra("dataCenter", dataCenter.name())
                .putExtra("country", country)
                .putExtra("variant", variant == null ? null : variant.name())
                .putStringArrayListExtra("documentTypes", types)
                .putExtra("identityVerification", identityVerification)
                .putExtra("customerInternalReference", customerInternalReference)
                .putExtra("userReference", userReference);
    }

    public void destroy() {
        activity = null;
        initiated = false;
    }
}
