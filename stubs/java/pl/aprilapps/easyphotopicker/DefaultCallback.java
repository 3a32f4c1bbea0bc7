/*
 * Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker). The library is not
 * served by the Maven registry reachable here, so this small class takes its place. It carries the
 * three results EasyImage.handleActivityResult hands back: a picked file, an error, a cancel. The
 * int is the type number the caller gave openGallery/openCamera.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public abstract void onCanceled(EasyImage.ImageSource source, int type);
}
