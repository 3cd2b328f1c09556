/*
 * Immutable summary of one record: id, title, snippet, a modification timestamp, a pinned flag and
 * a tag list. Null strings are stored as empty strings and a null tag list as an empty list, so no
 * getter returns null.
 */
package org.lanreza.internal.entity;

import b.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A domain DTO summarizing attributes of a text storage record.
 */
public class RecordDigest {
    private final String id;
    private final String title;
    private final String snippet;
    private final long modifiedTimestamp;
    private final boolean isPinned;
    private final List<String> tags;

    public RecordDigest(String id, String title, String snippet, long modifiedTimestamp, boolean isPinned, List<String> tags) {
        this.id = id == null ? "" : id;
        this.title = title == null ? "" : title;
        this.snippet = snippet == null ? "" : snippet;
        this.modifiedTimestamp = modifiedTimestamp;
        this.isPinned = isPinned;
        // The tag list is copied, so the caller can change its own list afterwards without
        // affecting this digest; getTags returns a read-only view.
        this.tags = tags != null ? new ArrayList<>(tags) : Collections.emptyList();
    }

    public String getId() {
        return id;
    }

    public List<String> getTags() {
        return Collections.unmodifiableList(tags);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Includes the id, title, timestamp and pinned flag, but not the snippet or the tags.
        return a_2.a(new byte[]{}, new byte[]{}) +
                id + '\'' +
                a_2.a(new byte[]{}, new byte[]{}) + title + '\'' +
                a_2.a(new byte[]{}, new byte[]{}) + modifiedTimestamp +
                a_2.a(new byte[]{}, new byte[]{}) + isPinned +
                '}';
    }

    public long getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isPinned() {
        return isPinned;
    }
}
