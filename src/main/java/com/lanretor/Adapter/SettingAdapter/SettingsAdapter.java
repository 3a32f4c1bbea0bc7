/*
 * Supplies the three settings tabs to a ViewPager: general, account admin, and order and
 * reparations. Each position is mapped through TABS to a tab constant, so reordering TABS reorders
 * the tabs while getItem and getPageTitle stay in step.
 */
package com.lanretor.Adapter.SettingAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanretor.Fragment.Settings.AccountAdminFragment;
import com.lanretor.Fragment.Settings.GeneralFragment;
import com.lanretor.Fragment.Settings.OrderReparationFragment;
import com.lanretor.R;

public class SettingsAdapter extends FragmentPagerAdapter {
    private static final int GENERAL = 0;
    private static final int ACCOUNT_ADMIN = 1;
    private static final int ORDER_REPARATIONS = 2;
    private static final int[] TABS = {0, 1, 2};
    private Context mContext;


    public SettingsAdapter(Context context, FragmentManager fm) {
        super(fm);
        // Only the application context is kept, and it is used just to load the tab title strings.
        mContext = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 2 fails on the TABS lookup before the switch, so the null
        // default is reached only if TABS holds a value other than the three constants. Each call
        // builds a new fragment through its newInstance factory.
        switch (TABS[position]) {
            case GENERAL:
                return GeneralFragment.newInstance();
            case ACCOUNT_ADMIN:
                return AccountAdminFragment.newInstance();
            case ORDER_REPARATIONS:
                return OrderReparationFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (TABS[position]) {
            case GENERAL:
                return mContext.getResources().getString(R.string.general);

            case ACCOUNT_ADMIN:
                return mContext.getResources().getString(R.string.account_admin);
            case ORDER_REPARATIONS:
                return mContext.getResources().getString(R.string.order_and_reparations);

            default:
                return null;
        }
    }
}
