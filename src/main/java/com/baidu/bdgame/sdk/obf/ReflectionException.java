package com.baidu.bdgame.sdk.obf;

/**
 * Thrown when a class or method reached by reflection is absent or cannot be called.
 */
class ReflectionException extends Exception {
    ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
