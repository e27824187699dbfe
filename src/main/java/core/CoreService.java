package core;

/** The core service a component container hands to the bindings that need it. */
public interface CoreService {
}
