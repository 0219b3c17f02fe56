package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.NewProcessApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SongsDatabaseHelperTest {

    @Test
    public void createsTheCarouselTablesAndKeepsSongIdsUnique() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SongsDatabaseHelper.getInstance(app).getWritableDatabase();
        db.execSQL("INSERT INTO shufflingSongs_disk (mSongID, mSongTitle) VALUES (?, ?)", new Object[]{7, "a"});
        db.execSQL("INSERT OR IGNORE INTO shufflingSongs_disk (mSongID, mSongTitle) VALUES (?, ?)", new Object[]{7, "b"});
        try (Cursor c = db.rawQuery("SELECT mSongTitle FROM shufflingSongs_disk WHERE mSongID = ?", new String[]{"7"})) {
            assertEquals(1, c.getCount());
        }
    }
}
