package com.zalnotix.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of starting ARouter under Robolectric: ARouter.init looks for its route tables in
 * the APK's dex files, which Robolectric has none of; with the app's version unchanged it reads
 * their class names from the SP_AROUTER_CACHE preferences instead. This fills those preferences from
 * the route-table classes on the class path. AppStartShadow calls it before the application's onCreate;
 * never with ARouter.openDebug(), which always rescans.
 */
public final class ARouterRouteCache {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    private ARouterRouteCache() {
    }

    public static void fill(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeTables())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException | IOException | URISyntaxException e) {
            throw new IllegalStateException("ARouter's route tables could not be listed", e);
        }
    }

    static Set<String> routeTables() throws IOException, URISyntaxException {
        Set<String> names = new HashSet<>();
        Enumeration<URL> roots = ARouterRouteCache.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                File[] files = new File(root.toURI()).listFiles();
                if (files != null) {
                    for (File file : files) {
                        add(names, ROUTES + "/" + file.getName());
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) root.openConnection();
                connection.setUseCaches(false); // a JarFile of its own: closing a cached one breaks later reads of that jar
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(ROUTES + "/") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
                            add(names, entry);
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
