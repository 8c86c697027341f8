package com.baidu.bdgame.sdk.obf;

/**
 * The result of an SDK request, handed in by the game: a code (0 is success), a message and the data.
 */
public interface ResultCallback<T> {
    void onResult(int resultCode, String msg, T data);
}
