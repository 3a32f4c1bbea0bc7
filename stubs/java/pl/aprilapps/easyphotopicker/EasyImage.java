/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker). The library is not served by the Maven
 * registry reachable here, so this small class takes its place. openGallery starts an
 * ACTION_GET_CONTENT request for image/*. openCamera creates an empty file in the cache dir and
 * starts MediaStore.ACTION_IMAGE_CAPTURE; the camera writes to a MediaStore content Uri (Android
 * refuses a file:// output Uri in an Intent), and the result is copied into that file.
 * handleActivityResult takes the results of those two requests only: for the gallery it copies the
 * picked content into a file in the cache dir, for the camera it hands back the file it created,
 * and a cancel goes to onCanceled. The caller's type number, the camera file and its Uri are kept
 * in the app's preferences, so they survive the activity being recreated while the other app is
 * in front.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x3A71;
    private static final int REQ_TAKE_PICTURE = 0x3A72;

    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PHOTO = "last_photo";
    private static final String KEY_OUTPUT = "camera_output";

    private EasyImage() {
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void openCamera(Activity activity, int type) {
        File photo;
        try {
            photo = File.createTempFile("camera_", ".jpg", imageDir(activity));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create the camera file", e);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (output == null) {
            throw new IllegalStateException("Cannot get an output Uri for the camera");
        }
        prefs(activity).edit().putInt(KEY_TYPE, type)
                .putString(KEY_PHOTO, photo.getAbsolutePath())
                .putString(KEY_OUTPUT, output.toString()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
    }

    /** The camera file of the last capture, or null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY && requestCode != REQ_TAKE_PICTURE) {
            return;
        }
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (source == ImageSource.GALLERY) {
            if (resultCode != Activity.RESULT_OK) {
                callbacks.onCanceled(source, type);
                return;
            }
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                callbacks.onImagePickerError(new IllegalStateException("No image was returned"), source, type);
                return;
            }
            File file;
            try {
                file = File.createTempFile("gallery_", ".jpg", imageDir(activity));
                copy(activity, uri, file);
            } catch (Exception e) {
                callbacks.onImagePickerError(e, source, type);
                return;
            }
            callbacks.onImagePicked(file, source, type);
        } else {
            // The MediaStore row only carried the picture over; it goes once the result is in.
            String output = prefs(activity).getString(KEY_OUTPUT, null);
            Uri outputUri = output != null ? Uri.parse(output) : null;
            prefs(activity).edit().remove(KEY_OUTPUT).apply();
            if (resultCode != Activity.RESULT_OK) {
                if (outputUri != null) {
                    activity.getContentResolver().delete(outputUri, null, null);
                }
                callbacks.onCanceled(source, type);
                return;
            }
            File photo = lastlyTakenButCanceledPhoto(activity);
            if (photo == null || outputUri == null) {
                callbacks.onImagePickerError(new IllegalStateException("The camera file is missing"), source, type);
                return;
            }
            try {
                copy(activity, outputUri, photo);
            } catch (Exception e) {
                callbacks.onImagePickerError(e, source, type);
                return;
            } finally {
                activity.getContentResolver().delete(outputUri, null, null);
            }
            prefs(activity).edit().remove(KEY_PHOTO).apply();
            callbacks.onImagePicked(photo, source, type);
        }
    }

    private static void copy(Context context, Uri uri, File file) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private static File imageDir(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        return dir;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
