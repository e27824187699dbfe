package support;

/** The support service a component container hands to the bindings that need it. */
public interface SupportService {
}
