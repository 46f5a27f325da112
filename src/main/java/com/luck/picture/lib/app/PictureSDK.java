/*
 * Builds preconfigured picture-selector sessions and opens full-screen image previews. The three
 * getPictureSelector overloads differ only in the host passed to PictureSelector.create. Each
 * returns an unstarted model set to images only, Glide loading, file compression, single
 * selection, an empty preselected list and a camera entry, which the caller can still adjust
 * before launching. The preview methods wrap their input as a LocalMedia list and open the preview
 * with Glide at the given index.
 */
package com.luck.picture.lib.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageFileCompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public final class PictureSDK {


    /**
     * Nothing is shown here; the caller starts the returned model, so any setting chained
     * afterwards overrides these defaults.
     */
    public static PictureSelectionModel getPictureSelector(Context context) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectedData(new ArrayList<>())
                .isDisplayCamera(true);
    }

    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectedData(new ArrayList<>())
                .isDisplayCamera(true);
    }

    public static PictureSelectionModel getPictureSelector(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectedData(new ArrayList<>())
                .isDisplayCamera(true);
    }

    /**
     * position is applied to the filtered list, so it counts only kept items: with data [A, plus,
     * B] and position 2, the filtered list [A, B] has no index 2.
     */
    public static void showPreview(Context context, List<LocalMedia> data, int position) {
        ArrayList<LocalMedia> lstLocalMedia = new ArrayList<>();
        for (LocalMedia localMedia : data) {
            if (localMedia.getShowViewType() != 3) { //加号按钮不需要
                lstLocalMedia.add(localMedia);
            }
        }

        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, lstLocalMedia);
    }

    /**
     * A single path becomes a one-element list, so the preview always opens at index 0.
     */
    public static void showPreview(Context context, String path) {
        ArrayList<LocalMedia> lstLocalMedia = new ArrayList<>();
        lstLocalMedia.add(new LocalMedia(path));

        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, lstLocalMedia);
    }

    /**
     * Each path maps to exactly one entry, so position indexes listPath directly.
     */
    public static void showPreviews(Context context, List<String> listPath, int position) {
        ArrayList<LocalMedia> lstLocalMedia = new ArrayList<>();
        for(String url : listPath){
            lstLocalMedia.add(new LocalMedia(url));
        }

        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, lstLocalMedia);
    }
}
