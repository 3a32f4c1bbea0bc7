/*
 * Settings screen made of tabs over a ViewPager. The data-binding layout receives this activity as
 * the handler, which triggers bindViewPagerAdapter to install a SettingsAdapter, and the pager,
 * which triggers bindViewPagerTabs to link the TabLayout. After binding, ButterKnife finds the
 * title and the back button, sets the title text and routes back clicks to onBackPressed.
 */
package com.lanretor.Activities.Settings;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.Adapter.SettingAdapter.SettingsAdapter;
import com.lanretor.R;
import com.lanretor.databinding.ActivitySettingsBinding;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.titleTV)
    TextView titleTV;

    @OnClick(R.id.backRL)
    void backClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setHandler(this);
        binding.setManager(getSupportFragmentManager());
        // Pending bindings run now, so the adapter and tabs are in place during onCreate rather
        // than on the next frame.
        binding.executePendingBindings();
        // ButterKnife must run after setContentView, because it looks views up in the inflated
        // layout. titleTV stays null until this call.
        ButterKnife.bind(this);
        titleTV.setText("Settings");
    }

    /**
     * This static method is used for data binding to support view pager adapter
     * @param view
     * @param settingsActivity
     */
    @BindingAdapter({"bind:handler"})
    public static void bindViewPagerAdapter(ViewPager view, SettingsActivity settingsActivity) {
        // The adapter takes the fragment manager from the handler activity itself, so the pages'
        // fragments belong to this activity.
        view.setAdapter(new SettingsAdapter(view.getContext(), settingsActivity.getSupportFragmentManager()));
    }

    @BindingAdapter({"bind:pager"})
    public static void bindViewPagerTabs(TabLayout view, ViewPager viewPager) {
        // With the true flag, the tabs refresh when the pager's adapter content changes.
        view.setupWithViewPager(viewPager, true);
    }
}
