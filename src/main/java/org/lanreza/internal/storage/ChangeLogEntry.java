/*
 * Immutable value holding an id, a content string and a millisecond timestamp; RevisionStore
 * creates one per addEntry call and stamps it with the current time.
 */
package org.lanreza.internal.storage;

public class ChangeLogEntry {
    private final String id;
    private final String content;
    private final long timestamp;

    public ChangeLogEntry(String id, String content, long timestamp) {
        this.id = id;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
