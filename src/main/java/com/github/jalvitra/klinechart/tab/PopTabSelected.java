package com.github.jalvitra.klinechart.tab;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.github.jalvitra.klinechart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing the tabs (string resource ids) of a TabViewLayout; the current one is shown in
 * bold. Picking one tells the listener its position and id, cancel just closes.
 */
public class PopTabSelected extends DialogFragment {

    private List<Integer> tabs = new ArrayList<>();
    private TabViewLayout.TabSelectListener listener;
    private int position = -1;

    public PopTabSelected setTabs(List<Integer> tabs) {
        this.tabs = tabs;
        return this;
    }

    public PopTabSelected setTabSelectListener(TabViewLayout.TabSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the popup with position marked as the current tab (-1 marks none).
     */
    public void show(FragmentManager manager, String tag, int position) {
        this.position = position;
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        View.OnClickListener click = view -> handleClick(this, dialog, view);
        for (int i = 0; i < tabs.size(); i++) {
            TextView item = new TextView(requireContext());
            item.setText(tabs.get(i));
            item.setTag(i);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            if (i == position) {
                item.setTypeface(Typeface.DEFAULT_BOLD);
            }
            item.setOnClickListener(click);
            content.addView(item);
        }
        TextView cancel = new TextView(requireContext());
        cancel.setId(R.id.btn_picker_cancel);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(click);
        content.addView(cancel);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * A click in the popup's dialog: a tab item (tagged with its position) is selected, then the
     * dialog closes; cancel only closes it.
     */
    public static void handleClick(PopTabSelected pop, Dialog dialog, View view) {
        if (view.getId() != R.id.btn_picker_cancel && view.getTag() instanceof Integer) {
            int index = (Integer) view.getTag();
            pop.position = index;
            if (pop.listener != null && index >= 0 && index < pop.tabs.size()) {
                pop.listener.onSelected(index, pop.tabs.get(index));
            }
        }
        dialog.dismiss();
    }
}
