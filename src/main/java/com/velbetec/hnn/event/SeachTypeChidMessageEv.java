/*
 * Carries one public, mutable string that only its constructor sets.
 */
package com.velbetec.hnn.event;

public class SeachTypeChidMessageEv {
    public String typeMessage;

    public SeachTypeChidMessageEv(String typeMessage) {
        this.typeMessage = typeMessage;
    }
}
