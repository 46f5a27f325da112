/*
 * Checked exception built from a message alone, with no cause.
 */
package com.velbetec.data.exception;

public class NetWorkException extends Exception {

    public NetWorkException(String message){
        super(message);
    }
}
