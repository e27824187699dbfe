package broker;

/** The verification codes the stand-in has "sent" (it logs them; tests read them here). */
public final class Codes {
    public static String of(BrokerServer broker, String target) {
        synchronized (broker) {
            return broker.accounts.codes.get(target);
        }
    }
}
