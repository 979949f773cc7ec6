/*
 * Shows the order screen as tabs over a ViewPager with three pages, each an OrderListFragment
 * built from a title and its index. onCreateView binds the layout, styles the top strip and builds
 * the pager. onHiddenChanged restyles the strip each time the fragment is shown again.
 */
package com.lanvalor.hc.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.hc.driver.MainActivity;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

public class OrderFragment extends BaseFragment {
	Unbinder unbinder;
	@BindView(R.id.rb_top_view)
	RelativeLayout rbTopView;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	/**
	 * The length of this array sets the page count, the offscreen limit and the valid adapter
	 * positions.
	 */
	String titles[] = {"全部", "服务中", "已完成"};
	
	public static OrderFragment newInstance() {
		return new OrderFragment();
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mContext = getActivity();
		// Existing request parameters are kept, and only a missing object is created.
		if (mParams == null) {
			mParams = new HttpParams();
		}
		mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_order, container, false);
		unbinder = ButterKnife.bind(this, mView);
		// Mode 0 gives the strip colorWrite and mode 1 gives it colorBlue, while mode 2 hides it.
		// Any other value leaves the strip as the layout declared it.
		int mode = MainActivity.StatusBarLightMode(getActivity(), true, false);
		if (mode == 0) {
			rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
			rbTopView.setVisibility(View.VISIBLE);
		} else if (mode == 1) {
			rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue));
			rbTopView.setVisibility(View.VISIBLE);
		} else if (mode == 2) {
			rbTopView.setVisibility(View.GONE);
		}
		// The child fragment manager ties the pages' lifetime to this fragment.
		viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
			
			@Override
			public Fragment getItem(int position) {
				return OrderListFragment.getInstance(titles[position], position);
			}
			
			@Override
			public int getCount() {
				return titles.length;
			}
			
		});
		// A limit equal to the page count keeps all three lists alive instead of destroying them
		// when they scroll off.
		viewpager.setOffscreenPageLimit(titles.length);
		tabLayout.setupWithViewPager(viewpager, false);
		return mView;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			int mode = MainActivity.StatusBarLightMode(getActivity(), true, false);
			if (mode == 0) {
				rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
				rbTopView.setVisibility(View.VISIBLE);
			} else if (mode == 1) {
				rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue));
				rbTopView.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				rbTopView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields. Calling unbind a second time would throw.
		unbinder.unbind();
	}
	
}
