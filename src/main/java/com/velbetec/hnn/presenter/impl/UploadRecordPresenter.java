/*
 * Drives the upload-record screen with two parallel sets of state, one for Taobao accounts and one
 * for Ali accounts, chosen by getView().isDefault(). init builds the menu titles and both status
 * lists, process fetches the shop lists, and the first checkShops(0) then checks the first shop
 * and the first status. Selections arrive as Otto events only while the presenter is registered,
 * between resume and pause. Each change is re-posted on the bus as an Integer[] status pair or a
 * SparseArray shop event, both carrying 0 for Taobao or 1 for Ali.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.Auth;
import com.velbetec.data.model.tools.AuthAccount;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.UploadRecordView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadRecordPresenter extends BaseMvpPresenter<UploadRecordView> {
    /**
     * Indices of the checked entries in tbStatus, alStatus, tbAuth and alAuth; the old entry is
     * unchecked before the new one is checked, so one entry per list stays checked.
     */
    private int tbSelStatu=0;
    private int alSelStatu=0;
    private int tbSelShops=0;
    private int alSelShop=0;
    /**
     * Null until getUploadShops succeeds with an account of that shop type.
     */
    private List<Auth> tbAuth;
    private List<Auth> alAuth;

    /**
     * Created in init by getAuthStatu, so init must run before any checkStatu call.
     */
    private List<Auth> tbStatus;
    private List<Auth> alStatus;

    public UploadRecordPresenter(UploadRecordView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        getView().createPop(getMenuList());
        // Fills tbStatus and alStatus before the adapters below are created from them.
        getAuthStatu();
        getView().createPopMenu();
        getView().createTbStatuAdapter(tbStatus);
        getView().createAlStatuAdapter(alStatus);
    }

    @Override
    public void process(Bundle savedInstanceState) {
        getUploadShops();
    }

    @Override
    public void pause() {
        // While unregistered the @Subscribe handlers get no bus events; resume registers again.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void resume() {
         BusProvider.getInstance().register(this);
     }
    @Override
    public void destroy() {

    }

    // 商品状态
    private void checkStatu(int index) {
        //淘宝
        if(getView().isDefault()){
            // The old entry is unchecked first, so picking the index already selected unchecks and
            // then rechecks the same entry.
            tbStatus.get(tbSelStatu).setCheck(false);
            tbStatus.get(index).setCheck(true);
            tbSelStatu =index;
            getView().setTbStatuAdapter();
            postWhichStatus(tbStatus.get(index).getName());
          //ali
        }else {
            alStatus.get(alSelStatu).setCheck(false);
            alStatus.get(index).setCheck(true);
            alSelStatu =index;
            getView().setAlStatuAdapter();
            postWhichStatus(alStatus.get(index).getName());
        }
    }
    /**
     * Maps a status name to a bus code: list position 0 posts 0, position 1 posts 3, position 2
     * posts 2 and position 3 posts 1, each paired with 0 for Taobao or 1 for Ali. Choosing the
     * third Ali status, for example, posts {1, 2}. A name not in the list leaves type at -1, and
     * nothing is posted.
     */
    private void postWhichStatus(CharSequence text) {
        int type = -1;
        switch (text.toString()) {
            case "全部":
                type = 0;
                break;
            case "有货":
                type = 1;
                break;
            case "即将下架":
                type = 2;
                break;
            case "下架":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                BusProvider.getInstance().post(new Integer[]{getView().isDefault()?0:1,0});
                break;
            case 1:
                BusProvider.getInstance().post(new Integer[]{getView().isDefault()?0:1,3});
                break;
            case 2:
                BusProvider.getInstance().post(new Integer[]{getView().isDefault()?0:1,2});
                break;
            case 3:
                BusProvider.getInstance().post(new Integer[]{getView().isDefault()?0:1,1});
                break;
        }
    }

    // 获取标题 选择店铺逻辑
    @Subscribe
    public void checkShops(Integer index) {
        // Stays empty when the chosen list has no shops, so the posted event then carries an empty
        // name.
        String shops = "";
        // With Taobao active and tbAuth null, neither branch runs; on the Ali side the null check
        // sits inside. Either way, no shop event is posted before the list has loaded.
        if (getView().isDefault()&&tbAuth!=null ) {
            if(tbAuth.size()>0){
                tbAuth.get(tbSelShops).setCheck(false);
                tbAuth.get(index).setCheck(true);
                tbSelShops =index;
                shops=tbAuth.get(index).getName();
            }
            getView().setTbAdapter();

            // Key 0 holds the platform flag, key 1 the field name 'nick' and key 2 the chosen shop
            // name.
            SparseArray<Object> tabNick = new SparseArray<>();
            tabNick.put(0, getView().isDefault()?0:1);
            tabNick.put(1, "nick");
            tabNick.put(2, shops);
            BusProvider.getInstance().post(tabNick);

        } else if (!getView().isDefault()) {
            if(alAuth != null ) {
                if(alAuth.size()>0){
                    alAuth.get(alSelShop).setCheck(false);
                    alAuth.get(index).setCheck(true);
                    alSelShop =index;
                    shops=alAuth.get(index).getName();
                }
                getView().setAlAdapter();

                SparseArray<Object> tabNick = new SparseArray<>();
                tabNick.put(0, getView().isDefault()?0:1);
                tabNick.put(1, "nick");
                tabNick.put(2, shops);
                BusProvider.getInstance().post(tabNick);
            }
        }
        // Every shop change, even with no shop list loaded, resets the status filter to its first
        // entry and posts that status.
        checkStatu(0);
    }
    /**
     * Only switches which adapters and title the view shows; the selected indices are left as they
     * are.
     */
    public void switchConf(boolean isDefault) {
        //淘宝
        if (isDefault) {
            getView().setTbStatuAdapter();
            getView().setTbAdapter();
            getView().setTabTitle("淘宝账号");
        //ali
        } else {
            getView().setAlStatuAdapter();
            getView().setAlAdapter();
            getView().setTabTitle("阿里账号");
        }
    }
    /**
     * 创建默认的商品状态列表
     */
    private void getAuthStatu() {
        // Both lists start with the first entry checked, matching tbSelStatu and alSelStatu of 0.
        tbStatus=new ArrayList<>();
        tbStatus.add(new Auth("全部",true));
        tbStatus.add(new Auth("有货"));
        tbStatus.add(new Auth("即将下架"));
        tbStatus.add(new Auth("下架"));
        alStatus = new ArrayList<>();
        alStatus.add(new Auth("全部",true));
        alStatus.add(new Auth("有货"));
        alStatus.add(new Auth("即将下架"));
        alStatus.add(new Auth("下架"));
    }
    @Subscribe
    public void backgroundAlpha(Float bgAlpha) {
        getView().backgroundAlpha(bgAlpha);
    }

    // 获取popMenu选项标题
    private List<String> getMenuList() {
        List<String> tmp = new ArrayList<>();
        tmp.add("筛  选");
        tmp.add("帮  助");
        return tmp;
    }

    @Subscribe
    public void catchSelect(HashMap<String,String> stringStringHashMap) {
        // The map needs a 'type' of 'status' or 'shops' and a numeric 'pos', which
        // Integer.parseInt reads. Any other type is ignored, and the menu is dismissed only after
        // a handled selection.
        if (stringStringHashMap.get("type").equals("status")) {
            checkStatu(Integer.parseInt(stringStringHashMap.get("pos")));
            getView().dismissPopMenu();
        } else if (stringStringHashMap.get("type").equals("shops")) {
            checkShops(Integer.parseInt(stringStringHashMap.get("pos")));
            getView().dismissPopMenu();
        }
    }
    // 获取上传店铺信息
    private void getUploadShops() {
           // Fetches the accounts for the current uid. An account's shops replace the list for its
           // type, so if two accounts share a type the later one wins; types other than 'taobao'
           // and 'ali' are ignored.
           AuthAccount.getAuthAccounts(UserTabShare.getInstance().getUid(), new CommJsonObserver<List<AuthAccount>>(getLifeful()) {
               @Override
               public void onSuccess(List<AuthAccount> authAccounts) {
                   for(AuthAccount authAccount:authAccounts){
                       if(authAccount.getShopType().equals("taobao")){
                           tbAuth = authAccount.getShops();
                           getView().createTaobaoAdapter(tbAuth);
                       }else if(authAccount.getShopType().equals("ali")){
                           alAuth =authAccount.getShops();
                           getView().createAliAdapter(alAuth);
                       }
                   }
                   // Runs after the loop, once the lists are in place, so the first shop of the
                   // active platform is selected.
                   checkShops(0);
               }

               // Errors are ignored, so the shop lists stay null and later shop selections post no
               // shop event.
               @Override
               public void onError(int code, String msg) {
               }
           }, new NetworkConsumer());
       }


}
