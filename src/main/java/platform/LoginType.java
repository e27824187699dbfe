package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The process's Firebase app and the components the application asks it for (Remote Config through
 * {@link firebase.FirebaseApi}). init starts FirebaseApp from the app's google-services options; where
 * there are none, FirebaseApp stays uninitialised and the components still serve their defaults.
 */
public final class LoginType {
    private static LoginType instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private LoginType(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            FirebaseApp.initializeApp(context);
            instance = new LoginType(context.getApplicationContext());
        }
    }

    /** The components of the app started by {@link #init}. */
    public static synchronized LoginType getRetrofit() {
        if (instance == null) {
            throw new IllegalStateException("LoginType.init was not called");
        }
        return instance;
    }

    /** One instance of each component type, built with the application context. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a component: " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
