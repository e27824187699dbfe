/*
 * Provides an instance id by fetching a component from the shared ComponentContainer. It also
 * offers a factory for a single-thread executor.
 */
package iid;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import components.ComponentContainer;
import components.ComponentHolder;

import bridge.InstanceIdProvider;
import bridge.ServiceRegistry;

import concurrent.NamedThreadFactory;

public final class FirebaseIidExecutor implements InstanceIdProvider {
    public static FirebaseIidExecutor defaultInstance = new FirebaseIidExecutor();
    public static final FirebaseIidExecutor sharedInstance = new FirebaseIidExecutor();

    public static ThreadPoolExecutor createExecutor() {
        // With zero core threads, a maximum of one and an unbounded queue, tasks run one after
        // another on a named thread. That thread exits after 30 idle seconds.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }

    @Override
    public Object getInstanceId() {
        List list = ServiceRegistry.services;
        return ((ComponentHolder) ComponentContainer.instance.getComponent()).getInstance();
    }
}
