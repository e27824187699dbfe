/*
 * Hosts one of three menu pages inside a single activity. launch stores a PageType's int code in
 * the "PageCode" intent extra, and initView reads it back, resolves it through PageType's code map
 * and swaps the matching fragment into rootContainer. A code with no mapping resolves to nothing,
 * and no fragment is committed for it; this includes the -1 default used when the extra is absent.
 */
package com.zalnotix.module.user.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnotix.module.base.ui.activity.BaseActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.menu.AccountSettingFragment;
import com.zalnotix.module.user.menu.ContactFeedbackFragment;
import com.zalnotix.module.user.menu.SettingFragment;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/menuListActivity")
public class MenuListActivity extends BaseActivity {

    /**
     * Page identifiers that travel in intents as plain ints. Each constant's code is its key in
     * MAPPINGS, so codes must stay distinct, or a later constant overwrites an earlier one in the
     * map.
     */
    public enum PageType {
        nothing(-100),
        accountInfo(0),
        settings(1),
        contactFeedback(2);

        private final int code;

        private PageType(int code) {
            this.code = code;
        }

        /**
         * Filled once by the static block below when the enum initializes, mapping each code to
         * its constant; for example, 1 maps to settings.
         */
        public static Map<Integer, PageType> MAPPINGS = new HashMap<>();

        static {
            PageType[] pageTypes = PageType.values();
            for (PageType pageType : pageTypes) {
                MAPPINGS.put(pageType.code, pageType);
            }
        }

        /**
         * Falls back to nothing instead of returning null, so callers can switch on the result
         * without a null check; for example, resolve(7) gives nothing.
         */
        public static PageType resolve(int code) {
            PageType result = MAPPINGS.get(code);
            if (result == null) {
                result = nothing;
            }
            return result;
        }
    }

    /**
     * Only the int code goes into the intent, not the enum, so the receiving side has to turn it
     * back with PageType.resolve.
     */
    public static void launch(Context context, PageType page) {
        Intent i = new Intent(context, MenuListActivity.class);
        i.putExtra("PageCode", page.code);
        context.startActivity(i);
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_menu_list;
    }

    // BaseActivity.onCreate runs initView, initListener and initData, in this order, after
    // setContentView.
    @Override
    public final void initData() {

    }

    public final void initView() {
        // The default -1 has no entry in MAPPINGS, so a launch without the extra resolves to
        // nothing.
        PageType pageType = PageType.resolve(getIntent().getIntExtra("PageCode", -1));

        // There is no case for nothing, so for that value no transaction runs and rootContainer
        // gets no fragment.
        switch (pageType) {
            case accountInfo:
                FragmentManager efm = getSupportFragmentManager();
                FragmentTransaction eft = efm.beginTransaction();
                AccountSettingFragment eFragment = new AccountSettingFragment();
                // replace rather than add, so any fragment already in rootContainer is removed
                // before the new one is attached.
                eft.replace(R.id.rootContainer, eFragment);
                eft.commit();
                break;

            case settings:
                FragmentManager ssfm = getSupportFragmentManager();
                FragmentTransaction sft = ssfm.beginTransaction();
                SettingFragment ssFragment = new SettingFragment();
                sft.replace(R.id.rootContainer, ssFragment);
                sft.commit();
                break;

            case contactFeedback:
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ContactFeedbackFragment fragment = new ContactFeedbackFragment();
                ft.replace(R.id.rootContainer, fragment);
                ft.commit();
                break;

        }
    }

    @Override
    public void onClick(View v) {

    }

    public final void initListener() {

    }
}
