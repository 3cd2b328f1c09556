/*
 * Mutable holder for an in-progress edit of a record: the target id, the draft title and content,
 * and when they were last saved. Both the constructor and update set lastSavedTimestamp from the
 * current clock, so it reflects the latest change.
 */
package org.lanreza.internal.storage;

public class PendingDraft {
    private String targetRecordId;
    private String draftTitle;
    private String draftContent;
    private long lastSavedTimestamp;

    public PendingDraft(String targetRecordId, String draftTitle, String draftContent) {
        this.targetRecordId = targetRecordId;
        this.draftTitle = draftTitle;
        this.draftContent = draftContent;
        this.lastSavedTimestamp = System.currentTimeMillis();
    }

    public long getLastSavedTimestamp() {
        return lastSavedTimestamp;
    }

    public String getTargetRecordId() {
        return targetRecordId;
    }

    /**
     * The target id is fixed at construction; only the title and content are replaced here.
     */
    public void update(String draftTitle, String draftContent) {
        this.draftTitle = draftTitle;
        this.draftContent = draftContent;
        this.lastSavedTimestamp = System.currentTimeMillis();
    }

    public String getDraftContent() {
        return draftContent;
    }

    public String getDraftTitle() {
        return draftTitle;
    }
}
