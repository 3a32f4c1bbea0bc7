/*
 * Shows one vehicle meter reading and lets the user edit it or confirm its deletion. onCreate
 * reads the reading and its list position from the launching Intent, then asks the repository to
 * fetch the current entry by its ID. The reply arrives in onResultCallBack, which rebuilds the
 * detail view model and top bar from the fetched data. A save from the edit dialog comes back
 * through onEvent(int, Object) and sends an update, and a "201" reply triggers another fetch.
 * Confirming delete or pressing back finishes with result code 200 and a "cameFrom" extra
 * ("delete" or "edit"), plus the position and the held reading, so the caller can update its list.
 */
package com.lanretor.Activities.VehicalMeterReadingDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.VehicalMeterReadingDetail.View.VehicalMeterReadingDetailView;
import com.lanretor.Activities.VehicalMeterReadingDetail.ViewModel.VehicalMeterReadingDetailViewModel;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Success;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingById;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityVehicalMeterReadingDetailBinding;

import es.dmoral.toasty.Toasty;

public class VehicalMeterReadingDetailActivity extends AppCompatActivity
        implements VehicalMeterReadingDetailView, OnEventCallBack, ResultCallback, TopBarView {

    private ActivityVehicalMeterReadingDetailBinding binding;
    private APIRepository apiRepository;

    private TopBarViewModel topBarViewModel;
    private VehicalMeterReadingDetailViewModel viewModel;
    /**
     * The reading on screen; each successful fetch replaces it, and it is returned to the caller
     * on finish.
     */
    private VehicalMeterReadingData meterReadingData;
    private String token;
    /**
     * Position in the caller's list, echoed back unchanged on finish; 0 when the Intent has no
     * "position" extra.
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiRepository=APIRepository.getApiRepository();
        binding= DataBindingUtil.setContentView(this, R.layout.activity_vehical_meter_reading_detail);
        // The token is read once and passed to every repository call below.
        token= LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        // The launching Intent must carry a reading under "vehicalMeterReading", because its ID
        // drives the fetch at the end of onCreate.
        meterReadingData= (VehicalMeterReadingData) getIntent().getSerializableExtra("vehicalMeterReading");
        position=getIntent().getIntExtra("position",0);
        // Gives the layout and its top bar this activity as their view, so their actions reach
        // edit, delete and back.
        binding.setView(this);
        binding.topbar.setView(this);
        // No view model is bound until this fetch answers in onResultCallBack.
        apiRepository.getVehicalMeterReadingById(token,meterReadingData.getID(),this,this);
    }

    @Override
    public void edit() {
        // The dialog gets this activity as its callback; onEvent(int, Object) handles saveRL with
        // the edited data.
        MyDialog.editVehical(this, "",meterReadingData, this);
    }

    @Override
    public void delete() {
        // Nothing is sent to the server here; the okBtn handling in onEvent(int) only reports
        // "delete" to the caller.
        MyDialog.deleteCustomer(this, "",this);
    }

    @Override
    public void onResultCallBack(Object data) {
        if (data != null) {
            if (data instanceof VehicalMeterReadingById && ((VehicalMeterReadingById) data).getData() == null) {
                // The server no longer has the reading: its message is shown instead.
                onErrorResultCallBack("" + ((VehicalMeterReadingById) data).getMessage());
            } else if (data instanceof VehicalMeterReadingById) {
                VehicalMeterReadingById readingById= (VehicalMeterReadingById) data;
                meterReadingData=  readingById.getData();
                // Each fetch builds a fresh view model from the new data rather than updating the
                // old one.
                viewModel=new VehicalMeterReadingDetailViewModel(meterReadingData);
                binding.setViewModel(viewModel);
                // The top bar title is the engineer's name taken from the fetched reading.
                topBarViewModel = new TopBarViewModel(meterReadingData.getEngineerName());
                binding.topbar.setViewModel(topBarViewModel);

            } else if (data instanceof Success) {
                Success success = (Success) data;
                // Only status "201" triggers a refetch to show the saved values; any other status
                // shows its message as an error.
                if (success.getStatusCode().equals("201")) {
                    apiRepository.getVehicalMeterReadingById(token,meterReadingData.getID(),this,this);
                    Toasty.success(this, ""+success.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(this, ""+success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // An error status has no body.
            onErrorResultCallBack("Something went wrong");
        }
    }

    @Override
    public void onResultCallBack(Object data, int requestCode) {

    }

    @Override
    public void onErrorResultCallBack(Object data) {
        // A failed fetch or update leaves the held entry as it was. A network failure comes as "",
        // after the repository's own message; the other failures come with their message.
        if (data instanceof String && !data.equals("")) {
            Toasty.error(this, (String) data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEvent(int id) {
        // Only okBtn is acted on, and other ids are ignored. Result code 200 matches
        // onBackPressed, so the caller tells the two cases apart by "cameFrom".
        if (id == R.id.okBtn) {
            Intent intent = new Intent();
            intent.putExtra("cameFrom", "delete");
            intent.putExtra("position", position);
            intent.putExtra("vehicalMeterReading", meterReadingData);
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void onEvent(int id, int requestCode, Object data) {

    }

    @Override
    public void onEvent(int id, Object data) {
        // The instanceof check guards the cast; any other id or data type is ignored.
        if (id == R.id.saveRL && data instanceof VehicalMeterReadingData) {
            apiRepository.updateVehicalMeterReading(token,this,(VehicalMeterReadingData) data,this);
        }
    }

    @Override
    public void back() {
        // Back goes through onBackPressed so the result Intent is always set.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called: back always finishes with code 200 and "edit",
        // returning the latest fetched reading so the caller can refresh its row.
        Intent intent = new Intent();
        intent.putExtra("cameFrom", "edit");
        intent.putExtra("position", position);
        intent.putExtra("vehicalMeterReading", meterReadingData);
        setResult(200, intent);
        finish();
    }
}
