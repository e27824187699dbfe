package app.web.bridge;

import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import ssWsswWss.ssssWssssssw;

public final class VerificationStatusListType extends ssssWssssssw<List<VerificationStatus>> {
}
