/*
 * One shared instance always returns the same notifier object.
 */
package com.easemob.easeui.controller;

import com.easemob.easeui.model.EaseNotifier;

/**
 * Stand-in for EaseUI's controller: holds the new-message notifier.
 */
public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private final EaseNotifier notifier = new EaseNotifier();

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
