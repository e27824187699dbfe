/*
 * Decides once, when the class loads, whether a non-null main looper can be reached by reflection,
 * and only then builds the single shared provider from AndroidComponentsImpl. In every other case
 * instance stays null. Subclasses pass a dispatcher and an ssWssWssWw_2 object to the constructor,
 * which keeps them in final fields.
 */
package componentprovider;

import com.google.android.play.core.assetpacks.ssWssWssWw_2;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import core.Dispatcher;

import dispatch.DispatcherImpl;

/**
 * Holds the platform components; the Android implementation is only created when a main looper
 * is available.
 */
public abstract class ComponentProvider {
    public final Dispatcher dataService;

    public final ssWssWssWw_2 assetPacks;

    public static final ComponentProvider instance;

    static {
        boolean android = false;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            // Using reflection lets this class load without Android classes present; a missing
            // class or method, or a failed call, leaves android false.
            android = looperClass.getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException ignored) {
        }

        ComponentProvider provider = null;
        if (android) {
            try {
                // Any Throwable here, including a failed cast, leaves instance null, so callers
                // must handle null.
                provider = (ComponentProvider) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable ignored) { }
        }

        instance = provider;
    }

    public ComponentProvider(DispatcherImpl dataService, ssWssWssWw_2 assetPacks) {
        this.dataService = dataService;
        this.assetPacks = assetPacks;
    }
}
