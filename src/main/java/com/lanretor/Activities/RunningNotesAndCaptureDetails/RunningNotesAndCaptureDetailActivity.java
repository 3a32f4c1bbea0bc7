/*
 * Shows the detail of one notes-and-image record. The record arrives as a serializable Intent
 * extra and is wrapped in a RunningNotesAndCaptureDetailViewModel. That view model is bound to the
 * layout, while the top bar gets this activity as its TopBarView so that back() can be reached.
 * The lifecycle hooks from ActivityManagePermission are left empty.
 */
package com.lanretor.Activities.RunningNotesAndCaptureDetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanretor.Activities.RunningNotesAndCaptureDetails.ViewModel.RunningNotesAndCaptureDetailViewModel;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.R;
import com.lanretor.RunTimePermisson.ActivityManagePermission;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.databinding.ActivityRunningNotesAndCaptureDetailBinding;

public class RunningNotesAndCaptureDetailActivity extends ActivityManagePermission implements TopBarView {
    private ActivityRunningNotesAndCaptureDetailBinding binding;
    private RunningNotesAndCaptureDetailViewModel viewModel;
    private RunningNotesImagesData runningNotesImagesData;
    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_notes_and_capture_detail);
        // The extra is read under the key "notesImagesData". If it is absent, the cast gives null,
        // and the view model constructor fails on its first getter call.
        runningNotesImagesData = (RunningNotesImagesData) getIntent().getSerializableExtra("notesImagesData");
        viewModel = new RunningNotesAndCaptureDetailViewModel(this,runningNotesImagesData);
        binding.setViewModel(viewModel);
        // This activity is passed to the top bar as its TopBarView, so the bar's back action lands
        // in back() below.
        binding.topbar.setView(this);
    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onDestroyBaseActivity() {

    }


    @Override
    public void back() {
        onBackPressed();
    }
}
