package firebase;

/** Remote Config settings: the least time between two fetches, in seconds (default 12 hours). */
public final class RemoteConfigSettings {
    public final long minFetchInterval;

    public RemoteConfigSettings(Builder builder) {
        this.minFetchInterval = builder.minFetchInterval;
    }

    public static final class Builder {
        long minFetchInterval = 12 * 60 * 60;

        public Builder setMinFetchInterval(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            minFetchInterval = seconds;
            return this;
        }
    }
}
