// Stand-in for the ID verification SDK's model store DataAccess (com.ixrerex, not served by any registry).
package com.ixrerex.persistence;

import android.content.Context;

import com.ixrerex.commons.PersistWith;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps one model of each class between the SDK's screens, as a serialized file in the app's private files
 * named by the class's {@link PersistWith} key (else its class name).
 */
public final class DataAccess {
    private DataAccess() {
    }

    /** The stored model of that class, or null when none was stored or it can't be read. */
    public static <T> T load(Context context, Class<T> type) {
        File file = fileFor(context, type);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return type.cast(in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    /** Replaces the stored model of that class; a null model removes it. */
    public static <T> void update(Context context, Class<T> type, T model) {
        File file = fileFor(context, type);
        if (model == null) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject((Serializable) model);
        } catch (IOException e) {
            throw new IllegalStateException("cannot store " + type.getName(), e);
        }
    }

    private static File fileFor(Context context, Class<?> type) {
        PersistWith key = type.getAnnotation(PersistWith.class);
        return new File(new File(context.getFilesDir(), "ixrerex"), key != null ? key.value() : type.getName());
    }
}
