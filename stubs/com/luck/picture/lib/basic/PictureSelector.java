package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's entry point (v3 API as the app calls it). A gallery request opens
 * Android's own image picker; the picked images come back as LocalMedia entries whose paths are
 * copies in the app's storage. A preview shows images full screen.
 */
public final class PictureSelector {

    /** The application, for turning a returned Intent into entries (obtainSelectorList). */
    static Context appContext;

    final Context context;
    final Fragment fragment;

    private PictureSelector(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        appContext = context.getApplicationContext();
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext(), fragment);
    }

    /** The gallery picks images, the one media type (SelectMimeType) the app asks for. */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }

    /** The entries picked, from the Intent a forResult(int) request returned with. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        return PictureSelectionModel.readResult(appContext, data, PictureSelectionModel.lastCompressEngine);
    }

    Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
