/*
 * IntentService that runs one intent at a time on its worker thread, dispatching on the action set
 * by its static start helpers. The actions save a category's JSON with today's date, download
 * thumbnail images and broadcast their file names, store page records and upload them in batches,
 * or clear image disk caches beyond a size limit. Thumbnail results go through MyHandler, created
 * during construction on the main thread. It tallies successes and failures in size, imgSize and
 * imgPath, and broadcasts once every image is accounted for.
 */
package com.velbetec.hnn.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.frame.core.util.StorageUtils;
import com.frame.core.util.TLog;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.PageRecordDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.dao.impl.PageRecordDaoImpl;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.database.JsonEntity;
import com.velbetec.data.entity.mappers.PageRecordMapper;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.data.model.tools.PageRecordBean;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.GetFileSizeUtil;
import com.velbetec.hnn.util.ImageTools;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManageDataService extends IntentService {

    public static final String ACTION_LIST = "com.velbetec.hnn.service.action.LIST";
    public static final String ACTION_MINIIMG = "com.velbetec.hnn.service.action.MINIIMG";
    public static final String ACTION_QZONE_MINIIMG = "com.velbetec.hnn.service.action.QZONE_MINIIMG";
    public static final String ACTION_PAGE_RECORD = "com.velbetec.hnn.service.action.PAGERECORD";
    public static final String ACTION_CLEAR_CACHE = "com.velbetec.hnn.SERVICE.ACTION.CLEARCACHE";
    private static final String EXTRA_DATA = "DATA";
    private static final String EXTRA_CATE = "CATE";
    private static final String EXTRA_PARAM1 = "PARAM1";
    private static final String EXTRA_PARAM2 = "PARAM2";
    private static final String EXTRA_URL = "URL";
    private PageRecordDao dao;
    /**
     * Set per intent and read by MyHandler as the action of the result broadcast.
     */
    private String action="";
    /**
     * size counts images saved in the current batch; imgSize is the target, lowered once per
     * failed image.
     */
    private int size =0;
    private int imgSize;
    private String title ="";
    private ArrayList<String> imgPath = new ArrayList<String>();
    private Handler handler = new MyHandler(this);

    public ManageDataService() {
        super("ManageDataService");
    }

    /**
     * isOverFlow makes recordPage upload even when fewer than 100 records are stored.
     */
    public static void startPageRecordAction(Context context, PageRecordEntity entity, String action,boolean isOverFlow) {
        Intent intent = new Intent(context, ManageDataService.class);
        intent.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM1, entity);
        bundle.putBoolean(EXTRA_PARAM2,isOverFlow);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void startMiniAction(Context context, MiniImgBean miniImgBean, String action) {
        Intent intent = new Intent(context, ManageDataService.class);
        intent.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM1, miniImgBean);
        intent.putExtras(bundle);
        context.startService(intent);
    }


    /**
     * saveData keeps one row per category, so a later call for the same cat replaces the stored
     * JSON.
     */
    public static void startSaveHomeDataAction(Context context, @NonNull String data, @NonNull String cat) {
        Intent intent = new Intent(context, ManageDataService.class);
        intent.setAction(ACTION_LIST);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CATE, cat);
        context.startService(intent);
    }

    public static void startClearAction(Context context){
        Intent intent = new Intent(context, ManageDataService.class);
        intent.setAction(ACTION_CLEAR_CACHE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            action = intent.getAction();
            Bundle extras = intent.getExtras();
            // Unknown actions do no work; both thumbnail actions run miniImgTask and differ only
            // in the action later broadcast.
            switch (action) {
                case ACTION_LIST:
                    saveData(extras);
                    break;
                case ACTION_MINIIMG:
                    miniImgTask(extras);
                    break;
                case ACTION_QZONE_MINIIMG:
                    miniImgTask(extras);
                    break;
                case ACTION_PAGE_RECORD:
                    recordPage(extras);
                    break;
                case ACTION_CLEAR_CACHE:
                    clearCache();
                    break;
            }
        }
    }

    private void clearCache(){
        try {
            File imageDir = StorageUtils.getOwnFilesDirectory(this,"pi_cache");
            // image_manager_disk_cache is Glide's default disk cache folder; clearing it here is
            // allowed because onHandleIntent runs off the main thread.
            File ysDir = new File(getCacheDir() + "/image_manager_disk_cache");
            Long size = GetFileSizeUtil.getFileSize(imageDir) + GetFileSizeUtil.getFileSize(ysDir);
            // The two folders' sizes are summed; 124288000 bytes is about 118.5 MiB, and above
            // that both caches are wiped.
            if (size > 124288000L){
                TLog.i("clearCache","clear");
                ImageLoader.getInstance().clearDiskCache();
                Glide.get(this).clearDiskCache();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private synchronized void saveData(Bundle extras) {
        String data = extras.getString(EXTRA_DATA);
        String cate = extras.getString(EXTRA_CATE);
        // Both a missing value and the literal text "null" are skipped.
        if (data == null || data.equals("null")) {
            return;
        }
        JsonDao dao = new JsonDaoImpl(this);
        // An existing row for the category is updated in place with the new JSON and a yyyy-MM-dd
        // date; otherwise a new row is inserted.
        JsonEntity entity = dao.getJsonByCate(cate);
        if (entity != null) {
            entity.setJsonData(data);
            String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            entity.setDateTime(now);
            dao.update(entity, entity.get_id());
        } else {
            entity = new JsonEntity();
            entity.setCategory(cate);
            entity.setJsonData(data);
            String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            entity.setDateTime(now);
            dao.insert(entity);
        }
    }

    private void miniImgTask(Bundle extras) {
        MiniImgBean imgBean = (MiniImgBean) extras.getSerializable(EXTRA_PARAM1);
        if (imgBean == null) {
            return;
        }
        title = imgBean.getTitle();
        // Batch state is reset before any message for this batch is sent, so MyHandler starts
        // counting from zero.
        size = 0;
        imgPath = new ArrayList<String>();
        List<MiniImgBean.MiniImg> list = imgBean.getImgUrl();
        imgSize = list.size();
        File dir = FileTools.instance().getChileFile("miniImgLib");
        // This local size shadows the field; when imgSize plus getListFileSize of the folder
        // exceeds 30, e.g. 8 + 25 = 33, the folder is emptied first.
        int size = imgSize + FileTools.instance().getListFileSize(dir);
        if(size>30){
            FileTools.instance().deleteFiles(dir);
        }else{
            TLog.i("size",size+"");
        }

        for (int i = 0; i < list.size(); i++) {
            String imgUrl = list.get(i).getItempic();
            Message message = Message.obtain();
            // Names are the URL's hashCode plus ".png", e.g. "-12345.png"; an existing file with
            // that name is reused without downloading.
            String fileNmae = String.valueOf(imgUrl.hashCode() + ".png");
            if(!new File(dir,fileNmae).exists()){
                Bitmap bitmap = ImageTools.doGetImage(imgUrl);
                if(!ImageTools.saveImage(getApplicationContext(), bitmap, "miniImgLib",fileNmae)){
                    // A failed save sends message 1, which lowers the target so the broadcast
                    // still fires for the remaining images.
                    handler.sendEmptyMessage(1);
                    continue;
                }
            }
            // Fresh and reused files both report success with their file name.
            message.what = 0;
            message.obj = fileNmae;
            handler.sendMessage(message);

        }

    }


    public synchronized void recordPage(Bundle extras) {
        final PageRecordEntity entity = (PageRecordEntity) extras.getSerializable(EXTRA_PARAM1);
        // The DAO is created lazily and, because the method is synchronized, only once.
        if(dao == null){
            dao = new PageRecordDaoImpl(this);
        }
        dao.insert(entity);
        final int count = dao.getCount();
        boolean isOverFlow = extras.getBoolean(EXTRA_PARAM2,false);
        TLog.i("count:",count+"");
        // Uploads when 100 or more records are stored or the caller forces it; onSuccess deletes
        // exactly the uploaded snapshot, so records added later stay, and onError keeps all of
        // them for the next attempt.
        if(count >=100 || isOverFlow){
            final List list = dao.getList();
            try {
                PageRecordBean.recordPage(new PageRecordMapper().transformEntityCollection(list), new CommJsonNoDataObserver() {
                    @Override
                    public void onSuccess() {
                        dao.deleteAll(list);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private static class MyHandler extends Handler{
        /**
         * A weak reference, so queued messages do not hold the service strongly after it finishes.
         */
        final WeakReference<ManageDataService> manageDataServiceWeakReference;
        public MyHandler(ManageDataService service) {
            manageDataServiceWeakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            ManageDataService service = manageDataServiceWeakReference.get();
            // Messages are handled in order on the main thread; e.g. 5 images with 1 failure lower
            // imgSize to 4, and the broadcast fires once size also reaches 4.
            switch (msg.what) {
                case 0:
                    service.imgPath.add(msg.obj.toString());
                    service.size = service.size + 1;
                    launchActivity(service);
                    break;
                case 1:
                    service.imgSize = service.imgSize - 1;
                    launchActivity(service);
                    break;
            }
            super.handleMessage(msg);
        }
        private void launchActivity(ManageDataService service){
            // Fires when the saved count meets the target; an empty image list sends no messages,
            // so no broadcast is sent.
            if (service.size == service.imgSize) {
                Intent intent = new Intent();
                intent.setAction(service.action);
                intent.putExtra("titleName", service.title);
                // Receivers get the batch title as titleName and the saved file names as pathList.
                intent.putStringArrayListExtra("pathList", service.imgPath);
                service.sendBroadcast(intent);
            }
        }
    }


}
