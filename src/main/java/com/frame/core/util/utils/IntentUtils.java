/*
 * Builds Intents without starting them; the work is done by whichever app answers each action.
 */
package com.frame.core.util.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Intents for other apps: pick a picture, call a number, crop a picture.
 */
public class IntentUtils {

    public static Intent getPickIntent(boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // FLAG_ACTIVITY_NEW_TASK is needed when the Intent is started from a Context that is not
        // an Activity.
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getCallIntent(String phoneNumber) {
        // ACTION_CALL places the call at once and needs the CALL_PHONE permission; the number is
        // appended without encoding.
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }

    /**
     * Crops the picture at inUri to a square and writes it to outUri.
     */
    public static Intent buildImageCropIntent(Uri inUri, Uri outUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // With return-data false, the cropped image goes to outUri instead of into the result
        // Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", "JPEG");
        // Lets the cropping app read inUri and write to outUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
