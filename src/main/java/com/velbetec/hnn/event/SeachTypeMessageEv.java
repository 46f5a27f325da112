/*
 * Carries one public, mutable string that only its constructor sets.
 */
package com.velbetec.hnn.event;

public class SeachTypeMessageEv {
    public String typeMessage;

    public SeachTypeMessageEv(String typeMessage) {
        this.typeMessage = typeMessage;
    }
}
