package bridge;

/** Gives the instance id object of the installation. */
public interface InstanceIdProvider {
    Object getInstanceId();
}
