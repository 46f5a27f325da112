package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.compress.OnNewCompressListener;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's gallery request: opens Android's image picker and returns what
 * was picked, either to the host's onActivityResult (forResult(int), read with
 * PictureSelector.obtainSelectorList) or to a callback. Android's picker shows no camera entry
 * and no preselection, so isDisplayCamera and setSelectedData change nothing.
 */
public class PictureSelectionModel {

    /** The compress engine of the last forResult(int) request, applied by obtainSelectorList. */
    static CompressFileEngine lastCompressEngine;

    private final PictureSelector selector;
    private CompressFileEngine compressEngine;
    private int selectionMode = SelectModeConfig.SINGLE;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /** The gallery is Android's picker, which draws its own images. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    /** Opens the picker; the host's onActivityResult gets requestCode and the picker's Intent. */
    public void forResult(int requestCode) {
        lastCompressEngine = compressEngine;
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(pickIntent(), requestCode);
        } else {
            Activity activity = selector.activity();
            if (activity != null) {
                activity.startActivityForResult(pickIntent(), requestCode);
            }
        }
    }

    /** Opens the picker; the listener gets the picked entries, or onCancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.activity();
        if (!(activity instanceof FragmentActivity)) {
            listener.onCancel();
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.pick = pickIntent();
        fragment.compressEngine = compressEngine;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.class.getName()).commitAllowingStateLoss();
    }

    private Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != SelectModeConfig.SINGLE);
    }

    /** Copies each picked item into the app's storage and compresses it when an engine is set. */
    static ArrayList<LocalMedia> readResult(Context context, Intent data, CompressFileEngine engine) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null || context == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = SandboxTransformUtils.copyPathToSandbox(context, uri.toString(),
                    context.getContentResolver().getType(uri));
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia(path);
            if (engine != null) {
                engine.onStartCompress(context, path, new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        media.setCompressPath(compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                    }
                });
            }
            result.add(media);
        }
        return result;
    }

    /** Starts the picker for a callback request, hands on the result and removes itself. */
    public static class ResultFragment extends Fragment {
        Intent pick;
        CompressFileEngine compressEngine;
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pick == null) {
                // Re-created by Android after the request that made it was gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(pick, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            ArrayList<LocalMedia> result = resultCode == Activity.RESULT_OK
                    ? readResult(requireContext(), data, compressEngine) : new ArrayList<>();
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        }
    }
}
