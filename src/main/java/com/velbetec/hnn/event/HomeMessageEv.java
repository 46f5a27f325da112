/*
 * Carries one public, mutable string that only its constructor sets.
 */
package com.velbetec.hnn.event;

public class HomeMessageEv {
    public String refreshMessage;

    public HomeMessageEv(String refreshMessage) {
        this.refreshMessage = refreshMessage;
    }
}
