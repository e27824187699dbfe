package compressor;

import java.io.File;
import java.util.concurrent.Callable;

/** One compression, to run off the main thread: gives the compressed file. */
public final class CompressCallable implements Callable<File> {
    private final ImageCompressor compressor;
    private final File source;
    private final String name;

    public CompressCallable(ImageCompressor compressor, File source, String name) {
        this.compressor = compressor;
        this.source = source;
        this.name = name;
    }

    @Override
    public File call() throws Exception {
        return compressor.compressToFile(source, name);
    }
}
