/*
 * Checked exception that carries only a message and no cause.
 */
package com.velbetec.data.exception;

public class InvalidParamsException extends Exception {

    public InvalidParamsException(String message){
        super(message);
    }
}
