/*
 * A clickable label shows the current tab title and opens a PopTabSelected picker built over the
 * tabs list. Subclasses fill tabs through addTab and react through select. A choice reaching
 * notifyTabSelected updates position and label, calls select, then calls any external
 * TabSelectListener. The picker is dropped on detach and rebuilt on attach.
 */
package com.github.jalvitra.klinechart.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.jalvitra.klinechart.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TabViewLayout extends LinearLayout implements View.OnClickListener {


    private TextView tvTabName;
    private int postion = 0;
    private PopTabSelected popTabSelected;
    private List<Integer> tabs = new ArrayList<>();
    private TabSelectListener mTabSelectListener = null;

    public interface TabSelectListener {
        void onSelected(int position, int id);
    }

    public abstract void select(int position, int id);

    public TabViewLayout(Context context) {
        this(context, null);
    }

    public TabViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added explicitly, so tvTabName exists before
        // any addTab call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chart_tab, this, false);
        addView(view);
        tvTabName = (TextView) findViewById(R.id.tvTabName);

        popTabSelected = new PopTabSelected();
        popTabSelected.setTabs(tabs);

        setOnClickListener(this);

        popTabSelected.setTabSelectListener(new CallbackDispatcher(this));

    }

    /**
     * position must index tabs, or get throws IndexOutOfBoundsException. The subclass hook runs
     * before the external listener, which may be null.
     */
    private void handleTabSelected(int position, int id) {
        setPostion(position);
        tvTabName.setText(tabs.get(position));

        select(position, id);

        if (mTabSelectListener != null) {
            mTabSelectListener.onSelected(position, id);
        }
    }

    public static void notifyTabSelected(TabViewLayout tabViewLayout, int position, int id) {
        tabViewLayout.handleTabSelected(position, id);
    }

    public void addTab(Integer[] strings, int pos) {
        // Appends without clearing, so a second call adds to the earlier titles.
        Collections.addAll(tabs, strings);
        if (pos < 0) {
            pos = 0;
        }
        // Clamps pos into 0..strings.length-1: with eight titles, 9 becomes 7 and -1 becomes 0. An
        // empty array leaves pos at -1, and get throws.
        if (pos >= strings.length) {
            pos = strings.length - 1;
        }
        tvTabName.setText(tabs.get(pos));
    }


    @Override
    public void onClick(View v) {
        if (popTabSelected != null) {
            // The context must be an AppCompatActivity, or the cast throws. The tag comes from the
            // runtime class, for example TabChildViewDialog.
            popTabSelected.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), getClass().getSimpleName() + "Dialog", postion);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (popTabSelected == null) {
            popTabSelected = new PopTabSelected();
            popTabSelected.setTabs(tabs);
            popTabSelected.setTabSelectListener(new CallbackDispatcher(this));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Released on detach and recreated on attach; the null check in onClick covers the gap.
        if (popTabSelected != null) {
            popTabSelected = null;
        }
    }


    public void setPostion(int postion) {
        // Only stores the index handed to the picker; the label is not updated.
        this.postion = postion;
    }

    public void setTabSelectListener(TabSelectListener listener) {
        mTabSelectListener = listener;
    }


}
