/*
 * Shows one material outward entry and lets the user edit or delete it. onCreate takes the entry
 * and its list position from the launching intent and the token from shared preferences, then
 * fetches the entry by id; onResultCallBack binds new detail and top-bar view models built from
 * the server's copy. A save event sends an update, and a Success with status "200" starts a fresh
 * fetch. The delete confirmation and the back action both finish with result code 200, carrying
 * the held entry and position, told apart only by "cameFrom".
 */
package com.lanretor.Activities.MatirialsOutwordDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.Activities.MatirialsOutwordDetail.View.MaterialOutwordDetailView;
import com.lanretor.Activities.MatirialsOutwordDetail.ViewModel.MaterialOutwordDetailViewModel;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.MatirialOutword.MatirialOutById;
import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityMaterialOutwordDetailBinding;

import es.dmoral.toasty.Toasty;

public class MaterialOutwordDetailActivity extends AppCompatActivity implements MaterialOutwordDetailView, OnEventCallBack, ResultCallback, TopBarView {


    /**
     * The entry's index in the caller's list, sent back unchanged in every result; 0 when the
     * intent has no "position".
     */
    private int position;
    private String token;
    private MatirialOutword matirialOutword;
    private ActivityMaterialOutwordDetailBinding binding;
    private MaterialOutwordDetailViewModel materialOutwordDetailViewModel;
    private TopBarViewModel topBarViewModel;
    private APIRepository apiRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_outword_detail);

        // The caller must put "materialOutword" in the intent: its id is read below with no null
        // check, before anything is bound.
        matirialOutword = (MatirialOutword) getIntent().getSerializableExtra("materialOutword");
        position = getIntent().getIntExtra("position", 0);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(MaterialOutwordDetailActivity.this, Constant.TOKEN);

        // Until this fetch answers, the layout has no view model bound; the answer arrives in
        // onResultCallBack or onErrorResultCallBack.
        apiRepository.getMatirialOutwordById(token, matirialOutword.getID(), this, MaterialOutwordDetailActivity.this);
        binding.setView(this);
        binding.topbar.setView(this);
    }

    @Override
    public void onEvent(int id) {
        switch (id) {

            // Reached when the delete confirmation reports okBtn; nothing is deleted here, the
            // caller gets the entry and position with "cameFrom" set to "delete".
            case R.id.okBtn:
                Intent intent = new Intent();
                intent.putExtra("cameFrom", "delete");
                intent.putExtra("position", position);
                intent.putExtra("materialOutword", matirialOutword);
                // 200 is the same code onBackPressed uses, so only the "cameFrom" extra separates
                // a delete from a plain return.
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void onEvent(int id, int position, Object object) {

    }

    @Override
    public void onEvent(int id, Object object) {
        switch (id) {
            case R.id.saveRL:
                if (object != null) {
                    // This local shadows the field: the screen and the back result keep the stored
                    // values until the refetch after a successful update replaces them.
                    MatirialOutword matirialOutword = (MatirialOutword) object;
                    apiRepository.updateMatirialOutword(token, this, matirialOutword, MaterialOutwordDetailActivity.this);
                }
                break;
        }
    }

    @Override
    public void onErrorResultCallBack(Object object) {
        // A failed fetch or update leaves the held entry as it was. A network failure comes as "",
        // after the repository's own message; the other failures come with their message.
        if (object instanceof String && !object.equals("")) {
            Toasty.error(MaterialOutwordDetailActivity.this, (String) object, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object object) {
        // The answer's type picks the branch: MatirialOutById answers a fetch, Success answers an
        // update, and any other non-null type is ignored.
        if (object != null) {
            if (object instanceof MatirialOutById && ((MatirialOutById) object).getData() == null) {
                // The server no longer has the entry: its message is shown instead.
                onErrorResultCallBack("" + ((MatirialOutById) object).getMessage());
            } else if (object instanceof MatirialOutById) {
                MatirialOutById matirialOutById = (MatirialOutById) object;
                MatirialOutword data = matirialOutById.getData();
                // The server's copy is the one an edit starts from and the back result returns.
                matirialOutword = data;

                // The view model copies the fields when built, so a new one is bound after each
                // fetch to show updated values.
                materialOutwordDetailViewModel = new MaterialOutwordDetailViewModel(data);
                binding.setViewModel(materialOutwordDetailViewModel);
                topBarViewModel = new TopBarViewModel(data.getEngineerName());
                binding.topbar.setViewModel(topBarViewModel);
            } else if (object instanceof Success) {
                Success success = (Success) object;
                // The status is compared as the string "200"; any other value shows the server's
                // message and no refetch is made.
                if (success.getStatusCode().equals("200")) {
                    apiRepository.getMatirialOutwordById(token, matirialOutword.getID(), this, MaterialOutwordDetailActivity.this);
                    Toasty.success(MaterialOutwordDetailActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();

                } else {

                    Toasty.error(MaterialOutwordDetailActivity.this, "" + success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // An error status has no body.
            onErrorResultCallBack("Something went wrong");
        }
    }

    @Override
    public void onResultCallBack(Object object, int callType) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called; the result is set before finish(), and it reports
        // "edit" with the held entry even when nothing was edited.
        Intent intent = new Intent();
        intent.putExtra("cameFrom", "edit");
        intent.putExtra("position", position);
        intent.putExtra("materialOutword", matirialOutword);
        setResult(200, intent);
        finish();
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void edit() {
        MyDialog.editMatirialOutword(MaterialOutwordDetailActivity.this, "Edit Material", matirialOutword, MaterialOutwordDetailActivity.this);

    }

    @Override
    public void delete() {
        // An empty message is passed; this activity is the callback, and onEvent(int) acts on
        // okBtn.
        MyDialog.materialOutwordDelete(MaterialOutwordDetailActivity.this, "", MaterialOutwordDetailActivity.this);

    }
}
