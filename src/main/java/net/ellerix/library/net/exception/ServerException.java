/*
 * A checked exception whose only state is the detail message handed to Exception.
 */
package net.ellerix.library.net.exception;

public class ServerException extends Exception {

    public ServerException(String detailMessage) {
        super(detailMessage);
    }

}
