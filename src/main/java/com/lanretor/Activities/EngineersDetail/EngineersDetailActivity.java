/*
 * Shows one engineer, fetched again from the server by the id of the "engineer" intent extra, and
 * lets the user edit or remove it. Replies arrive in onResultCallBack. An EngineerById reply
 * replaces the held engineersData and rebinds the detail and top bar view models. A Success reply
 * from an update sets off another fetch. Edits travel from a dialog into onEvent with the saveRL
 * id and then to updateEngineer. Confirming the delete dialog and pressing back both end the
 * activity with result code 200, the list position and the engineer, tagged "delete" or "edit" in
 * cameFrom.
 */
package com.lanretor.Activities.EngineersDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView;
import com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Engineers.EngineerById;
import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityEngineersDetailBinding;

import es.dmoral.toasty.Toasty;

public class EngineersDetailActivity extends AppCompatActivity implements EngineersDetailView, OnEventCallBack, ResultCallback,TopBarView {

    private ActivityEngineersDetailBinding engineersDetailBinding;
    private EngineersData engineersData;
    private APIRepository apiRepository;
    private String token;
    private EngineersDeatilViewModel engineersDeatilViewModel;
    private TopBarViewModel topBarViewModel;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engineersDetailBinding = DataBindingUtil.setContentView(this,R.layout.activity_engineers_detail);
        // The caller must supply this extra: its id is read below for the first fetch, and it is
        // what goes back to the caller if no fetch succeeds.
        engineersData = (EngineersData) getIntent().getSerializableExtra("engineer");
        // Defaults to 0 when absent; it is used here only to be handed back in the result intent
        // so the caller can find the row.
        position = getIntent().getIntExtra("position",0);
        apiRepository = APIRepository.getApiRepository();
        // The stored token goes with every repository call on this screen.
        token = LanreTorUtils.getInstance().getFromSharedPreference(EngineersDetailActivity.this, Constant.TOKEN);
        engineersDetailBinding.setView(this);
        engineersDetailBinding.topbar.setView(this);

        // Without a network only a toast appears and no view model is bound, so no engineer values
        // are shown.
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            apiRepository.getEngineerById(token,engineersData.getId(),this,this);
        }else {
            Toasty.error(this, "Please check intenet connection",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResultCallBack(Object response) {
        if(response!=null){
            if (response instanceof EngineerById && ((EngineerById) response).getData() == null) {
                // The server no longer has the engineer: its message is shown instead.
                onErrorResultCallBack("" + ((EngineerById) response).getMessage());
            } else if (response instanceof EngineerById) {
                // Replacing the field means later edits and the back result work on the server's
                // latest copy.
                engineersData = ((EngineerById) response).getData();

                engineersDeatilViewModel = new EngineersDeatilViewModel(engineersData);
                engineersDetailBinding.setViewModel(engineersDeatilViewModel);
                topBarViewModel = new TopBarViewModel(engineersData.getName());
                engineersDetailBinding.topbar.setViewModel(topBarViewModel);
            }else if(response instanceof Success){
                Success success = (Success) response;
                // The status is compared as the string "200"; on success the engineer is fetched
                // again so the shown values match what was saved.
                if(success.getStatusCode().equals("200")){
                    apiRepository.getEngineerById(token,engineersData.getId(),this,this);
                    Toasty.success(this,success.getMessage(),Toast.LENGTH_SHORT).show();

                } else {
                    Toasty.error(this,success.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // An error status has no body.
            onErrorResultCallBack("Something went wrong");
        }
    }

    @Override
    public void onResultCallBack(Object response, int status) {

    }

    @Override
    public void onErrorResultCallBack(Object error) {
        // A failed fetch or update leaves the held entry as it was. A network failure comes as "",
        // after the repository's own message; the other failures come with their message.
        if (error instanceof String && !error.equals("")) {
            Toasty.error(this, (String) error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void edit() {
    // The dialog gets the current engineer and reports back through this activity's
    // OnEventCallBack methods, where onEvent(int, Object) handles the saveRL id.
    MyDialog.editEngineer(this,"",engineersData,this);
    }

    @Override
    public void delete() {
        // Confirming the dialog arrives in onEvent(int) as okBtn; this activity itself sends no
        // delete request and only reports the choice in its result.
        MyDialog.deleteEngineer(this,"",this);
    }

    @Override
    public void onEvent(int viewId) {
        if (viewId == R.id.okBtn) {
            Intent intent = new Intent();
            intent.putExtra("cameFrom","delete");
            intent.putExtra("position",position);
            intent.putExtra("engineer",engineersData);
            setResult(200,intent);
            finish();
        }
    }

    @Override
    public void onEvent(int viewId, int position, Object object) {

    }

    @Override
    public void onEvent(int viewId, Object object) {
        switch (viewId){
            case R.id.saveRL:
                if(object instanceof EngineersData){
                    // This local shadows the field, so the held engineer stays unchanged until the
                    // fetch that follows a "200" Success.
                    EngineersData engineersData = (EngineersData) object;
                    if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                        apiRepository.updateEngineer(token,engineersData,this,this);
                    }else {
                        Toasty.error(this,"Please check internet",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void back() {

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every back press, with or without an edit, returns result code 200 tagged "edit" along
        // with whatever engineersData is held now.
        Intent intent = new Intent();
        intent.putExtra("cameFrom","edit");
        intent.putExtra("position",position);
        intent.putExtra("engineer",engineersData);
        setResult(200,intent);
        finish();
    }
}
