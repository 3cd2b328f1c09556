/*
 * Computes summary statistics over a list of storage records once, at construction, and serves
 * them through getters. The constructor makes a single pass, counting pinned records and summing
 * content lengths and word counts. Results sit in final fields, so later changes to the list or
 * its records do not change them.
 */
package org.lanreza.internal.storage;

import b.a_2;

import java.util.List;

public class StorageMetricsCalculator 
{
    private final int totalRecords;
    private final long totalWordCount;
    private final long totalCharacterCount;
    private final int pinnedCount;

    public StorageMetricsCalculator(List<StorageRecord> records) 
	{
        // A null or empty list yields all-zero metrics.
        if (records == null || records.isEmpty()) 
		{
            this.totalRecords = 0;
            this.totalWordCount = 0;
            this.totalCharacterCount = 0;
            this.pinnedCount = 0;
            
			return;
        }

        this.totalRecords = records.size();
        
        long wordCount = 0;
        long charCount = 0;
        int pinned = 0;

        for (StorageRecord r : records) 
		{
            if (r.isPinned())
			{
				pinned++;
			} 

            String content = r.getContent();
            
			// A record with null content adds nothing to the character or word totals, yet still
			// counts toward totalRecords.
			if (content != null) 
			{
                charCount += content.length();
                
                String trimmed = content.trim();
                
				// Content that is blank after trimming counts as zero words, because splitting an
				// empty string still returns one element.
				wordCount += trimmed.isEmpty() ? 0 : trimmed.split(a_2.a(new byte[] {}, new byte[] {})).length;
            }
        }

        this.totalWordCount = wordCount;
        this.totalCharacterCount = charCount;
        this.pinnedCount = pinned;
    }

    public int getTotalRecords() 
	{
        return totalRecords;
    }

    public long getTotalWordCount() 
	{
        return totalWordCount;
    }

    public double getAverageWordCountPerRecord() 
	{
        // Guards the division so that zero records give 0 instead of NaN; for example, 3 records
        // holding 10 words give about 3.33.
        if (totalRecords <= 0)
		{
			return 0;
		} 
			
        return (double) totalWordCount / totalRecords;
    }

    public long getTotalCharacterCount() 
	{
        return totalCharacterCount;
    }

    public int getPinnedCount() 
	{
        return pinnedCount;
    }
}
