/*
 * A base adapter for a fragment pager whose page titles are the page index, such as "2" for
 * position 2. Every item reports POSITION_NONE, so notifyDataSetChanged makes the pager recreate
 * all pages.
 */
package com.zalnotix.module.trade.trade.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
	@Override
	public final Fragment getItem(int position) {
		throw null;
	}

	@Override
	public final int getCount() {
		throw null;
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		return String.valueOf(position);
	}

	@Override
	public final int getItemPosition(@NonNull Object object) {
		return POSITION_NONE;
	}

	protected ViewPagerStateAdapter() {
		super(null);
	}
}
