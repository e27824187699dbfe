/*
 * Routes browser events from a WebViewFragment's web view into the fragment's own UI. Load
 * progress drives the fragment's progress bar, and page titles become the title bar text.
 * JavaScript alert, confirm and prompt calls open app dialogs. Full-screen content is shown in a
 * container laid over the window's decor view, and file inputs open a camera, gallery or file
 * choice. The client writes straight into fragment fields (dialogs, container, emptyView,
 * filePathCallback, chooserType), which the fragment and the chooser listeners read later.
 */
package app.web.bridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zalnotix.easybridge.EasyBridgeWebChromeClient;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebViewFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.ProtoDecoder;

import app.dialog2.PromptDialogs;
import app.handlers.DialogClickListener;
import app.handlers.DialogConfirmListener;
import app.handlers.DialogUtils;

public final class FragmentChromeClient extends EasyBridgeWebChromeClient {
    public static final int DEFAULT_CODE = 0;
    public final WebViewFragment fragment;

    public FragmentChromeClient(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super(webView);
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int newProgress) {
        // Updates are ignored once the activity is gone or finishing, so the progress bar is not
        // touched on a closing screen. The base class is notified only in the same case.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.progressBar.setProgress(newProgress);
            super.onProgressChanged(webView, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        // A null title, or one containing the fixed brand string, is dropped and the previous
        // title stays in place.
        if (title != null && !title.contains("examplebrand")) {
            if (fragment.titleView != null) {
                // Titles that look like image file names are tidied. For example, "beach_day.png"
                // matches, splits on dots into two parts and keeps "beach_day", which then becomes
                // "beach day". "a.b.jpg" splits into three parts, so the text is kept whole and
                // only underscores are replaced.
                Pattern pattern = Pattern.compile("^.*\\.(jpg|jpeg|gif|png|webp|png).*$");
                Matcher matcher = pattern.matcher(title);
                String newTitle = title;
                if (matcher.matches()) {
                    String[] tag = newTitle.split("\\.");
                    if (tag.length == 2) {
                        newTitle = tag[0];
                    }
                    newTitle = newTitle.replace("_", " ");
                }
                fragment.titleView.setTitleName(newTitle);
            }
        }
    }

    @Override
    public final boolean onJsAlert(final WebView webView, final String s, final String description, final JsResult jsResult) {
        // Returning true tells the WebView the app handles the alert. The page stays blocked until
        // jsResult is settled; DialogConfirmListener is given the JsResult for that.
        fragment.secondDialog = DialogUtils.createSingleButtonDialog(fragment.getActivity(), fragment.getString(R.string.text_hint), description, fragment.getString(R.string.snackbar_tip_confirm), new DialogConfirmListener(1, this, jsResult));
        if (fragment.secondDialog != null) {
            // A cancelled dialog (back key or outside touch) still releases the page by cancelling
            // the JsResult.
            fragment.secondDialog.setOnCancelListener(dialog -> jsResult.cancel());
            fragment.secondDialog.show();
        }
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String s, String description, JsResult jsResult) {
        // Follows the same pattern as onJsAlert, but with cancel and confirm buttons.
        // DialogClickListener receives the JsResult together with the button choice.
        fragment.firstDialog = DialogUtils.createCenterTwoButtonDialog(fragment.getActivity(), fragment.getString(R.string.text_hint), description, fragment.getString(R.string.all_cancel), fragment.getString(R.string.all_confirm), new DialogClickListener(1, this, jsResult));
        if (fragment.firstDialog != null) {
            fragment.firstDialog.setOnCancelListener(dialog -> jsResult.cancel());
            fragment.firstDialog.show();
        }
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        // The prompt message, default text and JsPromptResult all go to
        // PromptDialogs.createInputDialog. Unlike alert and confirm, no cancel listener is
        // attached here.
        Dialog dialog = PromptDialogs.createInputDialog(fragment.getActivity(), s1, s2, fragment.getString(R.string.all_cancel), fragment.getString(R.string.all_confirm), jsPromptResult);
        if (dialog != null) {
            dialog.show();
        }
        return true;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // Full-screen content arrives as view. It is wrapped in a new container that sits on top
        // of the decor view, and the status bar is set to black.
        super.onShowCustomView(view, callback);
        ProtoDecoder.setStatusBarColor(fragment.activity, Color.BLACK);
        FrameLayout decorView = (FrameLayout) fragment.getActivity().getWindow().getDecorView();
        this.fragment.container = new FrameLayout(fragment.activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int topPadding = 0;
        Resources resources = fragment.activity.getResources();
        // The margins keep the container clear of the system status bar and navigation bar. If a
        // dimension is missing, getIdentifier returns 0 and getDimensionPixelSize throws; the
        // catch then leaves that margin at 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        try {
            topPadding = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
        }
        layoutParams.topMargin = topPadding;

        int bottomPadding = 0;
        Resources resources2 = fragment.activity.getResources();
        int resourceId2 = resources2.getIdentifier("navigation_bar_height", "dimen",
                "android");
        try {
            bottomPadding = resources2.getDimensionPixelSize(resourceId2);
        } catch (Exception e) {
        }
        layoutParams.bottomMargin = bottomPadding;
        fragment.container.setLayoutParams(layoutParams);
        // Both views are kept in fragment fields so onHideCustomView can remove exactly these
        // views.
        fragment.emptyView = view;
        fragment.container.addView(fragment.emptyView);
        decorView.addView(fragment.container);
    }

    @Override
    public final void onHideCustomView() {
        // The null checks make a hide without a prior show, or a second hide, do nothing. Clearing
        // both fields afterwards resets that state.
        if (fragment.emptyView != null && fragment.container != null) {
            fragment.container.removeView(fragment.emptyView);
            FrameLayout decorView = (FrameLayout) fragment.getActivity().getWindow().getDecorView();
            decorView.removeView(fragment.container);
            fragment.container = null;
            fragment.emptyView = null;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is kept on the fragment so the chooser listeners can reach it. Returning
        // true means the app, not the WebView, must answer it.
        fragment.filePathCallback = filePathCallback;
        // chooserType is reset to -1 for each new chooser, before any item is clicked. The items
        // are listed as camera, gallery, file in that order.
        fragment.chooserType = -1;
        final String[] items = new String[]{
                fragment.getString(R.string.web_camera),
                fragment.getString(R.string.web_gallery),
                fragment.getString(R.string.web_file)};
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setItems(items, new FileChooserClickListener(fragment));
        // Both listeners get the fragment, so they share the filePathCallback and chooserType set
        // above.
        builder.setOnDismissListener(new FileChooserDismissListener(fragment));
        builder.show();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.message();
        return super.onConsoleMessage(consoleMessage);
    }
}
