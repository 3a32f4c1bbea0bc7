/*
 * Builds and shows the app's modal dialogs for adding, editing, viewing and deleting customers,
 * engineers, inward and outward material records, running notes, vehicle meter readings and repair
 * orders. Each dialog method creates a Dialog, shows it and returns at once. Whatever the user
 * chooses reaches the caller later through the OnEventCallBack it passed in, tagged with the id of
 * the view that was tapped and, where there is one, the model object built from the form. Forms
 * that check their fields stop at the first empty or invalid one, show a Toasty message and stay
 * open. Otherwise they fill a model object, hand it to the callback and dismiss. The two
 * running-notes dialogs share the static imageView with the caller so that a picked image can be
 * shown in the open dialog.
 */
package com.lanretor.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.Model.MatirialInword.MatirialInwordData;
import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.R;
import com.lanretor.databinding.AddCustomerBinding;
import com.lanretor.databinding.AddEngineerBinding;
import com.lanretor.databinding.EditEngineer;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no per-instance state: every method is static and the only shared state is imageView. Each
 * dialog method follows the same pattern. It requests a window with no title and sets a
 * transparent background. It sets the content, centres the window at full width and shows it. It
 * then wires the buttons, so the listeners run only after the method has returned.
 */
public class MyDialog {

    /**
     * Holds the image view of the open running-notes dialog, add or edit. The caller sets a picked
     * image into it after the gallery or camera event. Opening another such dialog replaces the
     * reference; closing the dialog clears it.
     */
    public static ImageView imageView;

    /**
     * All members are static, so callers never need an instance; this constructor does nothing.
     */
    public MyDialog() {
    }

    /**
     * Opens the new-customer form, which is inflated through data binding so its fields are
     * reached as binding members. Save checks contact, address, city, phone, email, gst and
     * comment for emptiness in that order, then checks the email format. On success it fills a new
     * CustomerData, passes it to the callback with R.id.saveRL and closes. Close, or a tap
     * outside, dismisses the dialog without calling the callback.
     */
    public static void addCustomer(Context context, String title, OnEventCallBack mOnEventCallBack) {
        AddCustomerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_customer, null, false);
        final Dialog dialog = new Dialog(context);
        // requestFeature has to run before setContentView, because Android throws if a window
        // feature is requested after content has been added. Removing the title leaves the
        // inflated layout as the whole dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background removes the default dialog frame, so only what the
        // inflated layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the screen and height wraps the form. This is set after setContentView so
        // that it applies to the window holding the content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // With this set, a tap outside the form cancels it the same way the close button does, and
        // the callback is not called.
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);
        saveButton.setOnClickListener(v -> {
            CustomerData customerData = new CustomerData();
            // Only the first failing check shows its message. The email format test comes after
            // the emptiness tests, so an empty email gets "Please enter email" rather than the
            // format warning. For example, with every field filled and the email set to abc, the
            // emptiness checks pass and the dialog warns "Please enter valid email".
            if (binding.contactEt.getText().equals("") || binding.contactEt.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter Contact Name", Toast.LENGTH_SHORT).show();
            } else if (binding.addressET.getText().equals("") || binding.addressET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter address", Toast.LENGTH_SHORT).show();
            } else if (binding.cityET.getText().equals("") || binding.cityET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter city", Toast.LENGTH_SHORT).show();
            } else if (binding.phoneET.getText().equals("") || binding.phoneET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter contact", Toast.LENGTH_SHORT).show();
            } else if (binding.emailET.getText().equals("") || binding.emailET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter email", Toast.LENGTH_SHORT).show();
            } else if (binding.gstET.getText().equals("") || binding.gstET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please enter gst", Toast.LENGTH_SHORT).show();
            } else if (binding.commentET.getText().equals("") || binding.commentET.getText().toString().isEmpty()) {
                Toasty.warning(context, "Please give some commments", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailET.getText()).matches()) {
                Toasty.warning(context, "Please enter valid email", Toast.LENGTH_SHORT).show();
            } else {
                // The company name is read here but is not among the checked fields, so it can be
                // saved as an empty string.
                customerData.setNome(binding.companynameEt.getText().toString());
                customerData.setCognome(binding.contactEt.getText().toString());
                customerData.setIndirizzo(binding.addressET.getText().toString());
                customerData.setCitta(binding.cityET.getText().toString());
                customerData.setTelefono(binding.phoneET.getText().toString());
                customerData.setEmail(binding.emailET.getText().toString());
                // The value typed in the gst field is stored as VAT and as the tax code (cf), which
                // the detail screens show under GSTIN.
                customerData.setVat(binding.gstET.getText().toString());
                customerData.setCf(binding.gstET.getText().toString());
                customerData.setCommenti(binding.commentET.getText().toString());
                // The callback runs while the dialog is still showing. Dismissal follows only if
                // the callback returns normally, so an exception thrown by the caller leaves the
                // form open.
                mOnEventCallBack.onEvent(R.id.saveRL, customerData);
                dialog.dismiss();
            }

        });
    }

    /**
     * Opens the new-engineer form through data binding. Save checks name, email, phone and address
     * for emptiness, then checks the email format, and warns on the first that fails. Otherwise it
     * sends a new EngineersData with R.id.saveRL and closes. A tap outside or the close button
     * cancels without calling back.
     */
    public static void addEngineer(Context context, String title, OnEventCallBack mOnEventCallBack) {
        AddEngineerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_engineer, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);
        saveButton.setOnClickListener(v -> {
            EngineersData engineerData = new EngineersData();
            // The test compares the text with "" exactly, so a field holding only spaces counts as
            // filled. For example, a name of two spaces passes and is saved as typed.
            if (binding.nameET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter name", Toast.LENGTH_SHORT).show();
            } else if (binding.emailET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter email", Toast.LENGTH_SHORT).show();
            } else if (binding.phoneET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter contact", Toast.LENGTH_SHORT).show();
            } else if (binding.addressET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter address", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailET.getText().toString()).matches()) {
                Toasty.warning(context, "Please enter valid email", Toast.LENGTH_SHORT).show();
            } else {

                engineerData.setName(binding.nameET.getText().toString());
                engineerData.setEmail(binding.emailET.getText().toString());
                engineerData.setMobile(binding.phoneET.getText().toString());
                engineerData.setAddress(binding.addressET.getText().toString());
                mOnEventCallBack.onEvent(R.id.saveRL, engineerData);
                dialog.dismiss();
            }

        });
    }

    /**
     * Opens the inward-material form. One spinner lists engineer names and a second lists the keys
     * of nominativoMap, and each selection writes the matching id onto a shared
     * MatirialInwordData. Save checks the date, the engineer id and the three material fields in
     * that order. If all pass, it adds the date and material texts to the same object, passes it
     * to the callback with R.id.saveRL and closes.
     */
    public static void addInwordMatirial(Context context, String title, Map<String, String> engineerMap, Map<String, String> nominativoMap, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_inword_matirial);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        Spinner engineerSpinner = dialog.findViewById(R.id.engineerNameSpinner);
        EditText materialTakenEt = dialog.findViewById(R.id.materialTakenET);
        EditText materialUsedET = dialog.findViewById(R.id.materialUsedET);
        EditText materialReturnET = dialog.findViewById(R.id.materialReturnET);
        // This object lives for as long as the dialog. The spinner listeners fill in its ids
        // whenever the selection changes and save adds the remaining fields, so the ids it holds
        // are those of the latest selection.
        MatirialInwordData inwordData = new MatirialInwordData();

        // The spinner labels are the map's keys in the map's own iteration order. The adapter and
        // the listener share this list, so a spinner position always indexes the same name the
        // user saw.
        List<String> engineerNames = new ArrayList<>();
        engineerNames.addAll(engineerMap.keySet());

        // Creating adapter for spinner
        ArrayAdapter<String> engineerAdapter = new ArrayAdapter<String>(context, R.layout.custom_recyclerview_item, R.id.spineerText, engineerNames);

        engineerSpinner.setAdapter(engineerAdapter);
        engineerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                inwordData.setEngineerId(engineerMap.get(engineerNames.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The second spinner uses the view id engineerNameSpinner1 but is filled from
        // nominativoMap, and its selection sets id_nominativo rather than the engineer id.
        Spinner nominativoSpinner = dialog.findViewById(R.id.engineerNameSpinner1);

        List<String> nominativoNames = new ArrayList<>();
        nominativoNames.addAll(nominativoMap.keySet());

        // Creating adapter for spinner
        ArrayAdapter<String> nominativoAdapter = new ArrayAdapter<String>(context, R.layout.custom_recyclerview_item, R.id.spineerText, nominativoNames);

        nominativoSpinner.setAdapter(nominativoAdapter);
        nominativoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                inwordData.setId_nominativo(nominativoMap.get(nominativoNames.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The picker always opens on today's date, whatever the field already shows.
        dateTV.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // The month arrives zero-based, hence the +1. The date is written
                        // yyyy-MM-dd, so the 7th of March 2024 becomes "2024-03-07".
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });


        // A tap outside does not close this form. Only the close button, a successful save or the
        // system back key ends it, and the last two do not deliver data either unless save
        // succeeds.
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);


        saveButton.setOnClickListener(v -> {

            // The engineer test calls equals on the stored id, so it relies on the spinner
            // listener having set one, and it rejects the id "0". The nominativo id is not
            // checked. For example, with a date picked and "0" stored as the engineer id, the
            // dialog shows "Please select name" and stays open.
            if (dateTV.getText().toString().equals("")) {
                Toasty.error(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else if (inwordData.getEngineerId().equals("0")) {
                Toasty.error(context, "Please select name", Toast.LENGTH_SHORT).show();
            } else if (materialTakenEt.getText().toString().equals("")) {
                Toasty.error(context, "Please enter material taken details", Toast.LENGTH_SHORT).show();
            } else if (materialUsedET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter material used details", Toast.LENGTH_SHORT).show();
            } else if (materialReturnET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter material return details", Toast.LENGTH_SHORT).show();
            } else {

                // The date is saved exactly as shown in the field, in the picker's yyyy-MM-dd form.
                inwordData.setDate(dateTV.getText().toString());
                inwordData.setMaterialTaken(materialTakenEt.getText().toString());
                inwordData.setMaterialUse(materialUsedET.getText().toString());
                inwordData.setMaterialReturn(materialReturnET.getText().toString());

                // The object passed here is the same one the spinner listeners wrote to, now also
                // holding the date and the three material texts.
                mOnEventCallBack.onEvent(R.id.saveRL, inwordData);
                dialog.dismiss();
            }
        });
    }

    /**
     * Outward counterpart of addInwordMatirial, with the outward layout and a MatirialOutword
     * model. The spinners, the date picker and the save checks work the same way. The material
     * EditText ids in this layout are spelled matirial*, and the engineer check shows "Please
     * enter name".
     */
    public static void addOutwordMatirial(Context context, String title, Map<String, String> engineerMap, Map<String, String> nominativoMap, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_outword_matirial);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        Spinner engineerSpinner = dialog.findViewById(R.id.engineerNameSpinner);
        EditText materialTakenEt = dialog.findViewById(R.id.matirialTakenET);
        EditText matirialUsedET = dialog.findViewById(R.id.matirialUsedET);
        EditText matirialReturnET = dialog.findViewById(R.id.matirialReturnET);
        // Created once per dialog, like the inward object. Both spinner listeners write into it
        // and the save handler completes it, so it carries the latest selections.
        MatirialOutword outwordData = new MatirialOutword();


        List<String> engineerNames = new ArrayList<>();
        engineerNames.addAll(engineerMap.keySet());

        // Creating adapter for spinner
        ArrayAdapter<String> engineerAdapter = new ArrayAdapter<String>(context, R.layout.custom_recyclerview_item, R.id.spineerText, engineerNames);

        engineerSpinner.setAdapter(engineerAdapter);
        engineerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                outwordData.setEngineerId(engineerMap.get(engineerNames.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Spinner nominativoSpinner = dialog.findViewById(R.id.engineerNameSpinner1);

        List<String> nominativoNames = new ArrayList<>();
        nominativoNames.addAll(nominativoMap.keySet());

        // Creating adapter for spinner
        ArrayAdapter<String> nominativoAdapter = new ArrayAdapter<String>(context, R.layout.custom_recyclerview_item, R.id.spineerText, nominativoNames);

        nominativoSpinner.setAdapter(nominativoAdapter);
        nominativoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                outwordData.setId_nominativo(nominativoMap.get(nominativoNames.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dateTV.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // Same yyyy-MM-dd formatting as the inward picker, with the month shifted
                        // from zero-based and both month and day padded to two digits.
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });


        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);


        saveButton.setOnClickListener(v -> {

            // The checks run in the order date, engineer id, taken, used and returned. The first
            // empty or rejected one shows an error toast and leaves the form open with its
            // contents intact.
            if (dateTV.getText().toString().equals("")) {
                Toasty.error(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else if (outwordData.getEngineerId().equals("0")) {
                Toasty.error(context, "Please enter name", Toast.LENGTH_SHORT).show();
            } else if (materialTakenEt.getText().toString().equals("")) {
                Toasty.error(context, "Please enter material taken details", Toast.LENGTH_SHORT).show();
            } else if (matirialUsedET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter  material used details", Toast.LENGTH_SHORT).show();
            } else if (matirialReturnET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter  material return details", Toast.LENGTH_SHORT).show();
            } else {

                outwordData.setDate(dateTV.getText().toString());
                outwordData.setMaterialTaken(materialTakenEt.getText().toString());
                outwordData.setMaterialUse(matirialUsedET.getText().toString());
                outwordData.setMaterialReturn(matirialReturnET.getText().toString());
                // Sends the object the spinners filled, now completed with the date and the
                // material texts, and then closes the dialog.
                mOnEventCallBack.onEvent(R.id.saveRL, outwordData);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the new running-note form. The context must be an Activity, because it is cast in
     * order to inflate the image-source sheet. The form is prefilled with today's date and offers
     * an engineer spinner and an image that opens a gallery/camera chooser. Save checks the
     * description and the date, then fills notesData and passes it to the callback with
     * R.id.saveRL.
     */
    public static void addRunningNotes(Context context, Map<String, String> engineerMap, OnEventCallBack mOnEventCallBack) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_ruuning_notes);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // A plain Context that is not an Activity fails here with a ClassCastException before any
        // listener is set.
        Activity activity = (Activity) context;
        final RunningNotesImagesData notesData = new RunningNotesImagesData();
        // Publishing the image view lets the caller show a picked picture in this dialog. The
        // dismiss listener set next clears the field, whatever way the dialog closes.
        imageView = dialog.findViewById(R.id.imageView);
        dialog.setOnDismissListener(d -> imageView = null);
        // Each tap builds a new bottom sheet offering gallery or camera. Choosing one closes the
        // sheet and tells the caller which was chosen. The picking itself is left to the caller,
        // and this dialog stays open while it happens.
        imageView.setOnClickListener(v -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            @SuppressLint("InflateParams") View sheetView = activity.getLayoutInflater().inflate(R.layout.select_image_dialog, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            LinearLayout galleryLayout = sheetView.findViewById(R.id.galleryLL);
            LinearLayout cameraLayout = sheetView.findViewById(R.id.cameraLL);
            // The isShowing guard skips the dismiss if the sheet has already gone. The callback
            // follows, carrying only R.id.galleryLL and no data.
            galleryLayout.setOnClickListener(v1 -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                mOnEventCallBack.onEvent(R.id.galleryLL);

            });

            cameraLayout.setOnClickListener(v12 -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                // Same as the gallery path, except that the callback receives R.id.cameraLL.
                mOnEventCallBack.onEvent(R.id.cameraLL);
            });
        });

        // The engineer spinner works as on the material forms and stores its id on notesData. Save
        // does not check this id.
        Spinner spinner = dialog.findViewById(R.id.engineerSpinner);

        // Spinner Drop down elements
        List<String> engineerNames = new ArrayList<String>();
        engineerNames.addAll(engineerMap.keySet());

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.custom_recyclerview_item, R.id.spineerText, engineerNames);

        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                notesData.setEngineerId(engineerMap.get(engineerNames.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        RelativeLayout calenderLayout = dialog.findViewById(R.id.calenderRL);
        TextView dateTv = dialog.findViewById(R.id.dateTV);
        // The default date is zero-padded dd-MM-yyyy. After the picker is used, the field holds
        // the picker's yyyy-MM-dd form instead, so the saved string's shape depends on whether the
        // picker was touched.
        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        dateTv.setText(currentDate);
        // Tapping the calendar row opens a picker set to today, whatever the field shows. A picked
        // date overwrites the default shown here.
        calenderLayout.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTv.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        EditText discriptionET = dialog.findViewById(R.id.discriptionET);


        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {

            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);


        saveButton.setOnClickListener(v -> {


            // The description is checked first, then the date. The date field is prefilled when
            // the dialog opens, so in practice the date check fails only if something empties the
            // field.
            if (discriptionET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter some description", Toast.LENGTH_SHORT).show();
            } else if (dateTv.getText().toString().equals("")) {
                Toasty.warning(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else {
                // Every new note is saved with addedBy set to "0". The engineer id comes from the
                // spinner, not from this field.
                notesData.setAddedBy("0");
                // The image path is read at save, so a picture picked while the dialog is open goes
                // with it.
                notesData.setPath(LanreTorUtils.getInstance().getFromSharedPreference(context, "IMAGE_PATH"));
                notesData.setDate(dateTv.getText().toString());
                notesData.setDescription(discriptionET.getText().toString());
                // notesData was created when the dialog opened and already holds the spinner's
                // engineer id. The callback receives it with the path, date and description filled
                // in here.
                mOnEventCallBack.onEvent(R.id.saveRL, notesData);
                dialog.dismiss();
            }
        });


    }

    /**
     * Opens the new vehicle-meter-reading form. Save checks the date, vehicle name and vehicle
     * number, then the meter reading and engineer name together. On success it builds a
     * VehicalMeterReadingData and passes it to the callback with R.id.saveRL. A tap outside does
     * not close the form.
     */
    public static void addVehical(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_vehical_meter_reading);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        EditText vehicalNameET = dialog.findViewById(R.id.vehicalNameET);
        EditText vehicleNoET = dialog.findViewById(R.id.vehicleNoET);
        EditText vehicleMeterKmsET = dialog.findViewById(R.id.vehicleMeterInKmsET);
        EditText engineerNameET = dialog.findViewById(R.id.engineerNameET);


        dateTV.setOnClickListener(v -> {


            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // Builds day/month/year with no zero padding and the month shifted from
                        // zero-based. For example, 7 March 2024 becomes "7/3/2024" and 25 December
                        // 2024 becomes "25/12/2024".
                        String date = String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" + String.valueOf(year);
                        dateTV.setText(date);

                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);


        saveButton.setOnClickListener(v -> {

            // The meter reading and the engineer name share one check and one message. If either
            // is empty the user sees "Please enter yes/no", whichever of the two is missing.
            if (dateTV.getText().toString().equals("")) {
                Toasty.error(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else if (vehicalNameET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter name", Toast.LENGTH_SHORT).show();
            } else if (vehicleNoET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter vehical no", Toast.LENGTH_SHORT).show();
            } else if (vehicleMeterKmsET.getText().toString().equals("") || engineerNameET.getText().toString().equals("")) {
                Toasty.error(context, "Please enter yes/no", Toast.LENGTH_SHORT).show();
            } else {

                // The new reading carries no ID, unlike the one built by editVehical. The five
                // fields are copied as typed, and the kilometre value stays a string.
                VehicalMeterReadingData data = new VehicalMeterReadingData();
                data.setServiceDate(dateTV.getText().toString());
                data.setEngineerName(engineerNameET.getText().toString());
                data.setUseInKm(vehicleMeterKmsET.getText().toString());
                data.setVehicleName(vehicalNameET.getText().toString());
                data.setVehicle_num(vehicleNoET.getText().toString());
                mOnEventCallBack.onEvent(R.id.saveRL, data);
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows the shared confirmation layout. Cancel, or a tap outside, closes it silently. OK calls
     * back with R.id.okBtn and then closes. msg must not be null, because the OK handler calls
     * equals on it.
     */
    public static void deleteCustomer(Context context, String msg, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirmation_layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.setCanceledOnTouchOutside(true);

        TextView cancelText = dialog.findViewById(R.id.cancelBtn);
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView okText = dialog.findViewById(R.id.okBtn);
        okText.setOnClickListener(v -> {
            // An empty msg selects the one-argument callback. Any other text is sent back with the
            // id, so a caller can tell which item was confirmed. For example, msg "42" produces
            // onEvent(R.id.okBtn, "42").
            if (msg.equals("")) {
                mOnEventCallBack.onEvent(R.id.okBtn);
            } else {
                mOnEventCallBack.onEvent(R.id.okBtn, msg);
            }

            dialog.dismiss();
        });
    }

    /**
     * The same confirmation dialog as deleteCustomer, except that OK always calls back with
     * R.id.okBtn alone. A tap outside or cancel dismisses it without calling back.
     */
    public static void deleteEngineer(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirmation_layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        TextView cancelText = dialog.findViewById(R.id.cancelBtn);
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView okText = dialog.findViewById(R.id.okBtn);
        okText.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.okBtn);
            dialog.dismiss();
        });
    }

    /**
     * Behaves exactly like deleteEngineer. The confirmation layout is shown, and OK reports only
     * R.id.okBtn before dismissing.
     */
    public static void deleteOrderAndReparation(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirmation_layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        TextView cancelText = dialog.findViewById(R.id.cancelBtn);
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView okText = dialog.findViewById(R.id.okBtn);
        okText.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.okBtn);
            dialog.dismiss();
        });
    }

    /**
     * Opens the customer edit form prefilled from customerData. Update builds a new CustomerData
     * with the original id and the current text of all nine fields, sends it with R.id.updateRL
     * and closes. Close and back both dismiss without calling back. The fields are not checked
     * before sending.
     */
    public static void editCustomer(Context context, CustomerData customerData, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_customer);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        EditText firstNameEt = dialog.findViewById(R.id.firstNameET);
        EditText lastNameEt = dialog.findViewById(R.id.lastnameET);
        EditText addressEt = dialog.findViewById(R.id.addressET);
        EditText cityEt = dialog.findViewById(R.id.cityET);
        EditText phoneEt = dialog.findViewById(R.id.contactET);
        EditText emailEt = dialog.findViewById(R.id.emailET);
        EditText vatEt = dialog.findViewById(R.id.vatET);
        EditText cfEt = dialog.findViewById(R.id.cfET);
        EditText commentEt = dialog.findViewById(R.id.commentET);

        // Each getter result has toString called on it, so every field of customerData must be
        // non-null. A single null field throws a NullPointerException and leaves the form
        // half-filled.
        firstNameEt.setText(customerData.getNome().toString());
        lastNameEt.setText(customerData.getCognome().toString());
        addressEt.setText(customerData.getIndirizzo().toString());
        cityEt.setText(customerData.getCitta().toString());
        phoneEt.setText(customerData.getTelefono().toString());
        emailEt.setText(customerData.getEmail().toString());
        vatEt.setText(customerData.getVat().toString());
        cfEt.setText(customerData.getCf().toString());
        commentEt.setText(customerData.getCommenti().toString());


        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();

        });
        RelativeLayout updateButton = dialog.findViewById(R.id.updateRL);
        updateButton.setOnClickListener(v -> {
            // customerData itself is never changed. The caller receives a separate object that
            // keeps the id, so it can match the edit to the stored record. An emptied field is
            // sent as "".
            CustomerData editedCustomer = new CustomerData();
            editedCustomer.setId(customerData.getId());
            editedCustomer.setNome(firstNameEt.getText().toString());
            editedCustomer.setCognome(lastNameEt.getText().toString());
            editedCustomer.setIndirizzo(addressEt.getText().toString());
            editedCustomer.setCitta(cityEt.getText().toString());
            editedCustomer.setTelefono(phoneEt.getText().toString());
            editedCustomer.setEmail(emailEt.getText().toString());
            editedCustomer.setVat(vatEt.getText().toString());
            editedCustomer.setCf(cfEt.getText().toString());
            editedCustomer.setCommenti(commentEt.getText().toString());
            mOnEventCallBack.onEvent(R.id.updateRL, editedCustomer);
            dialog.dismiss();
        });
        // The back control dismisses the dialog like close, and the callback is not called.
        RelativeLayout backButton = dialog.findViewById(R.id.backRL);
        backButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Opens the engineer edit form through data binding, prefilled from engineerData. Save sends a
     * new EngineersData with the original id and the four edited fields under R.id.saveRL, then
     * closes. Close or a tap outside dismisses it without calling back. Nothing is checked before
     * sending.
     */
    public static void editEngineer(Context context, String title, EngineersData engineerData, OnEventCallBack mOnEventCallBack) {
        EditEngineer binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_engineer, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.closeRL.setOnClickListener(v -> {
            dialog.dismiss();

        });
        // toString is called on each getter result, so name, email, mobile and address must all be
        // non-null.
        binding.nameET.setText(engineerData.getName().toString());
        binding.emailET.setText(engineerData.getEmail().toString());
        binding.phoneET.setText(engineerData.getMobile().toString());
        binding.addressET.setText(engineerData.getAddress().toString());

        binding.saveRL.setOnClickListener(v -> {
            // Only the id is carried over from engineerData. Every other field comes from the form
            // as it stands when save is tapped.
            EngineersData engineersData = new EngineersData();
            engineersData.setId(engineerData.getId());
            engineersData.setName(binding.nameET.getText().toString());
            engineersData.setEmail(binding.emailET.getText().toString());
            engineersData.setMobile(binding.phoneET.getText().toString());
            engineersData.setAddress(binding.addressET.getText().toString());
            mOnEventCallBack.onEvent(R.id.saveRL, engineersData);
            dialog.dismiss();
        });

    }

    /**
     * Opens the inward-material edit form with the given title and the record's current values.
     * The engineer appears as editable text, not as a spinner. Save checks the three material
     * fields and then the date. If they pass, it sends a new MatirialInwordData with the original
     * ID under R.id.saveRL and closes.
     */
    public static void editMatirialInword(Context context, String title, MatirialInwordData matirial, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_inword_matirial);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView titleTv = dialog.findViewById(R.id.titleTV);
        titleTv.setText(title);
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        // The stored date is shown as it is. Picking a new date replaces it with the picker's
        // yyyy-MM-dd form, and the picker opens on today rather than on the stored date.
        dateTV.setText(matirial.getDate());
        dateTV.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        EditText engineerNameET = dialog.findViewById(R.id.engineerNameET);
        engineerNameET.setText(matirial.getEngineerName());
        EditText materialTakenEt = dialog.findViewById(R.id.materialTakenET);
        materialTakenEt.setText(matirial.getMaterialTaken());
        EditText materialUsedET = dialog.findViewById(R.id.materialUsedET);
        materialUsedET.setText(matirial.getMaterialUse());
        EditText materialRetunrET = dialog.findViewById(R.id.materialReturnET);
        materialRetunrET.setText(matirial.getMaterialReturn());
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);
        saveButton.setOnClickListener(v -> {
            // The material fields are checked in order, and the date is tested last by a negated
            // condition. The save branch sits between the warnings, and an empty date falls
            // through to the final "Please enter date" warning.
            if(materialTakenEt.getText().toString().equals("")){
                Toasty.warning(context, "Please enter material taken", Toast.LENGTH_SHORT).show();
            }else if (materialUsedET.getText().toString().equals("")){
                Toasty.warning(context, "Please enter material used", Toast.LENGTH_SHORT).show();
            }else if(materialRetunrET.getText().toString().equals("")){
                Toasty.warning(context, "Please enter material return", Toast.LENGTH_SHORT).show();
            }else if (!dateTV.getText().toString().equals("")){
                // The new object carries the ID, the date, the typed engineer name and the three
                // material texts. No engineer id or nominativo id is set on it.
                MatirialInwordData data = new MatirialInwordData();
                data.setID(matirial.getID());
                data.setDate(dateTV.getText().toString());
                data.setEngineerName(engineerNameET.getText().toString());
                data.setMaterialReturn(materialRetunrET.getText().toString());
                data.setMaterialTaken(materialTakenEt.getText().toString());
                data.setMaterialUse(materialUsedET.getText().toString());
                mOnEventCallBack.onEvent(R.id.saveRL, data);
                dialog.dismiss();
            }else{
                Toasty.warning(context, "Please enter date", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Outward counterpart of editMatirialInword. It uses the outward edit layout and model, the
     * same prefilling, the same check order with the date last, and the same callback with
     * R.id.saveRL.
     */
    public static void editMatirialOutword(Context context, String title, MatirialOutword matirial, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_outword_matirial);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView titleTv = dialog.findViewById(R.id.titleTV);
        titleTv.setText(title);
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        dateTV.setText(matirial.getDate());
        dateTV.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        EditText engineerNameET = dialog.findViewById(R.id.engineerNameET);
        engineerNameET.setText(matirial.getEngineerName());
        EditText materialTakenEt = dialog.findViewById(R.id.materialTakenET);
        materialTakenEt.setText(matirial.getMaterialTaken());
        EditText materialUsedET = dialog.findViewById(R.id.materialUsedET);
        materialUsedET.setText(matirial.getMaterialUse());
        EditText materialRetunrET = dialog.findViewById(R.id.materialReturnET);
        materialRetunrET.setText(matirial.getMaterialReturn());
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);
        saveButton.setOnClickListener(v -> {
            if (materialTakenEt.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter material taken", Toast.LENGTH_SHORT).show();
            } else if (materialUsedET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter material used", Toast.LENGTH_SHORT).show();
            } else if (materialRetunrET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter material return", Toast.LENGTH_SHORT).show();
            } else if (!dateTV.getText().toString().equals("")) {
                // The record's ID is carried over so the caller can match the edit. The date, the
                // engineer name and the materials are taken from the form as they stand.
                MatirialOutword data = new MatirialOutword();
                data.setID(matirial.getID());
                data.setDate(dateTV.getText().toString());
                data.setEngineerName(engineerNameET.getText().toString());
                data.setMaterialTaken(materialTakenEt.getText().toString());
                data.setMaterialUse(materialUsedET.getText().toString());
                data.setMaterialReturn(materialRetunrET.getText().toString());
                mOnEventCallBack.onEvent(R.id.saveRL, data);
                dialog.dismiss();
            } else {
                Toasty.warning(context, "Please enter date", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offers edit or delete for one running note. Either choice passes its own id together with
     * the list position and the note unchanged, so the caller can find the row to change, and then
     * closes the dialog.
     */
    public static void editOrDelete(Context context, RunningNotesImagesData notesImagesData, int position, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_delete);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        RelativeLayout editRelativeLayout = dialog.findViewById(R.id.editRL);
        RelativeLayout deleteRelativeLayout = dialog.findViewById(R.id.deleteRL);
        editRelativeLayout.setOnClickListener(view -> {
            mOnEventCallBack.onEvent(R.id.editRL, position, notesImagesData);
            dialog.dismiss();
        });
        deleteRelativeLayout.setOnClickListener(view -> {
            mOnEventCallBack.onEvent(R.id.deleteRL, position, notesImagesData);
            dialog.dismiss();
        });

    }

    /**
     * Shows the repair-order edit layout with three controls. Close only dismisses. Back and
     * update each report their id to the callback with no data and then dismiss, so the caller
     * must supply any order data itself.
     */
    public static void editOrderAndReparation(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_order_reparation);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeRelativeLayout = dialog.findViewById(R.id.closeRL);
        closeRelativeLayout.setOnClickListener(view -> {
            dialog.dismiss();
        });
        RelativeLayout backRelativeLayout = dialog.findViewById(R.id.backRL);
        backRelativeLayout.setOnClickListener(view -> {
            // Here, unlike the customer edit form, back tells the caller with R.id.backRL before
            // closing.
            mOnEventCallBack.onEvent(R.id.backRL);
            dialog.dismiss();
        });
        RelativeLayout updateRelativeLayout = dialog.findViewById(R.id.updateRL);
        updateRelativeLayout.setOnClickListener(view -> {
            mOnEventCallBack.onEvent(R.id.updateRL);
            dialog.dismiss();
        });


    }

    /**
     * Opens the running-note edit form prefilled with the note's description and date and its
     * image loaded from the server. The context must be an Activity. The image chooser and the
     * date picker work as in addRunningNotes. Update checks the description and the date, then
     * sends a new RunningNotesImagesData with the note's id under R.id.updateRL.
     */
    public static void editRunningNotes(Context context, RunningNotesImagesData notesData, OnEventCallBack mOnEventCallBack) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_ruuning_notes);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Activity activity = (Activity) context;
        // The edit form publishes its image view in the same static field as the add form, so the
        // caller's picked image lands in whichever of the two opened last. Dismissal clears the
        // field.
        imageView = dialog.findViewById(R.id.imageView);
        dialog.setOnDismissListener(d -> imageView = null);
        EditText discriptionET = dialog.findViewById(R.id.discriptionET);
        TextView dateTV = dialog.findViewById(R.id.dateTV);

        discriptionET.setText(notesData.getDescription());
        dateTV.setText(notesData.getDate());

        // The base URL is read from shared preferences each time the dialog opens.
        String baseUrl = LanreTorUtils.getInstance().getFromSharedPreference(context, "IMAGE_BASE_URL");

        // The base and the stored path are joined with no separator. For example, a base of "b/"
        // and a path of "n.jpg" load "b/n.jpg", while a base of "b" would give "bn.jpg".
        Glide.with(context).load(baseUrl + notesData.getPath()).into(imageView);

        imageView.setOnClickListener(v -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            @SuppressLint("InflateParams") View sheetView = activity.getLayoutInflater().inflate(R.layout.select_image_dialog, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            LinearLayout galleryLayout = sheetView.findViewById(R.id.galleryLL);
            LinearLayout cameraLayout = sheetView.findViewById(R.id.cameraLL);
            galleryLayout.setOnClickListener(v1 -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                mOnEventCallBack.onEvent(R.id.galleryLL);

            });

            cameraLayout.setOnClickListener(v12 -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                mOnEventCallBack.onEvent(R.id.cameraLL);
            });
        });

        RelativeLayout calenderRL = dialog.findViewById(R.id.calenderRL);
        calenderRL.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();

        });


        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout updateButton = dialog.findViewById(R.id.updateRL);
        // The checks match the add form: description first, then date. The first empty field shows
        // a warning and leaves the form open.
        updateButton.setOnClickListener(v -> {

            if (discriptionET.getText().toString().equals("")) {
                Toasty.warning(context, "Please enter some description", Toast.LENGTH_SHORT).show();
            } else if (dateTV.getText().toString().equals("")) {
                Toasty.warning(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else {
                // The update object carries the note's id, the edited date and the edited
                // description. addedBy and engineerId are both set to "0", and no path is put on
                // it.
                RunningNotesImagesData runningNotes = new RunningNotesImagesData();
                runningNotes.setId(notesData.getId());
                runningNotes.setAddedBy("0");
                runningNotes.setDate(dateTV.getText().toString());
                runningNotes.setDescription(discriptionET.getText().toString());
                runningNotes.setEngineerId("0");
                mOnEventCallBack.onEvent(R.id.updateRL, runningNotes);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the vehicle-reading edit form prefilled from the given reading. Save sends a new
     * VehicalMeterReadingData that keeps the original ID under R.id.saveRL and closes. Close
     * dismisses it without calling back, and a tap outside does nothing.
     */
    public static void editVehical(Context context, String title, VehicalMeterReadingData vehicalMeterReadingData, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.edit_vehical_meter_reading);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView dateTV = dialog.findViewById(R.id.dateTV);
        EditText vehicalNameET = dialog.findViewById(R.id.vehicalNameET);
        EditText vehicleNoET = dialog.findViewById(R.id.vehicleNoET);
        EditText vehicleMeterKmsET = dialog.findViewById(R.id.vehicleMeterInKmsET);
        EditText engineerNameET = dialog.findViewById(R.id.engineerNameET);

        // toString is called on each of the five getters, so the service date, vehicle name,
        // number, kilometres and engineer name must all be non-null.
        dateTV.setText(vehicalMeterReadingData.getServiceDate().toString());
        vehicalNameET.setText(vehicalMeterReadingData.getVehicleName().toString());
        vehicleNoET.setText(vehicalMeterReadingData.getVehicle_num().toString());
        vehicleMeterKmsET.setText(vehicalMeterReadingData.getUseInKm().toString());
        engineerNameET.setText(vehicalMeterReadingData.getEngineerName().toString());


        dateTV.setOnClickListener(v -> {


            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // The edit picker writes yyyy-MM-dd, while the add dialog writes
                        // day/month/year. A reading's date form depends on which dialog last set
                        // it.
                        String date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        dateTV.setText(date);

                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });

        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout saveButton = dialog.findViewById(R.id.saveRL);


        saveButton.setOnClickListener(v -> {

            // Save performs no checks. Any emptied field is sent as "", together with the ID taken
            // from the reading being edited.
            VehicalMeterReadingData data = new VehicalMeterReadingData();

            data.setID(vehicalMeterReadingData.getID());
            data.setServiceDate(dateTV.getText().toString());
            data.setEngineerName(engineerNameET.getText().toString());
            data.setVehicle_num(vehicleNoET.getText().toString());
            data.setUseInKm(vehicleMeterKmsET.getText().toString());
            data.setVehicleName(vehicalNameET.getText().toString());
            mOnEventCallBack.onEvent(R.id.saveRL, data);
            dialog.dismiss();
        });

    }

    /**
     * The same confirmation layout as the other delete dialogs, but a tap outside does not close
     * it. Cancel dismisses it silently, and OK reports R.id.okBtn and then dismisses.
     */
    public static void materialInwordDelete(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirmation_layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        TextView cancelText = dialog.findViewById(R.id.cancelBtn);
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView okText = dialog.findViewById(R.id.okBtn);
        okText.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.okBtn);
            dialog.dismiss();
        });
    }

    /**
     * Identical in behaviour to materialInwordDelete: a tap outside does not close it, cancel
     * closes it silently, and OK reports R.id.okBtn before closing.
     */
    public static void materialOutwordDelete(Context context, String title, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirmation_layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        TextView cancelText = dialog.findViewById(R.id.cancelBtn);
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView okText = dialog.findViewById(R.id.okBtn);
        okText.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.okBtn);
            dialog.dismiss();
        });
    }

    /**
     * Returns an already showing, indeterminate progress dialog whose content is the process_bar
     * layout. The caller owns it and has to dismiss it, because nothing here does.
     */
    public static ProgressDialog showProgress(Context context) {
        ProgressDialog progressDialog;
        // ProgressDialog.show displays the dialog with an empty title and message. The custom
        // layout is swapped in afterwards, and the transparent background hides the default box
        // behind it.
        progressDialog = ProgressDialog.show(context, "", "", true);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressDialog.setContentView(inflater.inflate(R.layout.process_bar, null));

        return progressDialog;
    }

    /**
     * Shows the customer's detail card built from customerData, with two order cards and an edit
     * control. Tapping a card highlights it, whitens the other one and tells the caller which card
     * was tapped, and the dialog stays open. Edit reports R.id.saveRL and closes. Close or a tap
     * outside dismisses it silently.
     */
    public static void successCustomer(Context context, CustomerData customerData, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_customer);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView customerNameTV = dialog.findViewById(R.id.customerName);
        // The heading is the first name, a space and the surname. For example, "X" and "Y" give "X
        // Y". String concatenation turns a null part into the text "null".
        customerNameTV.setText(customerData.getNome() + " " + customerData.getCognome());
        TextView nameTV = dialog.findViewById(R.id.nameTV);
        nameTV.setText(customerData.getNome());
        TextView surnameTv = dialog.findViewById(R.id.surnameTV);
        surnameTv.setText(customerData.getCognome());
        TextView addressTV = dialog.findViewById(R.id.addressTV);
        addressTV.setText(customerData.getIndirizzo());
        TextView cityTV = dialog.findViewById(R.id.cityTV);
        cityTV.setText(customerData.getCitta());
        TextView phoneTv = dialog.findViewById(R.id.phoneTV);
        phoneTv.setText(customerData.getTelefono());
        TextView emailTV = dialog.findViewById(R.id.emailTV);
        emailTV.setText(customerData.getEmail());
        // cf is shown in the view with id gstnTV and vat in the one with id hsnsvcTV. Both are set
        // from the same gst input by addCustomer.
        TextView cfTv = dialog.findViewById(R.id.gstnTV);
        cfTv.setText(customerData.getCf());
        TextView vatTv = dialog.findViewById(R.id.hsnsvcTV);
        vatTv.setText(customerData.getVat());
        TextView commentTV = dialog.findViewById(R.id.commentt);
        commentTV.setText(customerData.getCommenti());

        CardView allOrder = dialog.findViewById(R.id.allOrderCard);
        CardView insertOrder = dialog.findViewById(R.id.insertOrderCard);
        // Only the last tapped card keeps the highlight colour. Each tap calls back again, even if
        // that card is already highlighted.
        insertOrder.setOnClickListener(v -> {
            allOrder.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            insertOrder.setCardBackgroundColor(context.getResources().getColor(R.color.login_button_background));
            mOnEventCallBack.onEvent(R.id.insertOrderCard);
        });
        allOrder.setOnClickListener(v -> {
            insertOrder.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            allOrder.setCardBackgroundColor(context.getResources().getColor(R.color.login_button_background));
            mOnEventCallBack.onEvent(R.id.allOrderCard);
        });
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();

        });
        RelativeLayout editButton = dialog.findViewById(R.id.saveRL);
        // This control uses the id saveRL but reports the tap with no customer data, so the caller
        // must already hold the record it wants to edit.
        editButton.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.saveRL);
            dialog.dismiss();
        });

    }

    /**
     * Shows a read-only view of one repair order. The status and type codes are turned into
     * labels, and each field is set from orderReparation. Deliver reports R.id.deliverRL and
     * closes. Close and delete only dismiss the dialog. A tap outside does not close it.
     */
    public static void viewOrderAndReparation(Context context, String title, OrderReparation orderReparation, OnEventCallBack mOnEventCallBack) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.view_order_reparation);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView customerTV = dialog.findViewById(R.id.customerTV);
        TextView idTV = dialog.findViewById(R.id.idTV);
        TextView conditionTV = dialog.findViewById(R.id.conditionTV);
        TextView openAtTV = dialog.findViewById(R.id.openatTV);
        TextView defectiveTV = dialog.findViewById(R.id.defectiveTV);
        TextView categoryTV = dialog.findViewById(R.id.categoryTV);
        TextView modelTV = dialog.findViewById(R.id.modelTV);
        TextView pieceTV = dialog.findViewById(R.id.pieceTV);
        TextView advanceTV = dialog.findViewById(R.id.advanceTV);
        TextView priceTV = dialog.findViewById(R.id.priceTV);
        TextView contactTV = dialog.findViewById(R.id.contactTV);
        TextView codeTV = dialog.findViewById(R.id.codeTV);
        TextView customTV = dialog.findViewById(R.id.customTV);
        TextView kvmTV = dialog.findViewById(R.id.kvmTV);
        EditText commentET = dialog.findViewById(R.id.commentET);

        // Status codes map to labels and colours: "5" Cancelled, "0" Delivered, "3" To be deliver,
        // "2" To be approved, "1" In Progress. Any other code leaves the condition view as the
        // layout defines it. getStatus must not return null.
        if (orderReparation.getStatus().equals("5")) {
            conditionTV.setTextColor(context.getResources().getColor(R.color.red));
            conditionTV.setText("Cancelled");
        } else if (orderReparation.getStatus().equals("0")) {
            conditionTV.setTextColor(context.getResources().getColor(R.color.done));
            conditionTV.setText("Delivered");
        }else if (orderReparation.getStatus().equals("3")) {
            conditionTV.setTextColor(context.getResources().getColor(R.color.darkpink));
            conditionTV.setText("To be deliver");
        }else if (orderReparation.getStatus().equals("2")) {
            conditionTV.setTextColor(context.getResources().getColor(R.color.oranage));
            conditionTV.setText("To be approved");
        }else if (orderReparation.getStatus().equals("1")) {
            conditionTV.setTextColor(context.getResources().getColor(R.color.blue_color_light));
            conditionTV.setText("In Progress");
        }
        // Each getter result has toString called on it, so every field shown must be non-null or
        // the dialog stops filling partway through.
        customerTV.setText(orderReparation.getNominativo().toString());
        idTV.setText(orderReparation.getID().toString());
        openAtTV.setText(orderReparation.getDataApertura().toString());
        defectiveTV.setText(orderReparation.getGuasto().toString());
        categoryTV.setText(orderReparation.getCategoria().toString());
        modelTV.setText(orderReparation.getModello().toString());
        pieceTV.setText(orderReparation.getPezzo().toString());
        advanceTV.setText(orderReparation.getAnticipo().toString());
        priceTV.setText(orderReparation.getPrezzo().toString());
        contactTV.setText(orderReparation.getTelefono().toString());
        codeTV.setText(orderReparation.getCodice().toString());
        // A type code of "1" shows Indoor and "2" shows Outdoor. Any other code leaves the view as
        // the layout defines it.
        if (orderReparation.getTipo().equals("1")) {
            customTV.setText("Indoor");
        } else if (orderReparation.getTipo().equals("2")) {
            customTV.setText("Outdoor");
        }
        // The raw type code itself, for example "1", is written to the view with id kvmTV.
        kvmTV.setText(orderReparation.getTipo().toString());
        commentET.setText(orderReparation.getCommenti().toString());
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout closeButton = dialog.findViewById(R.id.closeRL);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The delete control only closes the dialog, and the callback is not called.
        RelativeLayout deleteButton = dialog.findViewById(R.id.deleteRL);
        deleteButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RelativeLayout deliveButton = dialog.findViewById(R.id.deliverRL);
        // The callback receives only R.id.deliverRL. The order is not passed, so the caller has to
        // keep track of which order was shown.
        deliveButton.setOnClickListener(v -> {
            mOnEventCallBack.onEvent(R.id.deliverRL);
            dialog.dismiss();
        });
    }
}
