// Stand-in for the maker's base library com.viterbi.common: a failed request (HTTP status or -1) with its message.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }
}
