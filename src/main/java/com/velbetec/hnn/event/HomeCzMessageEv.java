/*
 * Carries one public, mutable string that only its constructor sets.
 */
package com.velbetec.hnn.event;

public class HomeCzMessageEv {
    public String refreshMessage;

    public HomeCzMessageEv(String refreshMessage) {
        this.refreshMessage = refreshMessage;
    }
}
