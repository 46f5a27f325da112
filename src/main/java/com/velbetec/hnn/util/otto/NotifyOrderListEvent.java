package com.velbetec.hnn.util.otto;

/**
 * 订单状态有变化,通知订单列表刷新
 */
public class NotifyOrderListEvent {
}
