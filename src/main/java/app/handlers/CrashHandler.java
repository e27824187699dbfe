/*
 * Takes over uncaught exceptions and writes a crash log before ending the process. It gathers
 * fixed version strings plus every static field of Build into versionInfo, then appends the full
 * stack trace and each cause's trace. It writes the text to a timestamped file in the app's
 * external "crash" directory, waits three seconds and kills the process. context must be set
 * before a crash reaches here; otherwise building the file path throws inside the try, and the
 * failure is only logged.
 */
package app.handlers;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance = new CrashHandler();
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared across calls and never cleared, so entries from earlier crashes remain; lines are
     * written in HashMap iteration order, not insertion order.
     */
    public HashMap<String, String> versionInfo = new HashMap<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    @Override
    public final void uncaughtException(Thread t, Throwable ex) {
        boolean handled = false;
        if (ex != null) {
            this.versionInfo.put("versionName", "2.4.1");
            this.versionInfo.put("versionCode", "20410");
            // Build's fields are static, so get(null) reads them; a field whose value is null
            // throws on toString and is logged and skipped.
            for (Field field : Build.class.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    this.versionInfo.put(field.getName(), field.get((Object) null).toString());
                    String str = field.getName() + " : " + ((Object) field.get((Object) null));
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured when collect crash info", e);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : this.versionInfo.entrySet()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                cause.printStackTrace(printWriter);
            }
            printWriter.close();
            String errorStr = sb.append(writer.toString()).toString();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                String format = this.dateFormat.format(new Date());
                // Names take the form crash-<yyyy-MM-dd-HH-mm-ss>-<epoch millis>.log, and the
                // millisecond suffix keeps two crashes in the same second apart.
                String fileName = "crash-" + format + "-" + currentTimeMillis + ".log";
                File file = new File(this.context.getExternalFilesDir("crash"), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bytes = errorStr.getBytes();
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            } catch (Exception e2) {
                Log.e("CrashHandler", "an error occured while writing file...", e2);
            }
            handled = true;
        }
        // A non-null exception always ends with the process killed. The default handler is called
        // only when ex is null and a handler is set, and when both are null the process is killed
        // too.
        if (!handled && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, ex);
        } else {
            try {
                // Pauses 3000 ms before killProcess, then calls System.exit(1).
                Thread.sleep(3000);
            } catch (InterruptedException e3) {
                Log.e("CrashHandler", "error : ", e3);
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }
}
