/*
 * Callback with three no-argument upload actions that an implementer must provide.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

public interface UpLoadListener
{
	void uploadTaobao();

	void uploadPinduoduo();

	void uploadWeixin();
}
