/*
 * Sends a text or a bitmap to one chat or social app through an ACTION_SEND intent. Every text
 * method ends in shareText, and every Bitmap method ends in shareImage, which first saves the
 * image through writeImage. Both hand the intent to send, which pins it to the target package. The
 * paired public names are aliases for the same call, and shareBitmap targets Facebook.
 */
package app.dialog2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a text (a link) or an image from the web pages to WhatsApp, LINE, Facebook or Messenger.
 * Images are written as JPEG into the app's Pictures folder and handed on through the app's file
 * provider. When the target app is not installed the system share sheet is shown instead.
 */
public final class ImageShareHelper {

    /**
     * Package names of the target apps, set on the intent with Intent.setPackage.
     */
    static final String WHATS_APP = "com.whatsapp";
    static final String LINE = "jp.naver.line.android";
    static final String FACEBOOK = "com.facebook.katana";
    static final String MESSENGER = "com.facebook.orca";

    private ImageShareHelper() {
    }

    public static void shareToWhatsApp(Activity activity, String text) {
        shareText(activity, text, WHATS_APP);
    }

    public static void shareToLine(Activity activity, String text) {
        shareText(activity, text, LINE);
    }

    public static void shareToFacebook(Activity activity, String text) {
        shareText(activity, text, FACEBOOK);
    }

    public static void shareToFacebookMessenger(Activity activity, String text) {
        shareText(activity, text, MESSENGER);
    }

    public static void shareTextToWhatsApp(Activity activity, String text) {
        shareText(activity, text, WHATS_APP);
    }

    public static void shareTextToLine(Activity activity, String text) {
        shareText(activity, text, LINE);
    }

    public static void shareTextToFacebook(Activity activity, String text) {
        shareText(activity, text, FACEBOOK);
    }

    public static void shareTextToFbMessage(Activity activity, String text) {
        shareText(activity, text, MESSENGER);
    }

    public static void shareToWhatsApp(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, WHATS_APP);
    }

    public static void shareToLine(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, LINE);
    }

    public static void shareToMessenger(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, MESSENGER);
    }

    public static void shareImageToWhatsApp(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, WHATS_APP);
    }

    public static void shareImageToLine(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, LINE);
    }

    public static void shareImageToFacebook(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, FACEBOOK);
    }

    public static void shareImageToFbMessage(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, MESSENGER);
    }

    /** The image to Facebook. */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, FACEBOOK);
    }

    static void shareText(Activity activity, String text, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        send(activity, intent, targetPackage);
    }

    /**
     * If the file can't be written or given a content URI, the error is printed and nothing is
     * shown to the user.
     */
    static void shareImage(Activity activity, Bitmap bitmap, String targetPackage) {
        Uri uri;
        try {
            uri = writeImage(activity, bitmap);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read-URI flag lets the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(activity, intent, targetPackage);
    }

    static Uri writeImage(Activity activity, Bitmap bitmap) throws IOException {
        // getExternalFilesDir can return null when shared storage is unavailable; this
        // app-specific folder needs no storage permission.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no picture folder");
        }
        // The name holds the current time in milliseconds, so each share writes a new file, but
        // two shares in the same millisecond write to one name.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even when compress returns false and the
        // IOException is thrown. JPEG quality 90 is on the 0 to 100 scale.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not encode the image");
            }
        }
        // The authority must equal the one the FileProvider is declared with. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths, which shareImage
        // catches.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
    }

    /** Opens the target app, or the share sheet when it is missing. */
    static void send(Activity activity, Intent intent, String targetPackage) {
        intent.setPackage(targetPackage);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the chooser list every app that accepts the intent; the
            // chooser gets no title.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
