/*
 * Holds four ssWssw_2 references given to the constructor, with no null checks. The fields are
 * public and non-final, so any caller can read or replace them after construction.
 */
package app.fund.holder;

import com.google.android.gms.internal.firebase_perf.ssWssw_2;

/**
 * 持有四个 ssWssw_2 实例的简单容器，实例由构造器传入。
 */
public final class FundServiceHolder {

    public ssWssw_2 primary;

    public ssWssw_2 secondary;

    public ssWssw_2 tertiary;

    public ssWssw_2 quaternary;

    public FundServiceHolder(ssWssw_2 primary, ssWssw_2 secondary, ssWssw_2 tertiary, ssWssw_2 quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

}
