/*
 * Checked exception holding just a message string, without a cause.
 */
package com.velbetec.data.exception;

public class TransformException extends Exception {

    public TransformException(String message){
        super(message);
    }
}
