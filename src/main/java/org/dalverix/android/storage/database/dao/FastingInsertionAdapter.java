/*
 * Inserts FastingDb objects into the Fasting table. Its methods give the SQL with seven
 * placeholders and bind one object's fields to them, in the column order of that statement.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.FastingDb;

class FastingInsertionAdapter extends EntityInsertionAdapter<FastingDb> {

    final FastingDaoImpl dao;

    FastingInsertionAdapter(FastingDaoImpl fastingDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = fastingDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert with an existing id replace that row instead of failing.
        return "INSERT OR REPLACE INTO `Fasting` (`id`,`name`,`about`,`activity`,`food`,`drinks`,`updated`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FastingDb fastingDb) {
        // Placeholder indexes are 1-based and follow the column list in order: id, name, about,
        // activity, food, drinks, updated.
        statement.bindLong(1, fastingDb.getId());
        // Each nullable text field is bound as SQL NULL when it is null, because bindString is
        // given only non-null values here.
        if (fastingDb.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fastingDb.getName());
        }
        if (fastingDb.getAbout() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fastingDb.getAbout());
        }
        if (fastingDb.getActivity() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fastingDb.getActivity());
        }
        if (fastingDb.getFood() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fastingDb.getFood());
        }
        if (fastingDb.getDrinks() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fastingDb.getDrinks());
        }
        statement.bindLong(7, fastingDb.getUpdated());
    }
}
