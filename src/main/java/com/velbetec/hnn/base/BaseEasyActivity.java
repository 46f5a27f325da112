/*
 * Gives activities permission-guarded ways to pick images or a video, dial a number and request
 * camera access, plus a generic permission helper with accept and deny hooks. Each open method
 * checks its permissions through EasyPermissions and either takes the action or asks; once all are
 * granted, the library re-invokes the annotated method, which then takes the action. Picked media
 * come back in onActivityResult under code 909 or 166, a usable file path is chosen for each item,
 * and the file is handed to the upFile hooks that a subclass overrides.
 */
package com.velbetec.hnn.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velbetec.hnn.R;
import com.velbetec.hnn.utils.ImageUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * des:申请所有想要的权限
 */

public abstract class BaseEasyActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * EasyPermissions request codes are chained upward from 10000 (head photo 10000, photo 10001,
     * call 10002, video 10003, scan 10004), so each annotated method is re-invoked only for its
     * own request.
     */
    private static final int PERMISSIONS_HEAD_PHOTO_CODE = 10000;
    private static final int PERMISSIONS_PHOTO_CODE = PERMISSIONS_HEAD_PHOTO_CODE + 1;
    /**
     * Type tags passed to upFile, so one override can tell images, video and audio apart.
     */
    protected static final int FILE_ITEM_IMAGE=0;
    protected static final int FILE_ITEM_VIDEO=1;
    protected static final int FILE_ITEM_AUDIO=2;
    private static final int PERMISSIONS_CALL_CODE = PERMISSIONS_PHOTO_CODE + 1;
    /**
     * Holds the number given to callMobile, so it is still available when requestPermissionCall
     * runs again after the permission prompt.
     */
    private StringBuffer mobileText=new StringBuffer();

    private static final int PERMISSIONS_VIDEO_CODE = PERMISSIONS_CALL_CODE + 1;
    private static final int PERMISSIONS_SCAN_CODE = PERMISSIONS_VIDEO_CODE + 1;

    /**
     * Asks for the camera permission only when it is missing; when it is already held, whether
     * here or on the re-invocation after a grant, nothing else happens.
     */
    @AfterPermissionGranted(PERMISSIONS_SCAN_CODE)
    private void requestPermissionScan() {
        String[] params = { Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, params)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PERMISSIONS_SCAN_CODE, params)
                    .setRationale("需要获取摄像头权限")
                    .setTheme(R.style.CustomAlertDialog)
                    .build());
        }
    }

    /**
     * Normally runs twice: first it asks for CALL_PHONE, then the annotation calls it again after
     * the grant and it opens the dialer with "tel:" followed by the stored number.
     */
    @AfterPermissionGranted(PERMISSIONS_CALL_CODE)
    private void requestPermissionCall() {
        String[] params = { Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, params)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + mobileText.toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PERMISSIONS_CALL_CODE, params)
                    .setRationale("需要获取拨号权限")
                    .setTheme(R.style.CustomAlertDialog)
                    .build());
        }
    }

    /**
     * Both storage read and storage write must be granted before the video picker opens.
     */
    @AfterPermissionGranted(PERMISSIONS_VIDEO_CODE)
    private void requestPermissionVideo() {
        String[] params = {Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            pictureSelectorVideo();
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PERMISSIONS_VIDEO_CODE, params)
                    .setRationale("需要获取文件读取权限权限")
                    .setTheme(R.style.CustomAlertDialog)
                    .build());
        }
    }

    /**
     * Unlike requestPermissionPhoto, a missing permission first shows the app's own explanation
     * dialog, and the system request is made only if the user taps the authorize button.
     */
    @AfterPermissionGranted(PERMISSIONS_HEAD_PHOTO_CODE)
    private void requestPermissionHeadPhoto() {
        String[] params = {Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, params)) {
            pictureSelectorHeadSetting();
        } else {
            nextPhotoPermission(getString(R.string.turn_down_permission_photo), params);
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside it, so the user must choose; cancel just
     * closes it, with no request made and no further callback.
     */
    private void nextPhotoPermission(String des, String[] params) {
        new AlertDialog.Builder(this,R.style.CustomAlertDialog)
                .setTitle("授权提示")
                .setMessage(des)
                .setPositiveButton("授权", (dialog, which) -> EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PERMISSIONS_HEAD_PHOTO_CODE, params)
                        .setRationale("需要获取文件读取权限、拍照权限用于更换头像")
                        .setTheme(R.style.CustomAlertDialog)
                        .build())).setNegativeButton("取消", (dialog, which) -> {
        }).setCancelable(false)
                .show();
    }

    /**
     * Needs the same three permissions as the head photo path, but asks for them directly and then
     * opens the general picker.
     */
    @AfterPermissionGranted(PERMISSIONS_PHOTO_CODE)
    private void requestPermissionPhoto() {
        String[] params = {Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, params)) {
            pictureSelectorSetting();
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PERMISSIONS_PHOTO_CODE, params)
                    .setRationale("需要获取文件读取权限、拍照权限")
                    .setTheme(R.style.CustomAlertDialog)
                    .build());
        }
    }

    /*********************************************************具体功能实现***********************************************************/
    protected int[] withAspectRatio() {
        // The default of {-1, -1} means no ratio is set; a subclass returns two values other than
        // -1 to choose the custom-ratio branch of pictureSelectorSetting.
        return new int[]{-1, -1};
    }

    private void pictureSelectorSetting() {
        int[] ratio=withAspectRatio();
        // The custom branch is taken only for a two-element array with neither value equal to -1,
        // such as {16, 9}. A null array, a different length or any -1 falls to the 1:1 branch,
        // which hides the bottom controls and allows free-style crop. Both branches disable
        // cropping, allow multiple selection up to getMaxSelectNum and return under code 909.
        if (ratio!=null&&2==ratio.length&&-1!=ratio[0]&&-1!=ratio[1]) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) //PictureMimeType.ofAll()：全部 PictureMimeType.ofImage()：图片 PictureMimeType.ofVideo()：视频 PictureMimeType.ofAudio()：音频
                    .loadImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                    .minSelectNum(1)
                    .maxSelectNum(getMaxSelectNum())
                    .selectionMode(PictureConfig.MULTIPLE) // PictureConfig.SINGLE or PictureConfig.MULTIPLE
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(ratio[0], ratio[1])
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .forResult(909);// 结果回调onActivityResult code;
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) //PictureMimeType.ofAll()：全部 PictureMimeType.ofImage()：图片 PictureMimeType.ofVideo()：视频 PictureMimeType.ofAudio()：音频
                    .loadImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                    .minSelectNum(1)
                    .maxSelectNum(getMaxSelectNum())
                    .selectionMode(PictureConfig.MULTIPLE) // PictureConfig.SINGLE or PictureConfig.MULTIPLE
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .forResult(909);// 结果回调onActivityResult code;
        }
    }

    /**
     * With the default of 1, the picker returns one item, which onActivityResult handles on its
     * single-file path.
     */
    protected int getMaxSelectNum(){
        return 1;
    }

    /**
     * Picks a single image with cropping on, a fixed 1:1 ratio and a circular dimmed layer. It
     * shares code 909 with the general picker, so its result takes the same onActivityResult path.
     */
    private void pictureSelectorHeadSetting() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //PictureMimeType.ofAll()：全部 PictureMimeType.ofImage()：图片 PictureMimeType.ofVideo()：视频 PictureMimeType.ofAudio()：音频
                .loadImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE) // PictureConfig.SINGLE or PictureConfig.MULTIPLE
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .forResult(909);// 结果回调onActivityResult code;
    }

    /**
     * Picks a single video, uncompressed and uncropped, which is returned under code 166.
     */
    private void pictureSelectorVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo()) //PictureMimeType.ofAll()：全部 PictureMimeType.ofImage()：图片 PictureMimeType.ofVideo()：视频 PictureMimeType.ofAudio()：音频
                .loadImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE) // PictureConfig.SINGLE or PictureConfig.MULTIPLE
                .previewImage(false)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(166);// 结果回调onActivityResult code;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // re-invoke the matching annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // Only results for the code last passed to requestPermission reach the accept and deny
        // hooks. currentRequestCode starts at 0, so EasyPermissions codes from 10000 up match it
        // only if a subclass passes one of them to requestPermission.
        if(requestCode==currentRequestCode){
            List<String> listDenieds=new ArrayList<>();
            for (int i=0;i<grantResults.length;i++) {
                int grant=grantResults[i];
                String perminsion=permissions[i];
                // Any result other than PERMISSION_GRANTED (0) counts as a denial, so one refusal
                // among several permissions sends the whole request to afterPermissionDeial. An
                // empty result array counts as accepted.
                if (grant!=0) {
                    listDenieds.add(perminsion);
                }
            }
            if(listDenieds.size()==0){
                afterPermissionAccept(currentRequestCode);
            }else {
                afterPermissionDeial(currentRequestCode);
            }
        }

    }
    /**
     * Empty hook for subclasses; it also fires directly from requestPermission when nothing needed
     * to be asked.
     */
    protected void afterPermissionAccept(int reqCode){

    }
    protected void afterPermissionDeial(int reqCode){

    }
    /**
     * Anything other than RESULT_OK is ignored, so a cancelled picker leaves the upFile hooks
     * uncalled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Code 909 covers both the general and the head photo pickers; a null or empty
            // selection ends the handling.
            if(909==requestCode){
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                if(selectList.size()==0){
                    return;
                }
               if(selectList.size()==1) {
                   String path = selectList.get(0).getCompressPath();
                   String path1 = selectList.get(0).getAndroidQToPath();
                   String path2 = selectList.get(0).getRealPath();
                   // Paths are preferred in this order: the compressed file, then the Android Q
                   // copy, then the real path. For example, an empty compressed path with a
                   // non-empty Q path uses the Q path. If all three are empty, or the chosen file
                   // does not exist, nothing is uploaded.
                   path = TextUtils.isEmpty(path) ? path1 : path;
                   path = !TextUtils.isEmpty(path) ? path : path2;
                   if (TextUtils.isEmpty(path)) {
                       return;
                   }
                   File file = new File(path);
                   if (!file.exists()) {
                       return;
                   }
                   upFile(file,FILE_ITEM_IMAGE);
               }else {
                   // When several images are picked, each existing file is passed to upFile(File)
                   // as it is found and also collected, and then the whole list goes to
                   // upFile(List).
                   List<File> files=new ArrayList<>();
                   for(int i=0;i<selectList.size();i++) {
                       String path = selectList.get(i).getCompressPath();
                       String path1 = selectList.get(i).getAndroidQToPath();
                       String path2 = selectList.get(i).getRealPath();
                       path = TextUtils.isEmpty(path) ? path1 : path;
                       path = !TextUtils.isEmpty(path) ? path : path2;
                       // An item with no usable path ends the whole handler here, so later items
                       // and the list call are skipped, while files already passed one by one stay
                       // delivered.
                       if (TextUtils.isEmpty(path)) {
                           return;
                       }
                       File file = new File(path);
                       // Unlike an empty path, a file missing from disk is just skipped and the
                       // loop goes on.
                       if (file.exists()) {
                           upFile(file,FILE_ITEM_IMAGE);
                           files.add(file);
                       }
                   }
                   upFile(files,FILE_ITEM_IMAGE);
               }

            }else if(166==requestCode){
                // For a video result, only the first selected item is used, with the same path
                // preference as for images.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                if(selectList.size()==0){
                    return;
                }
                String path = selectList.get(0).getCompressPath();
                String path1 = selectList.get(0).getAndroidQToPath();
                String path2 =  selectList.get(0).getRealPath();
                path=TextUtils.isEmpty(path)?path1:path;
                path=!TextUtils.isEmpty(path)?path:path2;
                if(TextUtils.isEmpty(path)){
                    return;
                }
                File file=new File(path);
                if(!file.exists()){
                    return;
                }
                upFile(file,FILE_ITEM_VIDEO);
            } else if(188==requestCode) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                if (selectList.size() == 0) {
                    return;
                }
                String path = selectList.get(0).getCompressPath();
                String path1 = selectList.get(0).getAndroidQToPath();
                String path2 = selectList.get(0).getRealPath();
                path = TextUtils.isEmpty(path) ? path1 : path;
                path = !TextUtils.isEmpty(path) ? path : path2;
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }
                upFile(file,FILE_ITEM_AUDIO);
            }
        }
    }

    /**
     * Empty upload hooks; type is one of FILE_ITEM_IMAGE, FILE_ITEM_VIDEO or FILE_ITEM_AUDIO.
     */
    protected void upFile(List<File> files,int type){

    }

    protected void upFile(File file,int type){

    }
    /**
     * Holds the code of the latest requestPermission call for onRequestPermissionsResult to
     * compare against. Each call overwrites it, so only the most recent request reaches the hooks.
     */
    private int currentRequestCode;
    protected void requestPermission(String[] perms,int reqCode){
        List<String> listPems=new ArrayList<>();
        // The code is stored before the check, so the result callback can match it whenever the
        // system dialog appears.
        currentRequestCode=reqCode;
        for (String per:perms) {
           int temp= ContextCompat.checkSelfPermission(this,per);
           if(temp!=PackageManager.PERMISSION_GRANTED){
               listPems.add(per);
           }
        }

        // Only ungranted permissions are asked for, so asking for camera and storage with camera
        // already held requests storage only. When all are already held, afterPermissionAccept
        // runs at once and no system result arrives.
        if(!listPems.isEmpty()){
            ActivityCompat.requestPermissions(this, listPems.toArray(new String[listPems.size()]), reqCode);
        }else {
            afterPermissionAccept(reqCode);
        }

    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When any refused permission was marked not to be asked again, the system prompt can no
        // longer appear, so the user is pointed to the app settings screen instead; ordinary
        // refusals get no response here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            new AppSettingsDialog.Builder(this)
                    .setTitle("必需权限")
                    .setRationale("打开应用程序设置,修改应用权限")
                    .build()
                    .show();
        }
    }

    /**
     * Entry points for subclasses; each goes through its permission check first, so the action
     * happens either at once or after the grant.
     */
    protected void openVideo() {
        requestPermissionVideo();
    }

    protected void openHeadPhoto() {
        requestPermissionHeadPhoto();
    }

    protected void openPhoto(){
        requestPermissionPhoto();
    }

    protected void onScanResult(String result){}

    protected void openScan(){
        requestPermissionScan();
    }

    protected void callMobile(String phone){
        // An empty or null number is ignored before any permission work starts.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        // The previous number is cleared before the new one is stored, so repeated calls never
        // join two numbers together.
        mobileText.setLength(0);
        mobileText.append(phone);
        requestPermissionCall();
    }
}
