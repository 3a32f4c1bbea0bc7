/*
 * Runs a screen that lists running notes with images from the server and lets the user add, edit
 * or delete them through dialogs, attaching a photo from the gallery or the camera. On creation it
 * reads the saved token and requests the notes list and the engineer name/id list. Responses come
 * back through onResultCallBack and are told apart by the type of the response object, and edit
 * responses also by code 100. Dialog and row taps return through the three onEvent overloads,
 * keyed by view id. Several fields carry state from one event to the next: the selected note, the
 * row positions and the picked image path.
 */
package com.lanretor.Activities.RunningNoteAndImage;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanretor.Activities.RunningNoteAndImage.View.RunningNoteView;
import com.lanretor.Activities.RunningNotesAndCaptureDetails.RunningNotesAndCaptureDetailActivity;
import com.lanretor.Adapter.RunningNotesImageAdapter.RunningNotesImagesAdapter;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameIdData;
import com.lanretor.Model.RunningNotesAndImages.RunningNoteImageAdd;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImages;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.Model.Success;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.RunTimePermisson.ActivityManagePermission;
import com.lanretor.RunTimePermisson.PermissionResult;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityRunningNoteImageBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class RunningNoteImageActivity extends ActivityManagePermission implements View.OnClickListener, RunningNoteView, OnEventCallBack, ResultCallback, TopBarView {
    private String TAG = "MYPROFILEIMAGE";
    private final int TAKE_PICTURE = 1;
    private final int SELECT_FILE = 2;
    ActivityRunningNoteImageBinding binding;
    private TopBarViewModel topBarViewModel;
    private APIRepository apiRepository;
    private ProgressDialog progressDialog;
    /**
     * token is read once at creation and sent with every request; imageFilePath holds the path of
     * the last picked photo until the next add or edit dialog resets it to null.
     */
    private String token, imageFilePath;
    private RunningNotesImagesAdapter adapter;
    /**
     * Stays null until a notes response with data arrives; add and edit responses create it when
     * it is still null, so an add works after an empty load.
     */
    private List<RunningNotesImagesData> runningNotesImagesDataList;
    /**
     * Stays null until an engineer response with status "200" arrives; until then the add dialog
     * offers only the placeholder entry.
     */
    private ArrayList<EngineerNameIdData> engineerNameIdData;
    /**
     * Set by each row, edit, delete, save or update event; the delete request later reads its id,
     * so the deleteRL event must come before okBtn.
     */
    private RunningNotesImagesData notesImagesData;
    /**
     * deletePosition comes back as text from the confirm dialog; editPosition is saved when the
     * edit dialog opens and is used when the edit response arrives.
     */
    private int deletePosition, editPosition;

    @Override
    public void onClick(View view) {
    }

    /**
     * Shows the picked file in the dialog's image view and keeps its path for the next save or
     * update. It also stores the file under "IMAGE_PATH", which the save step and the add
     * responses later reset to "".
     */
    private void onPhotosReturned(File returnedPhoto) {
        Glide.with(RunningNoteImageActivity.this).load(returnedPhoto).into(MyDialog.imageView);
        imageFilePath = returnedPhoto.getPath();
        LanreTorUtils.getInstance().saveToSharedPreference(RunningNoteImageActivity.this, "IMAGE_PATH", returnedPhoto);
        Log.d("", "" + (returnedPhoto));

    }


    @Override
    public void addNotes() {
        // Each add dialog starts with no picture; only one picked for it goes with its save.
        imageFilePath = null;
        // A TreeMap keeps the names sorted as keys, so an engineer name that appears twice keeps
        // only the id seen last; the placeholder maps to id "0".
        Map<String, String> engineerNameId = new TreeMap<>();
        engineerNameId.put("- Select Engineer -", "0");
        // The names are null until the server has sent them; the placeholder is shown alone then.
        if (this.engineerNameIdData != null) {
            for (EngineerNameIdData engineer : this.engineerNameIdData) {
                engineerNameId.put(engineer.getName(), engineer.getId());
            }
        }
        // The activity is passed in as the callback for the dialog's events.
        MyDialog.addRunningNotes(this, engineerNameId, this);

    }

    /**
     * Back in the top bar behaves the same as the system back action.
     */
    @Override
    public void back() {
        this.onBackPressed();
    }

    /**
     * The superclass handles the result first. EasyImage then resolves results from the gallery or
     * camera pickers opened in onEvent(int): a picked file goes to onPhotosReturned, and a picker
     * error shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, RunningNoteImageActivity.this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                Toast.makeText(RunningNoteImageActivity.this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFile);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // Remove the photo taken by the camera if it was canceled
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(RunningNoteImageActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
    }


    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        // The binding, the top bar model and the single progress dialog are created here, and
        // every later request and response reuses that dialog.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_note_image);
        topBarViewModel = new TopBarViewModel("Running Notes/Images");
        progressDialog = MyDialog.showProgress(this);
        binding.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);
        apiRepository = APIRepository.getApiRepository();
        // The token comes from shared preferences under Constant.TOKEN and is used for all
        // requests this screen makes.
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);

        /*set running notes and image  api call*/
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }

            apiRepository.getRunningNotesAndImages(token, this, this);
            /*RUNNING NOTES AND IMAGE ADD FOR ENGINEER NAME & ID*/
            apiRepository.getEngineerNameAndId(token, this, this);
        } else {
            Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        // The filter runs on every keystroke as well as on submit, and returning true marks the
        // query as handled. Until the notes arrive the adapter is null, so queries are dropped.
        this.binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                callSearch(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                return true;
            }

            public void callSearch(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }

            }

        });

    }

    @Override
    public void onDestroyBaseActivity() {

    }

    /**
     * Only an error that equals the empty string dismisses the progress dialog; other strings and
     * non-String errors leave it in its current state.
     */
    @Override
    public void onErrorResultCallBack(Object error) {
        if (error instanceof String) {
            if (((String) error).equals("")) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        }

    }

    /**
     * Chooses the permission set by view id: the gallery needs storage read and write, and the
     * camera needs CAMERA as well. Any other id returns before asking, so permissionResult is
     * always assigned when it reaches the request.
     */
    @Override
    public void onEvent(int eventType) {
        PermissionResult permissionResult;
        String[] locPermission = null;
        switch (eventType) {
            case R.id.galleryLL:
                locPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                permissionResult = new PermissionResult() {

                    @Override
                    public void permissionDenied() {
                        Log.d("permissionDenied", "permissionDenied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        LanreTorUtils.showDialog(RunningNoteImageActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
                    }

                    @Override
                    public void permissionGranted() {
                        try {
                            EasyImage.openGallery(RunningNoteImageActivity.this, 100);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                break;

            case R.id.cameraLL:
                locPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                permissionResult = new PermissionResult() {

                    @Override
                    public void permissionDenied() {
                        Log.d("permissionDenied", "permissionDenied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        LanreTorUtils.showDialog(RunningNoteImageActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
                    }

                    @Override
                    public void permissionGranted() {
                        try {
                            EasyImage.openCamera(RunningNoteImageActivity.this, 200);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                break;
            default:
                return;
        }
        // When permission is granted, the matching picker opens, and its result returns through
        // onActivityResult.
        askCompactPermissions(locPermission, permissionResult);
    }

    /**
     * Handles taps that carry a row position. A row tap reads the "PRESS" preference: "0" opens
     * the edit-or-delete dialog, and any other value opens the detail screen with the note as an
     * extra.
     */
    @Override
    public void onEvent(int eventType, int position, Object data) {
        switch (eventType) {
            case R.id.rl1:
                if (data instanceof RunningNotesImagesData) {

                    String preferenceData = LanreTorUtils.getInstance().getFromSharedPreference(RunningNoteImageActivity.this, "PRESS");
                    this.notesImagesData = (RunningNotesImagesData) data;
                    if (preferenceData.equals("0")) {
                        MyDialog.editOrDelete(this, notesImagesData, position, this);

                    } else {
                        Intent intent = new Intent(this, RunningNotesAndCaptureDetailActivity.class);
                        intent.putExtra("notesImagesData", notesImagesData);
                        startActivity(intent);

                    }
                }
                break;
            case R.id.editRL:
                if (data instanceof RunningNotesImagesData) {
                    this.notesImagesData = (RunningNotesImagesData) data;
                    // editPosition is saved here because the edit response has no position of its
                    // own. Clearing imageFilePath means the update sends null unless a new photo
                    // is picked.
                    editPosition = position;
                    imageFilePath = null;
                    MyDialog.editRunningNotes(this, notesImagesData, this);
                }
                break;
            case R.id.deleteRL:
                if (data instanceof RunningNotesImagesData) {
                    this.notesImagesData = (RunningNotesImagesData) data;
                    // The position goes through the confirm dialog as text, so row 3 becomes "3",
                    // and okBtn parses it back into deletePosition.
                    MyDialog.deleteCustomer(RunningNoteImageActivity.this, "" + position, this);

                }
                break;
        }
    }

    /**
     * Handles dialog buttons. Save and update copy imageFilePath into the note before sending it;
     * confirm deletes the note selected by the last deleteRL event.
     */
    @Override
    public void onEvent(int eventType, Object data) {
        switch (eventType) {
            case R.id.saveRL:
                if (data instanceof RunningNotesImagesData) {
                    // A note is only saved when an image was picked in this dialog. Without one,
                    // the save tap does nothing and shows no message.
                    if (imageFilePath == null) {
                        return;
                    }
                    notesImagesData = (RunningNotesImagesData) data;
                    notesImagesData.setPath(imageFilePath);
                    // The stored image path is cleared before the request, so it does not carry
                    // over to the next note.
                    LanreTorUtils.getInstance().saveToSharedPreference(RunningNoteImageActivity.this, "IMAGE_PATH", "");
                    if (LanreTorUtils.getInstance().isNetworkAvailable(RunningNoteImageActivity.this)) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        // The add response arrives as a RunningNoteImageAdd in
                        // onResultCallBack(Object), which appends the returned note.
                        apiRepository.addRunningNotesAndImage(token, notesImagesData, this, this);
                    } else {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.updateRL:
                if (data instanceof RunningNotesImagesData) {
                    notesImagesData = (RunningNotesImagesData) data;
                    // Passes the current imageFilePath as it is, which is null when no image was
                    // picked in this dialog; the note then keeps its own picture.
                    notesImagesData.setPath(imageFilePath);
                    if (LanreTorUtils.getInstance().isNetworkAvailable(RunningNoteImageActivity.this)) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        // The update response is handled by onResultCallBack(Object, int), which
                        // replaces the note at editPosition.
                        apiRepository.updateRunningNotesAndImage(token, notesImagesData, this, this);
                    } else {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.okBtn:
                if (data instanceof String) {
                    // The id comes from notesImagesData, which the deleteRL event set.
                    // deletePosition is kept so that the Success response can remove the same row
                    // from the list.
                    deletePosition = Integer.parseInt((String) data);
                    if (LanreTorUtils.getInstance().isNetworkAvailable(RunningNoteImageActivity.this)) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        apiRepository.deleteRunnningNotes(this, token, notesImagesData.getId(), this);
                    } else {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    /**
     * Sends each response to its handler by type: notes list, engineer names, added note, or
     * delete result. Every branch that finishes a request dismisses the progress dialog if it is
     * showing.
     */
    @Override
    public void onResultCallBack(Object data) {
        if (data != null) {
            if (data instanceof RunningNotesImages) {
                RunningNotesImages imagesList = (RunningNotesImages) data;
                // The base URL is saved only when it is present and not empty, so a response
                // without one keeps the value stored before.
                if (imagesList.getBaseUrl() != null && !imagesList.getBaseUrl().equals("")) {
                    LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_BASE_URL", imagesList.getBaseUrl());
                }
                runningNotesImagesDataList = imagesList.getData();
                if (runningNotesImagesDataList != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    // Each list response builds a new adapter, with the same list passed as both
                    // list arguments. Later add, edit and remove calls therefore work on the list
                    // this adapter was built from.
                    adapter = new RunningNotesImagesAdapter(this, runningNotesImagesDataList, runningNotesImagesDataList, this);
                    binding.notesRecycler.setAdapter(adapter);
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.mainRL.setVisibility(View.GONE);
                    // A response with no data hides the list and shows the empty view; the adapter
                    // from any earlier response stays attached.
                    binding.noDataTV.setVisibility(View.VISIBLE);

                    Toasty.error(this, "No Data found", Toast.LENGTH_SHORT).show();
                }
            } else if (data instanceof EngineerNameId) {
                EngineerNameId nameId = (EngineerNameId) data;
                // Engineer data is kept only on status "200"; on any other status the progress
                // dialog is not dismissed here.
                if (nameId.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    engineerNameIdData = nameId.getData();
                }
            } else if (data instanceof RunningNoteImageAdd) {
                RunningNoteImageAdd imageAdd = (RunningNoteImageAdd) data;

                // A missing status code is treated as a failure. The stored image path is cleared.
                if (imageAdd.getStatusCode() == null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LanreTorUtils.getInstance().saveToSharedPreference(RunningNoteImageActivity.this, "IMAGE_PATH", "");
                    Toasty.error(this, "Somthing went wrong please try later", Toast.LENGTH_SHORT).show();
                } else {
                    if (imageAdd.getStatusCode().equals("200")) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // After a load that returned no data, the list and adapter do not exist
                        // yet, so they are created here before the new note is appended.
                        if (runningNotesImagesDataList == null) {
                            runningNotesImagesDataList = new ArrayList<>();
                            adapter = new RunningNotesImagesAdapter(this, runningNotesImagesDataList, runningNotesImagesDataList, this);
                            binding.notesRecycler.setAdapter(adapter);
                        }
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // The new note goes to the end of the full list, and notifyDataSetChanged
                        // redraws it without reapplying the search filter.
                        runningNotesImagesDataList.add(imageAdd.getData());
                        adapter.notifyDataSetChanged();
                        LanreTorUtils.getInstance().saveToSharedPreference(RunningNoteImageActivity.this, "IMAGE_PATH", "");
                        Toasty.success(this, imageAdd.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The stored image path is cleared on every add outcome, success or
                        // failure, so a failed save does not keep the old picture.
                        LanreTorUtils.getInstance().saveToSharedPreference(RunningNoteImageActivity.this, "IMAGE_PATH", "");

                        Toasty.error(this, imageAdd.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            } else if (data instanceof Success) {
                Success success = (Success) data;
                // The status code is compared directly here, unlike the add response, which checks
                // it for null first.
                if (success.getStatusCode().equals("200")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The row is removed from the full list at deletePosition. The filter is then
                    // run again with the current query so that the shown rows match, and an
                    // emptied list switches to the no-data view.
                    runningNotesImagesDataList.remove(deletePosition);
                    adapter.getFilter().filter(binding.searchView.getQuery());
                    if (runningNotesImagesDataList != null) {
                        if (runningNotesImagesDataList.size() == 0) {
                            binding.mainRL.setVisibility(View.GONE);
                            binding.noDataTV.setVisibility(View.VISIBLE);
                        }

                    }
                    Toasty.success(RunningNoteImageActivity.this, success.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(RunningNoteImageActivity.this, success.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Handles responses that carry a code. Only code 100 with a RunningNoteImageAdd is processed,
     * and a null status code counts as a failure.
     */
    @Override
    public void onResultCallBack(Object data, int responseCode) {
        if (data != null) {
            // Only edit responses, with code 100, are handled. Other codes and types are ignored
            // here.
            if (responseCode == 100) {
                if (data instanceof RunningNoteImageAdd) {
                    RunningNoteImageAdd imageAdd = (RunningNoteImageAdd) data;
                    if (imageAdd.getStatusCode() != null) {
                        if (imageAdd.getStatusCode().equals("200")) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (runningNotesImagesDataList == null) {
                                runningNotesImagesDataList = new ArrayList<>();
                                adapter = new RunningNotesImagesAdapter(this, runningNotesImagesDataList, runningNotesImagesDataList, this);
                                binding.notesRecycler.setAdapter(adapter);
                            }
                            binding.mainRL.setVisibility(View.VISIBLE);
                            binding.noDataTV.setVisibility(View.GONE);
                            // The edited note replaces the entry in place; editing the row at
                            // index 2 overwrites element 2, and the filter is then applied again
                            // with the current query.
                            runningNotesImagesDataList.set(editPosition, imageAdd.getData());
                            adapter.getFilter().filter(binding.searchView.getQuery());
                            Toasty.success(this, imageAdd.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toasty.error(this, imageAdd.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A response without a status code shows a generic error, and the list is
                        // left unchanged.
                        Toasty.error(this, "Somthing went wrong please try later", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }


}
