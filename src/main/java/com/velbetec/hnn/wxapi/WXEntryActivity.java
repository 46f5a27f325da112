/*
 * Empty activity whose entire behaviour is inherited from the Umeng WXCallbackActivity.
 */
package com.velbetec.hnn.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {



}
