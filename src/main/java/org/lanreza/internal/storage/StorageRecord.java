/*
 * Holds one stored entry with an id, title, content, creation and modification timestamps, a
 * pinned flag and tags. Identity rests on the id alone, because equals and hashCode use only it.
 * Two records with the same id but different content are therefore equal and collapse together in
 * sets or as map keys.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.List;

public class StorageRecord 
{
    private String id;
    private String title;
    private String content;
    private long createdTimestamp;
    private long modifiedTimestamp;
    private boolean isPinned;
    private List<String> tags;

    public StorageRecord(
            String id,
            String title,
            String content,
            long createdTimestamp,
            long modifiedTimestamp,
            boolean isPinned,
            List<String> tags) 
	{
        // Null strings become empty ones here, so id.equals and id.hashCode do not throw for
        // records built by this constructor.
        this.id = id != null ? id : "";
        this.title = title != null ? title : "";
        this.content = content != null ? content : "";
        this.createdTimestamp = createdTimestamp;
        this.modifiedTimestamp = modifiedTimestamp;
        this.isPinned = isPinned;
        // Tags are copied into a new list, so later changes to the caller's list leave this record
        // alone; null becomes an empty list.
        this.tags = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) 
	{
        if (this == o) 
            return true;

        if (!(o instanceof StorageRecord)) 
            return false;

        StorageRecord that = (StorageRecord) o;
        return this.id.equals(that.id);
    }

    public String getContent() 
	{
        return content;
    }

    public String getId() 
	{
        return id;
    }

    public long getModifiedTimestamp() 
	{
        return modifiedTimestamp;
    }

    /**
     * Returns the record's own list, so a caller that modifies it changes this record's tags.
     */
    public List<String> getTags() 
	{
        return tags;
    }

    @Override
    public int hashCode() 
	{
        // Must stay consistent with equals, which also looks only at the id.
        return id.hashCode();
    }

    public void setCreatedTimestamp(long createdTimestamp) 
	{
        this.createdTimestamp = createdTimestamp;
    }

    public void setModifiedTimestamp(long modifiedTimestamp) 
	{
        this.modifiedTimestamp = modifiedTimestamp;
    }

    public long getCreatedTimestamp() 
	{
        return createdTimestamp;
    }

    public String getTitle()
	{
		return title;
	}

    public boolean isPinned() 
	{
        return isPinned;
    }

    public void setContent(String content) 
	{
        this.content = content;
    }

    public void setId(String id)
	{
		this.id = id;
	}

    public void setPinned(boolean pinned) 
	{
        isPinned = pinned;
    }

    public void setTags(List<String> tags)
	{
		// Copies the list in the same way as the constructor, so the record keeps its own list.
		this.tags = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
	}

    public void setTitle(String title) 
	{
        this.title = title;
    }
}
