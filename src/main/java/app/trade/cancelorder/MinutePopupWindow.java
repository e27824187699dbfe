/*
 * Shows a list of Integer values as a wrap-content popup whose rows are drawn by IntTextAdapter.
 * The constructor sets up everything: the background, size and touch behaviour, the inflated
 * pop_minute_layout, and a vertical RecyclerView with dividers. Item clicks go to a
 * CallbackAdapter built with this popup.
 */
package app.trade.cancelorder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.widgets.RecycleViewDivider;

import java.util.List;

import app.data.CallbackAdapter;

public final class MinutePopupWindow extends PopupWindow {
    public Context context;
    public IntTextAdapter adapter;
    public List<Integer> minutes;
    public SelectionListener listener;

    public MinutePopupWindow(Context context, List minutes) {
        super(context);
        this.context = context;
        // The same list object is stored here and handed to the adapter below.
        this.minutes = minutes;
        int color = ContextCompat.getColor(context, R.color.surface);
        setBackgroundDrawable(new ColorDrawable(color));
        // wrap content in both directions
        setHeight(-2);
        setWidth(-2);
        // Outside touches are enabled and the popup takes focus, so touching outside it can close
        // it.
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_minute_layout, null, false);
        setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_popup);
        adapter = new IntTextAdapter(R.layout.item_minute_view, this.minutes);
        // A LinearLayoutManager lays the rows out vertically, with a divider in the divider color
        // between them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(this.context, R.color.divider)));
        recyclerView.setAdapter(adapter);
        // The click listener is set after the adapter is attached, and CallbackAdapter is built
        // with this popup instance.
        adapter.setOnItemClickListener(new CallbackAdapter(this));
    }

    public interface SelectionListener {
    }
}
