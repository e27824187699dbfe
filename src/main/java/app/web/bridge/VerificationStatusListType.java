/*
 * Captures the generic type List<VerificationStatus> for GetUserStatusHandler2's conversion call.
 */
package app.web.bridge;

import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import app.list.ListHolder;

public final class VerificationStatusListType extends ListHolder<List<VerificationStatus>> {
}
