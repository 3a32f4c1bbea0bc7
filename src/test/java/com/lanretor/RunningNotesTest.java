/*
 * Robolectric tests for the running notes screen: listing notes with their engineer and picture,
 * searching, adding with a gallery or camera picture, editing, deleting and opening the detail
 * screen. Notes are seeded by posting multipart uploads straight to the server and are checked
 * afterwards by reading the stored note and downloading its image bytes. Because the app's
 * requests run on OkHttp threads, awaitAppCalls waits for them to end and then idles the main
 * looper before any result is checked. Descriptions and engineer names carry a per-test tag so
 * each test finds only its own notes.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.RunningNoteAndImage.RunningNoteImageActivity;
import com.lanretor.Activities.RunningNotesAndCaptureDetails.RunningNotesAndCaptureDetailActivity;
import com.lanretor.Retrofit.RetrofitInstance;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RunningNotesTest extends AppTestBase {

    /**
     * Granted before each test so the camera and gallery picks run without permission requests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * nanoTime gives each test instance its own tag, making its descriptions and engineer names
     * unique on the shared server.
     */
    private final String tag = "rn" + System.nanoTime();

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * Uploads a note as a multipart form with the fixed date "01-02-2018", which the edit and
     * detail tests later expect to see; the returned data includes the stored img_name.
     */
    private static JsonObject seedNote(String description, String engineerId, byte[] image) throws IOException {
        return send(new Request.Builder().url(server.baseUrl() + "api/imageUpload/image").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("added_by", "0").addFormDataPart("date", "01-02-2018")
                .addFormDataPart("engineer_id", engineerId).addFormDataPart("description", description)
                .addFormDataPart("img_name", "seed.png", RequestBody.create(MediaType.parse("image/png"), image)).build()))
                .getAsJsonObject("data");
    }

    /** The stand-in's note with this description, or null. */
    private static JsonObject storedNote(String description) throws IOException {
        return record("api/imageUpload/images", "description", description);
    }

    /**
     * The list answer reports the base URL of stored images; the note's file name is appended to
     * download its bytes, and try-with-resources closes the response.
     */
    private static byte[] storedImage(JsonObject note) throws IOException {
        String base = call("GET", "api/imageUpload/images").get("base_url").getAsString();
        Request request = new Request.Builder().url(base + note.get("img_name").getAsString()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * A blank RGB PNG; each caller picks distinct sizes, so pictures of different sizes give
     * different bytes and Arrays.equals can tell them apart.
     */
    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    // ---- the app ----

    /** Lets the app's pending calls to the stand-in finish and hands their answers to the screen. */
    private static void awaitAppCalls() throws Exception {
        // The app's Retrofit calls run on this OkHttp client, so its dispatcher shows whether any
        // call is still running or queued.
        OkHttpClient client = (OkHttpClient) RetrofitInstance.getRetrofitInstance().callFactory();
        waitUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        // Idled only after the calls end, because their callbacks are posted to the main looper
        // and would be missed by an earlier idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RunningNoteImageActivity open() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        click(dashboard.findViewById(R.id.noteRL));
        RunningNoteImageActivity notes = Robolectric.buildActivity(RunningNoteImageActivity.class, nextStarted(dashboard)).setup().get();
        awaitAppCalls();
        return notes;
    }

    /** The list row showing this description. */
    private static View row(RunningNoteImageActivity notes, String description) {
        // Finds the row whose descTV shows the description, or null when none does.
        return row(notes.findViewById(R.id.notesRecycler), R.id.descTV, description);
    }

    /** Waits until Glide has put a picture fetched from the base URL the stand-in reported into the view. */
    private static void assertImageLoaded(ImageView view) throws Exception {
        // The base URL saved in preferences must point at the server's uploads folder before the
        // image can load from it.
        assertEquals(server.baseUrl() + "uploads/",
                LanreTorUtils.getInstance().getFromSharedPreference(view.getContext(), "IMAGE_BASE_URL"));
        // The drawable becomes a BitmapDrawable only once Glide has decoded the fetched picture.
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    /** Picks a picture through the note dialog's image: the gallery or the camera answers with these bytes. */
    private static void pickPicture(Activity notes, Dialog dialog, boolean camera, byte[] picture) {
        dialog.findViewById(R.id.imageView).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(camera ? R.id.cameraLL : R.id.galleryLL));
        // The sheet's choice starts an activity for a result; that request is answered below as
        // the camera or gallery would.
        ShadowActivity.IntentForResult request = shadowOf(notes).getNextStartedActivityForResult();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
            // The camera writes to the URI the app passed as EXTRA_OUTPUT, so the picture is
            // registered there and the result carries no data.
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            shadowOf(notes.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(picture));
            shadowOf(notes).receiveResult(request.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
            assertEquals("image/*", request.intent.getType());
            // The gallery returns a content URI as the result's data; nanoTime keeps each pick's
            // URI distinct.
            Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(notes.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
            shadowOf(notes).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        }
        // Lets the app handle the result on the main thread before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog addDialog(RunningNoteImageActivity notes) {
        // The floating button opens the add dialog, which is the latest dialog right after the
        // tap.
        click(notes.findViewById(R.id.addCustomerFab));
        return ShadowDialog.getLatestDialog();
    }

    // ---- the tests ----

    @Test
    public void listShowsEachNoteWithItsEngineerAndImageAndSearchFilters() throws Exception {
        String engineer = "Lister " + tag;
        String id = storeEngineer(engineer);
        // A wide and a tall picture check that both orientations load.
        seedNote("wide " + tag, id, png(40, 20));
        seedNote("tall " + tag, id, png(20, 40));

        RunningNoteImageActivity notes = open();
        assertEquals("Running Notes/Images", ((TextView) notes.findViewById(R.id.titleTV)).getText().toString());
        View wide = row(notes, "wide " + tag);
        View tall = row(notes, "tall " + tag);
        assertEquals(engineer, ((TextView) wide.findViewById(R.id.addedByTV)).getText().toString());
        assertImageLoaded(wide.findViewById(R.id.img));
        assertImageLoaded(tall.findViewById(R.id.img));

        // The adapter's filter must keep the rows that are already shown, before the on-screen
        // search is run.
        assertFilteringKeepsShownRows(((RecyclerView) notes.findViewById(R.id.notesRecycler)).getAdapter(), "wide " + tag);
        search(notes, "wide " + tag);
        assertNotNull(row(notes, "wide " + tag));
        assertNull(row(notes, "tall " + tag));
        // After searching, only the matching note stays in the adapter.
        assertEquals(1, ((RecyclerView) notes.findViewById(R.id.notesRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void addUploadsNoteAndPictureFromGalleryAndFromCamera() throws Exception {
        String engineer = "Adder " + tag;
        String engineerId = storeEngineer(engineer);
        RunningNoteImageActivity notes = open();
        // Each case is {use camera, description, picture bytes}; the gallery and camera pictures
        // have different shapes.
        Object[][] cases = {{false, "from gallery " + tag, png(60, 20)}, {true, "from camera " + tag, png(20, 60)}};
        for (Object[] c : cases) {
            Dialog dialog = addDialog(notes);
            select(dialog.findViewById(R.id.engineerSpinner), engineer);
            pickPicture(notes, dialog, (Boolean) c[0], (byte[]) c[2]);
            ((EditText) dialog.findViewById(R.id.discriptionET)).setText((String) c[1]);
            dialog.findViewById(R.id.saveRL).performClick();
            // The dialog closes on tap, before the upload has answered.
            assertFalse(dialog.isShowing());
            awaitAppCalls();
            assertEquals("Running note added successfully", ShadowToast.getTextOfLatestToast());

            JsonObject stored = storedNote((String) c[1]);
            assertEquals(engineerId, stored.get("engineer_id").getAsString());
            // The server must hold exactly the picked bytes.
            assertTrue(Arrays.equals((byte[]) c[2], storedImage(stored)));
            View row = row(notes, (String) c[1]);
            assertEquals(engineer, ((TextView) row.findViewById(R.id.addedByTV)).getText().toString());
            assertImageLoaded(row.findViewById(R.id.img));
        }
    }

    /**
     * A picture picked for one add must not be reused by a later edit or add: the edit keeps the
     * note's own image, and the add with no picture must store nothing.
     */
    @Test
    public void pickedPictureGoesOnlyWithTheSaveItWasPickedFor() throws Exception {
        String engineer = "Picker " + tag;
        byte[] own = png(10, 40);
        // storeEngineer returns the new engineer's id, used as the note's engineer.
        seedNote("own picture " + tag, storeEngineer(engineer), own);
        RunningNoteImageActivity notes = open();
        Dialog dialog = addDialog(notes);
        select(dialog.findViewById(R.id.engineerSpinner), engineer);
        pickPicture(notes, dialog, true, png(40, 10));
        ((EditText) dialog.findViewById(R.id.discriptionET)).setText("picked " + tag);
        dialog.findViewById(R.id.saveRL).performClick();
        awaitAppCalls();

        Dialog edit = longPress(notes, "own picture " + tag, R.id.editRL);
        ((EditText) edit.findViewById(R.id.discriptionET)).setText("still own picture " + tag);
        edit.findViewById(R.id.updateRL).performClick();
        awaitAppCalls();
        assertTrue(Arrays.equals(own, storedImage(storedNote("still own picture " + tag))));

        dialog = addDialog(notes);
        ((EditText) dialog.findViewById(R.id.discriptionET)).setText("no picture " + tag);
        dialog.findViewById(R.id.saveRL).performClick();
        awaitAppCalls();
        // Without a picture of its own the add is not stored, even though an earlier save had one.
        assertNull(storedNote("no picture " + tag));
    }

    @Test
    public void editedNoteShowsItsNewTextUnderTheSearch() throws Exception {
        String engineerId = storeEngineer("Searcher " + tag);
        seedNote("doblo " + tag, engineerId, png(10, 10));
        seedNote("other " + tag, engineerId, png(10, 10));
        RunningNoteImageActivity notes = open();
        // The edit is made while the search is active, so the filtered list must refresh to the
        // new text.
        search(notes, "doblo " + tag);
        Dialog edit = longPress(notes, "doblo " + tag, R.id.editRL);
        ((EditText) edit.findViewById(R.id.discriptionET)).setText("doblo " + tag + " fixed");
        edit.findViewById(R.id.updateRL).performClick();
        awaitAppCalls();
        assertNull(row(notes, "doblo " + tag));
        assertNotNull(row(notes, "doblo " + tag + " fixed"));
        // Only the edited note remains under the search; the other note stays filtered out.
        assertEquals(1, ((RecyclerView) notes.findViewById(R.id.notesRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void addOpensWithOnlyThePlaceholderWhileNoEngineerIsStored() throws Exception {
        // With no engineers stored the spinner holds only its placeholder, and the dialog still
        // opens.
        deleteAllEngineers();
        Dialog dialog = addDialog(open());
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("- Select Engineer -"), items(dialog.findViewById(R.id.engineerSpinner)));
    }

    @Test
    public void addOpensWithOnlyThePlaceholderWhenTheServerRefusedTheEngineerNames() throws Exception {
        // A token the server refuses makes the engineer list fail, which must also leave only the
        // placeholder.
        LanreTorUtils.getInstance().saveToSharedPreference(context(), Constant.TOKEN, "expired");
        RunningNoteImageActivity notes = Robolectric.buildActivity(RunningNoteImageActivity.class).setup().get();
        awaitAppCalls();
        Dialog dialog = addDialog(notes);
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("- Select Engineer -"), items(dialog.findViewById(R.id.engineerSpinner)));
    }

    @Test
    public void addFormChecksDescriptionThenDateAndSendsNothing() throws Exception {
        storeEngineer("Checker " + tag);
        RunningNoteImageActivity notes = open();
        Dialog dialog = addDialog(notes);
        // A picture is picked first so the description and date checks are reached, in that order.
        pickPicture(notes, dialog, false, png(10, 10));
        dialog.findViewById(R.id.saveRL).performClick();
        assertEquals("Please enter some description", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.discriptionET)).setText("unsent " + tag);
        ((TextView) dialog.findViewById(R.id.dateTV)).setText("");
        dialog.findViewById(R.id.saveRL).performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.calenderRL));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March and the field shows "2024-03-07".
        picker.updateDate(2024, 2, 7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-03-07", ((TextView) dialog.findViewById(R.id.dateTV)).getText().toString());
        // Picking a date does not save; the dialog stays open and no note is stored.
        assertTrue(dialog.isShowing());
        awaitAppCalls();
        assertNull(storedNote("unsent " + tag));
    }

    private static Dialog longPress(RunningNoteImageActivity notes, String description, int action) {
        // A long press on the row opens an action sheet; idling shows it, then the chosen action
        // opens the edit dialog or the delete confirmation, returned as the latest dialog.
        row(notes, description).findViewById(R.id.rl1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(action));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editChangesNoteWithAndWithoutNewPicture() throws Exception {
        String engineerId = storeEngineer("Editor " + tag);
        byte[] kept = png(30, 10);
        String keptImage = seedNote("keep picture " + tag, engineerId, kept).get("img_name").getAsString();
        seedNote("new picture " + tag, engineerId, png(10, 30));
        RunningNoteImageActivity notes = open();

        Dialog edit = longPress(notes, "keep picture " + tag, R.id.editRL);
        // The edit dialog is prefilled with the note's stored date.
        assertEquals("01-02-2018", ((TextView) edit.findViewById(R.id.dateTV)).getText().toString());
        ((EditText) edit.findViewById(R.id.discriptionET)).setText("kept picture " + tag);
        edit.findViewById(R.id.updateRL).performClick();
        awaitAppCalls();
        JsonObject stored = storedNote("kept picture " + tag);
        // Without a new picture the stored file name and bytes stay the same.
        assertEquals(keptImage, stored.get("img_name").getAsString());
        assertTrue(Arrays.equals(kept, storedImage(stored)));
        assertNull(row(notes, "keep picture " + tag));
        assertNotNull(row(notes, "kept picture " + tag));

        byte[] replacement = png(50, 10);
        edit = longPress(notes, "new picture " + tag, R.id.editRL);
        // A camera picture picked in the edit dialog replaces the note's stored image.
        pickPicture(notes, edit, true, replacement);
        ((EditText) edit.findViewById(R.id.discriptionET)).setText("got new picture " + tag);
        edit.findViewById(R.id.updateRL).performClick();
        awaitAppCalls();
        assertTrue(Arrays.equals(replacement, storedImage(storedNote("got new picture " + tag))));
        assertNull(row(notes, "new picture " + tag));
        assertImageLoaded(row(notes, "got new picture " + tag).findViewById(R.id.img));
    }

    @Test
    public void deleteAsksFirstThenRemovesNote() throws Exception {
        seedNote("to delete " + tag, storeEngineer("Deleter " + tag), png(10, 10));
        RunningNoteImageActivity notes = open();

        Dialog confirm = longPress(notes, "to delete " + tag, R.id.deleteRL);
        // Cancel must leave the note both stored and listed.
        confirm.findViewById(R.id.cancelBtn).performClick();
        awaitAppCalls();
        assertNotNull(storedNote("to delete " + tag));
        assertNotNull(row(notes, "to delete " + tag));

        confirm = longPress(notes, "to delete " + tag, R.id.deleteRL);
        confirm.findViewById(R.id.okBtn).performClick();
        awaitAppCalls();
        assertNull(storedNote("to delete " + tag));
        assertNull(row(notes, "to delete " + tag));
    }

    @Test
    public void tapOpensDetailWithNoteAndImage() throws Exception {
        seedNote("detail " + tag, storeEngineer("Detailer " + tag), png(80, 20));
        RunningNoteImageActivity notes = open();
        row(notes, "detail " + tag).findViewById(R.id.rl1).performClick();
        // Tapping the row starts the detail screen, which is then started with that intent so it
        // receives the note.
        Intent intent = nextStarted(notes);
        assertEquals(RunningNotesAndCaptureDetailActivity.class.getName(), intent.getComponent().getClassName());
        RunningNotesAndCaptureDetailActivity detail = start(RunningNotesAndCaptureDetailActivity.class, intent);
        assertEquals("detail " + tag, ((TextView) detail.findViewById(R.id.descTV)).getText().toString());
        assertEquals("01-02-2018", ((TextView) detail.findViewById(R.id.dateTV)).getText().toString());
        assertImageLoaded(detail.findViewById(R.id.img));
    }
}
