// Stand-in for com.google.firebase.provider.FirebaseInitProvider (Firebase), which is not served here. As the
// real one, it is a content provider that the manifest lists so that it runs once when the app process starts.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.iid.FirebaseInstanceId;

/** On start, makes this install's push token if it has none; the messaging service then gets it in onNewToken. */
public final class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FirebaseInstanceId.initialize(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
