/*
 * Shows one material inward entry taken from the launching intent, fetches it again from the
 * server by ID, and binds the reply to the layout and the top bar. Edit and delete open dialogs
 * that report back through the onEvent methods. A save sends an update, and a reply with status
 * 200 starts another fetch. Both ways out, back and a confirmed delete, end with result code 200
 * and return cameFrom, the list position and the held entry, so the caller can update or remove
 * its row.
 */
package com.lanretor.Activities.MatirialsInwordDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanretor.Activities.MatirialsInwordDetail.View.MaterialInwordDetailView;
import com.lanretor.Activities.MatirialsInwordDetail.ViewModel.MaterialInwordDetailViewModel;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.MatirialInword.MatirialInwordData;
import com.lanretor.Model.MatirialInword.MatirialInwordGetById;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityMaterialInwordDetailBinding;

import es.dmoral.toasty.Toasty;

public class MaterialInwordDetailActivity extends AppCompatActivity implements MaterialInwordDetailView, OnEventCallBack, ResultCallback, TopBarView {

    private ActivityMaterialInwordDetailBinding binding;
    private MaterialInwordDetailViewModel materialInwordDetailViewModel;
    /**
     * The entry that is shown and handed back to the caller. It starts as the intent's copy and is
     * replaced by each successful fetch.
     */
    private MatirialInwordData matirialInword;
    private APIRepository apiRepository;
    private String token;
    /**
     * Index of this entry in the caller's list, returned unchanged so the caller can find the row.
     * It is 0 when the extra is missing.
     */
    private int position;
    private TopBarViewModel topBarViewModel;

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void delete() {
        // This activity is passed as the callback, and onEvent(int) handles R.id.okBtn by
        // returning a delete result.
        MyDialog.materialInwordDelete(MaterialInwordDetailActivity.this, "", MaterialInwordDetailActivity.this);
    }

    @Override
    public void edit() {
        // The form is filled from the held entry, so it starts from the last fetched values. A
        // save is handled in onEvent(int, Object) under R.id.saveRL.
        MyDialog.editMatirialInword(MaterialInwordDetailActivity.this, "Edit Material", matirialInword, MaterialInwordDetailActivity.this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("cameFrom", "edit");
        intent.putExtra("position", position);
        intent.putExtra("materialInword", matirialInword);
        // 200 is a custom result code, not RESULT_OK, and the caller has to test for this value.
        setResult(200, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_inword_detail);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(MaterialInwordDetailActivity.this, Constant.TOKEN);
        // The caller must put a MatirialInwordData under "materialInword". Without it, the getID
        // call below fails.
        matirialInword = (MatirialInwordData) getIntent().getSerializableExtra("materialInword");
        position = getIntent().getIntExtra("position", 0);
        // The view model and title are bound only when this fetch replies, so the fields stay
        // empty until then. No network check is made here, unlike on the update path.
        apiRepository.getMatirialInwordById(token, matirialInword.getID(), MaterialInwordDetailActivity.this, MaterialInwordDetailActivity.this);
        binding.setView(this);
        binding.topbar.setView(this);

    }

    @Override
    public void onErrorResultCallBack(Object errorResult) {
        // A failed fetch or update leaves the held entry as it was. A network failure comes as "",
        // after the repository's own message; the other failures come with their message.
        if (errorResult instanceof String && !errorResult.equals("")) {
            Toasty.error(MaterialInwordDetailActivity.this, (String) errorResult).show();
        }
    }

    @Override
    public void onEvent(int eventType, int position, Object object) {
    }

    @Override
    public void onEvent(int eventType) {
        switch (eventType) {
            // R.id.okBtn confirms the delete. The delete request itself is left to the caller:
            // this screen only returns cameFrom "delete" with the position and the entry, then
            // closes.
            case R.id.okBtn:
                Intent intent = new Intent();
                intent.putExtra("cameFrom", "delete");
                intent.putExtra("position", position);
                intent.putExtra("materialInword", matirialInword);
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void onEvent(int eventType, Object object) {
        switch (eventType) {
            case R.id.saveRL:
                // Any other object type is ignored.
                if (object instanceof MatirialInwordData) {
                    // This local shadows the field: the screen and a back press keep the stored
                    // values until the refetch after a successful update replaces them.
                    MatirialInwordData matirialInword = (MatirialInwordData) object;
                    if (LanreTorUtils.getInstance().isNetworkAvailable(MaterialInwordDetailActivity.this)) {
                        // The reply is handled in the Success branch of onResultCallBack, which
                        // starts the fetch again on status 200.
                        apiRepository.updateMatirialInword(token, matirialInword, MaterialInwordDetailActivity.this, MaterialInwordDetailActivity.this);
                    } else {
                        Toasty.error(MaterialInwordDetailActivity.this, "Please check internet connection").show();
                    }
                }


                break;
        }
    }

    @Override
    public void onResultCallBack(Object result) {
        if (result != null) {
            if (result instanceof MatirialInwordGetById && ((MatirialInwordGetById) result).getData() == null) {
                // The server no longer has the entry: its message is shown instead.
                onErrorResultCallBack("" + ((MatirialInwordGetById) result).getMessage());
            } else if (result instanceof MatirialInwordGetById) {
                // Replacing the held entry means later back presses and edits use the server's
                // copy. A new view model and top bar title (the engineer name) are bound each
                // time, because the view model copies its values only in its constructor.
                matirialInword = ((MatirialInwordGetById) result).getData();
                materialInwordDetailViewModel = new MaterialInwordDetailViewModel(matirialInword);
                binding.setViewModel(materialInwordDetailViewModel);
                topBarViewModel = new TopBarViewModel(matirialInword.getEngineerName());
                binding.topbar.setViewModel(topBarViewModel);
            } else if (result instanceof Success) {
                Success success = (Success) result;
                // After a successful update, the entry is fetched again so the screen shows the
                // server's copy. Any other status shows the message as an error.
                if (success.getStatusCode().equals("200")) {
                    // The held entry's ID is used, because the edited copy from onEvent is not
                    // kept.
                    apiRepository.getMatirialInwordById(token, matirialInword.getID(), MaterialInwordDetailActivity.this, MaterialInwordDetailActivity.this);
                    Toasty.success(MaterialInwordDetailActivity.this, "" + success.getMessage()).show();
                } else {
                    Toasty.error(MaterialInwordDetailActivity.this, "" + success.getMessage()).show();
                }
            }
        } else {
            // An error status has no body.
            onErrorResultCallBack("Something went wrong");
        }
    }

    /**
     * Empty, so results that carry a code are ignored on this screen.
     */
    @Override
    public void onResultCallBack(Object result, int resultCode) {

    }
}
