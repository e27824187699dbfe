/*
 * Replaces WebView's built-in JavaScript dialogs and file chooser with the app's own UI for a
 * NotificationWebViewFragment. Alert and confirm dialogs are stored on the fragment so their
 * listeners can reach them. Alert results are confirmed by ActionClickListener, and cancelling
 * either dialog cancels its result. The file chooser keeps WebView's callback on the fragment and
 * hands the user's pick to ImagePickerClickListener.
 */
package app.web.bridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalnotix.easybridge.EasyBridgeWebChromeClient;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import app.dialog2.PromptDialogs;

import app.handlers.DialogUtils;

/**
 * NotificationWebViewFragment 使用的 WebChromeClient 子类。
 * 处理 JS 对话框（alert/confirm/prompt）和文件选择器（图片/文件上传）。
 * <p>在 {@link com.zalnotix.easybridge.EasyBridgeWebChromeClient} 的基础上，
 * 覆盖了 onJsAlert/onJsConfirm/onJsPrompt/onShowFileChooser 等方法。</p>
 */
public final class FragmentChromeClient2 extends EasyBridgeWebChromeClient {

  /**
   * Shared with the listeners created here, which read and write its dialog, alertDialog,
   * filePathCallback and pendingRequest fields.
   */
  public final NotificationWebViewFragment fragment;

  public FragmentChromeClient2(NotificationWebViewFragment fragment, EasyBridgeWebView service) {
    super(service);
    this.fragment = fragment;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    consoleMessage.message();
    return super.onConsoleMessage(consoleMessage);
  }

  @Override
  public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
    // The button listener is ActionClickListener kind 0, which confirms jsResult and dismisses
    // whatever fragment.dialog holds, so the dialog is stored there before it is shown.
    fragment.dialog = DialogUtils.createSingleButtonDialog(fragment.getActivity(),
        fragment.getString(R.string.text_hint),
        s1,
        fragment.getString(R.string.snackbar_tip_confirm),
        new ActionClickListener(0, this, jsResult));
    if (fragment.dialog != null) {
      // Back-press or outside-touch dismissal cancels the result, so the page's alert() is
      // answered even without a button click.
      fragment.dialog.setOnCancelListener(dialog -> jsResult.cancel());
      fragment.dialog.show();
    }
    // Returning true tells WebView that this client handles the dialog and answers jsResult
    // itself.
    return true;
  }

  @Override
  public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
    // Cancel and confirm buttons share one DialogClickListener, which is given this client and
    // jsResult.
    fragment.alertDialog = DialogUtils.createCenterTwoButtonDialog(fragment.getActivity(),
        fragment.getString(R.string.text_hint),
        s1,
        fragment.getString(R.string.all_cancel),
        fragment.getString(R.string.all_confirm),
        new DialogClickListener(this, jsResult));
    if (fragment.alertDialog != null) {
      fragment.alertDialog.setOnCancelListener(dialog -> jsResult.cancel());
      fragment.alertDialog.show();
    }
    return true;
  }

  @Override
  public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
    // s1 is the prompt message and s2 the default text; jsPromptResult is handed to the input
    // dialog.
    Dialog alertDialog = PromptDialogs.createInputDialog(fragment.getActivity(),
        s1, s2, fragment.getString(R.string.all_cancel),
        fragment.getString(R.string.all_confirm), jsPromptResult);
    if (alertDialog != null) {
      alertDialog.show();
    }
    return true;
  }

  @Override
  public void onProgressChanged(WebView webView, int i) {
    // Progress updates are dropped once the activity is gone or finishing, so the base class never
    // sees them then.
    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
      super.onProgressChanged(webView, i);
    }
  }

  @Override
  public void onReceivedTitle(WebView webView, String s) {
    super.onReceivedTitle(webView, s);
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    // WebView's file callback is kept on the fragment for the later pick. A pendingRequest of -1
    // means no list item has been chosen yet.
    fragment.filePathCallback = valueCallback;
    fragment.pendingRequest = -1;
    // The item order fixes the index ImagePickerClickListener switches on: 0 camera, 1 gallery, 2
    // file.
    String[] arrayOfChoice = new String[]{fragment.getString(R.string.web_camera), fragment.getString(R.string.web_gallery), fragment.getString(R.string.web_file)};
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(fragment.getContext());
    localBuilder.setItems(arrayOfChoice, new ImagePickerClickListener(fragment));
    localBuilder.setOnDismissListener(new FileChooserDismissListener2(fragment));
    localBuilder.show();
    return true;
  }

}
