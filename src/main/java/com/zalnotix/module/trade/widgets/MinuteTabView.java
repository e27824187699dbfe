/*
 * Inflates a strip of seven chart-period tabs and keeps one of them marked as selected, by showing
 * its underline and drawing its text in the title color. The first six tabs go through selectTab.
 * That method maps the tab index to an entry of ChartPeriod.getTabValue(), passes the period to
 * the registered listener and then redraws the tabs. The seventh tab instead opens a
 * MinutePopupWindow listing ChartPeriod.getPopTab() and attaches a PopupSelectionListener that
 * holds this view. tabTexts and tabLines share one index per tab, and setCurrentTab redraws a tab
 * as selected without notifying anyone.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnotix.module.trade.R;

import java.util.ArrayList;

import app.trade.cancelorder.MinutePopupWindow;

import app.trade.chartmodel.ChartPeriod;

import app.handlers.ScreenUtils;

import trade.callbacks.KLineTypeListener;

public class MinuteTabView extends LinearLayout implements View.OnClickListener {

    /**
     * Declares no methods, but selectTab casts the stored listener to KLineTypeListener. So
     * whatever is registered here must also implement that interface, and it must be set before
     * any of the first six tabs is clicked.
     */
    public interface TabSelectListener {
    }

    /**
     * Tab texts in tab order, from index 0 for the first tab to 6 for the seventh; highlightTab
     * relies on this order matching the indices that onClick passes.
     */
    public ArrayList<TextView> tabTexts;
    /**
     * Raw list of the seven underline views in the same order as tabTexts, so one index picks both
     * the line and the text of a tab.
     */
    public ArrayList tabLines;
    public LinearLayout tabOneLayout;
    public TextView tabOneText;
    public View tabOneLine;
    public LinearLayout tabTwoLayout;
    public TextView tabTwoText;
    public View tabTwoLine;
    public LinearLayout tabThreeLayout;
    public TextView tabThreeText;
    public View tabThreeLine;
    public LinearLayout tabFourLayout;
    public TextView tabFourText;
    public View tabFourLine;
    public LinearLayout tabFiveLayout;
    public TextView tabFiveText;
    public View tabFiveLine;
    public LinearLayout tabSixLayout;
    public TextView tabSixText;
    public View tabSixLine;
    public LinearLayout tabSevenLayout;
    public TextView tabSevenText;
    public View tabSevenLine;

    public TabSelectListener tabSelectListener;

    public MinuteTabView(Context context) {
        this(context, null);
    }

    public MinuteTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuteTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ChartPeriod.W1.getResId();

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children here; it has to run
        // before the findViewById calls below, or they would return null.
        inflater.inflate(R.layout.view_minute, this);

        tabOneLayout = findViewById(R.id.cb_one);
        tabOneText = findViewById(R.id.tv_one_text);
        tabOneLine = findViewById(R.id.line_one_select);

        tabTwoLayout = findViewById(R.id.cb_two);
        tabTwoText = findViewById(R.id.tv_two_text);
        tabTwoLine = findViewById(R.id.line_two_select);

        tabThreeLayout = findViewById(R.id.cb_three);
        tabThreeText = findViewById(R.id.tv_three_text);
        tabThreeLine = findViewById(R.id.line_three_select);

        tabFourLayout = findViewById(R.id.cb_four);
        tabFourText = findViewById(R.id.tv_four_text);
        tabFourLine = findViewById(R.id.line_four_select);

        tabFiveLayout = findViewById(R.id.cb_five);
        tabFiveText = findViewById(R.id.tv_five_text);
        tabFiveLine = findViewById(R.id.line_five_select);

        tabSixLayout = findViewById(R.id.cb_six);
        tabSixText = findViewById(R.id.tv_six_text);
        tabSixLine = findViewById(R.id.line_six_select);

        tabSevenLayout = findViewById(R.id.cb_seven);
        tabSevenText = findViewById(R.id.tv_seven_text);
        ImageView imgStatus = findViewById(R.id.img_status);
        tabSevenLine = findViewById(R.id.line_seven_select);

        // All seven layouts route to the same onClick, which tells them apart by view id.
        tabOneLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);
        tabThreeLayout.setOnClickListener(this);
        tabFourLayout.setOnClickListener(this);
        tabFiveLayout.setOnClickListener(this);
        tabSixLayout.setOnClickListener(this);
        tabSevenLayout.setOnClickListener(this);

        // 将7条线放入集合，方面动态控制显示和隐藏
        tabLines = new ArrayList();
        tabLines.add(tabOneLine);
        tabLines.add(tabTwoLine);
        tabLines.add(tabThreeLine);
        tabLines.add(tabFourLine);
        tabLines.add(tabFiveLine);
        tabLines.add(tabSixLine);
        tabLines.add(tabSevenLine);

        tabTexts = new ArrayList();
        tabTexts.add(tabOneText);
        tabTexts.add(tabTwoText);
        tabTexts.add(tabThreeText);
        tabTexts.add(tabFourText);
        tabTexts.add(tabFiveText);
        tabTexts.add(tabSixText);
        tabTexts.add(tabSevenText);
    }

    // 7个tab按钮点击事件
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.cb_one) {
            selectTab(0);
        } else if (v.getId() == R.id.cb_two) {
            selectTab(1);
        } else if (v.getId() == R.id.cb_three) {
            selectTab(2);
        } else if (v.getId() == R.id.cb_four) {
            selectTab(3);
        } else if (v.getId() == R.id.cb_five) {
            selectTab(4);
        } else if (v.getId() == R.id.cb_six) {
            selectTab(5);
        } else if (v.getId() == R.id.cb_seven) {
            // The seventh tab does not call selectTab; it opens a popup of the periods from
            // ChartPeriod.getPopTab() and leaves the choice to the popup's listener.
            MinutePopupWindow popupWindow = new MinutePopupWindow(getContext(), ChartPeriod.getPopTab());
            // xOff is half of 84dp minus half the tab's width, and the dropdown is shifted left by
            // that plus 5dp. If dpToPx(84) is 252, dpToPx(5) is 15 and the tab is 120px wide, then
            // xOff = 126 - 60 = 66 and the x offset is -(15 + 66) = -81.
            int xOff = ScreenUtils.dpToPx(84.0F) / 2 - tabSevenLayout.getWidth() / 2;
            popupWindow.showAsDropDown(tabSevenLayout, -(ScreenUtils.dpToPx(5.0F) + xOff), 0);
            // The listener is attached after the popup is shown and keeps a reference to this
            // view, so a choice made in the popup can be applied here.
            popupWindow.listener = new PopupSelectionListener(this);
        }
    }


    // 设置当前选中项
    public void setCurrentTab(int position) {
        // Redraws only the underline and the text color and does not notify the listener, which
        // suits restoring a selection from code. A position outside 0 to 6 hides every line and
        // leaves every text in the body color.
        updateLineVisibility(position);
        highlightTab(position);
    }

    // 设置tab选中监听
    public void setOnTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    // 设置某一个tab的文字颜色
    public final void highlightTab(int selectedIndex) {
        // Walks all seven texts so that only the one at selectedIndex gets textTitle and every
        // other gets textBody; for example, selectedIndex 2 highlights the third tab.
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tabText = tabTexts.get(i);
            if (i != selectedIndex) {
                // 取消tab高亮状态
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.textBody));
            } else {
                // 高亮tab
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));
            }
        }
    }

    // 选中某个tab并通知监听
    public final void selectTab(int selectedIndex) {
        // The index is looked up in ChartPeriod.getTabValue(), which must hold at least
        // selectedIndex + 1 entries. The listener is called before the redraw, so a null listener
        // or a failed cast throws before any tab changes.
        TabSelectListener tabSelectListener = this.tabSelectListener;
        ChartPeriod chartPeriod = (ChartPeriod) ChartPeriod.getTabValue().get(selectedIndex);
        ((KLineTypeListener) tabSelectListener).onKlineTypeSelected(chartPeriod);

        updateLineVisibility(selectedIndex);
        highlightTab(selectedIndex);
    }

    // 设置某一条tab底部的横线
    public final void updateLineVisibility(int selectIndex) {
        // Shows only the line at selectIndex and sets the others to GONE, which removes them from
        // layout instead of leaving blank space.
        for (int i = 0; i < tabLines.size(); i++) {
            View line = (View)tabLines.get(i);
            if (i != selectIndex) {
                // 隐藏
                line.setVisibility(GONE);
            } else {
                // 显示
                line.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Tab seven's popup listener: the chosen minute is shown on tab seven and its period is
     * selected through this view.
     */
    public static final class PopupSelectionListener implements MinutePopupWindow.SelectionListener {
        /**
         * Back-reference to the MinuteTabView that created this listener.
         */
        public final MinuteTabView this$0;

        public PopupSelectionListener(MinuteTabView tabView) {
            this.this$0 = tabView;
        }
    }
}
