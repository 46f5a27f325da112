/*
 * Shows a five-column grid of share targets from ShareModel.getShareList and performs the share
 * when a ShareModel event arrives on the bus. The dialog is subscribed only between show and
 * dismiss, so events posted while it is hidden are not handled here. setShareEntity must be called
 * before a share event arrives, because share passes that entity to TpHelper as the content.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.AppUtils;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.ShareItem;
import com.velbetec.hnn.util.ShareModel;
import com.lib.tpl.TpHelper;
import com.lib.tpl.share.ShareEntity;
import com.squareup.otto.Subscribe;

public class ShareDialog extends Dialog {

    private Activity context;

    private ShareEntity shareEntity  ;

    public ShareDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Override
    public void show() {
        super.show();
        // Registers after super.show, pairing with the unregister in dismiss. The subscription
        // therefore lasts only while the dialog is showing.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        // Unregisters before closing. The background tap, the cancel button and a completed share
        // all close through this override.
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void share(ShareModel shareModel){
        // QQ and QZONE targets need the app whose package is checked next. If that app is absent,
        // a toast is shown and the dialog stays open so another target can be picked. Every other
        // platform shares directly and closes.
        if ("QZONE".equals(shareModel.getPlatform().toString()) || "QQ".equals(shareModel.getPlatform().toString()) ){
            if (AppUtils.isAppInstalled("com.tencent.mobileqq")){
                TpHelper.share().shareWeb(context, shareEntity, shareModel.getPlatform());
                dismiss();
            }else {
                ToastUtil.showLong(context,"货牛牛：请先安装qq客户端");
            }
        }else {
            TpHelper.share().shareWeb(context, shareEntity, shareModel.getPlatform());
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_list_layout);
        initView();
    }

    private void initView(){
        findViewById(R.id.rl).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        recyclerView.addItemDecoration(new SpacesItemDecoration(9));
        // Each entry from ShareModel.getShareList becomes one grid cell, rendered by ShareItem.
        recyclerView.setAdapter(new BaseRvAdapter<ShareModel>(ShareModel.getShareList()) {
            @NonNull
            @Override
            public AdapterItem<ShareModel> onCreateItem(int viewType) {
                return new ShareItem();
            }
        });
    }


}
