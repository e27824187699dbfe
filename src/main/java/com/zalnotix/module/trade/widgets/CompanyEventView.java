/*
 * Shows one company event block: a time line above a vertical list of inner event rows. The
 * constructor inflates the layout, finds both views and binds an initially empty list to the
 * adapter. setCompanyInfo then builds the rows from the given event info, shows or hides the time,
 * and hands the new rows to the adapter. The nested adapter binds each row's colors, text weight
 * and info-icon click handler from the row's period value.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.model.CompanyEventInfo;

import java.util.ArrayList;
import java.util.List;

import app.handlers.DateUtils;
import listeners.CompanyEventClickListener;

//公司事件提醒模块
public class CompanyEventView extends LinearLayout {
    public TextView eventTimeView;
    public RecyclerView companyItemList;
    public CompanyEventAdapter2 companyEventAdapter;
    /**
     * The adapter starts with this empty list; later lists reach it only through setNewData, not
     * by reassigning this field.
     */
    public List<CompanyEventInfo.InnerEvent> innerEvents = new ArrayList<>();

    public CompanyEventView(Context context) {
        this(context, null);
    }

    public CompanyEventView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CompanyEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must come first, because the two findViewById lookups below
        // search the children it attaches.
        inflate(getContext(), R.layout.layout_company_event_block, this);
        eventTimeView = findViewById(R.id.tvEventOccurTime);
        companyItemList = findViewById(R.id.rvCompanyItem);

        companyEventAdapter = new CompanyEventAdapter2(innerEvents);
        companyItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        companyItemList.setAdapter(companyEventAdapter);
    }

    public void setCompanyInfo(CompanyEventInfo companyEventInfo) {
        // Replaces the field with a fresh list; the adapter still holds the old list until
        // setNewData below swaps it in.
        innerEvents = companyEventInfo.generateInnerEvents(getContext());
        // Any other event value shows the trade date formatted as a long date-time; visibility is
        // reset both ways because the block may be reused.
        if (companyEventInfo.getEvent() == 4) {//事件类型为4时不显示时间
            eventTimeView.setVisibility(GONE);
        } else {
            eventTimeView.setVisibility(VISIBLE);
            eventTimeView.setText(DateUtils.formatLongDateTime(getContext(), companyEventInfo.getTradeDate()));
        }
        companyEventAdapter.setNewData(innerEvents);
    }


    /*********************************公司详情的适配器************************/
    public static final class CompanyEventAdapter2 extends BaseQuickAdapter<CompanyEventInfo.InnerEvent, BaseViewHolder> {
        public CompanyEventAdapter2(@Nullable List<CompanyEventInfo.InnerEvent> data) {
            super(R.layout.item_inner_company_detail, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CompanyEventInfo.InnerEvent item) {
            helper.setText(R.id.tvLeftName, item.getLeftName())
                    .setText(R.id.tvRightDesc, item.getRightDesc());
            View ivEventInfo = helper.getView(R.id.ivEventInfo);
            // Period 0 gets the body color; every other period value, including 1, gets the
            // caption color.
            helper.setTextColor(R.id.tvLeftName, item.getInnerPeriod() == 0 ? ContextCompat.getColor(mContext, R.color.textBody) : ContextCompat.getColor(mContext, R.color.textCaption));
            TextView textView = helper.getView(R.id.tvRightDesc);
            // The Paint belongs to the TextView, which RecyclerView recycles, so the else branch
            // must restore plain fill and zero stroke or a reused row would stay bold.
            if (item.getInnerPeriod() == 1) {
                Paint paint = textView.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);//加粗
                paint.setStrokeWidth(1);
            } else {
                Paint paint = textView.getPaint();
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
            }
            helper.setTextColor(R.id.tvRightDesc, ContextCompat.getColor(mContext, R.color.textTitle));
            // Setting a new listener on each bind replaces the one left from the row's previous
            // item, so clicks always carry the current item.
            ivEventInfo.setOnClickListener(new CompanyEventClickListener(this, ivEventInfo, item));
        }
    }
}
