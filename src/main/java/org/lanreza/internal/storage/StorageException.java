/*
 * Unchecked wrapper for storage failures that keeps the message and the cause.
 */
package org.lanreza.internal.storage;

public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
