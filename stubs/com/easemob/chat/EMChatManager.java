package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

/**
 * Stand-in for Easemob's chat manager. The chat service is not rebuilt: no chat server answers, so
 * creating an account or signing in fails with NO_SERVER, and no message ever arrives for a
 * listener to hear.
 */
public class EMChatManager {

    /** The failure code when no chat server answers. */
    public static final int NO_SERVER = -1001;

    private static final EMChatManager INSTANCE = new EMChatManager();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public void createAccountOnServer(String username, String password) throws EaseMobException {
        throw new EaseMobException(NO_SERVER, "chat server not reachable");
    }

    /** Reports the failure on a worker thread, as a network answer would come. */
    public void login(String username, String password, EMCallBack callback) {
        new Thread(() -> callback.onError(NO_SERVER, "chat server not reachable")).start();
    }

    /** Nobody is signed in, so there are no conversations to load. */
    public void loadAllConversations() {
    }

    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
    }

    public void unregisterEventListener(EMEventListener listener) {
    }
}
