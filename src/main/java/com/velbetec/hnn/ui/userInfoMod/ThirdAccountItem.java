/*
 * Renders one linked third-party account row in a list driven by the AdapterItem contract:
 * getLayoutResId supplies the row layout, initItemViews receives the inflated view, and
 * onUpdateViews fills it for each ThirdAccount. The account's type and nickname are stored
 * encrypted and are decrypted with Constants.INDEX_KEY before use. The decrypted type selects the
 * platform logo and the decrypted nickname is shown as text.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.Encryptor;
import com.velbetec.data.Constants;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;

public class ThirdAccountItem implements AdapterItem<ThirdAccount> {


    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_nick)
    TextView tvNick;

    /**
     * Holds the row view passed to initItemViews.
     */
    private View itemView;


    @Bind(R.id.btn_unbind)
    TextView btnUnbind;

    @Override
    public void initItemViews(View view) {
        this.itemView = view;
    }

    @Override
    public void onSetViews() {
    }

    /**
     * Called for each position, so each field is set again from the current ThirdAccount.
     */
    @Override
    public void onUpdateViews(ThirdAccount data, int position) {

        String type = Encryptor.decrypt(Constants.INDEX_KEY,data.getType());
        Encryptor.decrypt(Constants.INDEX_KEY,data.getAuthCode());
        String nickStr = Encryptor.decrypt(Constants.INDEX_KEY,data.getNick());
        // Only the four listed type strings set a logo; any other type leaves the image as it was.
        switch (type) {
            case "weixin":
                ivLogo.setImageResource(R.drawable.wechat_login);
                break;
            case "sina":
                ivLogo.setImageResource(R.drawable.sina_login);
                break;
            case "qq":
                ivLogo.setImageResource(R.drawable.qq_login);
                break;
            case "taobao":
                ivLogo.setImageResource(R.drawable.taobao_login);
                break;
        }
        tvNick.setText(nickStr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_third_account_info;
    }
}
