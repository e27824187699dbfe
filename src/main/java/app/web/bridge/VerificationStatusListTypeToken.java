package app.web.bridge;

import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import util.ListHolder;

public final class VerificationStatusListTypeToken extends ListHolder<List<VerificationStatus>> {
}
