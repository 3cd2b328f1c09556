/*
 * Persists a record count and a last-refresh timestamp in a private SharedPreferences file. Reads
 * return 0 for a key that was never written. Writes use apply(), which updates the in-memory
 * values at once and writes to disk asynchronously.
 */
package org.lanreza.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import b.a_2;

public class StoragePreferencesStore 
{
    private static final String PREF_NAME = a_2.a(new byte[] {}, new byte[] {});
    private static final String KEY_RECORD_COUNT = a_2.a(new byte[] {}, new byte[] {});
    private static final String KEY_LAST_REFRESH = a_2.a(new byte[] {}, new byte[] {});

    private final SharedPreferences preferences;

    public StoragePreferencesStore(Context context) 
	{
        // Going through the application context keeps the store from holding a shorter-lived
        // context such as an Activity.
        this.preferences = context.getApplicationContext()
                .getSharedPreferences(a_2.a(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
    }

    public long getLastRefreshTime() 
	{
        return preferences.getLong(KEY_LAST_REFRESH, 0L);
    }

    public int getRecordCount() 
	{
        return preferences.getInt(KEY_RECORD_COUNT, 0);
    }

    public void setLastRefreshTime(long timestamp) 
	{
        preferences.edit()
                .putLong(KEY_LAST_REFRESH, timestamp)
                .apply();
    }

    public void setRecordCount(int count) 
	{
        preferences.edit()
                .putInt(KEY_RECORD_COUNT, count)
                .apply();
    }
}
