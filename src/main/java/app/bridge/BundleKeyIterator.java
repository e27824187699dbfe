/*
 * Walks the key names of a zzas as a read-only iterator. The key set iterator is taken once in the
 * constructor from zzc(). hasNext and next delegate to it, and remove always throws.
 */
package app.bridge;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public Iterator<String> helpersWithNameMapper;

    public BundleKeyIterator(zzas b) {
        helpersWithNameMapper = b.zzc().keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return helpersWithNameMapper.hasNext();
    }

    @Override
    public final Object next() {
        return helpersWithNameMapper.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
