/*
 * Keeps nick and token as stored ciphertext and returns them decrypted with Constants.INDEX_KEY. A
 * static call fetches an instance from a redirect URL.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.Encryptor;
import com.frame.core.util.RxUtils;
import com.frame.core.util.StringUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.RetroFactory;

/**
 * 拼多多授权信息，nick和token由服务器加密返回
 */
public class PddAuthToken {

    private String nick;
    private String token;

    /**
     * An empty field gives "" and Encryptor is not called. getDecToken follows the same rule for
     * token.
     */
    public String getDecNick() {
        return StringUtils.isEmpty(nick) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, nick);
    }

    public String getDecToken() {
        return StringUtils.isEmpty(token) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, token);
    }

    /**
     * Follows the authorization page's redirect URL (code and state in its query) to get the
     * token.
     */
    public static void authPdd(String url, CommJsonObserver<PddAuthToken> observer) {
        // No doOnSubscribe consumer is attached, so this call skips the connectivity check that
        // the other tool requests run.
        RetroFactory.getInstance().authPdd(url)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
